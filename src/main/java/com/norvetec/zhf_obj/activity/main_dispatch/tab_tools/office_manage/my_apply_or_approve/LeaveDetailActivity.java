/*
 * Loads one leave or overtime action by an int ID and a TYPE extra, shows its fields as rows, and
 * offers approval only to a department approver on a pending item. The ID is read fresh from the
 * intent for both the detail call and the approve call. TYPE defaults to 1 when absent, which
 * keeps the action area hidden.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.bean.AttendanceActionDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请假/加班详情（v2/Attendance/actionDetail，extra "ID" 为 int）：TYPE 1 本人查看，2 部门审批；
 * 审批人可在待审批时同意或驳回（v2/Attendance/approveRun）。推送 24–27 与提醒列表由此进入。
 */
public class LeaveDetailActivity extends ApproveDetailActivity<AttendanceActionDetailBean> {

    /**
     * ID is stored as an int here, unlike the string ID on the entrant screens, so id() must read
     * it with getIntExtra to match.
     */
    public static void start(Context context, String title, int type, int id) {
        Intent intent = new Intent(context, LeaveDetailActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("TYPE", type);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * Returns 0 when the extra is missing.
     */
    private int id() {
        return getIntent().getIntExtra("ID", 0);
    }

    @Override
    protected Flowable<ApiBaseEntity<AttendanceActionDetailBean>> detailRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id());
        params.put("type", getIntent().getIntExtra("TYPE", 1));
        return ApiManager.getApiManager().getApiService().getAttendanceActionDetail(params);
    }

    @Override
    protected void fill(AttendanceActionDetailBean bean) {
        addRow("申请人", bean.getUserName());
        // The row is skipped only when the name is null; an empty name still adds a row.
        if (bean.getLeaveTypeName() != null) addRow("类型", bean.getLeaveTypeName());
        addRow("开始时间", bean.getStartTime());
        addRow("结束时间", bean.getStopTime());
        // The duration is joined to the unit as it is, e.g. a duration of 8 shows as 8小时.
        addRow("时长", bean.getDuration() + "小时");
        addRow("事由", bean.getRemark());
        addRow("审批人", names(bean.getApprUsers()));
        addRow("抄送人", names(bean.getCopyUsers()));
        addRow("状态", bean.getStatusName());
    }

    @Override
    protected boolean canApprove(AttendanceActionDetailBean bean) {
        // Both conditions must hold: the screen was opened as approver (TYPE 2), and the server
        // flag isApprove equals 1.
        return getIntent().getIntExtra("TYPE", 1) == 2 && bean.getIsApprove() == 1;
    }

    /** status 1 同意，2 驳回 */
    @Override
    protected Flowable<ApiBaseEntity> approveRequest(int status, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id());
        params.put("status", status);
        params.put("remark", remark);
        return ApiManager.getApiManager().getApiService().getAttendanceApproveRun(params);
    }

    /**
     * Joins user names with 、, e.g. A, B, C gives A、B、C, and a null or empty list gives an empty
     * string. The separator is added only once the builder already holds text.
     */
    private static String names(List<AttendanceActionDetailBean.UserItems> users) {
        StringBuilder builder = new StringBuilder();
        if (users != null) {
            for (AttendanceActionDetailBean.UserItems user : users) {
                builder.append(builder.length() > 0 ? "、" : "").append(user.getUserName());
            }
        }
        return builder.toString();
    }
}
