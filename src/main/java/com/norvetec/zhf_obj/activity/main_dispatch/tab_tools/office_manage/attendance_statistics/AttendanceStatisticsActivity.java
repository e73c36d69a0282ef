/*
 * Shows department attendance statistics in three tabs: a daily summary drawn as a ring chart with
 * counts, a monthly summary rendered by a chart page in a WebView, and a personal view hosted by a
 * fragment in the root container. initView builds the tabs and the department strip, sets the
 * initial time, then getStoreList fetches the departments the user may view. On success it selects
 * the first department and calls getData. getData picks the day or month report by mType and hands
 * the result to setData, which switches the layouts. Shared state (mType, mTime, mDepartmentId and
 * the two report beans) decides what each request asks for and what each render shows, so the tab,
 * date and department handlers update it before calling getData.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.MyAttendanceStatisticalAnalysisFragment;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentDayReportBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentMonthReportBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.PermissionDepartmentBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

public class AttendanceStatisticsActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;
    @BindView(R.id.dynamicArcView)
    DecoView mDynamicArcView;
    @BindView(R.id.tv_sign_in_number)
    TextView mTvSignInNumber;
    @BindView(R.id.tv_un_sign_in_number)
    TextView mTvUnSignInNumber;
    @BindView(R.id.tv_late_number)
    TextView mTvLateNumber;
    @BindView(R.id.tv_out_number)
    TextView mTvOutNumber;
    @BindView(R.id.tv_on_join_number)
    TextView mTvOnJoinNumber;
    @BindView(R.id.ll_day)
    LinearLayout mLlDay;
    @BindView(R.id.wv_month)
    WebView mWvMonth;

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.rl_time_detail)
    RelativeLayout mRlTimeDetail;
    /**
     * Navigator behind the tab strip; getTitleContainer reads its title container, which exists
     * only after the navigator is set on mTabs.
     */
    private CommonNavigator mCommonNavigator;
    /**
     * Department names shown by mAdapter, in the same order as mStoreList, so a clicked position
     * indexes both lists.
     */
    private List<String> mStoreTitles = new ArrayList<>();
    private AttendanceStatisticsTabAdapter mAdapter;
    private List<PermissionDepartmentBean.DepartmentArrBean> mStoreList = new ArrayList<>();
    /**
     * Position in mStoreList of the selected department; starting at 0 makes the first returned
     * department the default.
     */
    private int mSelectId = 0;
    /**
     * Day last picked in the date dialog, passed back to the dialog as its initial value; initTime
     * resets it to mNowDate.
     */
    private Date mDate;
    /**
     * Captured once when the activity is constructed, so returning to the day tab resets to that
     * moment, not to the time of the click.
     */
    private Date mNowDate = Calendar.getInstance().getTime();

    /**
     * Assigned only when the activity starts fresh; after a restore this field stays null.
     */
    private MyAttendanceStatisticalAnalysisFragment mFragment;
    /**
     * Value sent as date_range with every request: a formatted day on the day tab or a yyyy-MM
     * month on the month tab. initTime sets it before the first request is made.
     */
    private String mTime = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, AttendanceStatisticsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Id and name of the selected department, sent with report requests and passed to the detail
     * screens; filled from mStoreList once the department list loads.
     */
    private String mDepartmentId = "";
    private String mDepartmentName = "";
    /**
     * Index 2 is the personal tab; clicking that tab never calls getData and shows the fragment
     * container instead.
     */
    private int mType = 0;//0 日 1月
    /**
     * Start as empty beans so the chart page, loaded in initView before any report arrives, reads
     * a non-null month bean.
     */
    private DepartmentDayReportBean mDepartmentDayReportBean = new DepartmentDayReportBean();
    private DepartmentMonthReportBean mDepartmentMonthReportBean = new DepartmentMonthReportBean();

    /**
     * Used in initTime to normalise year and month into a zero-padded yyyy-MM string.
     */
    private SimpleDateFormat formatYM = new SimpleDateFormat("yyyy-MM");
    /**
     * Created with the activity; both the month lists built by UIHelper and initTime's current
     * month read from it.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Parallel lists filled by UIHelper: labels shown in the month dialog and the matching values
     * sent as date_range, so one index selects both.
     */
    private List<String> mYearMonthDialog = new ArrayList<>();
    private List<String> mYearMonthSearch = new ArrayList<>();
    /**
     * Index of the chosen month in those lists. -1 means no month has been chosen since the month
     * tab was last opened. It is passed to the month dialog and to the month detail screen.
     */
    private int mYearMonthIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_statistics);
        ButterKnife.bind(this);
        // Adding the fragment only on a fresh start avoids a second copy after a restore, when the
        // fragment manager already holds it.
        if (savedInstanceState == null) {
            mFragment = new MyAttendanceStatisticalAnalysisFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.root_view, mFragment);
            transaction.commit();
        }
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("考勤统计");
        // Tab indices double as mType values: 0 day, 1 month, 2 personal.
        final String[] sTitle = {"日统计", "月统计", "我的"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //将指示器移动到点击的那个title上
                        mCommonNavigator.onPageSelected(index);
                        //重新布局
                        mCommonNavigator.notifyDataSetChanged();
                        //设置分割线
                        getTitleContainer();
                        // Each tab switch resets the date through initTime, so a date chosen on
                        // one tab never carries over. The day tab goes back to mNowDate, and the
                        // month tab to the current month with no dialog selection.
                        mType = index;
                        initTime();
                        // The personal tab needs no report, so all statistics layouts are hidden
                        // and only the fragment container is shown.
                        if (mType == 2) {
                            mLlDepartment.setVisibility(View.GONE);
                            mRlTimeDetail.setVisibility(View.GONE);
                            mLlDay.setVisibility(View.GONE);
                            mWvMonth.setVisibility(View.GONE);
                            mRootView.setVisibility(View.VISIBLE);
                        } else {
                            // The loading indicator is dismissed by getData's callbacks, on both
                            // success and failure.
                            showLoading();
                            getData();
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the underline keeps the fixed 25dp width set below, whatever
                // the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });

        mTabs.setNavigator(mCommonNavigator);
        //设置分割线
        getTitleContainer();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Departments appear as a sideways-scrolling strip of chips.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDepartment.setLayoutManager(linearLayoutManager);
        mRvDepartment.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        mAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, mStoreTitles);
        mRvDepartment.setAdapter(mAdapter);
        mRvDepartment.setFocusable(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PermissionDepartmentBean.DepartmentArrBean bean = mStoreList.get(position);
                // Tapping the department that is already selected is ignored, so no duplicate
                // request is sent.
                if (!bean.getDepartmentId().equals(mDepartmentId)) {
                    mSelectId = position;
                    mRvDepartment.smoothScrollToPosition(mSelectId);
                    // Highlights the new chip before the request, so the strip shows the choice
                    // while loading.
                    mAdapter.setSelect(mSelectId, true);
                    mDepartmentId = bean.getDepartmentId();
                    mDepartmentName = bean.getDepartmentName();

                    showLoading();
                    getData();
                }
            }
        });

        // Fills the month dialog lists once; this must come before any date click on the month
        // tab, which indexes these lists.
        UIHelper.getYearMonthList(mYearMonthDialog, mYearMonthSearch, calendar);
        // initTime runs before getStoreList so the first request already carries the current day
        // as date_range, because mType starts at 0.
        initTime();
        showLoading();
        getStoreList();
        // Loads the chart page early; it renders the empty month bean until setData reloads it
        // after a month report arrives.
        initWebView();
    }

    /**
     * 获取有权限查看的部门列表
     */
    private void getStoreList() {
        Map<String, Object> params = new HashMap<>();
        params.put("date_range", mTime);
        Flowable<ApiBaseEntity<PermissionDepartmentBean>> flowable = ApiManager.getApiManager().getApiService().getAttendancePermissionDepartment(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PermissionDepartmentBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PermissionDepartmentBean> result) {
                        if (result != null && result.getCode() == 200) {
                            // A permission limit of "0" means no department data may be viewed:
                            // even the tab strip is hidden, leaving only the personal fragment.
                            if (result.getData().getPermissionLimit().equals("0")) {
                                //不能查看数据
                                mTabs.setVisibility(View.GONE);
                                mLlDepartment.setVisibility(View.GONE);
                                mRlTimeDetail.setVisibility(View.GONE);
                                mLlDay.setVisibility(View.GONE);
                                mWvMonth.setVisibility(View.GONE);
                                mRootView.setVisibility(View.VISIBLE);
                                dismissLoading();
                            } else {
                                List<PermissionDepartmentBean.DepartmentArrBean> data = result.getData().getDepartmentArr();
                                if (data != null && data.size() != 0) {
                                    // The returned list replaces mStoreList while the names are
                                    // appended to mStoreTitles; the two stay aligned because
                                    // getStoreList is called only from initView.
                                    mStoreList = data;
                                    for (PermissionDepartmentBean.DepartmentArrBean storeBean : mStoreList) {
                                        mStoreTitles.add(storeBean.getDepartmentName());
                                    }
                                    mAdapter.setNewData(mStoreTitles);
                                    // mSelectId is still 0 here, so the first department is
                                    // loaded; the loading indicator stays up until getData's
                                    // callback dismisses it.
                                    mDepartmentId = mStoreList.get(mSelectId).getDepartmentId();
                                    mDepartmentName = mStoreList.get(mSelectId).getDepartmentName();
                                    getData();
                                } else {
                                    // On an empty department list no report is requested, so the
                                    // loading shown in initView is dismissed here.
                                    dismissLoading();
                                    T.showShort(mContext, "您当前没有门店管理");
                                }
                            }
                        } else {
                            dismissLoading();
                            T.showShort(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Both reports take the same two parameters. mType picks the endpoint, and any value other
        // than 1 gets the day report.
        Map<String, Object> params = new HashMap<>();
        params.put("date_range", mTime);
        params.put("department_id", mDepartmentId);
        if (mType == 1) {
            Flowable<ApiBaseEntity<DepartmentMonthReportBean>> flowable = ApiManager.getApiManager().getApiService().getAttendanceDepartmentMonthReport(params);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DepartmentMonthReportBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<DepartmentMonthReportBean> result) {
                            if (result != null && result.getCode() == 200) {
                                // Stored before setData because the WebView's onPageFinished reads
                                // this field when the reloaded page finishes.
                                mDepartmentMonthReportBean = result.getData();
                                setData();
                            } else {
                                T.showShort(mContext, result.getMsg());
                            }
                            // Dismissed after both success and server errors; onFailure dismisses
                            // it for transport failures.
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            dismissLoading();
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    });
        } else {
            Flowable<ApiBaseEntity<DepartmentDayReportBean>> flowable = ApiManager.getApiManager().getApiService().getAttendanceDepartmentDayReport(params);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DepartmentDayReportBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<DepartmentDayReportBean> result) {
                            if (result != null && result.getCode() == 200) {
                                mDepartmentDayReportBean = result.getData();
                                setData();
                            } else {
                                T.showShort(mContext, result.getMsg());
                            }
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            dismissLoading();
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    });
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        if (mType == 1) {
            mLlDepartment.setVisibility(View.VISIBLE);
            mRlTimeDetail.setVisibility(View.VISIBLE);
            mLlDay.setVisibility(View.GONE);
            mWvMonth.setVisibility(View.VISIBLE);
            mRootView.setVisibility(View.GONE);
            // Reloading the chart page triggers onPageFinished, which pushes the values of the
            // month bean just stored.
            initWebView();
            mTvDetail.setText("查看明细");
        } else if (mType == 0) {
            mLlDepartment.setVisibility(View.VISIBLE);
            mRlTimeDetail.setVisibility(View.VISIBLE);
            mLlDay.setVisibility(View.VISIBLE);
            mWvMonth.setVisibility(View.GONE);
            mRootView.setVisibility(View.GONE);
            // Sign-in ratio rounded to two decimals; for example, 7 of 9 users gives div(7, 9, 2)
            // = 0.78, drawn as 78 on the 0–100 arc. A department count of 0 leaves it at 0 and
            // skips div, whose BigDecimal division would throw on a zero divisor.
            float signName = 0;
            if (mDepartmentDayReportBean.getDepartmentNumberUser() > 0) {
                signName = (float) div(mDepartmentDayReportBean.getSignInNumberUser(), mDepartmentDayReportBean.getDepartmentNumberUser(), 2);
            }
            // back track
            SeriesItem seriesItem1 = new SeriesItem.Builder(Color.parseColor("#F5F5F5"))
                    .setRange(0, 100, 100)
                    .setLineWidth(60)
                    .build();
            // Each call to setData adds a full grey 0–100 track as a new series on the DecoView;
            // the coloured arc is added on top of it afterwards.
            mDynamicArcView.addSeries(seriesItem1);
            // The coloured arc is added only for a positive ratio, so a day with no sign-ins shows
            // only the grey track.
            if (signName > 0) {
                SeriesItem seriesItem = new SeriesItem.Builder(Color.parseColor("#169FFE"))
                        .setRange(0, 100, signName * 100)
                        .setLineWidth(60).build();
                mDynamicArcView.addSeries(seriesItem);
            }
            // Sign-ins are shown against department size, for example "7/9"; the other counts are
            // shown as raw numbers.
            mTvSignInNumber.setText(mDepartmentDayReportBean.getSignInNumberUser() + "/" + mDepartmentDayReportBean.getDepartmentNumberUser());
            mTvUnSignInNumber.setText(mDepartmentDayReportBean.getUnSignInNumberUser() + "");
            mTvLateNumber.setText(mDepartmentDayReportBean.getLateNumberUser() + "");
            mTvOutNumber.setText(mDepartmentDayReportBean.getOutNumberUser() + "");
            mTvOnJoinNumber.setText(mDepartmentDayReportBean.getOnJoinNumberUser() + "");
        }
    }

    /**
     * 选择日期 / 查看明细
     *
     * @param view
     */
    @OnClick({R.id.tv_date, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // The month tab picks from the prepared month list; the other tabs pick a single
                // day.
                if (mType == 1) {
                    //月统计
                    DialogUtil.getSimpleChooseDialog(mContext, mYearMonthDialog, mYearMonthIndex, new DialogUtil.onSimpleChooseClickListener() {
                        @Override
                        public void onPositive(int selectId, String content) {
                            // The dialog index selects the request value from mYearMonthSearch,
                            // the list paired with the shown labels.
                            mYearMonthIndex = selectId;
                            mTime = mYearMonthSearch.get(selectId);
                            // Shows the raw request value, without the dot form that initTime
                            // uses; unlike the day branch, no loading indicator is shown before
                            // the request.
                            mTvDate.setText(mTime);
                            getData();
                        }
                    }).show();
                } else {
                    // Opens on mDate, so the picker starts from the last chosen day or from
                    // mNowDate.
                    DialogUtil.getDatePickDialog(mContext, mDate, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                        @Override
                        public void onSure(Date date) {
                            mDate = date;
                            // The chosen day uses the same format as initTime, so date_range has
                            // the same shape from either source.
                            mTime = TimeUtils.DATE_FORMAT_DATE.format(mDate);
                            mTvDate.setText(mTime);
                            showLoading();
                            getData();
                        }
                    }).show();
                }
                break;
            case R.id.tv_detail:
                // Detail screens get the same time and department the summary was requested with;
                // the month screen also gets mYearMonthIndex, which is -1 if no month was picked
                // from the dialog.
                if (mType == 1) {
                    //月统计
                    AttendanceStatisticsMonthDetailActivity.start(mContext, mTime, mYearMonthIndex, mDepartmentId, mDepartmentName);
                } else {
                    //日统计
                    AttendanceStatisticsDayDetailActivity.start(mContext, mTime, mDepartmentId, mDepartmentName);
                }
                break;
        }
    }

    /**
     * 初始化时间
     */
    private void initTime() {
        if (mType == 1) {
            // Clearing the index makes the month dialog open with nothing preselected.
            mYearMonthIndex = -1;
            try {
                // Builds the year and a 1-based month: Calendar.MONTH 2 gives "Y-3", which parsing
                // and reformatting turns into the zero-padded "Y-03".
                Date date = formatYM.parse(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
                mTime = formatYM.format(date);
            } catch (ParseException e) {
                // If parsing fails, mTime keeps its previous value.
                e.printStackTrace();
            }
            // The label uses dots, for example "Y.03", while mTime keeps the dash form sent as
            // date_range.
            mTvDate.setText(mTime.replace("-", "."));
        } else {
            // Day statistics always restart from mNowDate, the moment the activity was created.
            mDate = mNowDate;
            mTime = TimeUtils.DATE_FORMAT_DATE.format(mNowDate);
            mTvDate.setText(mTime);
        }
    }

    /**
     * 除法，四舍五入保留scale位小数
     *
     * @param v1
     * @param v2
     * @param scale
     * @return
     */
    public static double div(double v1, double v2, int scale) {
        // Negative scales are rejected before any division.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Building the BigDecimals from Double.toString uses the shortest decimal form of each
        // double, so 0.1 divides as exactly 0.1 rather than as its binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Divides to scale places with half-up rounding; for example, 2/3 at scale 2 gives 0.67,
        // and a zero v2 throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //初始化webview
    private void initWebView() {

        // JavaScript must be on for the page's load_data call. Wide viewport with overview mode
        // fits the page to the view width.
        WebSettings webSettings = mWvMonth.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWvMonth.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links load inside this WebView instead of leaving the app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Builds a JavaScript array literal of six name/value entries from the month bean
                // currently stored, so each page load shows the report that setData stored last.
                String dataItem = "[{\n" +
                        "            name: '迟到',\n" +
                        "            value: " + mDepartmentMonthReportBean.getLateNumberUser() + "\n" +
                        "            }, {\n" +
                        "            name: '早退',\n" +
                        "            value: " + mDepartmentMonthReportBean.getLeaveEarlyNumberUser() + "\n" +
                        "            }, {\n" +
                        "            name: '缺卡',\n" +
                        "            value: " + mDepartmentMonthReportBean.getClockInLeakageNumberUser() + "\n" +
                        "            }, {\n" +
                        "            name: '旷工',\n" +
                        "            value: " + mDepartmentMonthReportBean.getAbsenteeismNumberUser() + "\n" +
                        "            }, {\n" +
                        "            name: '外勤',\n" +
                        "            value: " + mDepartmentMonthReportBean.getOutNumberUser() + "\n" +
                        "            }, {\n" +
                        "            name: '加班',\n" +
                        "            value: " + mDepartmentMonthReportBean.getOverTimeNumberUser() + "\n" +
                        "            }]";
                // Calls the page's load_data with the array and 250 only after the page has
                // finished loading, when the page script has defined that function.
                String call = "javascript:load_data(" + dataItem + ",250);";
                view.loadUrl(call);
            }
        });
        // The chart page is bundled in the app's assets.
        mWvMonth.loadUrl("file:///android_asset/html/echart-clocking.html");
    }

    /**
     * 设置分割线
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers are drawn only between titles, not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider contributes only its intrinsic width, leaving a 70dp gap between adjacent
        // titles. It is re-applied after notifyDataSetChanged in the tab click handler.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(AttendanceStatisticsActivity.this, 70);
            }
        });
    }
}
