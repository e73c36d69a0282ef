/*
 * Reuses the regular-employee form for entry applications by overriding its four hooks: title,
 * submit action, date field and text fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

/**
 * 入职申请：与转正申请同一张表，选报到公司、部门、岗位和入职日期，填入职人员的基本资料
 * （字段名同 EntryDetailsEntity）。
 */
public class EntryActivity extends RegularEmployeeActivity {
    @Override
    protected String title() {
        return "入职申请";
    }

    @Override
    protected String action() {
        return "addEntry";
    }

    @Override
    protected String[] dateField() {
        return new String[]{"EntryTime", "入职日期"};
    }

    @Override
    protected String[][] textFields() {
        // Each pair is a submit key followed by a hint. The base form makes one EditText per pair,
        // in this order, and sends its text under that key.
        return new String[][]{{"Name", "姓名"}, {"Mobile", "手机"}, {"IDCard", "身份证号"},
                {"CurrentAddress", "现住址"}, {"UrgentContact", "紧急联系人"}, {"UrgentContactMobile", "紧急联系人电话"}};
    }
}
