/*
 * Shows the approval details of a regular-employment application. fill takes the entity's data and
 * adds one labelled row per field with addRow. The company, department and role rows join the
 * before and after values with an arrow, for example "Sales → Finance".
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import com.norvetec.zhf_obj.entity.RegularDetailsEntity;

/**
 * 转正申请的审批详情。
 */
public class RegularEmpoyeeProcessActivity extends ApplyProcessActivity<RegularDetailsEntity> {
    @Override
    protected String title() {
        return "转正审批";
    }

    @Override
    protected Class<RegularDetailsEntity> entityClass() {
        return RegularDetailsEntity.class;
    }

    @Override
    protected void fill(RegularDetailsEntity entity) {
        RegularDetailsEntity.Data data = entity.data;
        addRow("审批编号", data.getAuditNo());
        addRow("申请时间", data.getAddTime());
        addRow("公司", data.getCompany() + " → " + data.getCompanyAfter());
        addRow("部门", data.getDepartment() + " → " + data.getDepartmentAfter());
        addRow("岗位", data.getUserRole() + " → " + data.getUserRoleAfter());
        addRow("入职日期", data.getEntryTime());
        addRow("转正日期", data.getTurnDate());
        addRow("自我认定", data.getIdentify());
        addRow("评价", data.getEvaluate());
    }
}
