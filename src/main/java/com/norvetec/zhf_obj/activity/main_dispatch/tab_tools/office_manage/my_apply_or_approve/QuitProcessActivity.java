/*
 * Sets up the shared approval-detail screen for resignation requests. It shows the reason type as
 * a label and the applied, actual and handling dates.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import com.norvetec.zhf_obj.entity.QuitDetailsEntity;

/**
 * 离职申请的审批详情；离职类型 1 个人、2 家庭、3 公司原因（同 QuitActivity）。
 */
public class QuitProcessActivity extends ApplyProcessActivity<QuitDetailsEntity> {
    @Override
    protected String title() {
        return "离职审批";
    }

    @Override
    protected Class<QuitDetailsEntity> entityClass() {
        return QuitDetailsEntity.class;
    }

    @Override
    protected void fill(QuitDetailsEntity entity) {
        QuitDetailsEntity.Data data = entity.data;
        addRow("审批编号", data.getAuditNo());
        addRow("申请时间", data.getAddTime());
        // Maps reason types 1 and 2 to their labels; any other value, including 0, falls through
        // to 公司原因.
        addRow("离职类型", data.getReasonType() == 1 ? "个人原因" : data.getReasonType() == 2 ? "家庭原因" : "公司原因");
        addRow("申请离职日期", data.getApplyDate());
        addRow("实际离职日期", data.getActualDate());
        addRow("办理离职日期", data.getHandleDate());
        addRow("离职原因", data.getReason());
    }
}
