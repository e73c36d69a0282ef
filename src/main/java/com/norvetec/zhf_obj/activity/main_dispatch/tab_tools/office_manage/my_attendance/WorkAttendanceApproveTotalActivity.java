/*
 * Lists the departments that have schedules awaiting approval. request supplies the call, items
 * passes the list through, and row gives one title per department. A tap opens that department's
 * schedule approval list for the current month.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.WorkRestArrangeDepartmentListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 排休审批：列出要审批排休的部门（v2/attendance/workRestArrangeDepartmentList），点部门打开该部门
 * 本月的排休审批列表 WorkArrangementApproveListActivity。
 */
public class WorkAttendanceApproveTotalActivity extends SimpleTextListActivity<ArrayList<WorkRestArrangeDepartmentListBean>, WorkRestArrangeDepartmentListBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WorkAttendanceApproveTotalActivity.class));
    }

    @Override
    protected String listTitle() {
        return "排休审批";
    }

    @Override
    protected Flowable<ApiBaseEntity<ArrayList<WorkRestArrangeDepartmentListBean>>> request() {
        // The department list call takes no parameters.
        return ApiManager.getApiManager().getApiService().getWorkRestArrangeDepartmentList();
    }

    @Override
    protected List<WorkRestArrangeDepartmentListBean> items(ArrayList<WorkRestArrangeDepartmentListBean> data) {
        // The response list is used directly as the rows.
        return data;
    }

    @Override
    protected void onRowClick(WorkRestArrangeDepartmentListBean bean, int index) {
        // The month is today's date formatted as yyyy-MM. The second argument is passed as an
        // empty string, and the department id and name come from the tapped row.
        WorkArrangementApproveListActivity.start(mContext, new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()),
                "", bean.getDepartmentId(), bean.getDepartmentName());
    }

    @Override
    protected String[] row(WorkRestArrangeDepartmentListBean bean, int position) {
        // Only the first cell holds text; the other two are blank.
        return new String[]{bean.getDepartmentName(), "", ""};
    }
}
