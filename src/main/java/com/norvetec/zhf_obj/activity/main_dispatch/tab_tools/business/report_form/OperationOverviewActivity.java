/*
 * Shows an operations dashboard for one scope (city, team, department or agent plus a date choice)
 * taken from the launching intent. Start-up first fetches the permission list; only its success
 * path reaches configUIRequest, which builds the header, date chips, tab strips and grids and then
 * fires the header, switch, chart and statistics requests. Every request reads the shared
 * mFilterData and fills its own field and adapter on the main thread. Date changes rewrite
 * mFilterData and call refreshAll, while chart tabs and radio buttons change only their own type
 * fields and re-request only their chart, which two WebViews render from a bundled HTML page fed
 * with Gson JSON.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.PlaneRadioButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.PerformanceRankingActivity;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.adatper.OperationOverviewStaticRvAdapter;
import com.norvetec.zhf_obj.adatper.OperationOverviewSwitchRvAdapter;
import com.norvetec.zhf_obj.bean.Statistics.CommissionReportFormsNewStatisticsBean;
import com.norvetec.zhf_obj.bean.Statistics.CostProportionByQuantityBean;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewData;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsStarUserBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsTaskProgressBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsIndexStockData;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeIncrementBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantityServiceHallBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitySurveyBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantityTitleBean;
import com.norvetec.zhf_obj.bean.StatisticsPermissionBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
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
 * 运营总览
 */

public class OperationOverviewActivity extends ZHFBaseActivityNoToolBar {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_third)
    TextView mTvThird;
    @BindView(R.id.tv_first_title)
    TextView mTvFirstTitle;
    @BindView(R.id.tv_second_title)
    TextView mTvSecondTitle;
    @BindView(R.id.tv_third_title)
    TextView mTvThirdTitle;
    @BindView(R.id.tv_target_date)
    TextView mTvTargetDate;
    @BindView(R.id.ll_first)
    LinearLayout mLlFirst;
    @BindView(R.id.ll_second)
    LinearLayout mLlSecond;
    @BindView(R.id.ll_third)
    LinearLayout mLlThird;
    /**
     * Two-state selector for the first chart; initView turns its selection into
     * mChartCommissionDateType, which is sent as cost_proportion_type.
     */
    @BindView(R.id.prb_commission_date)
    PlaneRadioButton mPrbCommissionDate;
    @BindView(R.id.prb_other_date)
    PlaneRadioButton mPrbOhterDate;

    /**
     * Hosts the first chart page. onDestroy sets this to null, and configChart checks for null
     * before touching it, so a chart response that arrives after destruction does nothing.
     */
    @BindView(R.id.web_commission)
    WebView mWebCommission;
    @BindView(R.id.web_other)
    WebView mWebOhter;

    @BindView(R.id.rv_target)
    RecyclerView mRvTarget;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.tabs_other)
    MagicIndicator mTabsOhter;
    @BindView(R.id.tabs_trend)
    MagicIndicator mTabsTrend;
    @BindView(R.id.rv_date)
    RecyclerView mRvDate;
    @BindView(R.id.rv_target_date)
    RecyclerView mRvTargetDate;

    @BindView(R.id.rv_switch)
    RecyclerView mRvSwitch;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_date)
    ImageView mIvDate;
    @BindView(R.id.rl_nav)
    RelativeLayout mRlNav;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rv_stock)
    RecyclerView mRvStock;
    @BindView(R.id.rv_business_hall)
    RecyclerView mRvBusinessHall;
    @BindView(R.id.rv_personnel_atters)
    RecyclerView mRvPersonnelAtters;
    @BindView(R.id.rv_star)
    RecyclerView mRvStar;
    @BindView(R.id.ll_statistics)
    LinearLayout mLlStatistics;
    /**
     * Coloured statistics header; configHeader uses its layout height as the scroll distance at
     * which the navigation bar switches from the transparent style to the white style.
     */
    @BindView(R.id.rl_statictis)
    RelativeLayout mRlStatictis;
    @BindView(R.id.ll_chart)
    LinearLayout mLlChart;
    @BindView(R.id.v_nav_line)
    View mVNavLine;
    @BindView(R.id.v_line_one)
    View mVLineOne;
    @BindView(R.id.v_line_two)
    View mVLineTwo;
    @BindView(R.id.v_line_three)
    View mVLineThree;
    @BindView(R.id.ll_stock)
    LinearLayout mLlStock;
    @BindView(R.id.ll_business_hall)
    LinearLayout mLlBusinessHall;
    @BindView(R.id.ll_personnel_atters)
    LinearLayout mLlPersonnelAtters;
    @BindView(R.id.ll_star)
    LinearLayout mLlStar;
    @BindView(R.id.ll_target)
    LinearLayout mLlTarget;
    @BindView(R.id.ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    /**
     * Entry to the ranking screen; initView hides it when the screen was opened with isFromMine
     * set.
     */
    @BindView(R.id.ll_rank)
    LinearLayout mLlRank;
    @BindView(R.id.ll_four)
    LinearLayout mLlFour;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.tv_four_title)
    TextView mTvFourTitle;

    /**
     * Trend tab codes. configChartTabOne computes them as tab index plus one, so their values must
     * follow the order of its three titles: index 0 gives TREND_SHEET and index 2 gives
     * TREND_ACTUAL. requestChartCommission chooses its endpoint from them.
     */
    private static final int TREND_SHEET = 1;
    private static final int TREND_SIGN = 2;
    private static final int TREND_ACTUAL = 3;

    /**
     * Codes for the second chart's tabs, assigned by label in configChartTabTwo. requestChartOther
     * chooses its endpoint from them, and configOtherChart loads the line-stack page only for
     * OTHER_AGENT and OTHER_STORE.
     */
    private static final int OTHER_ADD_HOUSE = 1;
    private static final int OTHER_ADD_CUSTOMER = 2;
    private static final int OTHER_SEE = 3;
    private static final int OTHER_AGENT = 4;
    private static final int OTHER_STORE = 5;

    /**
     * Codes for the switch section. mType holds one of them, requestSwitch maps each code to one
     * request, and that request's response builds an OperationOverviewSwitchRvAdapter with the
     * same code so the adapter matches the data setter it receives.
     */
    private static final int FILTER_COMMISSION = 1;
    private static final int FILTER_QUANTIFICATION = 2;
    private static final int FILTER_AGENT = 3;
    private static final int FILTER_STORE = 4;

    /**
     * Tab strips for the header switch, the first chart and the second chart. Each is created in
     * its config method and then read by the matching divider helper, which dereferences it and so
     * must not run before that creation.
     */
    CommonNavigator mCommonNavigator;
    CommonNavigator mTrendCommonNavigator;
    CommonNavigator mOtherCommonNavigator;
    /**
     * Grid adapters for the target, stock, business hall, personnel and star sections. Each is
     * created once in configRv, and the matching request later replaces its items through
     * setDatas.
     */
    OperationOverviewStaticRvAdapter mAdTarget;
    OperationOverviewStaticRvAdapter mAdStock;
    OperationOverviewStaticRvAdapter mAdBusinessHall;
    OperationOverviewStaticRvAdapter mAdPersonnelAtters;
    OperationOverviewStaticRvAdapter mAdStar;
    /**
     * Replaced with a new instance by every switch response, because the type code is fixed at
     * construction. The initial instance from configSwitchRv holds no data until the first
     * response arrives.
     */
    OperationOverviewSwitchRvAdapter mSwitchRvAdapter;
    AttendanceStatisticsTabAdapter mDateAdapter;
    AttendanceStatisticsTabAdapter mTargetDateAdapter;

    /**
     * Latest response beans. The two chart beans are read inside onPageFinished rather than passed
     * along, so a chart page shows whichever bean is current at the moment its load completes.
     */
    private CommissionReportFormsNewStatisticsBean mCommissionData;
    private StatisticsPersonnelQuantitativeIncrementBean mQuantificationData;
    private CostProportionByQuantityBean mCommissionChartBean;
    private CostProportionByQuantityBean mOtherChartBean;
    private StatisticsCommissionReportFormsTaskProgressBean mTargetData;
    private StatisticsIndexStockData mStatisticsIndexStockData;
    /**
     * First child of the content frame. setFitSystemWindow looks it up on first use and reuses it
     * afterwards.
     */
    private View contentViewGroup;
    /**
     * Matched by each entry's pinyin field in checkPermissionIsOk. It is assigned only in
     * requestPermission's success path.
     */
    private ArrayList<StatisticsPermissionBean> mPermissionBean;

    /**
     * Date kinds stored in mFilterData.dateType and sent as date_type when no custom range is set.
     * DATE_NONE marks a custom range from the dialog. DATE_YESTERDAY has no chip in configDate, so
     * setDate finds no chip index for it.
     */
    private static final int DATE_NONE = 0;
    private static final int DATE_TODAY = 1;
    private static final int DATE_YESTERDAY = 2;
    private static final int DATE_THIS_WEEK = 3;
    private static final int DATE_LAST_WEEK = 4;
    private static final int DATE_THIS_MONTH = 5;
    private static final int DATE_LAST_MONTH = 6;

    /**
     * Last responses for each list section. Each success replaces the whole list rather than
     * appending, so a refresh never mixes old and new rows.
     */
    private ArrayList<StatisticsPersonnelQuantityTitleBean> mTitleData = new ArrayList<>();
    private ArrayList<StatisticsPersonnelQuantityServiceHallBean> mStoreData = new ArrayList<>();
    private ArrayList<StatisticsPersonnelQuantityTitleBean> mAgentNewQuitData = new ArrayList<>();
    private ArrayList<StatisticsPersonnelQuantitySurveyBean> mAgentSurveyData = new ArrayList<>();
    private ArrayList<StatisticsCommissionReportFormsStarUserBean> mStartData = new ArrayList<>();
    private ArrayList<StatisticsPersonnelQuantityServiceHallBean> mServiceHallData = new ArrayList<>();
    /**
     * Active switch tab. It starts at 1, the value of FILTER_COMMISSION, and configUIRequest keeps
     * that value when none of its four permission checks passes.
     */
    private int mType = 1;
    /**
     * Scope and date filter shared by every request and handed to detail screens. onCreate
     * replaces this default with the intent extra when one is present.
     */
    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();
    /**
     * Date type for the target section only. Its own two chips toggle it, and requestTarget sends
     * it whatever the main date filter says.
     */
    private int mTargetDateType = DATE_THIS_MONTH;
    /**
     * Either 1 or 2, sent as cost_proportion_type by the matching chart request. initView sets it
     * from a radio button: selection 0 gives 1, and any other selection gives 2.
     */
    private int mChartCommissionDateType = 1;
    private int mChartOtherDateType = 1;
    /**
     * Start on the first tab of each chart strip, so the first chart requests match the tabs that
     * are initially highlighted.
     */
    private int mChartTrendType = TREND_SHEET;
    private int mChartOtherType = OTHER_ADD_HOUSE;
    /**
     * Two-date picker built once in configDate from the filter's dates at that moment.
     * onViewClicked shows it only when it exists, which is not yet the case before permissions
     * have loaded.
     */
    private Dialog mDateDialog;
    /**
     * Read from the isFromMine extra. It hides the ranking row and is forwarded to the date-select
     * detail screens by skipToDetail.
     */
    private boolean mIsFromMine = false;

    /**
     * Opens the screen without extras, so onCreate falls back to a default filter, configHeader
     * sets no title and isFromMine reads false.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OperationOverviewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes an empty title, which configHeader skips, so the title text from the layout stays.
     */
    public static void start(Context context, OperationOverViewFilterData filterData) {
        Intent intent = new Intent(context, OperationOverviewActivity.class);
        intent.putExtra("filterData", filterData);
        intent.putExtra("title", "");
        context.startActivity(intent);
    }

    public static void start(Context context, OperationOverViewFilterData filterData, String title) {
        Intent intent = new Intent(context, OperationOverviewActivity.class);
        intent.putExtra("filterData", filterData);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Also carries isFromMine, which initView uses to hide the ranking row and skipToDetail
     * forwards to the date-select screens.
     */
    public static void start(Context context, OperationOverViewFilterData filterData, String title, boolean isFromMine) {
        Intent intent = new Intent(context, OperationOverviewActivity.class);
        intent.putExtra("filterData", filterData);
        intent.putExtra("title", title);
        intent.putExtra("isFromMine", isFromMine);
        context.startActivity(intent);
    }

    /**
     * Binds the views, restores the filter and then only requests permissions. Every section is
     * configured later from that request's success path, so if the request fails the screen stays
     * without tabs, adapters or data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_overview);
        ButterKnife.bind(this);
        // A missing extra yields null here, and the next line replaces null with a default filter
        // so later field reads cannot fail.
        mFilterData = (OperationOverViewFilterData) getIntent().getSerializableExtra("filterData");
        if (mFilterData == null) mFilterData = new OperationOverViewFilterData();
        requestPermission();
    }

    /**
     * Sets up the transparent status bar, the ranking row's visibility and the two chart radio
     * listeners. Each radio change re-requests only its own chart, not the rest of the screen.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.transparencyBar(this);
        // Disabling fitsSystemWindows lets the layout draw under the transparent status bar, so
        // the coloured header reaches the top edge.
        setFitSystemWindow(false);
        mIsFromMine = getIntent().getBooleanExtra("isFromMine", false);
        if (mIsFromMine) {
            mLlRank.setVisibility(View.GONE);
        } else {
            mLlRank.setVisibility(View.VISIBLE);
        }
        // Selection 0 maps to 1 and anything else to 2. The new value is sent immediately through
        // requestChartCommission together with the current trend tab.
        mPrbCommissionDate.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int select) {
                if (select == 0) {
                    mChartCommissionDateType = 1;
                } else {
                    mChartCommissionDateType = 2;
                }
                requestChartCommission();
            }
        });
        mPrbOhterDate.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int select) {
                if (select == 0) {
                    mChartOtherDateType = 1;
                } else {
                    mChartOtherDateType = 2;
                }
                requestChartOther();
            }
        });
    }

    /**
     * Chooses the opening switch tab in the same priority order that configHeadTab uses for its
     * titles, so the data loaded first belongs to the first tab shown. Example: without the deal
     * permission but with quantification, mType becomes FILTER_QUANTIFICATION. The agent and store
     * branches also repeat the scope conditions that configHeadTab applies.
     */
    private void configUIRequest() {
        if (checkPermissionIsOk("operation_deal_achievement"))
            mType = FILTER_COMMISSION;
        else if (checkPermissionIsOk("operation_quantification"))
            mType = FILTER_QUANTIFICATION;
        else if (checkPermissionIsOk("operation_agent_entry_resignation") && mFilterData.agentID == 0)
            mType = FILTER_AGENT;
        else if (checkPermissionIsOk("operation_store_switch") && mFilterData.depID == 0 && mFilterData.agentID == 0)
            mType = FILTER_STORE;
        // Views and adapters are configured before any request is sent, so the callbacks find
        // their adapters and navigators. requestQuantification's failure path, for example, reuses
        // the mSwitchRvAdapter that configSwitchRv creates here.
        configHeader();
        configDate();
        configTargetDate();
        configTab();
        configSwitchRv();
        configRv();
        requestTitle();
        requestSwitch();
        requestChartCommission();
        requestChartOther();
        // At agent scope the second chart and the target block are hidden and the statistics
        // requests are skipped. Otherwise requestStatistics shows or hides each block by
        // permission and may hide the target block again.
        if (mFilterData.agentID != 0) {
            mLlOther.setVisibility(View.GONE);
            mLlTarget.setVisibility(View.GONE);
        } else {
            mLlOther.setVisibility(View.VISIBLE);
            mLlTarget.setVisibility(View.VISIBLE);
            requestStatistics();
        }
    }

    /**
     * Single entry point from the permission response into the screen's setup.
     */
    private void setPermission() {
        configUIRequest();
    }

    // Without a loaded permission list every permission counts as granted
    private boolean checkPermissionIsOk(String permission) {
        boolean isOk = false;
        if (mPermissionBean != null) {
            // Scope rules come before the list lookup and can deny a permission the server
            // granted. Store-switch permissions fail whenever a department or agent is selected,
            // and the agent and site-statistics permissions fail when an agent is selected.
            // Example: depID 7, agentID 0 and a list containing operation_store_switch still
            // return false.
            if (permission.equals("operation_store_switch") && (mFilterData.depID != 0 || mFilterData.agentID != 0)) {
                isOk = false;
            } else if (permission.equals("operation_agent_entry_resignation") && mFilterData.agentID != 0) {
                isOk = false;
            } else if ((permission.equals("operation_stock_data")
                    || permission.equals("operation_overview_business_hall")
                    || permission.equals("operation_personnel_profile")
                    || permission.equals("operation_star_personnel")) && mFilterData.agentID != 0) {
                isOk = false;
            } else if (permission.equals("operation_agent_entry_resignation_trend") && mFilterData.agentID != 0) {
                isOk = false;
            } else if (permission.equals("operation_store_switch_trend") && (mFilterData.depID != 0 || mFilterData.agentID != 0)) {
                isOk = false;
            } else {
                // Linear search by pinyin. The first match returns true, and an empty list returns
                // false for every permission.
                for (StatisticsPermissionBean bean : mPermissionBean) {
                    if (bean.getPinyin().equals(permission)) {
                        isOk = true;
                        break;
                    }
                }
            }
        } else
            isOk = true;
        return isOk;
    }

    /**
     * Fetches the content frame's first child only once and then toggles fitsSystemWindows on that
     * cached view.
     */
    protected void setFitSystemWindow(boolean fitSystemWindow) {
        if (this.contentViewGroup == null) {
            this.contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        this.contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }

    /**
     * Only a non-empty title extra replaces the layout's title text.
     */
    private void configHeader() {
        String title = getIntent().getStringExtra("title");
        // At agent scope the statistics header is hidden and the navigation bar is given its white
        // style once, with no scroll listener, because there is no coloured header to scroll past.
        if (mFilterData.agentID != 0) {
            mRlStatictis.setVisibility(View.GONE);
            mTvTitle.setTextColor(getResources().getColor(R.color.black));
            mIvBack.setImageResource(R.drawable.nav_back_black);
            mRlNav.setBackgroundResource(R.color.white);
            mVNavLine.setVisibility(View.VISIBLE);
            if (!StringUtil.isNullOrEmpty(title))
                mTvTitle.setText(title);
        } else {
            if (!StringUtil.isNullOrEmpty(title))
                mTvTitle.setText(title);
            mRlStatictis.setVisibility(View.VISIBLE);
            mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The navigation bar turns white with black text once the scroll passes the
                    // header's layout height. Example: with a 300 px header, scrollY 301 gives the
                    // white style and scrollY 300 keeps the transparent style.
                    if (scrollY > mRlStatictis.getLayoutParams().height) {
                        mTvTitle.setTextColor(getResources().getColor(R.color.black));
                        mIvBack.setImageResource(R.drawable.nav_back_black);
                        mRlNav.setBackgroundResource(R.color.white);
                        mVNavLine.setVisibility(View.VISIBLE);
                    } else {
                        mTvTitle.setTextColor(getResources().getColor(R.color.white));
                        mIvBack.setImageResource(R.drawable.nav_back_white);
                        mRlNav.setBackgroundResource(R.drawable.operate_data_bg);
                        mVNavLine.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * The statistics strip needs operation_newAddStatistics plus at least one of the four tab
     * permissions, so it never appears with zero tabs. The chart block depends only on
     * operation_trend_proportion.
     */
    private void configTab() {
        if (checkPermissionIsOk("operation_newAddStatistics")
                && (checkPermissionIsOk("operation_deal_achievement")
                || checkPermissionIsOk("operation_quantification")
                || checkPermissionIsOk("operation_agent_entry_resignation")
                || checkPermissionIsOk("operation_store_switch"))) {
            mLlStatistics.setVisibility(View.VISIBLE);
            configHeadTab();
        } else {
            mLlStatistics.setVisibility(View.GONE);
        }
        if (checkPermissionIsOk("operation_trend_proportion")) {
            mLlChart.setVisibility(View.VISIBLE);
            configChartTabOne();
            configChartTabTwo();
        } else {
            mLlChart.setVisibility(View.GONE);
        }

    }

    /**
     * Builds only the titles the user may see. The agent and store tabs also require the scope
     * checks, so the list has between one and four entries in this fixed order.
     */
    private void configHeadTab() {
        final ArrayList<String> sTitle = new ArrayList<>();
        if (checkPermissionIsOk("operation_deal_achievement")) sTitle.add("成交业绩");
        if (checkPermissionIsOk("operation_quantification")) sTitle.add("量化");
        if (mFilterData.agentID == 0 && checkPermissionIsOk("operation_agent_entry_resignation"))
            sTitle.add("经纪人入离职");
        if (mFilterData.agentID == 0 && mFilterData.depID == 0 && checkPermissionIsOk("operation_store_switch"))
            sTitle.add("门店开关");
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                // Each title gets its own click handler. Selecting a tab moves the indicator,
                // resets the divider spacing and reloads the switch section for the new mType.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The divider is set again after notifyDataSetChanged so the refreshed
                        // title container keeps the same spacing.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        // The tab is identified by its label, not its index, because positions
                        // shift when optional tabs are left out. Example: without the deal
                        // permission, index 0 is the quantification tab.
                        String title = sTitle.get(index);
                        if (title.equals("成交业绩")) {
                            mType = FILTER_COMMISSION;
                        } else if (title.equals("量化")) {
                            mType = FILTER_QUANTIFICATION;
                        } else if (title.equals("经纪人入离职")) {
                            mType = FILTER_AGENT;
                        } else if (title.equals("门店开关")) {
                            mType = FILTER_STORE;
                        }
                        requestSwitch();

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                // With MODE_EXACTLY the indicator keeps this fixed 25 dp width under every title,
                // whatever the title's text length.
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // Applied once here for the initial layout; the click handlers apply it again after each
        // refresh.
        getTitleContainer();
    }

    /**
     * Always three fixed titles, so getTrendTitleContainer can use one constant gap.
     */
    private void configChartTabOne() {
        final ArrayList<String> sTrendTitle = new ArrayList<>();
        sTrendTitle.add("签单趋势");
        sTrendTitle.add("签约趋势");
        sTrendTitle.add("实收趋势");
        mTrendCommonNavigator = new CommonNavigator(this);
        mTrendCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTrendTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTrendTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mTrendCommonNavigator.onPageSelected(index);
                        mTrendCommonNavigator.notifyDataSetChanged();
                        getTrendTitleContainer();
                        // Relies on the title order above matching the TREND constants: index 1
                        // gives TREND_SIGN.
                        mChartTrendType = index + 1;
                        requestChartCommission();

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabsTrend.setNavigator(mTrendCommonNavigator);
        getTrendTitleContainer();

    }

    /**
     * Three fixed titles followed by up to two optional ones, each gated by scope and by a trend
     * permission. The list therefore has three to five entries.
     */
    private void configChartTabTwo() {
        final ArrayList<String> sOtherTitle = new ArrayList<>();
        sOtherTitle.add("增房趋势");
        sOtherTitle.add("增客趋势");
        sOtherTitle.add("带看趋势");
        if (mFilterData.agentID == 0 && checkPermissionIsOk("operation_agent_entry_resignation_trend"))
            sOtherTitle.add("经纪人入离职趋势");
        if (mFilterData.depID == 0 && mFilterData.agentID == 0 && checkPermissionIsOk("operation_store_switch_trend"))
            sOtherTitle.add("开关店趋势");
        mOtherCommonNavigator = new CommonNavigator(this);
        mOtherCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sOtherTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sOtherTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mOtherCommonNavigator.onPageSelected(index);
                        mOtherCommonNavigator.notifyDataSetChanged();
                        getOtherTitleContainer();
                        // Matched by label for the same reason as the header tabs: the optional
                        // entries shift positions.
                        String title = sOtherTitle.get(index);
                        if (title.equals("增房趋势")) {
                            mChartOtherType = OTHER_ADD_HOUSE;
                        } else if (title.equals("增客趋势")) {
                            mChartOtherType = OTHER_ADD_CUSTOMER;
                        } else if (title.equals("带看趋势")) {
                            mChartOtherType = OTHER_SEE;
                        } else if (title.equals("经纪人入离职趋势")) {
                            mChartOtherType = OTHER_AGENT;
                        } else if (title.equals("开关店趋势")) {
                            mChartOtherType = OTHER_STORE;
                        }
                        requestChartOther();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabsOhter.setNavigator(mOtherCommonNavigator);
        getOtherTitleContainer();
    }

    /**
     * The ColorDrawable is given no colour, so it acts only as a spacer whose intrinsic width
     * becomes the gap between titles when the container shows middle dividers. The trend strip
     * always has three titles, so one 60 dp width is used.
     */
    private void getTrendTitleContainer() {
        LinearLayout titleContainer = mTrendCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(OperationOverviewActivity.this, 60);
            }
        });
    }

    /**
     * Same spacer approach, with a gap that shrinks as titles are added.
     */
    private void getOtherTitleContainer() {
        LinearLayout titleContainer = mOtherCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                int padding = 0;
                // Three titles give 60 dp, four give 25 dp, and any other count (five, when both
                // optional titles are present) gives 20 dp. The count is read on each measurement,
                // so a rebuilt list picks up the right gap.
                if (mOtherCommonNavigator.getAdapter().getCount() == 3)
                    padding = UIUtil.dip2px(OperationOverviewActivity.this, 60);
                else if (mOtherCommonNavigator.getAdapter().getCount() == 4)
                    padding = UIUtil.dip2px(OperationOverviewActivity.this, 25);
                else
                    padding = UIUtil.dip2px(OperationOverviewActivity.this, 20);
                return padding;
            }
        });
    }

    /**
     * Spacer for the header strip, with a gap sized to how many tabs the permissions allowed.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                int padding = 0;
                // Two tabs give 90 dp, three give 60 dp, and any other count (one or four) gives
                // 25 dp.
                if (mCommonNavigator.getAdapter().getCount() == 2)
                    padding = UIUtil.dip2px(OperationOverviewActivity.this, 90);
                else if (mCommonNavigator.getAdapter().getCount() == 3)
                    padding = UIUtil.dip2px(OperationOverviewActivity.this, 60);
                else
                    padding = UIUtil.dip2px(OperationOverviewActivity.this, 25);
                return padding;
            }
        });
    }

    /**
     * Sets up the main date chips, the custom-range dialog and the initial date text. All three
     * write into mFilterData, which every date-aware request reads.
     */
    private void configDate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDate.setLayoutManager(linearLayoutManager);
        mRvDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        ArrayList<String> listDate = new ArrayList<>();
        listDate.add("今日");
        listDate.add("本周");
        listDate.add("本月");
        listDate.add("上周");
        listDate.add("上月");
        mDateAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, listDate);
        mRvDate.setAdapter(mDateAdapter);

        mRvDate.setFocusable(false);
        // Each chip selects a preset and clears any custom range before refreshing.
        mDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Chip order differs from the constant order: index 2 is this month (5) and index
                // 3 is last week (4). Any edit to the chip list must keep this mapping in step.
                if (i == 0)
                    mFilterData.dateType = DATE_TODAY;
                else if (i == 1)
                    mFilterData.dateType = DATE_THIS_WEEK;
                else if (i == 2)
                    mFilterData.dateType = DATE_THIS_MONTH;
                else if (i == 3)
                    mFilterData.dateType = DATE_LAST_WEEK;
                else if (i == 4)
                    mFilterData.dateType = DATE_LAST_MONTH;
                // Clearing both dates makes every request send date_type instead of date_range.
                mFilterData.startDate = "";
                mFilterData.endDate = "";
                setDate(mFilterData.dateType, "");
                refreshAll();
            }
        });

        // The dialog is seeded with the dates the filter holds now. Picking a range stores it and
        // refreshes the sections that depend on the date.
        mDateDialog = DialogUtil.getTwoDataPicker(mContext, mFilterData.startDate, mFilterData.endDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mFilterData.startDate = startDate;
                mFilterData.endDate = endDate;
                mTvDate.setText(mFilterData.startDate + "~" + mFilterData.endDate);
                // DATE_NONE tells setDate to show the range text and the highlighted calendar icon
                // instead of a preset.
                mFilterData.dateType = 0;
                setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);
                refreshAll();
            }
        });
        // An incoming filter may already carry a custom range, so the initial text shows it when
        // either date is set.
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            setDate(mFilterData.dateType, "");
        else
            setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);
    }

    /**
     * Highlights the chip and writes the date text. The chip index comes from
     * mFilterData.dateType, and every caller passes that same value as dateType, so the chip and
     * the text agree.
     */
    private void setDate(int dateType, String dateStr) {
        // Stays -1 when the type has no chip, as with a custom range or DATE_YESTERDAY.
        int dateIndex = -1;
        if (mFilterData.dateType == DATE_TODAY) dateIndex = 0;
        else if (mFilterData.dateType == DATE_THIS_WEEK) {
            dateIndex = 1;
        } else if (mFilterData.dateType == DATE_THIS_MONTH) {
            dateIndex = 2;
        } else if (mFilterData.dateType == DATE_LAST_WEEK) {
            dateIndex = 3;
        } else if (mFilterData.dateType == DATE_LAST_MONTH) {
            dateIndex = 4;
        }
        // The icon is reset to normal first, so only the DATE_NONE branch below ends with the
        // highlighted icon.
        mDateAdapter.setSelect(dateIndex, true);
        mIvDate.setImageResource(R.drawable.operate_date);
        // A type without a branch here, such as DATE_YESTERDAY, leaves the previous text in place.
        if (dateType == DATE_NONE) {
            mTvDate.setText(dateStr);
            mIvDate.setImageResource(R.drawable.operate_date_hig);
        } else if (dateType == DATE_TODAY) {
            mTvDate.setText(TimeUtils.getDate());
        } else if (dateType == DATE_THIS_WEEK) {
            mTvDate.setText(TimeUtils.getOperationThisWeekFirstDay() + "~" + TimeUtils.getOperationThisWeekLastDay());
        } else if (dateType == DATE_LAST_WEEK) {
            mTvDate.setText(TimeUtils.getOperationLastWeekFirstDay() + "~" + TimeUtils.getOperationLastWeekLastDay());
        } else if (dateType == DATE_THIS_MONTH) {
            mTvDate.setText(TimeUtils.getMonthFirstDay() + "~" + TimeUtils.getXMonthAgoLastDay(0));
        } else if (dateType == DATE_LAST_MONTH) {
            mTvDate.setText(TimeUtils.getXMonthAgoFirstDay(1) + "~" + TimeUtils.getXMonthAgoLastDay(1));
        }
    }

    /**
     * Target section dates run separately from the main filter. They default to this month, and
     * only the target request reloads when they change.
     */
    private void configTargetDate() {
        mTvTargetDate.setText(TimeUtils.getMonthFirstDay() + "~" + TimeUtils.getXMonthAgoLastDay(0));
        LinearLayoutManager tgLinearLayoutManager = new LinearLayoutManager(mContext);
        tgLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTargetDate.setLayoutManager(tgLinearLayoutManager);
        mRvTargetDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        ArrayList<String> listTargetDate = new ArrayList<>();
        listTargetDate.add("本月");
        listTargetDate.add("上月");
        mTargetDateAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, listTargetDate);
        mRvTargetDate.setAdapter(mTargetDateAdapter);
        mRvTargetDate.setFocusable(false);
        // The two chips map to DATE_THIS_MONTH and DATE_LAST_MONTH. The chip, the date label and
        // mTargetDateType are updated together before the reload.
        mTargetDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (i == 0) mTargetDateType = DATE_THIS_MONTH;
                else if (i == 1) mTargetDateType = DATE_LAST_MONTH;
                mTargetDateAdapter.setSelect(i, true);
                if (mTargetDateType == DATE_THIS_MONTH)
                    mTvTargetDate.setText(TimeUtils.getMonthFirstDay() + "~" + TimeUtils.getXMonthAgoLastDay(0));
                else if (mTargetDateType == DATE_LAST_MONTH) {
                    mTvTargetDate.setText(TimeUtils.getXMonthAgoFirstDay(1) + "~" + TimeUtils.getXMonthAgoLastDay(1));
                }
                requestTarget();
            }
        });
    }

    /**
     * Reloads the bar chart page on every commission chart response. The page's finish callback
     * pushes the current bean, so the data reaches the page only after its script has loaded.
     */
    private void configChart() {
        if (mWebCommission != null) {
            WebSettings webSettings = mWebCommission.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            // Links opened from the page load in the same WebView rather than leaving the screen.
            mWebCommission.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The bean is written into the call as a JavaScript object literal. Gson turns
                    // a null bean into the literal null.
                    Gson gson = new Gson();
                    String dataItem = gson.toJson(mCommissionChartBean);
                    String call = "javascript:load_data(" + dataItem + ",290)";
                    view.loadUrl(call);

                }
            });
            mWebCommission.loadUrl("file:///android_asset/html/echart-bar-brush.html");
        }

    }

    /**
     * Like configChart, but it picks a page by chart type and reveals the view only once the data
     * has been pushed.
     */
    private void configOtherChart() {
        if (mWebOhter != null) {
            WebSettings webSettings = mWebOhter.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            mWebOhter.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Gson gson = new Gson();
                    String dataItem = gson.toJson(mOtherChartBean);
                    String call = "javascript:load_data(" + dataItem + ",290)";
                    view.loadUrl(call);
                    // requestChartOther hides this view at the start of each request, so the
                    // previous chart is not visible while the new one loads.
                    mWebOhter.setVisibility(View.VISIBLE);

                }
            });
            // The agent and store trends use the stacked-line page. The other three use the same
            // bar page as the first chart.
            if (mChartOtherType == OTHER_AGENT || mChartOtherType == OTHER_STORE)
                mWebOhter.loadUrl("file:///android_asset/html/echart-line-stack.html");
            else
                mWebOhter.loadUrl("file:///android_asset/html/echart-bar-brush.html");
        }
    }

    /**
     * Each WebView is blanked, cleared, removed from its parent and then destroyed, since a
     * WebView must be detached before destroy. Setting the fields to null afterwards makes later
     * chart responses skip configChart and configOtherChart.
     */
    @Override
    public void onDestroy() {
        if (mWebOhter != null) {
            mWebOhter.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空历史记录
            mWebOhter.clearHistory();
            ((ViewGroup) mWebOhter.getParent()).removeView(mWebOhter);
            mWebOhter.destroy();
            mWebOhter = null;
        }
        if (mWebCommission != null) {
            mWebCommission.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空历史记录
            mWebCommission.clearHistory();
            ((ViewGroup) mWebCommission.getParent()).removeView(mWebCommission);
            mWebCommission.destroy();
            mWebCommission = null;
        }
        super.onDestroy();
    }

    /**
     * Back closes the screen, the rank row opens the ranking screen for the current department,
     * and the calendar icon opens the range dialog once it exists.
     */
    @OnClick({R.id.iv_back, R.id.ll_rank, R.id.iv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.ll_rank:
                // Only the department id is passed on; the date filter and the other scope ids are
                // not.
                PerformanceRankingActivity.start(mContext, mFilterData.depID);
                break;
            case R.id.iv_date:
                if (mDateDialog != null)
                    mDateDialog.show();
                break;
        }
    }

    /**
     * Builds the four statistics grids and the target grid. Their requests fill them later.
     */
    private void configRv() {
        configOtherRv();
        configTarget();
    }

    /**
     * Target grid with two columns. A cell click is routed by its tag to the task detail screen
     * with the current target date type.
     */
    private void configTarget() {
        mAdTarget = new OperationOverviewStaticRvAdapter(mContext, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag string of the clicked view selects the detail screen. Only the four task
                // tags below open anything.
                String tag = (String) view.getTag();
                switch (tag) {
                    case "operation_complete_performance_tasks_persons":
                        // The fourth argument is 1 for the person tags and 2 for the store tags.
                        // The last argument is 1 for the completed tags and 2 for the uncompleted
                        // tags.
                        OperationOverViewTaskActivity.start(mContext, mFilterData, "完成业绩任务人数", 1, mTargetDateType, 1);
                        break;
                    case "operation_uncomplete_performance_tasks_persons":
                        OperationOverViewTaskActivity.start(mContext, mFilterData, "未完成业绩任务人数", 1, mTargetDateType, 2);
                        break;
                    case "operation_complete_performance_tasks_stores":
                        OperationOverViewTaskActivity.start(mContext, mFilterData, "完成门店业绩任务数", 2, mTargetDateType, 1);
                        break;
                    case "operation_uncomplete_performance_tasks_stores":
                        OperationOverViewTaskActivity.start(mContext, mFilterData, "未完成门店业绩任务数", 2, mTargetDateType, 2);
                        break;
                }


            }
        });
        // Two columns to match the FullyGridLayoutManager span set on the next line.
        mRvTarget.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        mRvTarget.setLayoutManager(new FullyGridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        mRvTarget.setAdapter(mAdTarget);
    }

    /**
     * Creates the first switch adapter for mType with no data. Each switch response later replaces
     * it with a new adapter carrying data.
     */
    private void configSwitchRv() {
        mSwitchRvAdapter = new OperationOverviewSwitchRvAdapter(mContext, mType, mFilterData.dateType, new OperationOverviewSwitchRvAdapter.OnClickListener() {
            @Override
            public void onItemClick(String tag) {
                skipToDetail(tag);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSwitch.setLayoutManager(linearLayoutManager);
        mRvSwitch.setAdapter(mSwitchRvAdapter);
    }

    /**
     * Four three-column grids whose adapters take no click listener, so their cells only display
     * values.
     */
    private void configOtherRv() {
        mAdStock = new OperationOverviewStaticRvAdapter(mContext);
        mRvStock.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRvStock.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mRvStock.setAdapter(mAdStock);
        mAdBusinessHall = new OperationOverviewStaticRvAdapter(mContext);
        mRvBusinessHall.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRvBusinessHall.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mRvBusinessHall.setAdapter(mAdBusinessHall);
        mAdPersonnelAtters = new OperationOverviewStaticRvAdapter(mContext);
        mRvPersonnelAtters.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRvPersonnelAtters.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mRvPersonnelAtters.setAdapter(mAdPersonnelAtters);
        mAdStar = new OperationOverviewStaticRvAdapter(mContext);
        mRvStar.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRvStar.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mRvStar.setAdapter(mAdStar);
    }

    /**
     * Routes switch-item tags to three kinds of detail screen: date-select screens for the
     * quantification counts, deal screens for the performance and deal counts, and static screens
     * for the agent and store changes. The numeric codes are passed through unchanged.
     */
    private void skipToDetail(String tag) {
        if (tag.equals("customer")) {
            OperationOverViewDateSelectActivity.start(mContext, "客源", 1, mFilterData, mIsFromMine);
        } else if (tag.equals("house")) {
            OperationOverViewDateSelectActivity.start(mContext, "房源", 3, mFilterData, mIsFromMine);
        } else if (tag.equals("exclusive")) {
            OperationOverViewDateSelectActivity.start(mContext, "独家房源", 4, mFilterData, mIsFromMine);
        } else if (tag.equals("key")) {
            OperationOverViewDateSelectActivity.start(mContext, "钥匙", 7, mFilterData, mIsFromMine);
        } else if (tag.equals("reconnaissance")) {
            OperationOverViewDateSelectActivity.start(mContext, "勘察", 8, mFilterData, mIsFromMine);
        } else if (tag.equals("new_report")) {
            OperationOverViewDateSelectActivity.start(mContext, "新房报备", 6, mFilterData, mIsFromMine);
        } else if (tag.equals("new_see")) {
            OperationOverViewDateSelectActivity.start(mContext, "新房带看", 5, mFilterData, mIsFromMine);
        } else if (tag.equals("see")) {
            OperationOverViewDateSelectActivity.start(mContext, "带看", 2, mFilterData, mIsFromMine);
        } else if (tag.equals("sign")) {//成交业绩-签单
            OperationOverViewDealActivity.start(mContext, "成交业绩", OperationOverViewDealActivity.TYPE_COMMISSION, OperationOverViewDealActivity.CLASS_SIGN, mFilterData);
        } else if (tag.equals("actual")) {//成交业绩-实收
            OperationOverViewDealActivity.start(mContext, "成交业绩", OperationOverViewDealActivity.TYPE_COMMISSION, OperationOverViewDealActivity.CLASS_ACTUAL, mFilterData);
        } else if (tag.equals("accured")) {//成交业绩-计提
            OperationOverViewDealActivity.start(mContext, "成交业绩", OperationOverViewDealActivity.TYPE_COMMISSION, OperationOverViewDealActivity.CLASS_ACCRUED, mFilterData);
        } else if (tag.equals("housesaledeal")) {//成交单量一房源
            OperationOverViewDealActivity.start(mContext, "成交单量", OperationOverViewDealActivity.TYPE_DEAL_OLDHOUSE, OperationOverViewDealActivity.CLASS_SALE, OperationOverViewDealActivity.COUNSELOR_HOUSE, mFilterData);
        } else if (tag.equals("custsaledeal")) {//成交单量一客源
            OperationOverViewDealActivity.start(mContext, "成交单量", OperationOverViewDealActivity.TYPE_DEAL_OLDHOUSE, OperationOverViewDealActivity.CLASS_SALE, OperationOverViewDealActivity.COUNSELOR_CUSTOMER, mFilterData);
        } else if (tag.equals("houserentdeal")) {//成交单量一租房源
            OperationOverViewDealActivity.start(mContext, "成交单量", OperationOverViewDealActivity.TYPE_DEAL_OLDHOUSE, OperationOverViewDealActivity.CLASS_RENT, OperationOverViewDealActivity.COUNSELOR_HOUSE, mFilterData);
        } else if (tag.equals("custrentdeal")) {//成交单量一租客源
            OperationOverViewDealActivity.start(mContext, "成交单量", OperationOverViewDealActivity.TYPE_DEAL_OLDHOUSE, OperationOverViewDealActivity.CLASS_RENT, OperationOverViewDealActivity.COUNSELOR_CUSTOMER, mFilterData);
        } else if (tag.equals("houseagentdeal")) {//成交单量一房源代理
            OperationOverViewDealActivity.start(mContext, "成交单量", OperationOverViewDealActivity.TYPE_DEAL_OLDHOUSE, OperationOverViewDealActivity.CLASS_AGENT, OperationOverViewDealActivity.COUNSELOR_HOUSE, mFilterData);
        } else if (tag.equals("custagentdeal")) {//成交单量一客源代理
            OperationOverViewDealActivity.start(mContext, "成交单量", OperationOverViewDealActivity.TYPE_DEAL_OLDHOUSE, OperationOverViewDealActivity.CLASS_AGENT, OperationOverViewDealActivity.COUNSELOR_CUSTOMER, mFilterData);
        } else if (tag.equals("newhousedeal")) {
            OperationOverViewDealActivity.start(mContext, "新房单量", OperationOverViewDealActivity.TYPE_DEAL_NEWHOUSE, OperationOverViewDealActivity.CLASS_NEWHOUSE, mFilterData);
        } else if (tag.equals("entry")) {//经纪人入离职-入职
            OperationOverViewStaticActivity.start(mContext, true, mFilterData, 4, "0");
        } else if (tag.equals("dimission")) {//经纪人入离职--离职
            OperationOverViewStaticActivity.start(mContext, true, mFilterData, 4, "1");
        } else if (tag.equals("open_department")) {//门店开关--开店
            OperationOverViewStaticActivity.start(mContext, true, mFilterData, 3, "0");
        } else if (tag.equals("close_department")) {//门店开关--闭店
            OperationOverViewStaticActivity.start(mContext, true, mFilterData, 3, "1");
        }
    }

    /**
     * Reloads only the sections that read the main date filter. The two charts and the target grid
     * take no main date parameters, so they are not reloaded here.
     */
    private void refreshAll() {
        requestTitle();
        if (mFilterData.agentID == 0)
            requestStatistics();
        requestSwitch();
    }

    /**
     * Fetches the permission list that every section depends on. On success the list is stored and
     * the whole screen is built; on failure only a toast is shown, so no section is configured.
     */
    private void requestPermission() {
        showLoading(getString(R.string.loading));
        Flowable<ApiBaseEntity<ArrayList<StatisticsPermissionBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPermission();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPermissionBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPermissionBean>> arrayListApiBaseEntity) {
                        // Only code 200 counts as success; any other code shows the server
                        // message.
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mPermissionBean = arrayListApiBaseEntity.getData();
                            setPermission();
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Sends only the scope ids and no date, so the header counts do not follow the date chips,
     * even though refreshAll requests them again.
     */
    private void requestTitle() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityTitleBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantityTitleData(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityTitleBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityTitleBean>> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mTitleData = arrayListApiBaseEntity.getData();
                            configTitleData();
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Hides all four slots and their dividers, then shows the first N slots and N-1 dividers for N
     * from 1 to 4. Example: a list of three shows slots one to three and lines one and two. An
     * empty list or one longer than four leaves the header blank.
     */
    private void configTitleData() {
        mLlFirst.setVisibility(View.GONE);
        mLlSecond.setVisibility(View.GONE);
        mLlThird.setVisibility(View.GONE);
        mLlFour.setVisibility(View.GONE);
        mVLineOne.setVisibility(View.GONE);
        mVLineTwo.setVisibility(View.GONE);
        mVLineThree.setVisibility(View.GONE);
        if (mTitleData.size() == 1) {
            mLlFirst.setVisibility(View.VISIBLE);
            mTvFirst.setText(mTitleData.get(0).getCount());
            mTvFirstTitle.setText(mTitleData.get(0).getName());
            // The listener reads mTitleData at click time, so after a refresh it follows the
            // newest list.
            mLlFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(0).getTag());
                }
            });
        } else if (mTitleData.size() == 2) {
            mLlFirst.setVisibility(View.VISIBLE);
            mLlSecond.setVisibility(View.VISIBLE);
            mVLineOne.setVisibility(View.VISIBLE);
            mTvFirst.setText(mTitleData.get(0).getCount());
            mTvFirstTitle.setText(mTitleData.get(0).getName());
            mTvSecond.setText(mTitleData.get(1).getCount());
            mTvSecondTitle.setText(mTitleData.get(1).getName());
            mLlFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(0).getTag());
                }
            });
            mLlSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(1).getTag());
                }
            });
        } else if (mTitleData.size() == 3) {
            mLlFirst.setVisibility(View.VISIBLE);
            mLlSecond.setVisibility(View.VISIBLE);
            mLlThird.setVisibility(View.VISIBLE);
            mVLineOne.setVisibility(View.VISIBLE);
            mVLineTwo.setVisibility(View.VISIBLE);
            mTvFirst.setText(mTitleData.get(0).getCount());
            mTvFirstTitle.setText(mTitleData.get(0).getName());
            mTvSecond.setText(mTitleData.get(1).getCount());
            mTvSecondTitle.setText(mTitleData.get(1).getName());
            mTvThird.setText(mTitleData.get(2).getCount());
            mTvThirdTitle.setText(mTitleData.get(2).getName());
            mLlFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(0).getTag());
                }
            });
            mLlSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(1).getTag());
                }
            });
            mLlThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(2).getTag());
                }
            });
        } else if (mTitleData.size() == 4) {
            mLlFirst.setVisibility(View.VISIBLE);
            mLlSecond.setVisibility(View.VISIBLE);
            mLlThird.setVisibility(View.VISIBLE);
            mLlFour.setVisibility(View.VISIBLE);
            mVLineOne.setVisibility(View.VISIBLE);
            mVLineTwo.setVisibility(View.VISIBLE);
            mVLineThree.setVisibility(View.VISIBLE);
            mTvFirst.setText(mTitleData.get(0).getCount());
            mTvFirstTitle.setText(mTitleData.get(0).getName());
            mTvSecond.setText(mTitleData.get(1).getCount());
            mTvSecondTitle.setText(mTitleData.get(1).getName());
            mTvThird.setText(mTitleData.get(2).getCount());
            mTvThirdTitle.setText(mTitleData.get(2).getName());
            mTvFour.setText(mTitleData.get(3).getCount());
            mTvFourTitle.setText(mTitleData.get(3).getName());
            mLlFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(0).getTag());
                }
            });
            mLlSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(1).getTag());
                }
            });
            mLlThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(2).getTag());
                }
            });
            mLlFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(mTitleData.get(3).getTag());
                }
            });
        }
    }

    /**
     * Maps the header tags city, team, department and agent to the level codes 2, 1, 3 and 4 of
     * the static list screen. Unknown tags do nothing.
     */
    private void headClick(String tag) {
        // The list gets a copy reset to today, so this screen keeps its own dates.
        OperationOverViewFilterData filterData = mFilterData.copy();
        filterData.dateType = DATE_TODAY;
        filterData.startDate = "";
        filterData.endDate = "";
        if (tag.equals("city")) {
            OperationOverViewStaticActivity.start(mContext, filterData, 2);
        } else if (tag.equals("team")) {
            OperationOverViewStaticActivity.start(mContext, filterData, 1);
        } else if (tag.equals("department")) {
            OperationOverViewStaticActivity.start(mContext, filterData, 3);
        } else if (tag.equals("agent")) {
            OperationOverViewStaticActivity.start(mContext, filterData, 4);
        }
    }

    /**
     * Loads the agent entry and departure counts for the switch section. No agent id is sent,
     * because this tab is only offered when no agent is selected.
     */
    private void requestAgentNewAndQuit() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        // When both dates are empty the preset code is sent; otherwise the range is sent as start,
        // space, tilde, space, end. Example: startDate A and endDate B give date_range "A ~ B".
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            map.put("date_type", mFilterData.dateType);
        else
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityTitleBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantityNewlyAgentData(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityTitleBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityTitleBean>> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mAgentNewQuitData = arrayListApiBaseEntity.getData();
                            // The adapter is rebuilt with the fixed FILTER_AGENT code and the
                            // current date type, then attached in place of the previous one.
                            mSwitchRvAdapter = new OperationOverviewSwitchRvAdapter(mContext, FILTER_AGENT, mFilterData.dateType, new OperationOverviewSwitchRvAdapter.OnClickListener() {
                                @Override
                                public void onItemClick(String tag) {
                                    skipToDetail(tag);
                                }
                            });
                            mSwitchRvAdapter.setAgentData(mAgentNewQuitData);
                            mRvSwitch.setAdapter(mSwitchRvAdapter);
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Same flow as the agent request, but it loads store opening and closing counts into a
     * FILTER_STORE adapter.
     */
    private void requestStore() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            map.put("date_type", mFilterData.dateType);
        else
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityServiceHallBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantityNewlyDepartmentData(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityServiceHallBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityServiceHallBean>> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mStoreData = arrayListApiBaseEntity.getData();
                            mSwitchRvAdapter = new OperationOverviewSwitchRvAdapter(mContext, FILTER_STORE, mFilterData.dateType, new OperationOverviewSwitchRvAdapter.OnClickListener() {
                                @Override
                                public void onItemClick(String tag) {
                                    skipToDetail(tag);
                                }
                            });
                            mSwitchRvAdapter.setStoreData(mStoreData);
                            mRvSwitch.setAdapter(mSwitchRvAdapter);
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Unlike the agent and store requests, it sends the agent id, plus an area id fixed at 0.
     */
    private void requestQuantification() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        map.put("agent_id", mFilterData.agentID);
        map.put("area_id", 0);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            map.put("date_type", mFilterData.dateType);
        else
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeIncrementBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeIncrement(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeIncrementBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeIncrementBean> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mQuantificationData = arrayListApiBaseEntity.getData();
                            mSwitchRvAdapter = new OperationOverviewSwitchRvAdapter(mContext, FILTER_QUANTIFICATION, mFilterData.dateType, new OperationOverviewSwitchRvAdapter.OnClickListener() {
                                @Override
                                public void onItemClick(String tag) {
                                    skipToDetail(tag);
                                }
                            });
                            mSwitchRvAdapter.setQuantificationData(mQuantificationData);
                            mRvSwitch.setAdapter(mSwitchRvAdapter);
                        } else {
                            // On an error code, an empty bean is given to the current adapter and
                            // reattached, so the list shows blank figures instead of keeping old
                            // ones.
                            showError(arrayListApiBaseEntity.getMsg());
                            mQuantificationData = new StatisticsPersonnelQuantitativeIncrementBean();
                            mSwitchRvAdapter.setQuantificationData(mQuantificationData);
                            mRvSwitch.setAdapter(mSwitchRvAdapter);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                        // A network failure leads to the same empty-bean fallback as an error
                        // code.
                        mQuantificationData = new StatisticsPersonnelQuantitativeIncrementBean();
                        mSwitchRvAdapter.setQuantificationData(mQuantificationData);
                        mRvSwitch.setAdapter(mSwitchRvAdapter);
                    }
                });
    }

    /**
     * Loads performance and deal figures for the current scope, including the agent, and rebuilds
     * the switch adapter for FILTER_COMMISSION.
     */
    private void requestCommission() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        map.put("agent_id", mFilterData.agentID);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            map.put("date_type", mFilterData.dateType);
        else
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        Flowable<ApiBaseEntity<CommissionReportFormsNewStatisticsBean>> flowable = ApiManager.getApiManager().getApiService().getCommissionReportFormsNewStatistics(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CommissionReportFormsNewStatisticsBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CommissionReportFormsNewStatisticsBean> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mCommissionData = arrayListApiBaseEntity.getData();
                            mSwitchRvAdapter = new OperationOverviewSwitchRvAdapter(mContext, FILTER_COMMISSION, mFilterData.dateType, new OperationOverviewSwitchRvAdapter.OnClickListener() {
                                @Override
                                public void onItemClick(String tag) {
                                    skipToDetail(tag);
                                }
                            });
                            mSwitchRvAdapter.setCommissionData(mCommissionData);
                            mRvSwitch.setAdapter(mSwitchRvAdapter);
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }


    /**
     * Dispatches on mType. A value outside the four filter codes sends no request.
     */
    private void requestSwitch() {
        if (mType == FILTER_COMMISSION) {
            requestCommission();
        } else if (mType == FILTER_QUANTIFICATION) {
            requestQuantification();
        } else if (mType == FILTER_AGENT) {
            requestAgentNewAndQuit();
        } else if (mType == FILTER_STORE) {
            requestStore();
        }

    }

    /**
     * Shows or hides each statistics block by permission and requests data only for the blocks
     * that are visible, so a hidden block costs no network call.
     */
    private void requestStatistics() {
        if (checkPermissionIsOk("operation_stock_data")) {
            mLlStock.setVisibility(View.VISIBLE);
            requestStatisticsIndexStockData();
        } else {
            mLlStock.setVisibility(View.GONE);
        }
        if (checkPermissionIsOk("operation_overview_business_hall")) {
            mLlBusinessHall.setVisibility(View.VISIBLE);
            requestServiceHall();
        } else {
            mLlBusinessHall.setVisibility(View.GONE);
        }
        if (checkPermissionIsOk("operation_personnel_profile")) {
            mLlPersonnelAtters.setVisibility(View.VISIBLE);
            requestAgentSurvey();
        } else {
            mLlPersonnelAtters.setVisibility(View.GONE);
        }
        if (checkPermissionIsOk("operation_star_personnel")) {
            mLlStar.setVisibility(View.VISIBLE);
            requestStar();
        } else {
            mLlStar.setVisibility(View.GONE);
        }
        // The target block needs the objectives permission plus at least one of the six item
        // permissions, so it never appears empty for lack of permissions.
        if (checkPermissionIsOk("operation_objectives_completion")
                && (checkPermissionIsOk("operation_complete_performance_tasks_persons")
                || checkPermissionIsOk("operation_uncomplete_performance_tasks_persons")
                || checkPermissionIsOk("operation_complete_star_qualified_persons")
                || checkPermissionIsOk("operation_uncomplete_star_qualified_persons")
                || checkPermissionIsOk("operation_complete_performance_tasks_stores")
                || checkPermissionIsOk("operation_uncomplete_performance_tasks_stores"))) {
            mLlTarget.setVisibility(View.VISIBLE);
            requestTarget();
        } else {
            mLlTarget.setVisibility(View.GONE);
        }
    }

    /**
     * Turns each returned position and count into a grid cell, in server order.
     */
    private void requestAgentSurvey() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            map.put("date_type", mFilterData.dateType);
        else
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantitySurveyBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantityPersonnelSurveyData(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantitySurveyBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelQuantitySurveyBean>> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mAgentSurveyData = arrayListApiBaseEntity.getData();
                            ArrayList<OperationOverViewData> suverData = new ArrayList<>();
                            for (StatisticsPersonnelQuantitySurveyBean item : mAgentSurveyData) {
                                OperationOverViewData data = new OperationOverViewData();
                                data.title = item.getPosition();
                                data.content = item.getCount();
                                suverData.add(data);
                            }
                            mAdPersonnelAtters.setDatas(suverData);
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Turns each returned name and count into a star grid cell, in server order.
     */
    private void requestStar() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            map.put("date_type", mFilterData.dateType);
        else
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        Flowable<ApiBaseEntity<ArrayList<StatisticsCommissionReportFormsStarUserBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionReportFormsStarUserCount(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsCommissionReportFormsStarUserBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsCommissionReportFormsStarUserBean>> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mStartData = arrayListApiBaseEntity.getData();
                            ArrayList<OperationOverViewData> starData = new ArrayList<>();
                            for (StatisticsCommissionReportFormsStarUserBean item : mStartData) {
                                OperationOverViewData data = new OperationOverViewData();
                                data.title = item.getName();
                                data.content = item.getCount();
                                starData.add(data);
                            }
                            mAdStar.setDatas(starData);
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Builds one cell for each returned hall, with its count and a three-line breakdown placed in
     * the cell's list.
     */
    private void requestServiceHall() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            map.put("date_type", mFilterData.dateType);
        else
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityServiceHallBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantityServiceHallData(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityServiceHallBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityServiceHallBean>> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mServiceHallData = arrayListApiBaseEntity.getData();
                            ArrayList<OperationOverViewData> suverData = new ArrayList<>();
                            for (StatisticsPersonnelQuantityServiceHallBean item : mServiceHallData) {
                                OperationOverViewData data = new OperationOverViewData();
                                data.title = item.getName();
                                data.content = item.getCount();
                                String listStr;
                                // When all three breakdown parts are empty, two blank lines are
                                // used instead, so the cell still takes up line space like one
                                // that has a breakdown.
                                if (StringUtil.isNullOrEmpty(item.getItems().getDirectSales())
                                        && StringUtil.isNullOrEmpty(item.getItems().getLeague())
                                        && StringUtil.isNullOrEmpty(item.getItems().getPartnership()))
                                    listStr = " " + "\n" + " " + "\n";
                                else
                                    listStr = "直营 " + item.getItems().getDirectSales() + "\n"
                                            + "加盟 " + item.getItems().getLeague() + "\n"
                                            + "合伙 " + item.getItems().getPartnership();
                                data.list.add(listStr);
                                suverData.add(data);
                            }
                            mAdBusinessHall.setDatas(suverData);
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Sends the target date type as date_type even when the main filter holds a custom range. Only
     * scope ids and that type are used.
     */
    private void requestTarget() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        map.put("date_type", mTargetDateType);
        Flowable<ApiBaseEntity<StatisticsCommissionReportFormsTaskProgressBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionReportFormsTaskProgress(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsCommissionReportFormsTaskProgressBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsCommissionReportFormsTaskProgressBean> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mTargetData = arrayListApiBaseEntity.getData();
                            ArrayList<OperationOverViewData> TargetData = new ArrayList<>();
                            // Each cell is added only if its own permission passes. The person and
                            // store cells carry the tags that configTarget's click routing
                            // matches, while the star cells get no tag.
                            if (checkPermissionIsOk("operation_complete_performance_tasks_persons")) {
                                OperationOverViewData finshCommissionData = new OperationOverViewData();
                                finshCommissionData.title = "完成业绩任务人数";
                                finshCommissionData.content = mTargetData.getAgentFinishedCount();
                                finshCommissionData.tag = "operation_complete_performance_tasks_persons";
                                TargetData.add(finshCommissionData);
                            }
                            if (checkPermissionIsOk("operation_uncomplete_performance_tasks_persons")) {
                                OperationOverViewData unFinshCommissionData = new OperationOverViewData();
                                unFinshCommissionData.title = "未完成业绩任务人数";
                                unFinshCommissionData.content = mTargetData.getAgentNotFinishedCount();
                                unFinshCommissionData.tag = "operation_uncomplete_performance_tasks_persons";
                                TargetData.add(unFinshCommissionData);

                            }

                            if (checkPermissionIsOk("operation_complete_star_qualified_persons")) {
                                OperationOverViewData starData = new OperationOverViewData();
                                starData.title = "完成星级合格人数";
                                starData.content = mTargetData.getStarFinishedCount();
                                TargetData.add(starData);
                            }
                            if (checkPermissionIsOk("operation_uncomplete_star_qualified_persons")) {
                                OperationOverViewData notStar = new OperationOverViewData();
                                notStar.title = "未完成星级合格人数";
                                notStar.content = mTargetData.getStarNotFinishedCount();
                                TargetData.add(notStar);
                            }
                            if (checkPermissionIsOk("operation_complete_performance_tasks_stores")) {
                                OperationOverViewData storeData = new OperationOverViewData();
                                storeData.title = "完成业绩任务门店数";
                                storeData.content = mTargetData.getDepartmentFinishedCount();
                                storeData.tag = "operation_complete_performance_tasks_stores";
                                TargetData.add(storeData);
                            }
                            if (checkPermissionIsOk("operation_uncomplete_performance_tasks_stores")) {
                                OperationOverViewData notStore = new OperationOverViewData();
                                notStore.title = "未完成业绩任务门店数";
                                notStore.content = mTargetData.getDepartmentNotFinishedCount();
                                notStore.tag = "operation_uncomplete_performance_tasks_stores";
                                TargetData.add(notStore);
                            }

                            // Replaces the grid's items with the permitted cells, in the fixed
                            // order above.
                            mAdTarget.setDatas(TargetData);
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Sends only the city id and the date, so team and department selections do not narrow the
     * stock figures.
     */
    private void requestStatisticsIndexStockData() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate))
            map.put("date_type", mFilterData.dateType);
        else
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        Flowable<ApiBaseEntity<StatisticsIndexStockData>> flowable = ApiManager.getApiManager().getApiService().getStatisticsIndexStockData(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsIndexStockData>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsIndexStockData> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mStatisticsIndexStockData = arrayListApiBaseEntity.getData();
                            // Always six cells in the fixed order sale, rent, exclusive, key,
                            // survey and VR, whatever the response holds.
                            ArrayList<OperationOverViewData> suverData = new ArrayList<>();
                            OperationOverViewData data = new OperationOverViewData();
                            data.title = "二手房数";
                            data.content = mStatisticsIndexStockData.getSaleCount();
                            suverData.add(data);
                            data = new OperationOverViewData();
                            data.title = "租房数";
                            data.content = mStatisticsIndexStockData.getRentCount();
                            suverData.add(data);
                            data = new OperationOverViewData();
                            data.title = "独家房数";
                            data.content = mStatisticsIndexStockData.getExclusiveCount();
                            suverData.add(data);
                            data = new OperationOverViewData();
                            data.title = "钥匙房数";
                            data.content = mStatisticsIndexStockData.getKeyCount();
                            suverData.add(data);
                            data = new OperationOverViewData();
                            data.title = "勘察房";
                            data.content = mStatisticsIndexStockData.getSurveyCount();
                            suverData.add(data);
                            data = new OperationOverViewData();
                            data.title = "VR房数";
                            data.content = mStatisticsIndexStockData.getVrCount();
                            suverData.add(data);

                            mAdStock.setDatas(suverData);
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Loads the first chart for the current scope. Instead of the date filter it sends the
     * radio-selected cost_proportion_type.
     */
    private void requestChartCommission() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        map.put("agent_id", mFilterData.agentID);
        map.put("cost_proportion_type", mChartCommissionDateType);

        Flowable<ApiBaseEntity<CostProportionByQuantityBean>> flowable;
        // Any trend type other than TREND_SHEET or TREND_SIGN, including TREND_ACTUAL, uses the
        // actual-commission endpoint.
        if (mChartTrendType == TREND_SHEET)
            flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionReportFormsCostProportionByQuantity(map);
        else if (mChartTrendType == TREND_SIGN)
            flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionReportFormsCostProportionByContractCommission(map);
        else
            flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionReportFormsCostProportionByActualCommission(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CostProportionByQuantityBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CostProportionByQuantityBean> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mCommissionChartBean = arrayListApiBaseEntity.getData();
                            configChart();
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Loads the second chart for the current scope and tab, with the second radio button's
     * cost_proportion_type.
     */
    private void requestChartOther() {
        // Hidden until configOtherChart's finish callback shows it again, so a stale chart never
        // stays visible during reloads.
        mWebOhter.setVisibility(View.INVISIBLE);
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        map.put("agent_id", mFilterData.agentID);
        map.put("cost_proportion_type", mChartOtherDateType);

        Flowable<ApiBaseEntity<CostProportionByQuantityBean>> flowable;
        // Any type not matched above, including OTHER_STORE, uses the department trend endpoint.
        if (mChartOtherType == OTHER_ADD_HOUSE)
            flowable = ApiManager.getApiManager().getApiService().getStatisticsQuantitativeHouseTendency(map);
        else if (mChartOtherType == OTHER_ADD_CUSTOMER)
            flowable = ApiManager.getApiManager().getApiService().getStatisticsQuantitativeCustomerTendency(map);
        else if (mChartOtherType == OTHER_SEE)
            flowable = ApiManager.getApiManager().getApiService().getStatisticsQuantitativeHouseSeeTendency(map);
        else if (mChartOtherType == OTHER_AGENT)
            flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantityTrendAgentData(map);
        else
            flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantityTrendDepartmentData(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CostProportionByQuantityBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CostProportionByQuantityBean> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mOtherChartBean = arrayListApiBaseEntity.getData();
                            configOtherChart();
                        } else {
                            showError(arrayListApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

}
