/*
 * Sets up the shared approval-detail screen for overtime requests. It uses ApplyDetailsEntity like
 * leave but has no leave-type row.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

/**
 * 加班申请的审批详情。
 */
public class OvertimeProcessActivity extends ApplyProcessActivity<ApplyProcessActivity.ApplyDetailsEntity> {
    @Override
    protected String title() {
        return "加班审批";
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
        // Start and end share one row, joined with 至.
        addRow("加班时间", data.StartTime + " 至 " + data.EndTime);
        addRow("加班时长", data.DurationTxt);
        addRow("加班事由", data.Reason);
    }
}
