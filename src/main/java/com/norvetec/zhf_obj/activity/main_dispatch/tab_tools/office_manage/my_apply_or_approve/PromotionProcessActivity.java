/*
 * Sets up the shared approval-detail screen for promotion requests: a fixed title,
 * PromotionDetailsEntity as the reply type, and rows for the position change and the applicant's
 * self-review.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import com.norvetec.zhf_obj.entity.PromotionDetailsEntity;

/**
 * 晋升申请的审批详情。
 */
public class PromotionProcessActivity extends ApplyProcessActivity<PromotionDetailsEntity> {
    @Override
    protected String title() {
        return "晋升审批";
    }

    @Override
    protected Class<PromotionDetailsEntity> entityClass() {
        return PromotionDetailsEntity.class;
    }

    @Override
    protected void fill(PromotionDetailsEntity entity) {
        PromotionDetailsEntity.Data data = entity.data;
        addRow("审批编号", data.getAuditNo());
        addRow("申请时间", data.getAddTime());
        // These three rows show the value before and after the promotion, joined by an arrow.
        addRow("公司", data.getCompany() + " → " + data.getCompanyAfter());
        addRow("部门", data.getDepartment() + " → " + data.getDepartmentAfter());
        addRow("岗位", data.getUserRole() + " → " + data.getUserRoleAfter());
        addRow("晋升日期", data.getPromotionDate());
        addRow("自我认定", data.getIdentify());
        addRow("工作内容", data.getWorkContent());
        addRow("成长记录", data.getGrowthRecord());
        addRow("评价", data.getEvaluate());
    }
}
