/*
 * Transfer application that reuses the regular-employment form. It overrides only the title, the
 * submit action addShift and the field pairs, so ShiftDate is sent as the one date field and
 * ShiftReason as the one text field.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

/**
 * 调动申请：与转正申请同一张表，提交调动日期和调动原因。
 */
public class TransferActivity extends RegularEmployeeActivity {
    @Override
    protected String title() {
        return "调动申请";
    }

    @Override
    protected String action() {
        return "addShift";
    }

    @Override
    protected String[] dateField() {
        return new String[]{"ShiftDate", "调动日期"};
    }

    @Override
    protected String[][] textFields() {
        return new String[][]{{"ShiftReason", "调动原因"}};
    }
}
