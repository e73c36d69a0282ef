/*
 * Shows a dashboard of property-sales report figures: a grid of new-house counts, a grid of ten
 * other counts, rows of totals, and pie and bar charts drawn in WebViews. The filter state (scope
 * type and id, raw begin/end selection, region ids and names) comes from the arguments, setData or
 * a broadcast. initTimeType turns that state into request parameters before each fetch. Six
 * endpoints are queried, one alone and five in sequence, and each response goes to a setter by its
 * data type. Each setter stores the chart values in fields first and then reloads the chart page,
 * whose onPageFinished reads those fields and passes them to the page's load_data function.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.PerformanceRankingActivity;
import com.norvetec.zhf_obj.adatper.my.HomeAdapter;
import com.norvetec.zhf_obj.bean.HomeStatisticsBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportAchievementBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportCommissionBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclAndSinceBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseStatsBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSellStatsBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 新版本董事长与管理报表
 */
public class NewChairManReportFragment extends ReloadEveryTimeFragment {

    /**
     * Pie-chart WebViews. webview1 draws the dealcommission split and webview2 the accountmoney
     * split, both from setCommissionBean; webview3 draws the webView3_ fields through the same
     * template.
     */
    @BindView(R.id.webview1)
    WebView mWebview1;
    @BindView(R.id.webview2)
    WebView mWebview2;
    @BindView(R.id.webview3)
    WebView mWebview3;
    /**
     * recyclerView_new holds the new-house counts from getChairManReportNewHouseStats;
     * recyclerView_old holds the ten counts taken from the old-house stats response in
     * getChairManReport.
     */
    @BindView(R.id.recyclerView_new)
    RecyclerView mRecyclerViewNew;
    @BindView(R.id.recyclerView_old)
    RecyclerView mRecyclerViewOld;
    /**
     * Three rows of three figures, each row filled by setExclAndSinceBean from a different group
     * of getters.
     */
    @BindView(R.id.tv_left_count)
    TextView mTvLeftCount;
    @BindView(R.id.tv_middle_count)
    TextView mTvMiddleCount;
    @BindView(R.id.tv_right_count)
    TextView mTvRightCount;
    @BindView(R.id.tv_left_count1)
    TextView mTvLeftCount1;
    @BindView(R.id.tv_middle_count1)
    TextView mTvMiddleCount1;
    @BindView(R.id.tv_right_count1)
    TextView mTvRightCount1;
    @BindView(R.id.tv_left_count2)
    TextView mTvLeftCount2;
    @BindView(R.id.tv_middle_count2)
    TextView mTvMiddleCount2;
    @BindView(R.id.tv_right_count2)
    TextView mTvRightCount2;
    /**
     * Bar charts 1 to 4 show pendingmoney, agreecommission, completecommission and
     * disagreecommission in that order, all filled by setAchievementBean.
     */
    @BindView(R.id.webview_bar_1)
    WebView mWebviewBar1;
    @BindView(R.id.webview_bar_2)
    WebView mWebviewBar2;
    @BindView(R.id.webview_bar_3)
    WebView mWebviewBar3;
    @BindView(R.id.webview_bar_4)
    WebView mWebviewBar4;
    /**
     * Clickable block that opens the performance detail list; see onViewClicked.
     */
    @BindView(R.id.ll_outstanding_count)
    LinearLayout mLlOutstandingCount;
    @BindView(R.id.tv_left_count3)
    TextView mTvLeftCount3;
    @BindView(R.id.ll_yet_count)
    LinearLayout mLlYetCount;
    @BindView(R.id.tv_right_count3)
    TextView mTvRightCount3;
    /**
     * Summary labels above the four achievement bar charts, set in setAchievementBean from each
     * group's total.
     */
    @BindView(R.id.tv_open_order_count)
    TextView mTvOpenOrderCount;
    @BindView(R.id.tv_outstanding_count)
    TextView mOutstandingCount;
    /**
     * Produced by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding sets
     * the bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_closed_account)
    TextView mClosedCount;
    @BindView(R.id.tv_recon_outstanding_count)
    TextView mReconOutstandingCount;
    /**
     * Commission totals written by setCommissionBean from the new-house commission and the two
     * commission groups' totals.
     */
    @BindView(R.id.total_sale_new_count)
    TextView mTotalSaleNewCount;
    @BindView(R.id.total_sale_old_count)
    TextView mTotalSaleOldCount;
    @BindView(R.id.total_sale_paid_count)
    TextView mTotalSalePaidCount;
    @BindView(R.id.total_sale_pastrecords_count)
    TextView mTotalSalePastreCount;

    /**
     * Besides the pull-to-refresh gesture, the request callbacks test this field for null to tell
     * whether the views are still bound.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Bar charts 5 and 6 show the per-category sell count and sell area from setSellStatsBean,
     * drawn in a different colour from bars 1 to 4.
     */
    @BindView(R.id.webview_bar_5)
    WebView mWebviewBar5;
    @BindView(R.id.webview_bar_6)
    WebView mWebviewBar6;
    @BindView(R.id.tv_sell_count)
    TextView mSellCount;
    @BindView(R.id.tv_sell_area)
    TextView mSellArea;
    /**
     * Opens the performance ranking screen with mRankListId.
     */
    @BindView(R.id.tv_ranklist)
    TextView mTvRankList;

    /**
     * Set in onAttach; used for inflating the layout, showing toasts and starting the detail
     * activities.
     */
    private Context mContext;

    /**
     * Bundle key for the province id, shared by both newInstance overloads and onCreate.
     */
    private static final String PROVINCE = "province";

    /**
     * Computed request times. initTimeType derives them from mBeginTime and mEndTime, and they are
     * sent as start_time and end_time.
     */
    private String mSearchStartTime = "";
    private String mSearchEndTime = "";
    /**
     * Raw time selection: a date string, a quarter label such as 第二季度, or a label containing 本周.
     * initTimeType interprets it.
     */
    private String mEndTime;
    private String mBeginTime;
    /**
     * Region, team and store filters. They are forwarded only to NewChairManCountActivity; the
     * report requests themselves send mType and mId instead.
     */
    private int mProvinceId = 0;
    private int mCityId = 0;
    private int mAreaId = 0;
    private int mTeamId = 0;
    private int mStoreId = 0;
    /**
     * Default labels. Whenever arguments exist, onCreate replaces them with Bundle.getString
     * results, which are null for keys the single-argument newInstance never puts.
     */
    private String mProvinceName = "全部省份";
    private String mCityName = "城市";
    private String mAreaName = "区域";
    private String mTeamName = "团队";
    private String mStoreName = "门店";
    /**
     * Bundle keys for scope type, scope id, the two raw times and the rank-list id.
     */
    private static final String TYPE = "type";
    private static final String ID = "id";
    private static final String START_TIME = "start_time";
    private static final String END_TIME = "end_time";
    private static final String RANKLIST = "ranklist";

    /**
     * Sent to every report endpoint as type and scope_id.
     */
    private int mType;
    private String mId;

    /**
     * Pie slice values by chart. The onPageFinished callbacks read them only when the chart page
     * finishes loading, so they must be assigned before the WebView is loaded.
     */
    private float webView1_Houserent = 0, webView1_Shoprent = 0, webView1_Officerent = 0, webView1_Housesale = 0;
    private float webView2_Houserent = 0, webView2_Shoprent = 0, webView2_Officerent = 0, webView2_Housesale = 0;
    private float webView3_Houserent = 0, webView3_Shoprent = 0, webView3_Officerent = 0, webView3_Housesale = 0;

    /**
     * Bar values for the five categories in chart order: new house, resale, house rent, shop rent,
     * office rent.
     */
    private float webViewBar1_Newhouse = 0, webViewBar1_Housesell = 0, webViewBar1_Houserent = 0, webViewBar1_Shoprent = 0, webViewBar1_Officerent = 0;
    private float webViewBar2_Newhouse = 0, webViewBar2_Housesell = 0, webViewBar2_Houserent = 0, webViewBar2_Shoprent = 0, webViewBar2_Officerent = 0;
    private float webViewBar3_Newhouse = 0, webViewBar3_Housesell = 0, webViewBar3_Houserent = 0, webViewBar3_Shoprent = 0, webViewBar3_Officerent = 0;
    private float webViewBar4_Newhouse = 0, webViewBar4_Housesell = 0, webViewBar4_Houserent = 0, webViewBar4_Shoprent = 0, webViewBar4_Officerent = 0;

    /**
     * Bars 5 and 6 use the same five categories, filled from the sell-stats lists at indexes 0 to
     * 4.
     */
    private float webViewBar5_Newhouse = 0, webViewBar5_Housesell = 0, webViewBar5_Houserent = 0, webViewBar5_Shoprent = 0, webViewBar5_Officerent = 0;
    private float webViewBar6_Newhouse = 0, webViewBar6_Housesell = 0, webViewBar6_Houserent = 0, webViewBar6_Shoprent = 0, webViewBar6_Officerent = 0;

    /**
     * Unit strings spliced into the JavaScript literal inside single quotes next to each pie
     * value.
     */
    private String webView1_HouserentUnit, webView1_ShoprentUnit, webView1_OfficerentUnit, webView1_HousesaleUnit;
    private String webView2_HouserentUnit, webView2_ShoprentUnit, webView2_OfficerentUnit, webView2_HousesaleUnit;
    private String webView3_HouserentUnit, webView3_ShoprentUnit, webView3_OfficerentUnit, webView3_HousesaleUnit;

    /**
     * Two managers are needed because a RecyclerView LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    private GridLayoutManager mGridLayoutManager;//GridLayout布局管理器
    private GridLayoutManager mGridLayoutManager2;//GridLayout布局管理器

    /**
     * The adapters are built over these lists. The loaders clear and refill them, then call
     * notifyDataSetChanged so the grids redraw.
     */
    private ArrayList<HomeStatisticsBean> mNewHouseStatisticsList = new ArrayList<>();//数据集合
    private ArrayList<HomeStatisticsBean> mOldHouseStatisticsList = new ArrayList<>();//数据集合
    private HomeAdapter mNewHouseAdapter;//adpter
    private HomeAdapter mOldHouseAdapter;//adpter

    /**
     * Cell labels indexed by the position of each value in the server's integer array, so that
     * array must not have more than six entries.
     */
    private String[] mNewTitles = {"未报备", "已报备", "已带看", "已预约", "已成交", "已签约"};
    /**
     * Label order matches the typeCild numbering used when an old-house cell is tapped;
     * getChairManReport remaps the server array into this order.
     */
    private String[] mOldTitles = {"房源数", "客源数", "带看", "独家", "成交", "钥匙", "预约带看", "诚意金", "房跟", "客跟"};
    /**
     * Sent as time_type: "2" when the begin selection contains 本周, otherwise empty.
     */
    private String mTimeType = "";
    /**
     * First two arguments to NewChairManCountActivity.start. HOUSETYPE_PERFORMANCE_OUT shares the
     * value 1 with HOUSETYPE_NEW but fills the sub-type slot, not the type slot.
     */
    private static final int HOUSETYPE_NEW = 1;
    private static final int HOUSETYPE_PERFORMANCE = 2;
    private static final int HOUSETYPE_PERFORMANCE_OUT = 1;
    private static final String IS_LOADING = "isLoading";
    /**
     * canExcute stays true until onCreateView first runs, which blocks setUserVisibleHint from
     * loading early. isFirstExcute limits that visibility-driven load to the first time the
     * fragment becomes visible.
     */
    public boolean canExcute = true;
    public boolean isFirstExcute = true;

    /**
     * Writes the filter fields directly without touching the arguments or starting a request. If
     * it is called before onCreate and arguments exist, onCreate overwrites these values.
     */
    public void setData(String start, String end, int type, String id, int provinceId, String province, int cityId, String city, int areaId, String areaName, int teamId, String teamName, int sellStoreId, String sellStoreName,int mRankListId) {
        mBeginTime = start;
        mEndTime = end;
        mProvinceId = provinceId;
        mProvinceName = province;
        mCityId = cityId;
        mCityName = city;
        mAreaId = areaId;
        mAreaName = areaName;
        mTeamId = teamId;
        mTeamName = teamName;
        mStoreId = sellStoreId;
        mStoreName = sellStoreName;
        mType = type;
        mId = id;
        this.mRankListId = mRankListId;
    }

    private UserEntity mUser = UserInfo.getInstance().getUserInfo(mContext);

    /**
     * Puts only the province id. onCreate still reads every other key, so ids fall back to 0,
     * names and times to null, and mRankListId keeps its current value.
     */
    public static NewChairManReportFragment newInstance(int param1) {
        NewChairManReportFragment fragment = new NewChairManReportFragment();
        Bundle args = new Bundle();
        args.putInt(PROVINCE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each key written here must match the literal read back in onCreate, for example "CityId" and
     * "StoreName".
     */
    public static NewChairManReportFragment newInstance(String start, String end, int type, String id, int provinceId, String province, int cityId, String city, int areaId, String areaName, int teamId, String teamName, int sellStoreId, String sellStoreName, int mRankListId) {
        NewChairManReportFragment fragment = new NewChairManReportFragment();
        Bundle args = new Bundle();
        args.putInt(PROVINCE, provinceId);
        args.putString("ProvinceName", province);
        args.putInt("CityId", cityId);
        args.putString("CityName", city);
        args.putInt("AreaId", areaId);
        args.putString("AreaName", areaName);
        args.putInt("TeamId", teamId);
        args.putString("TeamName", teamName);
        args.putInt("StoreId", sellStoreId);
        args.putString("StoreName", sellStoreName);
        args.putInt(TYPE, type);
        args.putString(ID, id);
        args.putString(START_TIME, start);
        args.putString(END_TIME, end);
        args.putInt(RANKLIST, mRankListId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments are recreated through this no-argument constructor, so all state must travel in
     * the arguments Bundle.
     */
    public NewChairManReportFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the host context for later use by inflation, toasts and activity starts.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Restores all filter state from the arguments written by newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProvinceId = getArguments().getInt(PROVINCE, 0);
            mProvinceName = getArguments().getString("ProvinceName");
            mCityId = getArguments().getInt("CityId", 0);
            mCityName = getArguments().getString("CityName");
            mAreaId = getArguments().getInt("AreaId", 0);
            mAreaName = getArguments().getString("AreaName");
            mTeamId = getArguments().getInt("TeamId", 0);
            mTeamName = getArguments().getString("TeamName");
            mStoreId = getArguments().getInt("StoreId", 0);
            mStoreName = getArguments().getString("StoreName");
            mType = getArguments().getInt(TYPE, 0);
            mId = getArguments().getString(ID);
            // The rank-list ID is restored from arguments when present, and otherwise keeps its
            // current value.
            mRankListId = getArguments().getInt(RANKLIST, mRankListId);
            // A missing time key yields null, which initTimeType treats like an empty selection.
            mBeginTime = getArguments().getString(START_TIME);
            mEndTime = getArguments().getString(END_TIME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and stored in the inherited child field, after which the base
        // class's onCreateView builds the view that is returned.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_newchair_man_report, null);
        // Binding must come before initRecyclerView and the loaders, since they use the bound
        // views.
        unbinder = ButterKnife.bind(this, child);
        initRecyclerView(child);
        // On the first view creation, canExcute is cleared and the current visibility hint is
        // replayed. If the fragment is already visible and isFirstExcute is still set,
        // setUserVisibleHint shows the loading indicator and fetches.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
        // Both loaders also run on every view creation, independent of the visibility gate above.
        getChairManReportNewHouseStats();
        getChairManReport();
        initRefreshLayout();
        // child is assigned before delegating here, and whatever the base class returns becomes
        // this fragment's view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        // Sets spinner colours and wires the pull gesture to the two loaders.
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-runs both loaders; the callbacks clear the refreshing state when
                // responses arrive or fail.
                showListLoading();
                getChairManReportNewHouseStats();
                getChairManReport();
            }
        });
    }

    /**
     * 初始化RecyclerView 使用GridLayoutManager布局
     */
    private void initRecyclerView(View view) {
        // Three columns: the six new-house cells fill two rows, and the ten old-house cells fill
        // rows of 3, 3, 3 and 1.
        mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mGridLayoutManager2 = new GridLayoutManager(getContext(), 3);
        // Default lists make the grids show placeholder cells before the first response arrives.
        mNewHouseStatisticsList = HomeStatisticsBean.getNewHouseStatsDefaultList();
        mNewHouseAdapter = new HomeAdapter(R.layout.chair_man_recycler_item_layout, mNewHouseStatisticsList);
        mOldHouseStatisticsList = HomeStatisticsBean.getOldHouseStatsDefaultList();
        mOldHouseAdapter = new HomeAdapter(R.layout.chair_man_recycler_item_layout, mOldHouseStatisticsList);
        mRecyclerViewNew.setLayoutManager(mGridLayoutManager);
        mRecyclerViewNew.setAdapter(mNewHouseAdapter);
        mRecyclerViewOld.setLayoutManager(mGridLayoutManager2);
        mRecyclerViewOld.setAdapter(mOldHouseAdapter);

        mNewHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is zero-based, so tapping the third cell (已带看) opens the new-house
                // count list with sub-type 3.
                NewChairManCountActivity.start(mContext, HOUSETYPE_NEW, position + 1, mProvinceId, mProvinceName, mCityId, mCityName, mAreaId, mAreaName, mTeamId, mTeamName, mStoreId, mStoreName, mType, mId, mBeginTime, mEndTime);
            }
        });

        mOldHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Old-house cells always use type 3. Tapping position 4 (成交) gives typeCild 5,
                // following the displayed order rather than the server's array order.
                int type = 3;
                // typeCild 1总房源 2总客源 3带看 4独家 5成交  6钥匙  7预约带看 8诚意金  9房跟 10客跟
                int typeCild = position + 1;

                NewChairManCountActivity.start(mContext, type, typeCild, mProvinceId, mProvinceName, mCityId, mCityName, mAreaId, mAreaName, mTeamId, mTeamName, mStoreId, mStoreName, mType, mId, mBeginTime, mEndTime);


            }
        });

    }

    /**
     * 初始化 WebView
     */
    private void initWebView() {
        // Runs every time commission data arrives. Reloading the asset makes onPageFinished fire
        // again with the updated field values.
        WebSettings webSettings1 = mWebview1.getSettings();
        WebSettings webSettings2 = mWebview2.getSettings();
        WebSettings webSettings3 = mWebview3.getSettings();

        // JavaScript must be enabled because the chart is drawn by calling load_data through a
        // javascript: URL.
        webSettings1.setJavaScriptEnabled(true);
        webSettings2.setJavaScriptEnabled(true);
        webSettings3.setJavaScriptEnabled(true);

        // A wide viewport with overview mode scales the chart page to fit the WebView width.
        webSettings1.setUseWideViewPort(true);
        webSettings1.setLoadWithOverviewMode(true);
        webSettings2.setUseWideViewPort(true);
        webSettings2.setLoadWithOverviewMode(true);
        webSettings3.setUseWideViewPort(true);
        webSettings3.setLoadWithOverviewMode(true);

        // The client must be set before loadUrl below so that this page's load is seen by
        // onPageFinished.
        mWebview1.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Any navigation stays inside this WebView; returning true tells the WebView the
                // load has already been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 调用 js 中的 load_data() 函数，为画图传入数据
                String StringArray = "['#FFD138','#77D99C','#DBD1F6','#74B9F2']";
                // Builds a JavaScript array of four slices in the order resale, office rent, shop
                // rent, house rent, matching the four colours by position. A float value of 12.5
                // is written as 12.5, and a null unit becomes the text null inside quotes.
                String dataItem = "[{\n" +
                        "            name: '二手房售',\n" +
                        "            value: " + webView1_Housesale + ",\n" +
                        "            unit: '" + webView1_HousesaleUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '写字楼租',\n" +
                        "            value: " + webView1_Officerent + ",\n" +
                        "            unit: '" + webView1_OfficerentUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '商铺租',\n" +
                        "            value: " + webView1_Shoprent + ",\n" +
                        "            unit: '" + webView1_ShoprentUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '住宅租',\n" +
                        "            value: " + webView1_Houserent + ",\n" +
                        "            unit: '" + webView1_HouserentUnit + "'\n" +
                        "            }]";
                // The call passes the slice array, the constant 210 and the colour array, for
                // example javascript:load_data([{name: '二手房售', value: 0.0, unit: '…'},
                // …],210,['#FFD138',…]);.
                String call = "javascript:load_data(" + dataItem + ",210," + StringArray + ");";
                view.loadUrl(call);
            }
        });
        // Loading the local ECharts pie page is what eventually triggers onPageFinished and the
        // load_data call.
        mWebview1.loadUrl("file:///android_asset/html/echart-pie.html");


        // Same pie setup as webview1, reading the webView2_ fields filled from accountmoney.
        mWebview2.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 调用 js 中的 load_data() 函数，为画图传入数据
                String StringArray = "['#FFD138','#77D99C','#DBD1F6','#74B9F2']";
                String dataItem = "[{\n" +
                        "            name: '二手房售',\n" +
                        "            value: " + webView2_Housesale + ",\n" +
                        "            unit: '" + webView2_HousesaleUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '写字楼租',\n" +
                        "            value: " + webView2_Officerent + ",\n" +
                        "            unit: '" + webView2_OfficerentUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '商铺租',\n" +
                        "            value: " + webView2_Shoprent + ",\n" +
                        "            unit: '" + webView2_ShoprentUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '住宅租',\n" +
                        "            value: " + webView2_Houserent + ",\n" +
                        "            unit: '" + webView2_HouserentUnit + "'\n" +
                        "            }]";
                String call = "javascript:load_data(" + dataItem + ",210," + StringArray + ");";
                view.loadUrl(call);
            }
        });
        mWebview2.loadUrl("file:///android_asset/html/echart-pie.html");


        // Same pie setup again, reading the webView3_ fields.
        mWebview3.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 调用 js 中的 load_data() 函数，为画图传入数据
                String StringArray = "['#FFD138','#77D99C','#DBD1F6','#74B9F2']";
                String dataItem = "[{\n" +
                        "            name: '二手房售',\n" +
                        "            value: " + webView3_Housesale + ",\n" +
                        "            unit: '" + webView3_HousesaleUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '写字楼租',\n" +
                        "            value: " + webView3_Officerent + ",\n" +
                        "            unit: '" + webView3_OfficerentUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '商铺租',\n" +
                        "            value: " + webView3_Shoprent + ",\n" +
                        "            unit: '" + webView3_ShoprentUnit + "'\n" +
                        "            }, {\n" +
                        "            name: '住宅租',\n" +
                        "            value: " + webView3_Houserent + ",\n" +
                        "            unit: '" + webView3_HouserentUnit + "'\n" +
                        "            }]";
                String call = "javascript:load_data(" + dataItem + ",210," + StringArray + ");";
                view.loadUrl(call);
            }
        });
        mWebview3.loadUrl("file:///android_asset/html/echart-pie.html");
    }

    /**
     * Sets up bars 1 to 4 with one colour. Each bar array lists the five categories in the same
     * order, so chart positions line up across all four charts.
     */
    private void initWebView_Bar() {
        WebSettings webSettings1 = mWebviewBar1.getSettings();
        webSettings1.setJavaScriptEnabled(true);
        webSettings1.setUseWideViewPort(true);
        webSettings1.setLoadWithOverviewMode(true);
        mWebviewBar1.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Values are appended straight from float fields, so 3f renders as 3.0. Each item
                // has a name and a value but no unit, unlike the pie template.
                String dataItem = "[{" +
                        "    name: '一手房'," +
                        "    value: " + webViewBar1_Newhouse + "" +
                        "  }, {" +
                        "    name: '二手房售'," +
                        "    value: " + webViewBar1_Housesell + "" +
                        "  }, {" +
                        "    name: '住宅租'," +
                        "    value: " + webViewBar1_Houserent + "" +
                        "  }, {" +
                        "    name: '商铺租'," +
                        "    value: " + webViewBar1_Shoprent + "" +
                        "  }, {" +
                        "    name: '写字楼租'," +
                        "    value: " + webViewBar1_Officerent + "" +
                        "  }]";
                // Passes the item array, the constant 210 and a single colour string to the bar
                // page's load_data.
                String call = "javascript:load_data(" + dataItem + ",210,'#74B9F2')";
                view.loadUrl(call);
            }
        });
        // The client is set before the load so onPageFinished sees the new values. The three
        // sections below repeat this for bars 2, 3 and 4.
        mWebviewBar1.loadUrl("file:///android_asset/html/echart-bar.html");

        WebSettings webSettings2 = mWebviewBar2.getSettings();
        webSettings2.setJavaScriptEnabled(true);
        webSettings2.setUseWideViewPort(true);
        webSettings2.setLoadWithOverviewMode(true);
        mWebviewBar2.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String dataItem = "[{" +
                        "    name: '一手房'," +
                        "    value: " + webViewBar2_Newhouse + "" +
                        "  }, {" +
                        "    name: '二手房售'," +
                        "    value: " + webViewBar2_Housesell + "" +
                        "  }, {" +
                        "    name: '住宅租'," +
                        "    value: " + webViewBar2_Houserent + "" +
                        "  }, {" +
                        "    name: '商铺租'," +
                        "    value: " + webViewBar2_Shoprent + "" +
                        "  }, {" +
                        "    name: '写字楼租'," +
                        "    value: " + webViewBar2_Officerent + "" +
                        "  }]";
                String call = "javascript:load_data(" + dataItem + ",210,'#74B9F2')";
                view.loadUrl(call);
            }
        });
        mWebviewBar2.loadUrl("file:///android_asset/html/echart-bar.html");

        WebSettings webSettings3 = mWebviewBar3.getSettings();
        webSettings3.setJavaScriptEnabled(true);
        webSettings3.setUseWideViewPort(true);
        webSettings3.setLoadWithOverviewMode(true);
        mWebviewBar3.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String dataItem = "[{" +
                        "    name: '一手房'," +
                        "    value: " + webViewBar3_Newhouse + "" +
                        "  }, {" +
                        "    name: '二手房售'," +
                        "    value: " + webViewBar3_Housesell + "" +
                        "  }, {" +
                        "    name: '住宅租'," +
                        "    value: " + webViewBar3_Houserent + "" +
                        "  }, {" +
                        "    name: '商铺租'," +
                        "    value: " + webViewBar3_Shoprent + "" +
                        "  }, {" +
                        "    name: '写字楼租'," +
                        "    value: " + webViewBar3_Officerent + "" +
                        "  }]";
                String call = "javascript:load_data(" + dataItem + ",210,'#74B9F2')";
                view.loadUrl(call);
            }
        });
        mWebviewBar3.loadUrl("file:///android_asset/html/echart-bar.html");

        WebSettings webSettings4 = mWebviewBar4.getSettings();
        webSettings4.setJavaScriptEnabled(true);
        webSettings4.setUseWideViewPort(true);
        webSettings4.setLoadWithOverviewMode(true);
        mWebviewBar4.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String dataItem = "[{" +
                        "    name: '一手房'," +
                        "    value: " + webViewBar4_Newhouse + "" +
                        "  }, {" +
                        "    name: '二手房售'," +
                        "    value: " + webViewBar4_Housesell + "" +
                        "  }, {" +
                        "    name: '住宅租'," +
                        "    value: " + webViewBar4_Houserent + "" +
                        "  }, {" +
                        "    name: '商铺租'," +
                        "    value: " + webViewBar4_Shoprent + "" +
                        "  }, {" +
                        "    name: '写字楼租'," +
                        "    value: " + webViewBar4_Officerent + "" +
                        "  }]";
                String call = "javascript:load_data(" + dataItem + ",210,'#74B9F2')";
                view.loadUrl(call);
            }
        });
        mWebviewBar4.loadUrl("file:///android_asset/html/echart-bar.html");
    }

    /**
     * Sets up bars 5 and 6 for the sell statistics. They use the same template as initWebView_Bar
     * but a purple colour, and run again each time setSellStatsBean is called.
     */
    private void initWebView_SellBar() {
        WebSettings webSettings1 = mWebviewBar5.getSettings();
        webSettings1.setJavaScriptEnabled(true);
        webSettings1.setUseWideViewPort(true);
        webSettings1.setLoadWithOverviewMode(true);
        mWebviewBar5.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String dataItem = "[{" +
                        "    name: '一手房'," +
                        "    value: " + webViewBar5_Newhouse + "" +
                        "  }, {" +
                        "    name: '二手房售'," +
                        "    value: " + webViewBar5_Housesell + "" +
                        "  }, {" +
                        "    name: '住宅租'," +
                        "    value: " + webViewBar5_Houserent + "" +
                        "  }, {" +
                        "    name: '商铺租'," +
                        "    value: " + webViewBar5_Shoprent + "" +
                        "  }, {" +
                        "    name: '写字楼租'," +
                        "    value: " + webViewBar5_Officerent + "" +
                        "  }]";
                // The colour argument '#C0ADFB' is what separates the sell charts from the
                // achievement charts.
                String call = "javascript:load_data(" + dataItem + ",210,'#C0ADFB')";
                view.loadUrl(call);
            }
        });
        mWebviewBar5.loadUrl("file:///android_asset/html/echart-bar.html");

        // Bar 6 repeats bar 5's setup, reading the webViewBar6_ area values.
        WebSettings webSettings2 = mWebviewBar6.getSettings();
        webSettings2.setJavaScriptEnabled(true);
        webSettings2.setUseWideViewPort(true);
        webSettings2.setLoadWithOverviewMode(true);
        mWebviewBar6.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String dataItem = "[{" +
                        "    name: '一手房'," +
                        "    value: " + webViewBar6_Newhouse + "" +
                        "  }, {" +
                        "    name: '二手房售'," +
                        "    value: " + webViewBar6_Housesell + "" +
                        "  }, {" +
                        "    name: '住宅租'," +
                        "    value: " + webViewBar6_Houserent + "" +
                        "  }, {" +
                        "    name: '商铺租'," +
                        "    value: " + webViewBar6_Shoprent + "" +
                        "  }, {" +
                        "    name: '写字楼租'," +
                        "    value: " + webViewBar6_Officerent + "" +
                        "  }]";
                String call = "javascript:load_data(" + dataItem + ",210,'#C0ADFB')";
                view.loadUrl(call);
            }
        });
        mWebviewBar6.loadUrl("file:///android_asset/html/echart-bar.html");
    }

    /**
     * Loading here is driven by onCreateView, setUserVisibleHint, refresh and the update
     * broadcast, not by this hook.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Passed to PerformanceRankingActivity. It stays 0 unless setData or the RANKLIST argument
     * provides a value.
     */
    private int mRankListId = 0;

    /**
     * 报表新房统计
     */
    public void getChairManReportNewHouseStats() {
        // initTimeType must run first so the parameters reflect the current begin/end selection.
        // Example: with begin 第一季度 and end 第二季度, start_time and end_time become the bounds
        // returned by TimeUtils.getCurrQuarter.
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mType);
        parmas.put("scope_id", mId);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);

        // Expects a list of integers, one per new-house stage, in the same order as mNewTitles.
        Flowable<ApiBaseEntity<ArrayList<Integer>>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportNewHouseStats(parmas);
        // Subscribes on a new thread and observes on the main thread, so onSuccess can touch views
        // directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<Integer>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<Integer>> entity) {
                        // A null refresh layout means onDestroyView has already unbound the views,
                        // so only the loading indicator is dismissed.
                        if (mSwipeRefreshLayout == null) {
                            dismissLoading();
                            return;
                        }
                        // Only code 200 refreshes the grid; any other code shows the server
                        // message as a toast.
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<Integer> data = entity.getData();
                            mNewHouseStatisticsList.clear();
                            // Each integer becomes one cell titled by its index; for example a
                            // first value of 3 shows "3" under 未报备.
                            for (int i = 0; i < data.size(); i++) {
                                HomeStatisticsBean bean = new HomeStatisticsBean(data.get(i).toString(), mNewTitles[i]);
                                mNewHouseStatisticsList.add(bean);
                            }
                            mNewHouseAdapter.notifyDataSetChanged();
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Stops the pull-to-refresh spinner once this response is handled.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                    }

                    // Network or parse errors end up here. The spinner check is null-guarded
                    // because the views may already be unbound.
                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 报表老房及其他统计
     */
    public void getChairManReport() {
        // Sends the same parameter map to five endpoints. Because concatArray subscribes to each
        // source only after the previous one completes, onSuccess runs once per endpoint in the
        // listed order.
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mType);
        parmas.put("scope_id", mId);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);

        final Flowable<ApiBaseEntity<NewOperatingReportOldHouseStatsBean>> flowable1 = ApiManager.getApiManager().getApiService().getNewOperatingReportOldHouseStats(parmas);
        final Flowable<ApiBaseEntity<NewOperatingReportExclAndSinceBean>> flowable2 = ApiManager.getApiManager().getApiService().getNewOperatingReportExclAndSince(parmas);
        final Flowable<ApiBaseEntity<NewOperatingReportSellStatsBean>> flowable3 = ApiManager.getApiManager().getApiService().getNewOperatingReportSellStats(parmas);
        final Flowable<ApiBaseEntity<NewOperatingReportCommissionBean>> flowable4 = ApiManager.getApiManager().getApiService().getNewOperatingReportCommission(parmas);
        final Flowable<ApiBaseEntity<NewOperatingReportAchievementBean>> flowable5 = ApiManager.getApiManager().getApiService().getNewOperatingReportAchievement(parmas);

        // If any source errors, the concatenation ends and the sources after it are not requested.
        Flowable.concatArray(flowable1, flowable2, flowable3, flowable4, flowable5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<?>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<?> entity) {
                        if (mSwipeRefreshLayout == null) {
                            dismissLoading();
                            return;
                        }
                        if (entity != null && entity.getCode() == 200) {
                            // All five responses share one callback, so the concrete data type
                            // decides which section is updated.
                            if (entity.getData() instanceof NewOperatingReportOldHouseStatsBean) {
                                ArrayList<String> array = ((NewOperatingReportOldHouseStatsBean) entity.getData()).getArray();
                                mOldHouseStatisticsList.clear();
                                // The displayed order differs from the server order. Cell two
                                // (客源数) shows array[4], cell five (成交) shows array[7], and cell
                                // six (钥匙) shows array[1], so the array must hold at least ten
                                // entries.
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(0), mOldTitles[0]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(4), mOldTitles[1]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(3), mOldTitles[2]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(5), mOldTitles[3]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(7), mOldTitles[4]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(1), mOldTitles[5]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(2), mOldTitles[6]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(6), mOldTitles[7]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(8), mOldTitles[8]));
                                mOldHouseStatisticsList.add(new HomeStatisticsBean(array.get(9), mOldTitles[9]));
                                mOldHouseAdapter.notifyDataSetChanged();
                            } else if (entity.getData() instanceof NewOperatingReportExclAndSinceBean) {
                                // Updates the three text rows only; no chart is involved.
                                setExclAndSinceBean((NewOperatingReportExclAndSinceBean) entity.getData());
                            } else if (entity.getData() instanceof NewOperatingReportSellStatsBean) {
                                setSellStatsBean((NewOperatingReportSellStatsBean) entity.getData());
                            } else if (entity.getData() instanceof NewOperatingReportCommissionBean) {
                                setCommissionBean((NewOperatingReportCommissionBean) entity.getData());
                            } else if (entity.getData() instanceof NewOperatingReportAchievementBean) {
                                setAchievementBean((NewOperatingReportAchievementBean) entity.getData());
                            }
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // The spinner is cleared by the first successful response, and
                        // dismissLoading runs after each of the five.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 独家与诚意金数据
     */
    private void setExclAndSinceBean(NewOperatingReportExclAndSinceBean bean) {
        // First row: three deposit figures.
        mTvLeftCount.setText(bean.getDepositlossfin());
        mTvMiddleCount.setText(bean.getDepositlossbus());
        mTvRightCount.setText(bean.getDepositexpend());
        // Second row: new, transacted and inventory counts from the desen fields.
        mTvLeftCount1.setText(bean.getDesenonewcount());
        mTvMiddleCount1.setText(bean.getDesenotransactioncount());
        mTvRightCount1.setText(bean.getDesenoinventorycount());
        // Third row: two sincerity price figures and the sincerity count.
        mTvLeftCount2.setText(bean.getSincerityfinprice());
        mTvMiddleCount2.setText(bean.getSinceritybusprice());
        mTvRightCount2.setText(bean.getSinceritycount());
    }

    /**
     * 总出售数据
     */
    private void setSellStatsBean(NewOperatingReportSellStatsBean bean) {
        // Reads list entries 0 to 4 into the bar-5 fields in chart order, so each list must hold
        // at least five entries.
        webViewBar5_Newhouse = bean.getSuitetotalarrBean().get(0).getValue();
        webViewBar5_Housesell = bean.getSuitetotalarrBean().get(1).getValue();
        webViewBar5_Houserent = bean.getSuitetotalarrBean().get(2).getValue();
        webViewBar5_Shoprent = bean.getSuitetotalarrBean().get(3).getValue();
        webViewBar5_Officerent = bean.getSuitetotalarrBean().get(4).getValue();

        // Same five positions from the acreage list feed bar 6.
        webViewBar6_Newhouse = bean.getSuiteacreagetotalarrBean().get(0).getValue();
        webViewBar6_Housesell = bean.getSuiteacreagetotalarrBean().get(1).getValue();
        webViewBar6_Houserent = bean.getSuiteacreagetotalarrBean().get(2).getValue();
        webViewBar6_Shoprent = bean.getSuiteacreagetotalarrBean().get(3).getValue();
        webViewBar6_Officerent = bean.getSuiteacreagetotalarrBean().get(4).getValue();

        mSellCount.setText(bean.getSuitetotal());
        mSellArea.setText(bean.getSuiteacreagetotal());
        mTvLeftCount3.setText(bean.getNewsaleprice());
        mTvRightCount3.setText(bean.getOldsaleprice());

        // Reloads bars 5 and 6 only after all their fields are assigned, so onPageFinished picks
        // up the new values.
        initWebView_SellBar();
    }

    /***
     * 总佣金 （已结算佣金的饼状图数据）
     */
    private void setCommissionBean(NewOperatingReportCommissionBean bean) {
        // The dealcommission group fills pie 1: money values first, then units.
        webView1_Houserent = bean.getDealcommission().getHouserent().getMoney();
        webView1_Shoprent = bean.getDealcommission().getShoprent().getMoney();
        webView1_Officerent = bean.getDealcommission().getOfficerent().getMoney();
        webView1_Housesale = bean.getDealcommission().getHousesale().getMoney();
        webView1_HouserentUnit = bean.getDealcommission().getHouserent().getUnit();
        webView1_ShoprentUnit = bean.getDealcommission().getShoprent().getUnit();
        webView1_OfficerentUnit = bean.getDealcommission().getOfficerent().getUnit();
        webView1_HousesaleUnit = bean.getDealcommission().getHousesale().getUnit();

        // The accountmoney group fills pie 2 in the same way.
        webView2_Houserent = bean.getAccountmoney().getHouserent().getMoney();
        webView2_Shoprent = bean.getAccountmoney().getShoprent().getMoney();
        webView2_Officerent = bean.getAccountmoney().getOfficerent().getMoney();
        webView2_Housesale = bean.getAccountmoney().getHousesale().getMoney();
        webView2_HouserentUnit = bean.getAccountmoney().getHouserent().getUnit();
        webView2_ShoprentUnit = bean.getAccountmoney().getShoprent().getUnit();
        webView2_OfficerentUnit = bean.getAccountmoney().getOfficerent().getUnit();
        webView2_HousesaleUnit = bean.getAccountmoney().getHousesale().getUnit();

        // The summary labels show each group's unit string, which is what the UI displays as the
        // total.
        mTotalSaleNewCount.setText(bean.getNewhousecommission().getUnit());
        mTotalSaleOldCount.setText(bean.getDealcommission().getTotal().getUnit());
        mTotalSalePaidCount.setText(bean.getAccountmoney().getTotal().getUnit());

        // Reloads the pie pages only after the fields above are set.
        initWebView();
    }

    /**
     * 成交 业绩统计
     */
    private void setAchievementBean(NewOperatingReportAchievementBean bean) {
        // pendingmoney feeds bar 1; only its four resale and rental categories are assigned here.
        webViewBar1_Housesell = bean.getPendingmoney().getHousesale().getMoney();
        webViewBar1_Houserent = bean.getPendingmoney().getHouserent().getMoney();
        webViewBar1_Shoprent = bean.getPendingmoney().getShoprent().getMoney();
        webViewBar1_Officerent = bean.getPendingmoney().getOfficerent().getMoney();

        // agreecommission feeds bar 2 with all five categories.
        webViewBar2_Newhouse = bean.getAgreecommission().getNewhouse().getMoney();
        webViewBar2_Housesell = bean.getAgreecommission().getHousesale().getMoney();
        webViewBar2_Houserent = bean.getAgreecommission().getHouserent().getMoney();
        webViewBar2_Shoprent = bean.getAgreecommission().getShoprent().getMoney();
        webViewBar2_Officerent = bean.getAgreecommission().getOfficerent().getMoney();

        // completecommission feeds bar 3.
        webViewBar3_Newhouse = bean.getCompletecommission().getNewhouse().getMoney();
        webViewBar3_Housesell = bean.getCompletecommission().getHousesale().getMoney();
        webViewBar3_Houserent = bean.getCompletecommission().getHouserent().getMoney();
        webViewBar3_Shoprent = bean.getCompletecommission().getShoprent().getMoney();
        webViewBar3_Officerent = bean.getCompletecommission().getOfficerent().getMoney();

        // disagreecommission feeds bar 4.
        webViewBar4_Newhouse = bean.getDisagreecommission().getNewhouse().getMoney();
        webViewBar4_Housesell = bean.getDisagreecommission().getHousesale().getMoney();
        webViewBar4_Houserent = bean.getDisagreecommission().getHouserent().getMoney();
        webViewBar4_Shoprent = bean.getDisagreecommission().getShoprent().getMoney();
        webViewBar4_Officerent = bean.getDisagreecommission().getOfficerent().getMoney();

        // Each group's total unit labels its bar chart.
        mOutstandingCount.setText(bean.getPendingmoney().getTotal().getUnit());
        mClosedCount.setText(bean.getAgreecommission().getTotal().getUnit());
        mReconOutstandingCount.setText(bean.getCompletecommission().getTotal().getUnit());
        mTvOpenOrderCount.setText(bean.getDisagreecommission().getTotal().getUnit());

        // Reloads bars 1 to 4 so they draw the values assigned above.
        initWebView_Bar();
    }

    /**
     * ButterKnife wires both ids to this method when the view is bound in onCreateView.
     */
    @OnClick({R.id.ll_outstanding_count, R.id.tv_ranklist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_outstanding_count:
                // Opens the performance list with type 2 and sub-type 1, carrying all current
                // filters and the raw time selection.
                NewChairManCountActivity.start(mContext, HOUSETYPE_PERFORMANCE, HOUSETYPE_PERFORMANCE_OUT, mProvinceId, mProvinceName, mCityId, mCityName, mAreaId, mAreaName, mTeamId, mTeamName, mStoreId, mStoreName, mType, mId, mBeginTime, mEndTime);
                break;
            case R.id.tv_ranklist:
                Log.e("yanls","=== mRankListId: "+mRankListId);
                // Opens the ranking screen with the stored rank-list id.
                PerformanceRankingActivity.start(mContext, mRankListId);
                break;
        }
    }

    /***
     * 参数作百分比展示
     **/
    private int conversion(float decimal) {
        // The cast truncates toward zero: 0.256f gives 25 and 0.999f gives 99, and values from
        // -0.99 to 0.99 give 0.
        return (int) (decimal * 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the ButterKnife view references. Any request that finishes after this
        // point skips these views.
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Shows the loading indicator, then re-runs both loaders with the current fields.
        showListLoading();
        getChairManReportNewHouseStats();
        getChairManReport();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Subscribes to the partial-update action so a date change elsewhere can refresh this
        // report.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_CHAIR_MAN_REPORT_PART");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Only the time range changes on this broadcast; the scope and region filters stay as they
        // were. A missing extra sets the time to null, which initTimeType treats as no range.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_CHAIR_MAN_REPORT_PART")) {
            mBeginTime = intent.getStringExtra("startDate");
            mEndTime = intent.getStringExtra("endDate");
            // Triggers both loaders with the new range.
            refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility callbacks may arrive before any view exists, so the body is skipped until
        // onCreateView has cleared canExcute.
        super.setUserVisibleHint(isVisibleToUser);
        if (!canExcute) {
            // Loads only on the first visible transition; later visibility changes do not fetch
            // again.
            if (isVisibleToUser && isFirstExcute) {// 首次对用户可见时加载数据
                isFirstExcute = false;
                showListLoading();
                getChairManReportNewHouseStats();
                getChairManReport();
            }

            if (getUserVisibleHint()) {

            }
        }
    }

    /**
     * Converts the raw selection into request values, in three cases. If both begin and end
     * contain 季度, each is mapped to its quarter bound. Otherwise, if begin contains 本周, time_type
     * becomes "2". In every other case the raw strings are passed through unchanged.
     */
    private void initTimeType() {
        // The quarter case requires both values to be non-empty and to contain 季度. If only one
        // side does, the first branch runs.
        if (StringUtil.isNullOrEmpty(mBeginTime) || !mBeginTime.contains("季度") || StringUtil.isNullOrEmpty(mEndTime) || !mEndTime.contains("季度")) {
            // Only begin is checked for 本周, and a null or empty begin falls into the pass-through
            // path.
            if (StringUtil.isNullOrEmpty(mBeginTime) || !mBeginTime.contains("本周")) {
                mTimeType = "";
                // The start is passed through even when it is month-only; only the end gets a day
                // appended.
                mSearchStartTime = mBeginTime;
                mSearchEndTime = mEndTime;
                //只有月份时，结束时间补到该月31日
                if (TimeUtils.checkDate(mEndTime, "yyyy-MM")) {
                    // For example, an end value in yyyy-MM form followed by -31 is what gets sent
                    // as end_time.
                    mSearchEndTime = mEndTime + "-31";
                }

            } else {
                // In this case mSearchStartTime and mSearchEndTime are not updated and keep
                // whatever they last held.
                mTimeType = "2";
            }
        } else {
            mTimeType = "";
            // Both values are known to be non-null here, so switching on them is allowed. Index 0
            // of getCurrQuarter's result is used as the start.
            switch (mBeginTime) {
                case "第一季度":
                    mSearchStartTime = TimeUtils.getCurrQuarter(1)[0];
                    break;
                case "第二季度":
                    mSearchStartTime = TimeUtils.getCurrQuarter(2)[0];
                    break;
                case "第三季度":
                    mSearchStartTime = TimeUtils.getCurrQuarter(3)[0];
                    break;
                case "第四季度":
                    mSearchStartTime = TimeUtils.getCurrQuarter(4)[0];
                    break;
            }
            // Index 1 is used as the end. A label containing 季度 that matches none of these cases
            // leaves mSearchEndTime unchanged.
            switch (mEndTime) {
                case "第一季度":
                    mSearchEndTime = TimeUtils.getCurrQuarter(1)[1];
                    break;
                case "第二季度":
                    mSearchEndTime = TimeUtils.getCurrQuarter(2)[1];
                    break;
                case "第三季度":
                    mSearchEndTime = TimeUtils.getCurrQuarter(3)[1];
                    break;
                case "第四季度":
                    mSearchEndTime = TimeUtils.getCurrQuarter(4)[1];
                    break;
            }
        }
    }
}
