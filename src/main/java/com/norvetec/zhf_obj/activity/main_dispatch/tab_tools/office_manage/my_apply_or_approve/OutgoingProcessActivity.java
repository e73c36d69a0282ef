/*
 * Sets up the shared approval-detail screen for outgoing registrations. It parses into the same
 * ApplyDetailsEntity as leave and overtime, but shows the address instead of a leave type.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

/**
 * 外出登记的审批详情。
 */
public class OutgoingProcessActivity extends ApplyProcessActivity<ApplyProcessActivity.ApplyDetailsEntity> {
    @Override
    protected String title() {
        return "外出审批";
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
        addRow("外出时间", data.StartTime + " 至 " + data.EndTime);
        addRow("外出时长", data.DurationTxt);
        addRow("外出地点", data.Address);
        addRow("外出事由", data.Reason);
    }
}
