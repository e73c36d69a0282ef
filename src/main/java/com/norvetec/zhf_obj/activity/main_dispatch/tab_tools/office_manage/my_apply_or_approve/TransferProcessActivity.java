/*
 * Shows the approval details of a transfer application. fill reads the entity's data and adds
 * labelled rows with addRow. Company, department and role show the old and new values joined by an
 * arrow, and the transfer date and reason follow as plain rows.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import com.norvetec.zhf_obj.entity.TransferDetailsEntity;

/**
 * 调动申请的审批详情。
 */
public class TransferProcessActivity extends ApplyProcessActivity<TransferDetailsEntity> {
    @Override
    protected String title() {
        return "调动审批";
    }

    @Override
    protected Class<TransferDetailsEntity> entityClass() {
        return TransferDetailsEntity.class;
    }

    @Override
    protected void fill(TransferDetailsEntity entity) {
        TransferDetailsEntity.Data data = entity.data;
        addRow("审批编号", data.getAuditNo());
        addRow("申请时间", data.getAddTime());
        addRow("公司", data.getCompany() + " → " + data.getCompanyAfter());
        addRow("部门", data.getDepartment() + " → " + data.getDepartmentAfter());
        addRow("岗位", data.getUserRole() + " → " + data.getUserRoleAfter());
        addRow("调动日期", data.getShiftDate());
        addRow("调动原因", data.getShiftReason());
    }
}
