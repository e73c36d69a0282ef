/*
 * Sets up the shared approval-detail screen for leave requests: a fixed title, ApplyDetailsEntity
 * as the reply type, and six rows read from its public data fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

/**
 * 请假申请的审批详情。
 */
public class LeaveProcessActivity extends ApplyProcessActivity<ApplyProcessActivity.ApplyDetailsEntity> {
    @Override
    protected String title() {
        return "请假审批";
    }

    @Override
    protected Class<ApplyDetailsEntity> entityClass() {
        return ApplyDetailsEntity.class;
    }

    @Override
    protected void fill(ApplyDetailsEntity entity) {
        ApplyDetailsEntity.Data data = entity.data;
        addRow("审批编号", data.AuditNo);
        addRow("申请时间", data.AddTime);
        addRow("请假类型", data.LeaveTxt);
        // Start and end are joined with 至 into one row.
        addRow("请假时间", data.StartTime + " 至 " + data.EndTime);
        addRow("请假时长", data.DurationTxt);
        addRow("请假事由", data.Reason);
    }
}
