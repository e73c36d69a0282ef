/*
 * Pages through leave or overtime actions, 20 per request, filtered by the ACTION_TYPE extra
 * (default leave) and the TYPE extra (default 1). mPage and mDatas are inherited from the base
 * list, and hasMore compares the loaded rows with the server total. Tapping a row opens the detail
 * screen with a title chosen from the action type and the same TYPE, so approval rights follow the
 * list the user came from.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.AttendanceActionListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请假/加班列表（v2/Attendance/actionList）：ACTION_TYPE 1 请假、2 加班；TYPE 1 我的申请、2 待我审批。
 * 点一行打开 LeaveDetailActivity（同一 TYPE）。
 */
public class LeaveListActivity extends SimpleTextListActivity<AttendanceActionListBean, AttendanceActionListBean.ItemsBean> {

    /**
     * Only the action type, title and TYPE are stored; the page state lives in the base list.
     */
    public static void start(Context context, int actionType, String title, int type) {
        Intent intent = new Intent(context, LeaveListActivity.class);
        intent.putExtra(LeaveActivity.ACTION_TYPE, actionType);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /** 请假列表 */
    public static void start(Context context, String title, int type) {
        start(context, LeaveActivity.ACTION_TYPE_LEAVE, title, type);
    }

    private int actionType() {
        return getIntent().getIntExtra(LeaveActivity.ACTION_TYPE, LeaveActivity.ACTION_TYPE_LEAVE);
    }

    private int type() {
        return getIntent().getIntExtra("TYPE", 1);
    }

    /** 审批后回到列表时状态已变，重新取第一页 */
    @Override
    protected boolean refreshOnResume() {
        return true;
    }

    @Override
    protected Flowable<ApiBaseEntity<AttendanceActionListBean>> request() {
        Map<String, Object> params = new HashMap<>();
        params.put("action_type", actionType());
        params.put("type", type());
        // mPage is the inherited page counter, sent as the page the base list is currently asking
        // for.
        params.put("page", mPage);
        params.put("limit", 20);
        return ApiManager.getApiManager().getApiService().getAttendanceActionList(params);
    }

    @Override
    protected List<AttendanceActionListBean.ItemsBean> items(AttendanceActionListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(AttendanceActionListBean data, List<? extends AttendanceActionListBean.ItemsBean> items) {
        // Counts against all rows loaded so far, not only this page. E.g. with a total of 45, a
        // size of 40 still reports more and a size of 45 does not.
        return mDatas.size() < data.getTotalItems();
    }

    @Override
    protected void onRowClick(AttendanceActionListBean.ItemsBean bean, int index) {
        // The overtime action type gets the overtime title; any other value is treated as leave.
        LeaveDetailActivity.start(mContext, actionType() == LeaveActivity.ACTION_TYPE_OVERTIME ? "加班详情" : "请假详情", type(), bean.getId());
    }

    @Override
    protected String[] row(AttendanceActionListBean.ItemsBean bean, int position) {
        // Three lines. The leave type name and its two-space gap are left out when the name is
        // null.
        return new String[]{bean.getUserName() + "  " + bean.getStatusName(),
                (bean.getLeaveTypeName() == null ? "" : bean.getLeaveTypeName() + "  ")
                        + bean.getStartTime() + " 至 " + bean.getStopTime() + "（" + bean.getDuration() + "小时）",
                bean.getCreateTime()};
    }
}
