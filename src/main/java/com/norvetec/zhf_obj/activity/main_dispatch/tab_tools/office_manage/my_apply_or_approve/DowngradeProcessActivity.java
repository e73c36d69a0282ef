/*
 * Sets up the shared approval-detail screen for downgrade requests: a fixed title, the entity type
 * used to parse the reply, and the rows to show.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import com.norvetec.zhf_obj.entity.DowngradeDetailsEntity;

/**
 * 降级申请的审批详情。
 */
public class DowngradeProcessActivity extends ApplyProcessActivity<DowngradeDetailsEntity> {
    @Override
    protected String title() {
        return "降级审批";
    }

    @Override
    protected Class<DowngradeDetailsEntity> entityClass() {
        return DowngradeDetailsEntity.class;
    }

    @Override
    protected void fill(DowngradeDetailsEntity entity) {
        // Expects entity.data to be set. The company, department and role rows pair the current
        // value with the value after the change, joined by an arrow.
        DowngradeDetailsEntity.Data data = entity.data;
        addRow("审批编号", data.getAuditNo());
        addRow("申请时间", data.getAddTime());
        addRow("公司", data.getCompany() + " → " + data.getCompanyAfter());
        addRow("部门", data.getDepartment() + " → " + data.getDepartmentAfter());
        addRow("岗位", data.getUserRole() + " → " + data.getUserRoleAfter());
        addRow("降级日期", data.getDemoteDate());
        addRow("降级依据", data.getDemoteBasis());
        addRow("薪资", data.getSalary());
        addRow("扣款", data.getDeduction());
        addRow("社保", data.getSocialSecurity());
        addRow("其他", data.getOther());
    }
}
