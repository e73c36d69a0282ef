/*
 * Shows one department's attendance for a date range: who signed in, who was late, and who should
 * have signed in but did not. start packs the time, department id and name into the intent, and
 * onCreate reads them back before binding views. initView builds both lists and calls getData,
 * which fetches the report on a new thread and passes it to setData on the main thread. setData
 * builds the top tabs (signed / unsigned) and the filter row (all / late) and stores the user
 * list. After that, setType and setUsers filter that stored list locally without new requests.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsUserAdapter;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentDayReportDetailBean;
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

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 考勤统计
 */
public class AttendanceStatisticsDayDetailActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Intent extra keys that start writes and onCreate reads; both sides must use the same
     * constant for each of the three arguments.
     */
    public static String VALUE_TIME = "TIME";
    public static String VALUE_DEPARTMENT_ID = "DEPARTMENT_ID";
    public static String VALUE_DEPARTMENT_NAME = "DEPARTMENT_NAME";

    /**
     * Filter row under the top tabs. Position 0 (all signed) and position 1 (late) match setUsers
     * types 0 and 1.
     */
    private AttendanceStatisticsTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    private List<String> mTitles = new ArrayList<>();
    /**
     * Position of the filter currently chosen in the row, updated by setType.
     */
    private int mSelectId = 0;
    private String mTime = "";
    private String mDepartmentId = "";
    private String mDepartmentName = "";
    private AttendanceStatisticsUserAdapter mUserAdapter;
    /**
     * Full user list from the last report; filtering always builds new lists from it and never
     * edits it.
     */
    private List<DepartmentDayReportDetailBean.ItemsBean> mUsers = new ArrayList<>();

    /**
     * The time is sent unchanged as date_range, so callers must pass it in the form the report
     * endpoint expects.
     */
    public static void start(Context context, String time, String deparentId, String departmentName) {
        Intent intent = new Intent(context, AttendanceStatisticsDayDetailActivity.class);
        intent.putExtra(VALUE_TIME, time);
        intent.putExtra(VALUE_DEPARTMENT_ID, deparentId);
        intent.putExtra(VALUE_DEPARTMENT_NAME, departmentName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults above.
        mTime = getIntent().getStringExtra(VALUE_TIME);
        mDepartmentId = getIntent().getStringExtra(VALUE_DEPARTMENT_ID);
        mDepartmentName = getIntent().getStringExtra(VALUE_DEPARTMENT_NAME);
        setContentView(R.layout.activity_attendance_statistics_day_detail);
        // Binding must follow setContentView, because the bound views exist only after the layout
        // has been inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("考勤统计");
        mTvDepartment.setText(mDepartmentName);
        // The request is started before the adapters below are created. This is safe because the
        // result is delivered through the main thread, which cannot run the callback until
        // initView returns, so setData always finds mAdapter and mUserAdapter ready.
        getData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvType.setLayoutManager(linearLayoutManager);
        mRvType.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        mAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, mTitles);
        mRvType.setAdapter(mAdapter);
        mRvType.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvList.setLayoutManager(layoutManager);
        mUserAdapter = new AttendanceStatisticsUserAdapter(R.layout.item_attendance_statistics_day, mUsers);
        mRvList.setAdapter(mUserAdapter);
    }


    /**
     * 获取数据
     */
    private void getData() {
        // Sends date_range and department_id. The loading indicator is dismissed on both the
        // success path and the failure path.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("date_range", mTime);
        params.put("department_id", mDepartmentId);
        Flowable<ApiBaseEntity<DepartmentDayReportDetailBean>> flowable = ApiManager.getApiManager().getApiService().getAttendanceDepartmentDayReportDetail(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DepartmentDayReportDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DepartmentDayReportDetailBean> response) {
                        // Only code 200 counts as success. Any other code shows the server's
                        // message as a toast and leaves the lists unchanged.
                        if (response != null && response.getCode() == 200)
                            setData(response.getData());
                        else
                            com.belsavel.utils.T.showShort(mContext, response.getMsg());
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        com.belsavel.utils.T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData(DepartmentDayReportDetailBean bean) {

        // Top tab labels carry the counts: 12 signed and 3 unsigned give "已打卡(12)" and "应到未打卡(3)".
        // Index 0 is signed and index 1 is unsigned.
        final String[] sTitle = new String[]{"已打卡(" + bean.getSignUserCount() + ")", "应到未打卡(" + bean.getUnSignUserCount() + ")"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[i]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No pager drives this indicator, so a click selects the tab on the
                        // navigator by hand and refreshes it; the divider is then applied again to
                        // the refreshed title container.
                        mCommonNavigator.onPageSelected(i);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        // Tab 1 hides the filter row and lists status "0" users through
                        // setUsers(2). Tab 0 shows the row again and resets the filter to position
                        // 0, which is all signed users.
                        if (i == 1) {
                            mLlType.setVisibility(View.GONE);
                            setUsers(2);
                        } else {
                            mLlType.setVisibility(View.VISIBLE);
                            setType(0);
                        }
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline a fixed 25dp wide instead of matching each
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // Must run after setNavigator above, which is what creates the title container.
        getTitleContainer();
        // The "all" entry repeats the signed count from top tab 0, and the "late" entry uses the
        // report's separate late count.
        mTitles.add("全部(" + bean.getSignUserCount() + ")");
        mTitles.add("迟到(" + bean.getLateSignUserCount() + ")");
        mAdapter.setNewData(mTitles);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                setType(i);
            }
        });
        // The user adapter was created with the earlier empty list; from here on it receives only
        // the filtered copies that setUsers builds.
        mUsers = bean.getItems();
        // The screen opens on the full signed list, which is the same result as filter 0.
        setUsers(0);
    }

    /**
     * 设置类别
     */
    private void setType(int i) {
        // Stores and highlights the chosen position, then lists its users; filter positions map
        // one-to-one onto setUsers types 0 and 1.
        mSelectId = i;
        mAdapter.setSelect(mSelectId, true);
        setUsers(i);
    }

    /**
     * 设置人员列表
     */
    private void setUsers(int type) {
        // Filters by the statusCode string. Type 0 keeps every user whose code is not "0", type 1
        // keeps "2", and type 2 keeps "0"; any other type yields an empty list. For example, codes
        // [0, 1, 2, 2] give 3, 2 and 1 users.
        List<DepartmentDayReportDetailBean.ItemsBean> items = new ArrayList<>();
        switch (type) {
            case 0:
                // 全部已打卡：statusCode 0 为未打卡，2 为迟到
                for (DepartmentDayReportDetailBean.ItemsBean u : mUsers) {
                    // Any code other than "0" counts as signed, so late users appear in this list
                    // as well.
                    if (!u.getStatusCode().equals("0"))
                        items.add(u);
                }

                break;
            case 1:
                // 迟到
                for (DepartmentDayReportDetailBean.ItemsBean u : mUsers) {
                    if (u.getStatusCode().equals("2"))
                        items.add(u);
                }
                break;
            case 2:
                // 未打卡
                for (DepartmentDayReportDetailBean.ItemsBean u : mUsers) {
                    if (u.getStatusCode().equals("0"))
                        items.add(u);
                }
                break;
        }

        // A fresh list is handed over on each call, so switching filters never changes mUsers.
        mUserAdapter.setNewData(items);
    }

    /**
     * 设置分割线
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable has no color set and only reports a 78dp width, so it works as a 78dp
        // transparent gap between the two top titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(AttendanceStatisticsDayDetailActivity.this, 78);
            }
        });
    }
}
