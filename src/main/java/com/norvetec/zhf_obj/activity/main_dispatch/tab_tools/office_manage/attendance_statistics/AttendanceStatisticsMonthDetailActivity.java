/*
 * Shows one department's attendance summary for a month, using the day-detail screen's layout and
 * intent keys. getData fetches the month report. setData turns it into six tab titles with counts
 * and six user lists stored in mUsers at matching indexes. select(i) highlights tab i and shows
 * list i. The layout's own tab strip is hidden, and a horizontal RecyclerView of category tabs
 * takes its place.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsUserAdapter;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentDayReportDetailBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentMonthReportBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤月统计明细：按月份和部门取月报（v2/attendance/getDepartmentMonthReport），六类（迟到、早退、
 * 漏卡、旷工、外出、加班）各为一个页签，点页签列出该类人员。页面同日统计明细。
 */
public class AttendanceStatisticsMonthDetailActivity extends ZHFBaseActivityV2 {
    /**
     * Month text, department id and department name come from the launching intent. mTime is sent
     * as date_range and also shown in the header next to the department name.
     */
    private String mTime, mDepartmentId, mDepartmentName;
    private AttendanceStatisticsTabAdapter mTabAdapter;
    private AttendanceStatisticsUserAdapter mUserAdapter;
    /**
     * One user list per tab, in the same order as the tab titles. An entry may be null when the
     * report has no list for that category.
     */
    private final List<List<DepartmentDayReportDetailBean.ItemsBean>> mUsers = new ArrayList<>();

    /** yearMonthIndex（统计页年月弹窗的序号）本页不用，按 time 取数据 */
    public static void start(Context context, String time, int yearMonthIndex, String departmentId, String departmentName) {
        Intent intent = new Intent(context, AttendanceStatisticsMonthDetailActivity.class);
        // The extras use the day-detail activity's key constants, so onCreate here reads them back
        // with the same keys.
        intent.putExtra(AttendanceStatisticsDayDetailActivity.VALUE_TIME, time);
        intent.putExtra(AttendanceStatisticsDayDetailActivity.VALUE_DEPARTMENT_ID, departmentId);
        intent.putExtra(AttendanceStatisticsDayDetailActivity.VALUE_DEPARTMENT_NAME, departmentName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTime = getIntent().getStringExtra(AttendanceStatisticsDayDetailActivity.VALUE_TIME);
        mDepartmentId = getIntent().getStringExtra(AttendanceStatisticsDayDetailActivity.VALUE_DEPARTMENT_ID);
        mDepartmentName = getIntent().getStringExtra(AttendanceStatisticsDayDetailActivity.VALUE_DEPARTMENT_NAME);
        // Reuses the day-detail layout, so every view that initView looks up must exist in that
        // layout.
        setContentView(R.layout.activity_attendance_statistics_day_detail);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("考勤统计");
        // The layout's own tabs view is hidden because the category tabs are drawn in rv_type
        // instead.
        vId(R.id.tabs).setVisibility(View.GONE);
        ((TextView) vId(R.id.tv_department)).setText(mDepartmentName + "  " + mTime);
        RecyclerView rvType = vId(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvType.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        // Starts with no titles. setData fills them once the report arrives, so there is nothing
        // to tap before then.
        mTabAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, new ArrayList<String>());
        mTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                select(i);
            }
        });
        rvType.setAdapter(mTabAdapter);
        RecyclerView rvList = vId(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mUserAdapter = new AttendanceStatisticsUserAdapter(R.layout.item_attendance_statistics_day, new ArrayList<DepartmentDayReportDetailBean.ItemsBean>());
        rvList.setAdapter(mUserAdapter);
        getData();
    }

    private void getData() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // The keys are the server's parameter names: the month goes as date_range and the
        // department as department_id.
        params.put("date_range", mTime);
        params.put("department_id", mDepartmentId);
        Flowable<ApiBaseEntity<DepartmentMonthReportBean>> flowable = ApiManager.getApiManager().getApiService().getAttendanceDepartmentMonthReport(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DepartmentMonthReportBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DepartmentMonthReportBean> result) {
                        dismissLoading();
                        // A null body, a non-200 code or missing data stops here with a toast, and
                        // the tabs and lists stay as they were.
                        if (result == null || result.getCode() != 200 || result.getData() == null) {
                            T.showShort(mContext, result == null ? getString(R.string.requestFailure) : result.getMsg());
                            return;
                        }
                        setData(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // Transport errors show the send-failure string, while a null result shows
                        // the request-failure text.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Titles and lists are added in the same order, so tab index i always matches mUsers.get(i).
     * For example, a late count of 3 gives the title 迟到(3), and index 0 holds those users.
     */
    private void setData(DepartmentMonthReportBean bean) {
        List<String> titles = new ArrayList<>();
        titles.add("迟到(" + bean.getLateNumberUser() + ")");
        titles.add("早退(" + bean.getLeaveEarlyNumberUser() + ")");
        titles.add("漏卡(" + bean.getClockInLeakageNumberUser() + ")");
        titles.add("旷工(" + bean.getAbsenteeismNumberUser() + ")");
        titles.add("外出(" + bean.getOutNumberUser() + ")");
        titles.add("加班(" + bean.getOverTimeNumberUser() + ")");
        // Clearing first makes a repeated load replace the six lists instead of appending a second
        // set behind them.
        mUsers.clear();
        mUsers.add(bean.getLateNumberUserArr());
        mUsers.add(bean.getLeaveEarlyNumberUserArr());
        mUsers.add(bean.getClockInLeakageNumberUserArr());
        mUsers.add(bean.getAbsenteeismNumberUserArr());
        mUsers.add(bean.getOutNumberUserArr());
        mUsers.add(bean.getOverTimeNumberUserArr());
        mTabAdapter.setNewData(titles);
        // Selects the first tab so the late list shows as soon as the report is loaded.
        select(0);
    }

    private void select(int i) {
        // Marks tab i as selected in the tab adapter before the user list is swapped.
        mTabAdapter.setSelect(i, true);
        List<DepartmentDayReportDetailBean.ItemsBean> users = mUsers.get(i);
        // A null category list becomes an empty one, so setNewData always gets a list and the
        // previous tab's users are cleared.
        mUserAdapter.setNewData(users == null ? new ArrayList<DepartmentDayReportDetailBean.ItemsBean>() : users);
    }
}
