/*
 * Shows one paged report list picked by the type and sub-type given to start: stage reports for
 * new houses, pending commission, or one of eight second-hand statistics. Each list is filtered by
 * an organisation scope, a time range and one or two category choices. start packs every filter
 * into the intent and onCreate restores them. initView lays out the header and chip row, wires the
 * list, dialog and filter listeners, and ends in init, which shows the scope buttons the user's
 * role allows and starts the first load. Every load runs refreshData or loadMoreData, then
 * initList, then one get…List loader, which sends the shared selector, scope, page and time fields
 * and replaces or extends its own backing list. The adapter callbacks then branch on those same
 * selectors, so each selector has to be set before refreshData runs.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.MyGridView2;
import com.belsavel.widget.MyListview;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.datepick.TimePicker;
import com.belsavel.widget.datepick.TimePickerType;
import com.belsavel.widget.datepick.WheelTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHousePerformanceDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformanceDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.adatper.NewChairManCountTypeDownAdapter;
import com.norvetec.zhf_obj.adatper.NewHouseCustomerFieldAdapter;
import com.norvetec.zhf_obj.adatper.OldHouseCustomerFieldAdapter;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListAll;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListNewHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListOldHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclusiveListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportNewHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportReserveSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSincerityListBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;
import com.rmondjone.locktableview.DisplayUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Report screen that restores its filter state (report type, province to store selection, current
 * type and id, time range) entirely from the launch intent built by start.
 * <p>
 * Screen for the report counts, filtered by a city → area → team → store chain plus a house-class
 * and trade-type choice. Each level's pick resets every level below it and triggers a refresh.
 * <p>
 * Chairman report screen listing pending commission (all, new-house and second-hand) or new-house
 * reports, filtered by an org scope picked from province down to store, and paged through the list
 * view.
 * <p>
 * Activity that pages through one report list at a time. Every loader here reads the shared filter
 * fields, sends them as request parameters and fills its own list, so the filters must be set
 * before a loader runs.
 * <p>
 * Report list screen whose single list view shows one of several data sets. mCountType and
 * mCountTypeChild (plus mClassType and mTypeDown) pick which list backs the adapter and which row
 * layout is used.
 * <p>
 * Row binder for a report screen whose single list shows one of many data sets. mCountType,
 * mCountTypeChild, mClassType and mTypeDown choose which backing list is read and which views of
 * the recycled row are touched, so they must match the list and item layout the adapter was built
 * with.
 */
public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * Built in initView with this activity as its implementation, so getAdapterCount,
     * getAdapterContentView and getAdapterItemView decide every row. A loader only swaps or
     * extends a backing list and then calls notifyDataSetChanged; the adapter keeps no rows of its
     * own.
     */
    private CommonListAdapter mAdapter;
    /**
     * ButterKnife.bind in onCreate fills all of these bound views after setContentView, so none of
     * them may be touched before that call.
     */
    @BindView(R.id.ll_type) LinearLayout mLlType;
    @BindView(R.id.tv_type) TextView mTvType;
    @BindView(R.id.ib_trade_type) IconButton mIbTradeType;
    @BindView(R.id.ll_type_up) LinearLayout mLlTypeUp;
    @BindView(R.id.ib_trade_type1) IconButton mIbTradeType1;
    @BindView(R.id.rv_type_down) RecyclerView mRvTypeDown;
    @BindView(R.id.ll_type_down) LinearLayout mLlTypeDown;
    @BindView(R.id.ll_province) LinearLayout mLlProvince;
    @BindView(R.id.ib_province) IconButton mIbProvince;
    @BindView(R.id.city) IconButton mIbCity;
    @BindView(R.id.area) IconButton mIbArea;
    @BindView(R.id.team) IconButton mIbTeam;
    @BindView(R.id.store) IconButton mIbStore;
    @BindView(R.id.ll_screen_item) LinearLayout mLlScreenItem;
    @BindView(R.id.listview) NZListView mListview;
    @BindView(R.id.date) TextView mDate;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tool_bar) RelativeLayout mToolBar;
    @BindView(R.id.tv_yetreport_count) TextView mTvYetreportCount;
    @BindView(R.id.tv_yetreport_count_unit) TextView mTvYetreportCountUnit;
    @BindView(R.id.tv_house_all) TextView mTvHouseAll;
    @BindView(R.id.tv_house_new) TextView mTvHouseNew;
    @BindView(R.id.tv_house_old) TextView mTvHouseOld;

    /**
     * Chip adapter for the row under the header. initView creates it only for type 2 and type 3,
     * so it stays null for type 1, where the chip row is hidden and nothing calls it.
     */
    private NewChairManCountTypeDownAdapter mNewChairManCountTypeDownAdapter;
    /**
     * Created by initListener and attached to the province row by init only for the Chairman role.
     * initView calls initListener before init, so the field is set by the time it is attached.
     */
    private View.OnClickListener mOnClickProvinceListener;
    /**
     * Built once by initDialog and reused for every range change; the date click shows it only
     * when it exists and is not already on screen.
     */
    private Dialog mTimePickerDialog;

    /**
     * Each default label does two jobs. It is the button text for a level with nothing chosen, and
     * it is the text of the id-0 row that each getDepartment…List call puts first in that level's
     * popup list.
     */
    private String mDefaultProvince = "全部省份";
    private String mDefaultCity = "城市";
    private String mDefaultArea = "区域";
    private String mDefaultTeam = "团队";
    private String mDefaultStore = "门店";

    /**
     * An id of 0 is the initial value and also the default when the matching extra is missing.
     * <p>
     * An id of 0 means no choice at that level, and the matching name then holds the default
     * label.
     * <p>
     * An id of 0 means nothing is picked at that level, so init() loads no child list for it.
     */
    private int mProvinceId = 0;
    private int mCityId = 0;
    private int mAreaId = 0;
    private int mTeamId = 0;
    private int mStoreId = 0;

    /**
     * onCreate overwrites these with the name extras from the intent. getStringExtra returns null
     * for a missing extra, so these defaults only hold until onCreate runs.
     */
    private String mProvinceName = mDefaultProvince;
    private String mCityName = mDefaultCity;
    private String mAreaName = mDefaultArea;
    private String mTeamName = mDefaultTeam;
    private String mStoreName = mDefaultStore;

    /**
     * Computed by initTimeType just before each request from mStartTime and mEndTime, and sent as
     * start_time and end_time. Week mode does not recompute them.
     */
    private String mSearchStartTime = "";//搜索开始时间
    private String mSearchEndTime = "";//搜索结束时间
    /**
     * Depth of the current scope: 0 for all, 1 for city, 2 for area, 3 for team and 4 for store.
     * <p>
     * Sent as the "type" parameter by every loader.
     */
    private int mCurrType = 0;//传给数据接口的参数 type
    /**
     * Sent as scope_id. It arrives from the intent and is rewritten by every scope pick. Choosing
     * an area with id 57 sets it to "57". Choosing the city placeholder while no province is
     * chosen sets it to "".
     */
    private String mCurrId;
    /**
     * The raw range as passed to start or picked in the dialog. It can be a year-month, a year
     * with a month suffix added on submit, a quarter label or a week label. initTimeType turns it
     * into the search values and the time type before every request.
     */
    private String mStartTime;
    private String mEndTime;

    /**
     * Each list is created empty up front so code that fills or reads it never meets null.
     * <p>
     * Pending commission rows for the "all" view; replaced on refresh and appended to on
     * load-more.
     * <p>
     * Rows for the commission views used when mCountType is neither 1 nor 3. mClassType picks one
     * of these three lists: 1 for new house, 2 for old house, any other value for the combined
     * list.
     */
    private ArrayList<WaitSettleCommissionListAll.ItemsBean> mAllPerformanceDatas = new ArrayList<>();//所有待结佣金额列表；数据源  分店绩效数据源
    private ArrayList<WaitSettleCommissionListNewHouse.ItemsBean> mNewHousePerformanceDatas = new ArrayList<>();//数据源  分店_新房绩效数据源
    private ArrayList<WaitSettleCommissionListOldHouse.ItemsBean> mOldHousePerformanceDatas = new ArrayList<>();//数据源  分店_二手房绩效数据源

    /**
     * Backing lists for type 1 and type 3. A refreshing loader replaces the field with the
     * response's list, and a load-more appends to whatever list the field holds. Code that reads
     * rows must therefore go through the field each time and never keep an older reference.
     */
    private List<NewOperatingReportNewHouseListBean.ItemsBean> mNewHouseDatas = new ArrayList<>();//数据源  新房数据源
    private List<NewOperatingReportOldHouseListBean.ItemsBean> mOldHouseDatas = new ArrayList<>();//数据源  二手房数据源
    private List<NewOperatingReportOldCustomerListBean.ItemsBean> mOldCustmerDatas = new ArrayList<>();//数据源  二手房客源数据源
    private List<NewOperatingReportSeeListBean.ItemsBean> mSeeListDatas = new ArrayList<>();//数据源  带看数据源
    private List<NewOperatingReportExclusiveListBean.ItemsBean> mExclusiveDatas = new ArrayList<>();//数据源  独家数据源
    private List<NewOperatingReportDealHouseListBean.ItemsBean> mDealHouseDatas = new ArrayList<>();//数据源  成交房源数据源
    private List<NewOperatingReportDealCustomerListBean.ItemsBean> mDealCustomerDatas = new ArrayList<>();//数据源  成交客源数据源
    /**
     * The key list endpoint answers in the same shape as the old-house list, so key rows reuse
     * that bean type and the house card layout.
     */
    private List<NewOperatingReportOldHouseListBean.ItemsBean> mKeyDatas = new ArrayList<>();//数据源  钥匙数据源
    private List<NewOperatingReportReserveSeeListBean.ItemsBean> mReserveSeeDatas = new ArrayList<>();//数据源  预约带看数据源
    private List<NewOperatingReportSincerityListBean.ItemsBean> mSincerityDatas = new ArrayList<>();//数据源  诚意金数据源

    /**
     * Read once when the activity object is built. init branches on its group identity, and the
     * GeneralManager and RegionalManager branches show its city or area name on the province
     * button.
     */
    private UserEntity mUser = UserInfo.getInstance().getUserInfo(mContext);

    /**
     * Rows for MyListItemPopupWindow; each map holds an "id" and a "text". The matching
     * getDepartment…List call adds the id-0 placeholder row first and appends the server rows when
     * the response arrives. A popup opened before that response shows only the placeholder.
     */
    private ArrayList<HashMap<String, Object>> mProvinceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mCityMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mAreaMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mTeamMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mStoreMap = new ArrayList<>();
    /**
     * Only hTypeId is read, as the preselected id handed to the trade-type popup. Nothing in this
     * class assigns it, so the popup always preselects the same row whatever mClassType holds.
     */
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();

    private int fragIndex = 0;
    /**
     * Page numbering starts at 1, not 0.
     * <p>
     * 1-based page sent as "page". The success callbacks move it on only while fewer rows are held
     * than the server total.
     * <p>
     * Pages start at 1. A success that leaves more items to fetch increments it. Failure handlers
     * treat 1 as a first load that shows a full-screen error.
     * <p>
     * Starts at 1. It is only advanced after a successful page that still leaves items on the
     * server, so a failed request retries the same page.
     */
    private int mPageIndex = 1;//page
    /**
     * getAdapterCount and getAdapterContentView branch on this. 1 shows new houses, 3 shows the
     * statistics lists chosen by mCountTypeChild, and any other value shows the branch performance
     * lists.
     * <p>
     * The four selectors start at 0. With these defaults, getAdapterItemView takes the commission
     * branch and reads mAllPerformanceDatas.
     */
    private int mCountType = 0;//页面顶部总分类  1 新房  3统计
    /**
     * Fixed after onCreate. Under type 1 it is the report stage: it picks the title and goes out
     * as report_type. Under type 2 only the value 1 yields a title.
     */
    private int mCountTypeChild = 0;//页面顶部总分类下 当mCountType = 3 时候1 房源数  2 客源数  3 带看数 4 独家数 5 成交数 6钥匙数 7预约带看  8 诚意金
    /**
     * Sent under a different key by each endpoint: trade_type, transaction_type or ae_type.
     */
    //0---全部 ；1-----新房 ；2-- 二手房
    private int mClassType = 0;//新房二手房筛选分类  0全部   1新房   2二手房；1新房业绩 2二手房业绩 其他全部业绩
    /**
     * Sent as "usage" by the house, customer and viewing lists and as "status" by the exclusive
     * list. The deal list ignores it.
     * <p>
     * Also sent as "usage" by the key list request and as "trade_type" by the sincerity request,
     * so changing it changes those queries too.
     * <p>
     * Only read under mCountType 3 with mCountTypeChild 5. A value of 1 selects deal houses, and
     * any other value selects deal customers.
     */
    //下面RecyclerView所在的条目
    private int mTypeDown = 0;//5在成交环节的  下线分类   单选  成交房源 还是 成交客源   0 代表客源  1 代表 房源；0成交客源 1成交房源
    /**
     * Set by initTimeType and sent as time_type. It is "2" when the start label is a week label
     * and empty otherwise, including quarter mode.
     */
    private String mTimeType = "";//筛选时间的类型
    /**
     * Trade-type popup rows, filled by initSelectTypeData or initSelectExclusiveTypeData. Each
     * initView case calls at most one of them and calls it once, so the list holds three rows with
     * ids 0, 1 and 2.
     */
    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();

    /**
     * Callback reporting a chosen group position and its display name.
     * <p>
     * Called with the id and label of the chosen item; the receiver updates its own level and resets
     * the levels below it.
     */
    public interface OnSelectListener {
        void onSuccss(int groupPosition, String name);
    }

    /**
     * Static, so it outlives any one instance of this activity and is shared by all of them.
     * <p>
     * Static, so it outlives the activity instance. select() overwrites it on every open, so only
     * the listener from the most recent select() call is invoked.
     */
    private static NewChairManCountActivity.OnSelectListener mOnSelectListener;

    /**
     * Launches the screen with every filter packed into extras. Each key must stay equal to the
     * key onCreate reads. A key that differs would make onCreate fall back to 0 for ids and types,
     * and to null for names, times and the scope id.
     */
    public static void start(Context context, int type, int typeChild, int provinceId, String provinceName, int cityId, String cityName, int areaID, String areaName, int teamId, String teamName, int storeId, String storeName, int currType, String currId, String start_time, String end_time) {
        Intent intent = new Intent(context, NewChairManCountActivity.class);
        intent.putExtra("Type", type);
        intent.putExtra("TypeChild", typeChild);
        intent.putExtra("ProvinceId", provinceId);
        intent.putExtra("ProvinceName", provinceName);
        intent.putExtra("CityId", cityId);
        intent.putExtra("CityName", cityName);
        intent.putExtra("AreaId", areaID);
        intent.putExtra("AreaName", areaName);
        intent.putExtra("TeamId", teamId);
        intent.putExtra("TeamName", teamName);
        intent.putExtra("StoreId", storeId);
        intent.putExtra("StoreName", storeName);
        intent.putExtra("CurrType", currType);
        intent.putExtra("CurrId", currId);
        intent.putExtra("start_time", start_time);
        intent.putExtra("end_time", end_time);
        context.startActivity(intent);
    }


    /**
     * Restores every filter field from the launch intent before the layout is inflated. A missing
     * int extra becomes 0, the value that means no choice at that level or the commission branch
     * for the type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCountType = getIntent().getIntExtra("Type", 0);
        mCountTypeChild = getIntent().getIntExtra("TypeChild", 0);
        mProvinceId = getIntent().getIntExtra("ProvinceId", 0);
        mProvinceName = getIntent().getStringExtra("ProvinceName");
        mCityId = getIntent().getIntExtra("CityId", 0);
        mCityName = getIntent().getStringExtra("CityName");
        mAreaId = getIntent().getIntExtra("AreaId", 0);
        mAreaName = getIntent().getStringExtra("AreaName");
        mTeamId = getIntent().getIntExtra("TeamId", 0);
        mTeamName = getIntent().getStringExtra("TeamName");
        mStoreId = getIntent().getIntExtra("StoreId", 0);
        mStoreName = getIntent().getStringExtra("StoreName");
        mCurrType = getIntent().getIntExtra("CurrType", 0);
        mCurrId = getIntent().getStringExtra("CurrId");
        mStartTime = getIntent().getStringExtra("start_time");
        mEndTime = getIntent().getStringExtra("end_time");
        // ButterKnife.bind has to follow setContentView. Binding earlier would find none of the
        // views.
        setContentView(R.layout.activity_newchair_man_count);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the header, title, count unit and chip row for mCountType and mCountTypeChild, then
     * attaches the list listeners. The closing calls depend on their order: initDialog reads
     * mStartTime, initListener builds the province listener that init attaches, and init triggers
     * the first refresh.
     */
    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
        // Chip labels for the row under the header. The index of a tapped label becomes mTypeDown,
        // except in the sincerity case, where the click handler swaps two indexes first.
        ArrayList<String> datas = new ArrayList<String>();
        switch (mCountType) {
            case 1:
                mLlTypeUp.setVisibility(View.GONE);
                mLlTypeDown.setVisibility(View.GONE);
                // Type 1 has no chip row or trade button. mCountTypeChild picks the stage title
                // shown in both title views, and a value outside 1 to 6 leaves both empty.
                String title = "";
                switch (mCountTypeChild) {
                    case 1:
                        title = "未报备";
                        break;
                    case 2:
                        title = "已报备";
                        break;
                    case 3:
                        title = "已带看";
                        break;
                    case 4:
                        title = "已预约";
                        break;
                    case 5:
                        title = "已成交";
                        break;
                    case 6:
                        title = "已签约";
                        break;
                }
                mTvTitle.setText(title);
                mTvType.setText(title);
                mTvYetreportCountUnit.setText("个");
                break;
            case 2:
                // Type 2 shows the house-class tabs and builds a three-column chip grid with the
                // all, rent and sale labels. The chip row starts hidden, and only the second-hand
                // tab reveals it.
                mLlTypeUp.setVisibility(View.VISIBLE);
                mLlTypeDown.setVisibility(View.GONE);
                String title_kyuan = "";
                switch (mCountTypeChild) {
                    case 1:
                        title_kyuan = "待结业绩";
                        break;
                }
                mTvTitle.setText(title_kyuan);
                mTvType.setText(title_kyuan);
                mTvYetreportCountUnit.setVisibility(View.GONE);
                datas.add("全部");
                datas.add("租");
                datas.add("售");
                // The all tab is hidden, and the new-house tab gets the dark active colour while
                // the second-hand tab keeps its layout colour.
                mTvHouseAll.setVisibility(View.GONE);
                mTvHouseNew.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvHouseNew.setText("一手房");
                mTvHouseOld.setText("二手房");
                mNewChairManCountTypeDownAdapter = new NewChairManCountTypeDownAdapter(this, R.layout.new_chair_man_count_type_down_item, datas);
                GridLayoutManager manager_prefor = new GridLayoutManager(mContext, 3);
                mRvTypeDown.addItemDecoration(new SpaceItemDecoration(7, 10));
                mRvTypeDown.setLayoutManager(manager_prefor);
                mRvTypeDown.setAdapter(mNewChairManCountTypeDownAdapter);
                mNewChairManCountTypeDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Position maps straight to mTypeDown, so 0 means all, 1 rent and 2 sale,
                        // in label order. The value goes out as trade_type in the combined and
                        // second-hand commission requests.
                        mTypeDown = position;
                        mNewChairManCountTypeDownAdapter.select(mTypeDown);
                        refreshData();
                    }
                });
                break;
            case 3:
                String title_dly = "";
                switch (mCountTypeChild) {
                    case 1:
                        // House-count chips. The index of the tapped usage label is sent as usage
                        // by getOldHouseList, with 0 for all. The trade button beside them sets
                        // mClassType.
                        datas.add("全部");
                        datas.add("住宅");
                        datas.add("商铺");
                        datas.add("写字楼");
                        datas.add("车库车位");
                        datas.add("杂物房");
                        datas.add("仓库");
                        datas.add("厂房");
                        datas.add("地皮");
                        title_dly = "房源数量";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        // Fills mTradeTypeMap with the all, rent and sale rows whose ids become
                        // mClassType when picked.
                        initSelectTypeData();
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("套");
                        break;
                    case 2:
                        // The customer and viewing counts show no chips, so mTypeDown keeps its
                        // start value of 0, which their loaders still send as usage.
                        title_dly = "客源数量";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mLlTypeDown.setVisibility(View.GONE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("人");
                        break;
                    case 3:
                        title_dly = "带看";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mLlTypeDown.setVisibility(View.GONE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("人次");
                        break;
                    case 4:
                        // Exclusive count. The chips (all, dealt, not dealt) go out as status. The
                        // second trade button opens the exclusive-kind rows, whose id goes out as
                        // ae_type.
                        datas.add("全部");
                        datas.add("已成交");
                        datas.add("未成交");
                        title_dly = "独家";
                        mIbTradeType1.setVisibility(View.VISIBLE);
                        initSelectExclusiveTypeData();
                        mLlTypeUp.setVisibility(View.GONE);
                        mLlTypeDown.setVisibility(View.VISIBLE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText("独家数量");
                        mTvYetreportCountUnit.setText("套");
                        break;
                    case 5:
                        // Deal count. Chip 0 stands for customers and chip 1 for houses, which is
                        // what mTypeDown means to initList, getAdapterCount and
                        // getAdapterItemView. The first load uses 0, the customer list.
                        datas.add("客");
                        datas.add("房");
                        title_dly = "成交";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mLlTypeDown.setVisibility(View.VISIBLE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText("成交数量");
                        mTvYetreportCountUnit.setText("套");
                        break;
                    case 6:
                        // Key count reuses the nine usage chips; getKeyList sends the index as
                        // usage.
                        datas.add("全部");
                        datas.add("住宅");
                        datas.add("商铺");
                        datas.add("写字楼");
                        datas.add("车库车位");
                        datas.add("杂物房");
                        datas.add("仓库");
                        datas.add("厂房");
                        datas.add("地皮");
                        title_dly = "钥匙";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("套");
                        break;
                    case 7:
                        // Reserved viewings show no chips and no trade button, because
                        // getReserveSeeList sends only scope, page and time.
                        title_dly = "预约带看数";
                        mLlTypeUp.setVisibility(View.GONE);
                        mLlTypeDown.setVisibility(View.GONE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("个");
                        break;
                    case 8:
                        // Sincerity chips are ordered all, sale, rent. The click handler below
                        // swaps indexes 1 and 2 before storing them.
                        datas.add("全部");
                        datas.add("售");
                        datas.add("租");
                        title_dly = "诚意金";
                        mLlTypeUp.setVisibility(View.GONE);
                        mLlTypeDown.setVisibility(View.VISIBLE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("套");
                        break;
                }
                // Built for every sub-type, even those whose label list stays empty. A one-row
                // grid set to horizontal lays the chips out in a single scrolling line.
                mNewChairManCountTypeDownAdapter = new NewChairManCountTypeDownAdapter(this, R.layout.new_chair_man_count_type_down_item, datas);
                GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                manager.setOrientation(LinearLayout.HORIZONTAL);
                mRvTypeDown.addItemDecoration(new SpaceItemDecoration(7, 10));
                mRvTypeDown.setLayoutManager(manager);
                mRvTypeDown.setAdapter(mNewChairManCountTypeDownAdapter);
                mNewChairManCountTypeDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // 诚意金的筛选项顺序为 全部/售/租，需与接口的类型值对应
                        if (mCountType == 3 && mCountTypeChild == 8) {
                            if (position == 1) {
                                mTypeDown = 2;
                            } else if (position == 2) {
                                mTypeDown = 1;
                            } else {
                                mTypeDown = position;
                            }
                        } else {
                            mTypeDown = position;
                        }
                        // The highlight follows the tapped position, not the stored value. Tapping
                        // the sale chip at position 1 stores mTypeDown 2 but highlights chip 1.
                        mNewChairManCountTypeDownAdapter.select(position);
                        refreshData();
                    }
                });
                break;
        }
        // Load-more stays off until a loader sees fewer held rows than the server total.
        mListview.setPullRefreshEnable(true);
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(this);
        mListview.setAdapter(mAdapter);

        // Opens a detail screen for the tapped row. The click position is one above the
        // backing-list index, hence position - 1, and the row is read from the list the current
        // selectors point at. Type 1 rows have no click action here.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCountType == 3) {
                    switch (mCountTypeChild) {
                        case 1:
                            String houseId_old_house = mOldHouseDatas.get(position - 1).getId();
                            // An id of "0" means the row has no linked record, so a toast is shown
                            // instead of opening a detail screen. The same rule holds for each
                            // sub-type below.
                            if ("0".equals(houseId_old_house)) {
                                T.show(mContext, "没有关联房源详情");
                                return;
                            }
                            OldHouseDetailActivity.start(mContext, "" + houseId_old_house);
                            break;
                        case 2:
                            String houseId_old_customer = mOldCustmerDatas.get(position - 1).getId();
                            if ("0".equals(houseId_old_customer)) {
                                T.show(mContext, "没有关联客源详情");
                                return;
                            }
                            OldHouse_CustomerDetailsActivity.start(mContext, "" + houseId_old_customer);
                            break;
                        case 3:
                            String houseId_see = mSeeListDatas.get(position - 1).getOldhouseid();
                            if ("0".equals(houseId_see)) {
                                T.show(mContext, "没有关联带看详情");
                                return;
                            }
                            OldHouseDetailActivity.start(mContext, "" + houseId_see);
                            break;
                        case 4:
                            String houseId_exclusive = mExclusiveDatas.get(position - 1).getId();
                            if ("0".equals(houseId_exclusive)) {
                                T.show(mContext, "没有关联独家详情");
                                return;
                            }
                            OldHouseDetailActivity.start(mContext, "" + houseId_exclusive);
                            break;
                        case 5:
                            // Only deal houses open from here. A deal customer row opens its
                            // details through the listener that getAdapterItemView puts on its
                            // customer section.
                            switch (mTypeDown) {
                                case 1:
                                    // The house id is converted to int and compared with 0, then
                                    // passed on as a string again.
                                    int id_deal_house = ConvertUtil.convertToInt(mDealHouseDatas.get(position - 1).getId(), 0);
                                    if (id_deal_house == 0) {
                                        T.show(mContext, "没有关联成交房源详情");
                                        return;
                                    }
                                    OldHouseDetailActivity.start(mContext, "" + id_deal_house);
                                    break;
                            }
                            break;
                        case 6:
                            String houseId_house = mKeyDatas.get(position - 1).getId();
                            if ("0".equals(houseId_house)) {
                                T.show(mContext, "没有关联钥匙详情");
                                return;
                            }
                            OldHouseDetailActivity.start(mContext, "" + houseId_house);
                            break;
                        // Reserved viewings, sub-type 7, have no case here; their card carries its
                        // own click listener set in getAdapterItemView.
                        case 8:
                            String houseId_sincerity = mSincerityDatas.get(position - 1).getAgrid();
                            if ("0".equals(houseId_sincerity)) {
                                T.show(mContext, "没有关联诚意金详情");
                                return;
                            }
                            SincerityGoldContractDetailActivity.start(mContext, "诚意金合同详情", houseId_sincerity);
                            break;
                    }
                } else if (mCountType == 2) {
                    // Commission rows. The combined list routes by the row's trade type: "1" opens
                    // the new-house performance detail, "2" the second-hand one, and any other
                    // value opens nothing. The second-hand list passes its agreement id rather
                    // than its row id.
                    if (mClassType == 0) {
                        WaitSettleCommissionListAll.ItemsBean data = mAllPerformanceDatas.get(position - 1);
                        if (data.getTradeType().equals("1")) {
                            NewHousePerformanceDetailActivity.start(mContext, "" + data.getId());
                        } else if (data.getTradeType().equals("2")) {
                            OldHousePerformanceDetailActivity.start(mContext, "" + data.getId());
                        }
                    } else if (mClassType == 1) {
                        WaitSettleCommissionListNewHouse.ItemsBean data = mNewHousePerformanceDatas.get(position - 1);
                        NewHousePerformanceDetailActivity.start(mContext, "" + data.getId());
                    } else if (mClassType == 2) {
                        WaitSettleCommissionListOldHouse.ItemsBean data = mOldHousePerformanceDatas.get(position - 1);
                        OldHousePerformanceDetailActivity.start(mContext, "" + data.getAgrId());
                    }
                }
            }
        });
        // Pull-down refreshes from page 1. Pull-up loads the page that the last success already
        // moved mPageIndex to.
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // initDialog needs mStartTime from the intent, and initListener must run before init
        // attaches the province listener. init ends with the first refresh.
        initDialog();
        initListener();
        init();
    }

    /**
     * Resets paging so the next response replaces the backing list: page 1, isLoadMore false, a
     * loading indicator, then initList. Every filter change updates its fields first and then
     * calls this.
     */
    public void refreshData() {
        isLoadMore = false;
        mPageIndex = 1;
        showLoading();
        initList();
    }

    /**
     * Keeps mPageIndex where the last success left it, for example 3 after two pages that still
     * left rows on the server, and sets isLoadMore so the loader appends instead of replacing.
     */
    private void loadMoreData() {
        isLoadMore = true;
        initList();
    }

    /**
     * Builds the province-row listener. It is attached only for the Chairman role, in init.
     */
    private void initListener() {
        mOnClickProvinceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false selects the closed style with white text and the year_selection drawable
                // in groupsSwitch. The province row itself is passed for positioning the popup.
                select(mIbProvince, mLlProvince, mProvinceId, mProvinceMap, false, new OnSelectListener() { //点击省份
                    @Override
                    public void onSuccss(int id, String text) {
                        mProvinceId = id;
                        // A province pick always resets the scope type to 0 and uses the province
                        // id as scope. Id 3 gives type 0 and scope "3", and the placeholder row
                        // gives scope "0".
                        mCurrType = 0;
                        mCurrId = id +"";
                        mIbProvince.setText(text);
                        mProvinceName=text;

                        // Every lower level goes back to its default label and id 0, and its list
                        // is emptied, because the next getDepartment…List call appends to that
                        // list.
                        mCityMap.clear();
                        mIbCity.setText(mDefaultCity);
                        mCityId = 0;
                        mCityName = mDefaultCity;

                        mAreaMap.clear();
                        mIbArea.setText(mDefaultArea);
                        mAreaId = 0;
                        mAreaName = mDefaultArea;

                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mTeamId = 0;
                        mTeamName = mDefaultTeam;

                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        // Only the city list is fetched again. The area, team and store lists stay
                        // empty until a choice is made at the level above.
                        getDepartmentCityList(mProvinceId);
                        refreshData();
                    }
                });
            }
        };
    }

/**
 * Builds the bottom-sheet range picker. Its state lives in final arrays and one-element arrays,
 * because the anonymous listeners can only capture effectively final locals but must still change
 * that state.
 */
private void initDialog() {
    mTimePickerDialog = new Dialog(this, R.style.BottomDialog);
    LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_time_picker_multi_type, null);
    final TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
    // Created in YEAR mode to match the first tab added below.
    final TimePicker picker = new TimePicker(this, null, 0, TimePickerType.Type.YEAR);
    // The date text starts as the start time from the intent, before any pick.
    mDate.setText(mStartTime);

    //各选择方式下的起止文字
    final String[] yearArr = {"开始日期", "结束日期"};
    // Each array holds the begin and end text for one mode. They are seeded with the placeholder
    // labels, which submit checks for to detect a missing pick. The week mode has only a begin
    // entry.
    final String[] monthArr = {"开始日期", "结束日期"};
    final String[] dateArr = {"开始日期", "结束日期"};
    final String[] quarterArr = {"开始日期", "结束日期"};
    final String[] weekArr = {"本周"};
    // true while the begin field is being edited. The wheel listener and the reset button write to
    // whichever field this flag selects.
    final boolean[] isBegin = {true};

    final TextView beginTime = (TextView) view.findViewById(R.id.begin_time);
    final TextView tvTime = (TextView) view.findViewById(R.id.tv_zhi);
    final View beginTimeUnderLine = view.findViewById(R.id.begin_time_under_line);
    final View endTimeLl = view.findViewById(R.id.end_time_ll);
    final TextView endTime = (TextView) view.findViewById(R.id.end_time);
    final View endTimeUnderLine = view.findViewById(R.id.end_time_under_line);
    // Tapping either field makes it the one the wheel edits, and swaps the highlight colours of
    // the two texts and underlines.
    view.findViewById(R.id.begin_time_ll).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isBegin[0] = true;
            beginTime.setTextColor(getResources().getColor(R.color.title_bg));
            beginTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.title_bg));
            endTime.setTextColor(getResources().getColor(R.color.gray_cccccc));
            endTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
        }
    });
    view.findViewById(R.id.end_time_ll).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isBegin[0] = false;
            beginTime.setTextColor(getResources().getColor(R.color.gray_cccccc));
            beginTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
            endTime.setTextColor(getResources().getColor(R.color.title_bg));
            endTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.title_bg));
        }
    });

    // The picker is added after the views inflated from the layout, with full width and padding
    // above and below.
    picker.setBackgroundColor(getResources().getColor(R.color.white));
    int padding = ScreenUtils.dp2px(this, 10.0F);
    picker.setPadding(0, padding, 0, padding);
    view.addView(picker, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /*初始化tab*/
    tabLayout.addTab(tabLayout.newTab().setText("按年选择"));
    // The tab order (year, quarter, month, week) must match the case numbers in onTabSelected.
    tabLayout.addTab(tabLayout.newTab().setText("按季选择"));
    tabLayout.addTab(tabLayout.newTab().setText("按月选择"));
    tabLayout.addTab(tabLayout.newTab().setText("按周选择"));
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    //按年
                    picker.setType(TimePickerType.Type.YEAR);
                    // Switching tabs changes the picker mode and writes that mode's stored texts
                    // back into the fields. Picks made in another mode stay in that mode's own
                    // array.
                    tvTime.setVisibility(View.VISIBLE);
                    endTimeLl.setVisibility(View.VISIBLE);
                    beginTime.setText(yearArr[0]);
                    endTime.setText(yearArr[1]);
                    break;
                case 1:
                    //按季
                    picker.setType(TimePickerType.Type.QUARTER);
                    // Quarter and week wheels are set not to wrap around.
                    picker.setCyclic(false);
                    tvTime.setVisibility(View.VISIBLE);
                    endTimeLl.setVisibility(View.VISIBLE);
                    beginTime.setText(quarterArr[0]);
                    endTime.setText(quarterArr[1]);
                    break;
                case 2:
                    //按月
                    picker.setType(TimePickerType.Type.YEAR_MONTH);
                    tvTime.setVisibility(View.VISIBLE);
                    endTimeLl.setVisibility(View.VISIBLE);
                    beginTime.setText(monthArr[0]);
                    endTime.setText(monthArr[1]);
                    break;
                case 3:
                    //按周
                    picker.setType(TimePickerType.Type.WEEK);
                    picker.setCyclic(false);
                    beginTime.setText(weekArr[0]);
                    // Week mode hides the end field and the separator; submit then copies the
                    // begin text into the end.
                    tvTime.setVisibility(View.GONE);
                    endTimeLl.setVisibility(View.GONE);
                    break;
            }
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    });
    picker.getWheelTime().setOnSelectChangedListener(new WheelTime.OnSelectChangedListener() {
        @Override
        public void onSelectChanged() {
            // Copies the wheel value into the active field and into that mode's array. Year and
            // month use getDate; quarter and week use getStrDate. Week mode only updates the begin
            // field, so nothing is written while the end field is active.
            if(isBegin[0]){
                switch (picker.getType()) {
                    case WEEK:
                        beginTime.setText(picker.getStrDate());
                        break;
                    case YEAR:
                        yearArr[0] = picker.getDate();
                        beginTime.setText(picker.getDate());
                        break;
                    case YEAR_MONTH:
                        monthArr[0] = picker.getDate();
                        beginTime.setText(picker.getDate());
                        break;
                    case QUARTER:
                        quarterArr[0] = picker.getStrDate();
                        beginTime.setText(picker.getStrDate());
                        break;
                }
            }else{
                switch (picker.getType()) {
                    case YEAR:
                        yearArr[1] = picker.getDate();
                        endTime.setText(picker.getDate());
                        break;
                    case YEAR_MONTH:
                        monthArr[1] = picker.getDate();
                        endTime.setText(picker.getDate());
                        break;
                    case QUARTER:
                        quarterArr[1] = picker.getStrDate();
                        endTime.setText(picker.getStrDate());
                        break;
                }
            }
        }
    }
    );
    //确定按钮
    view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the field texts, not the arrays, so a value counts as picked only when it has
            // replaced the placeholder label.
            String bTime = beginTime.getText().toString();
            String eTime = endTime.getText().toString();
            if(picker.getType().equals(TimePickerType.Type.WEEK)){
                eTime = bTime;
            }
            // A field still showing its placeholder label blocks submit with a toast and keeps the
            // dialog open.
            if(bTime.equals("开始日期")){
                T.show(NewChairManCountActivity.this, "请选择开始日期");
            }else if(eTime.equals("结束日期")){
                T.show(NewChairManCountActivity.this, "请选择结束日期");
            }else{
                switch (picker.getType()){
                    // A year range ends in month 12 of the end year, so an end of YYYY becomes
                    // YYYY-12. The start gets -1 further down, which gives a January-to-December
                    // span.
                    case YEAR:
                        if(TimeUtils.yearAfter(bTime, eTime)){
                            T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                            return;
                        }
                        mEndTime = eTime+"-12";
                        break;
                    case YEAR_MONTH:
                        // Each failed order check returns before refreshData and dismiss, so the
                        // dialog stays open for a new pick.
                        if(TimeUtils.monthAfter(bTime, eTime)){
                            T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                            return;
                        }
                        mEndTime = eTime;
                        break;
                    case YEAR_MONTH_DAY:
                        if(TimeUtils.dateAfter(bTime, eTime)){
                            T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                            return;
                        }
                        mEndTime = eTime;
                        break;
                    case QUARTER:
                        // Quarter labels are compared by hand. The range passes when the end
                        // quarter is the same as or later than the begin quarter. Begin third and
                        // end second is rejected, while begin first accepts any end.
                        if("第四季度".equals(bTime)){
                            if("第三季度".equals(eTime) || "第二季度".equals(eTime) || "第一季度".equals(eTime)){
                                T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                        }else if("第三季度".equals(bTime)){
                            if("第二季度".equals(eTime) || "第一季度".equals(eTime)){
                                T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                        }else if("第二季度".equals(bTime)){
                            if("第一季度".equals(eTime)){
                                T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                        }
                        mEndTime = eTime;
                        break;
                    // Week mode has no order check and leaves mEndTime as it was; initTimeType
                    // reads only the start label to detect a week.
                    case WEEK:
                        break;
                }

                // The year start gets a -1 month suffix while the date text shows the bare year.
                // Other modes store and show the begin text unchanged.
                if(picker.getType()==TimePickerType.Type.YEAR){
                    mDate.setText(beginTime.getText().toString());
                    mStartTime = bTime+"-1";
                }else{
                    mStartTime = bTime;
                    mDate.setText(mStartTime);
                }
                // The new range reaches the list through refreshData before the dialog closes.
                refreshData();
                mTimePickerDialog.dismiss();
            }
        }
    });
    //重置按钮
    view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(isBegin[0]){
                switch (picker.getType()){
                    case YEAR:
                        yearArr[0] = "开始日期";
                        break;
                    case YEAR_MONTH_DAY:
                        dateArr[0] = "开始日期";
                        break;
                    case YEAR_MONTH:
                        monthArr[0] = "开始日期";
                        break;
                }
                beginTime.setText("开始日期");
            }else{
                switch (picker.getType()){
                    case YEAR:
                        yearArr[1] = "结束日期";
                        break;
                    case YEAR_MONTH_DAY:
                        dateArr[1] = "结束日期";
                        break;
                    case YEAR_MONTH:
                        monthArr[1] = "结束日期";
                        break;
                }
                endTime.setText("结束日期");
            }
        }
    });
    // Tapping outside dismisses the dialog. The window is stretched to the screen width and pinned
    // to the bottom of the screen.
    mTimePickerDialog.setContentView(view);
    //设置点击外部隐藏
    mTimePickerDialog.setCanceledOnTouchOutside(true);
    //宽度铺满屏幕
    WindowManager.LayoutParams params = mTimePickerDialog.getWindow().getAttributes();
    params.width = ScreenUtils.getScreenWidth(this);
    mTimePickerDialog.getWindow().setAttributes(params);
    //将dialog放在底部
    mTimePickerDialog.getWindow().setGravity(Gravity.BOTTOM);
}

    /**
     * One ButterKnife click handler for all listed ids. Each scope level opens its popup through
     * select, updates the scope fields and resets the levels below it. Each class, chip or range
     * change ends in refreshData.
     */
    @OnClick({R.id.ll_back, R.id.date, R.id.city, R.id.area, R.id.team, R.id.store,
            R.id.tv_house_all, R.id.tv_house_new, R.id.tv_house_old, R.id.ib_trade_type, R.id.ib_trade_type1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.date:
                // Guards against showing the dialog twice.
                if (mTimePickerDialog != null && !mTimePickerDialog.isShowing()) {
                    mTimePickerDialog.show();
                }
                break;
            case R.id.city:
                // true selects the closed style with grey text and the downward triangle. The
                // popup is positioned under the whole filter row.
                select(mIbCity, mLlScreenItem, mCityId, mCityMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        // An id of 0 or less is the leading placeholder row. Choosing it widens
                        // the scope back to the chosen province, or to everything when no
                        // province is chosen, instead of selecting a city.
                        if (id <= 0) {
                            mCurrType = 0;
                            mCurrId = mProvinceId > 0 ? mProvinceId + "" : "";//全部数据
                        } else {
                            mCurrType = 1;//城市
                            mCurrId = id + "";
                        }
                        // Whatever scope results, the picked id and name are stored. Area, team
                        // and store fall back to their defaults, and their lists are emptied so
                        // the following fetch starts clean.
                        mCityId = id;
                        mIbCity.setText(name);
                        mCityName = name;
                        mAreaMap.clear();
                        mIbArea.setText(mDefaultArea);
                        mAreaId = 0;
                        mAreaName = mDefaultArea;
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mTeamId = 0;
                        mTeamName = mDefaultTeam;
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        // Fetches areas for the new city. After the placeholder pick this asks for
                        // the areas of city 0.
                        getDepartmentAreaList(mCityId);
                        refreshData();
                    }
                });
                break;
            case R.id.area:
                select(mIbArea, mLlScreenItem, mAreaId, mAreaMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        // The area placeholder widens the scope back to the current city: with
                        // mCityId 12 the result is type 1 and scope "12". For roles whose city
                        // button is hidden, mCityId comes only from the intent.
                        if (id <= 0) {
                            mCurrType = 1;
                            mCurrId = mCityId + "";
                        } else {
                            mCurrType = 2;//区域
                            mCurrId = id + "";
                        }
                        mAreaId = id;
                        mIbArea.setText(name);
                        mAreaName = name;
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mTeamId = 0;
                        mTeamName = mDefaultTeam;
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        getDepartmentTeamList(mAreaId);
                        refreshData();
                    }
                });
                break;
            case R.id.team:
                select(mIbTeam, mLlScreenItem, mTeamId, mTeamMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        // The team placeholder widens the scope to the current area (type 2, with
                        // mAreaId as scope); a real team gives type 3 with its own id.
                        if (id <= 0) {
                            mCurrType = 2;
                            mCurrId = mAreaId + "";
                        } else {
                            mCurrType = 3;//团队
                            mCurrId = id + "";
                        }
                        mTeamId = id;
                        mIbTeam.setText(name);
                        mTeamName = name;
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        getDepartmentStoreList(mTeamId);
                        refreshData();
                    }
                });
                break;
            case R.id.store:
                select(mIbStore, mLlScreenItem, mStoreId, mStoreMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        // Store is the last level. The placeholder widens the scope to the team
                        // (type 3), a real store gives type 4, and no further list is fetched.
                        if (id <= 0) {
                            mCurrType = 3;
                            mCurrId = mTeamId + "";
                        } else {
                            mCurrType = 4;//门店
                            mCurrId = id + "";
                        }
                        mStoreId = id;
                        mIbStore.setText(name);
                        mStoreName = name;
                        refreshData();
                    }
                });
                break;
            case R.id.tv_house_all:
                // For type 2 the rent/sale chips apply only to the second-hand list, so the all
                // and new-house tabs hide the chip row. Hiding the row does not reset mTypeDown,
                // and getAllPerformanceList still sends it as trade_type.
                if (mCountType == 2) {
                    mLlTypeDown.setVisibility(View.GONE);
                }

                mTvHouseAll.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvHouseNew.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mTvHouseOld.setTextColor(getResources().getColor(R.color.gray_cccccc));
                // mClassType picks the loader in initList and the backing list in the adapter
                // callbacks, so it is set before refreshData.
                mClassType = 0;
                refreshData();
                break;
            case R.id.tv_house_new:
                if (mCountType == 2) {
                    mLlTypeDown.setVisibility(View.GONE);
                }
                mTvHouseAll.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mTvHouseNew.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvHouseOld.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mClassType = 1;
                refreshData();
                break;
            case R.id.tv_house_old:
                if (mCountType == 2) {
                    mLlTypeDown.setVisibility(View.VISIBLE);
                }
                mTvHouseAll.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mTvHouseNew.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mTvHouseOld.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mClassType = 2;
                refreshData();
                break;
            // Both trade buttons open the same popup. The highlight and the picked label always go
            // to mIbTradeType, even when ib_trade_type1 opened the popup.
            case R.id.ib_trade_type:
                selectTType();
                break;
            case R.id.ib_trade_type1:
                selectTType();
                break;
            default:
                break;

        }
    }

    /**
     * Builds the all, rent and sale rows with ids 0, 1 and 2 from parallel arrays. Picking a row
     * stores its id in mClassType, so the sale row gives 2.
     */
    private void initSelectTypeData() {
        int[] ids = new int[]{0, 1, 2};
        String[] titls = new String[]{"全部", "租", "售"};
        for (int i = 0; i < titls.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", ids[i]);
            data.put("text", titls[i]);
            mTradeTypeMap.add(data);
        }
    }

    /**
     * Same shape with the exclusive kinds. Ids 0, 1 and 2 become mClassType, which
     * getExclusiveList sends as ae_type.
     */
    private void initSelectExclusiveTypeData() {
        int[] ids = new int[]{0, 1, 2};
        String[] titls = new String[]{"全部", "普通独家", "限时独家"};
        for (int i = 0; i < titls.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", ids[i]);
            data.put("text", titls[i]);
            mTradeTypeMap.add(data);
        }
    }


    /**
     * Opens the trade-type popup just under ll_type, 2 px below its window Y, with a height that
     * fills the rest of the display. A pick stores its id in mClassType, shows its label on the
     * button and refreshes. Dismissing restores the closed style.
     */
    private void selectTType() {
        SystemUtil.hideKeyboard(mIbTradeType);
        groupsSwitch(mContext, mIbTradeType, true, true);
        int y = UIHelper.getWindowY(mLlType) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_type, y, mHouseScreeningData.hTypeId, ScreenUtils.getDisplayHeight(mContext) - y, mTradeTypeMap, new
                MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String name) {
                        mClassType = id;
                        mIbTradeType.setText(name);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(mContext, mIbTradeType, false, true);
                    }
                });
    }

    /**
     * Shared by all scope buttons. The listener goes into the static field before the popup opens.
     * A pick shows the loading indicator and then calls whatever listener that field holds at that
     * moment. selectId preselects the current row, and isBlack picks the closed style restored on
     * dismiss.
     */
    public void select(final IconButton ibArea, LinearLayout layout, int selectId, ArrayList<HashMap<String, Object>> map, final boolean isBlack,
                       final OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        groupsSwitch(mContext, ibArea, true, isBlack);
        // The popup starts 2 px below the given layout's window Y and takes the rest of the
        // display height.
        int y = UIHelper.getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.layout, y, selectId, ScreenUtils.getDisplayHeight(mContext) - y, map, new MyListItemPopupWindow
                .IListItemListener() {
            @Override
            public void itemClick(int id, String name) {
                showLoading();
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSuccss(id, name);
                }
            }

            @Override
            public void onDismiss() {
                groupsSwitch(mContext, ibArea, false, isBlack);
            }
        });
    }

    /**
     * Styles a filter button. Open means orange text with an upward triangle. Closed means grey
     * text with a downward triangle when isBlack is true, and white text with the year_selection
     * drawable otherwise. The drawable always goes on the right.
     */
    public static void groupsSwitch(Context context, IconButton ib, boolean status, boolean isBlack) {
        Drawable drawable;
        if (status) {
            ib.setTextColor(ResUtil.getColor(context, R.color.orange_ff5a00));
            drawable = ResUtil.getDrawable(context, R.drawable.ic_upright_triangle);
        } else {
            if (isBlack) {
                ib.setTextColor(ResUtil.getColor(context, R.color.gray_777777));
                drawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle);
            } else {
                ib.setTextColor(ResUtil.getColor(context, R.color.white));
                drawable = ResUtil.getDrawable(context, R.drawable.year_selection);
            }
        }
        ib.changeDrawable(drawable, IconButton.Ref.Right);
    }

    /**
     * Province rows for the Chairman popup. The placeholder is added at once; the request runs on
     * a new thread and its rows are appended on the main thread. A failure is ignored, which
     * leaves only the placeholder. init calls this once, so the list is never cleared first.
     */
    private void getDepartmentProvinceList() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultProvince);
        mProvinceMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentProvinceList();

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mProvinceMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Same pattern for the cities of one province; this is the only list fetch that shows a toast
     * on failure. Callers must clear mCityMap first, or the placeholder and rows would appear
     * twice.
     */
    private void getDepartmentCityList(int provinceId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultCity);
        mCityMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentCityList(provinceId);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mCityMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.show(mContext, "获取数据失败");
                    }
                });
    }

    /**
     * Areas of one city, appended after the placeholder. A failure leaves just the placeholder.
     */
    private void getDepartmentAreaList(int cityId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultArea);
        mAreaMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentAreaList(cityId);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mAreaMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Teams of one area. The area handler clears mTeamMap before calling this.
     */
    private void getDepartmentTeamList(int areaId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultTeam);
        mTeamMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentTeamList(areaId);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mTeamMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Stores of one team. The team handler clears mStoreMap before calling this.
     */
    private void getDepartmentStoreList(int teamId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultStore);
        mStoreMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentStoreList(teamId);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mStoreMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Shows the scope buttons the user's group identity allows. It preloads each child list whose
     * parent id came from the intent, so reopened popups offer the restored levels. All four lower
     * buttons start hidden, and an identity that matches no branch keeps them hidden. The method
     * always ends with the first refresh.
     */
    private void init() {
        mIbCity.setVisibility(View.GONE);
        mIbArea.setVisibility(View.GONE);
        mIbTeam.setVisibility(View.GONE);
        mIbStore.setVisibility(View.GONE);
        // Only the Chairman gets a clickable province row and the province list. The other roles
        // show a province, city or area name as a fixed label.
        if (mUser.getGroupIdentity().equals("Chairman")) {
            mLlProvince.setOnClickListener(mOnClickProvinceListener);
            mIbProvince.changeDrawable(R.drawable.year_selection, IconButton.Ref.Right);
            getDepartmentProvinceList();
            mIbProvince.setText(mProvinceName);
            // Child lists are fetched only for levels with a restored id above 0. A restored city
            // 12 with area 0 loads the areas of city 12 but no teams.
            if (mProvinceId > 0) getDepartmentCityList(mProvinceId);
            if (mCityId > 0) getDepartmentAreaList(mCityId);
            if (mAreaId > 0) getDepartmentTeamList(mAreaId);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.VISIBLE);
            mIbCity.setText(mCityName);
            mIbArea.setVisibility(View.VISIBLE);
            mIbArea.setText(mAreaName);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbTeam.setText(mTeamName);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        } else if (mUser.getGroupIdentity().equals("SeniorGeneralManager")) {
            mIbProvince.setText(mProvinceName);
            if (mProvinceId > 0) getDepartmentCityList(mProvinceId);
            if (mCityId > 0) getDepartmentAreaList(mCityId);
            if (mAreaId > 0) getDepartmentTeamList(mAreaId);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.VISIBLE);
            mIbCity.setText(mCityName);
            mIbArea.setVisibility(View.VISIBLE);
            mIbArea.setText(mAreaName);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbTeam.setText(mTeamName);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        } else if (mUser.getGroupIdentity().equals("GeneralManager")) {
            // The province button shows the user's city, and the city level is hidden, so choices
            // start at areas.
            mIbProvince.setText(mUser.getCityName());
            if (mCityId > 0) getDepartmentAreaList(mCityId);
            if (mAreaId > 0) getDepartmentTeamList(mAreaId);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.VISIBLE);
            mIbArea.setText(mAreaName);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbTeam.setText(mTeamName);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        } else if (mUser.getGroupIdentity().equals("RegionalManager")) {
            // Shows the user's area name; only team and store can be chosen.
            mIbProvince.setText(mUser.getAreaName());
            if (mAreaId > 0) getDepartmentTeamList(mAreaId);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.GONE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbTeam.setText(mTeamName);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        } else if (mUser.getGroupIdentity().equals("SeniorManager") || mUser.getGroupIdentity().equals("StoreManager")) {
            // Only the store level is shown, and the province button is hidden.
            mIbProvince.setVisibility(View.GONE);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.GONE);
            mIbTeam.setVisibility(View.GONE);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        }
        refreshData();
    }

    private void getAllPerformanceList() {//所有待结佣金额列表控制加载中 停止加载 事件更多等状态行为逻辑
        // initTimeType runs first so the search times match the current range. trade_type is sent
        // only for type 2, from the rent/sale chips.
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("agr_type", mClassType);
        if (mCountType == 2) {
            parmas.put("trade_type", mTypeDown);
        }
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<WaitSettleCommissionListAll>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportWaitSetComAllList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WaitSettleCommissionListAll>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WaitSettleCommissionListAll> entity) {
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request.
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // The header shows the pending money from the response, not an item count.
                        mTvYetreportCount.setText(entity.getData().getPendingMoney());
                        // An empty page marks the list as having no more pages, shows the empty
                        // footer text and clears the held rows, including rows kept from earlier
                        // pages.
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mAllPerformanceDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        // A refresh takes the response's list as the new backing list; a load-more
                        // appends to it.
                        if (isLoadMore) {
                            mAllPerformanceDatas.addAll(entity.getData().getItems());
                        } else {
                            mAllPerformanceDatas = entity.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();
                        // The page advances only while rows remain. With 45 rows on the server and
                        // 20 held, mPageIndex moves on and load-more is enabled. Once all 45 are
                        // held, load-more is disabled.
                        if (mAllPerformanceDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex += 1;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // A page-1 failure covers the list with the status error and its retry
                        // text. Later pages use showError and leave the held list as it was.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    private void getNewHousePerformanceList() {//新房列表控制加载中 停止加载 事件更多等状态行为逻辑
        // New-house commission list. mClassType goes out as agr_type, and no trade_type is sent
        // because the rent/sale chips are hidden for this class.
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("agr_type", mClassType);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<WaitSettleCommissionListNewHouse>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportWaitSetComNewList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WaitSettleCommissionListNewHouse>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WaitSettleCommissionListNewHouse> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        mTvYetreportCount.setText(entity.getData().getPendingMoney());
                        // An empty answer clears only the new-house commission list; the other
                        // commission lists keep whatever they held.
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mNewHousePerformanceDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (isLoadMore) {
                            mNewHousePerformanceDatas.addAll(entity.getData().getItems());
                        } else {
                            mNewHousePerformanceDatas = entity.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mNewHousePerformanceDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex += 1;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    private void getOldHousePerformanceList() {//二手房列表控制加载中 停止加载 事件更多等状态行为逻辑
        // Second-hand commission list. For type 2 it also sends the rent/sale chip value as
        // trade_type, and the header again shows the pending money.
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("agr_type", mClassType);
        if (mCountType == 2) {
            parmas.put("trade_type", mTypeDown);
        }
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<WaitSettleCommissionListOldHouse>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportWaitSetComOldList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WaitSettleCommissionListOldHouse>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WaitSettleCommissionListOldHouse> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        mTvYetreportCount.setText(entity.getData().getPendingMoney());
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mOldHousePerformanceDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (isLoadMore) {
                            mOldHousePerformanceDatas.addAll(entity.getData().getItems());
                        } else {
                            mOldHousePerformanceDatas = entity.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mOldHousePerformanceDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex += 1;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    private void getNewHouseList() {//新房列表，总数显示在顶部
        // Type 1 report list. report_type carries the stage from mCountTypeChild. Unlike the
        // commission loaders, it shows the list loading state and puts the server total in the
        // header.
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("report_type", mCountTypeChild);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportNewHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportNewHouseList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportNewHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportNewHouseListBean> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Clears any earlier no-more state before this page decides whether more
                        // rows follow.
                        mListview.noLongerLoadMore(false);
                        hideStatusError();
                        mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mNewHouseDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (isLoadMore) {
                            mNewHouseDatas.addAll(entity.getData().getItems());
                        } else {
                            mNewHouseDatas = entity.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mNewHouseDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex += 1;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }


    /**
     * 获取旧房源数据
     */
    private void getOldHouseList() {
        // House-count list. mClassType goes out as trade_type and the usage chip index as usage.
        // The response code is not checked here, unlike in the loaders that follow.
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("trade_type", mClassType);
        parmas.put("usage", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportOldHouseListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportOldHouseList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportOldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportOldHouseListBean> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        mListview.noLongerLoadMore(false);
                        hideStatusError();
                        mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                        // The same replace-or-append and paging rules as above, written the other
                        // way round, with the rows first and the empty case last.
                        if (entity != null && entity.getData().getItems() != null &&
                                entity.getData().getItems().size() > 0) {
                            if (isLoadMore) {
                                mOldHouseDatas.addAll(entity.getData().getItems());
                            } else {
                                mOldHouseDatas = entity.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                            if (mOldHouseDatas.size() < entity.getData().getTotalItems()) {
                                mPageIndex++;
                                mListview.setPullLoadEnable(true);
                            } else {
                                mListview.setPullLoadEnable(false);
                            }
                        } else {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mOldHouseDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * A list answer that is not code 200, or none at all, ends the loading and shows its message.
     */
    private void showListFailure(ApiBaseEntity<?> entity) {
        // Does not touch the page counter or the status error, and the held rows stay on screen.
        dismissLoading();
        mListview.stopRefresh();
        mListview.stopLoadMore();
        // A null answer gets a generic message; otherwise the server's own message is shown.
        T.showShort(mContext, entity == null ? "获取数据失败" : entity.getMsg());
    }

    /**
     * 获取旧客源数据
     */
    private void getOldCustmerList() {
        // Customer-count list. mClassType goes out as transaction_type and the chip value as
        // usage. Only code 200 is treated as data; any other code goes to showListFailure.
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("transaction_type", mClassType);
        parmas.put("usage", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportOldCustomerListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportOldCustomerList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportOldCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportOldCustomerListBean> entity) {
                        // Checking the code first keeps a non-200 answer from clearing the list or
                        // changing the header count.
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                            if (entity != null && entity.getData().getItems() != null &&
                                    entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mOldCustmerDatas.addAll(entity.getData().getItems());
                                } else {
                                    mOldCustmerDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mOldCustmerDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mOldCustmerDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showListFailure(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * 获取带看数据
     */
    private void getSeeList() {
        // Viewing list, sent with the same keys as the customer list: transaction_type, usage,
        // scope, page and time.
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("transaction_type", mClassType);
        parmas.put("usage", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportSeeListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportSeeList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportSeeListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportSeeListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                            if (entity != null && entity.getData().getItems() != null &&
                                    entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mSeeListDatas.addAll(entity.getData().getItems());
                                } else {
                                    mSeeListDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mSeeListDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mSeeListDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showListFailure(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * 获取独家数据
     */
    private void getExclusiveList() {
        // Exclusive list. The trade popup's id goes out as ae_type, agr_type is fixed at 0, and
        // the chip index goes out as status.
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("ae_type", mClassType);
        parmas.put("agr_type", 0);
        parmas.put("status", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportExclusiveListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportExclusiveList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportExclusiveListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportExclusiveListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                            if (entity != null && entity.getData().getItems() != null &&
                                    entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mExclusiveDatas.addAll(entity.getData().getItems());
                                } else {
                                    mExclusiveDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mExclusiveDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mExclusiveDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showListFailure(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * 获取成交数据
     */
    private void getDealHouseList() {
        // Deal houses. usage is sent as 0, as in the deal-customer loader, so which list comes
        // back depends only on the endpoint called.
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("transaction_type", mClassType);
        parmas.put("usage", 0);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportDealHouseListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportDealHouseList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportDealHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportDealHouseListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                            if (entity != null && entity.getData().getItems() != null &&
                                    entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mDealHouseDatas.addAll(entity.getData().getItems());
                                } else {
                                    mDealHouseDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mDealHouseDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mDealHouseDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showListFailure(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Deal customers. This is the default for sub-type 5, since mTypeDown starts at 0.
     */
    private void getDealCustomerList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("transaction_type", mClassType);
        parmas.put("usage", 0);//0 客源  1 房源
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportDealCustomerListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportDealCustomerList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportDealCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportDealCustomerListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText(entity.getData().getTotalItems() + "");
                            if (entity != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mDealCustomerDatas.addAll(entity.getData().getItems());
                                } else {
                                    mDealCustomerDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mDealCustomerDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }

                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mDealCustomerDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showListFailure(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Key list. The usage chip goes out as usage, and the response fills mKeyDatas with old-house
     * beans.
     */
    private void getKeyList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("trade_type", mClassType);//交易类型 0全部   1新房   2二手房
        parmas.put("usage", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportOldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportKeyList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportOldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportOldHouseListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText(entity.getData().getTotalItems() + "");
                            if (entity != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mKeyDatas.addAll(entity.getData().getItems());
                                } else {
                                    mKeyDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mKeyDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }

                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mKeyDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showListFailure(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Reserved viewings are filtered only by scope, page and time; no class or chip value is sent.
     */
    private void getReserveSeeList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportReserveSeeListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportReserveSeeList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportReserveSeeListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportReserveSeeListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText(entity.getData().getTotalItems() + "");
                            if (entity != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mReserveSeeDatas.addAll(entity.getData().getItems());
                                } else {
                                    mReserveSeeDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mReserveSeeDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }

                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mReserveSeeDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showListFailure(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Sincerity list. The swapped chip value goes out as trade_type, so the rent chip at position
     * 2 sends 1. mClassType is not sent.
     */
    private void getSincerityList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("trade_type", mTypeDown);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportSincerityListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportSincerityList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportSincerityListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportSincerityListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText(entity.getData().getTotalItems() + "");
                            if (entity != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mSincerityDatas.addAll(entity.getData().getItems());
                                } else {
                                    mSincerityDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mSincerityDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }

                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mSincerityDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showListFailure(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Must pick the same list as getAdapterItemView for the same selectors, or a row would be read
     * past the end of a shorter list. For type 3, sub-type 5 and mTypeDown 1, it counts
     * mDealHouseDatas.
     */
    @Override
    public int getAdapterCount() {
        if (mCountType == 1) {
            return mNewHouseDatas.size();
        } else if (mCountType == 3) {
            switch (mCountTypeChild) {
                case 1:
                    return mOldHouseDatas.size();
                case 2:
                    return mOldCustmerDatas.size();
                case 3:
                    return mSeeListDatas.size();
                case 4:
                    return mExclusiveDatas.size();
                case 5:
                    if(mTypeDown == 0){
                        return mDealCustomerDatas.size();
                    }else if(mTypeDown == 1) {
                        return mDealHouseDatas.size();
                    }
                    // other deal sub types fall through to the key list count
                case 6:
                    return mKeyDatas.size();
                case 7:
                    return mReserveSeeDatas.size();
                case 8:
                    return mSincerityDatas.size();
                default:
                    return 0;
            }
        } else {
            // Any type other than 1 or 3 counts a commission list chosen by mClassType: 1
            // new-house, 2 second-hand, anything else combined.
            if (mClassType == 1) {
                return mNewHousePerformanceDatas.size();
            } else if (mClassType == 2) {
                return mOldHousePerformanceDatas.size();
            } else {
                return mAllPerformanceDatas.size();
            }
        }
    }

    /**
     * Picks the row layout. Sub-types 1, 4 and 6 share the house card, and 3 and 7 share the
     * viewing card. Sub-type 5 uses a layout with both a house section and a customer section,
     * which getAdapterItemView switches. An unknown sub-type returns 0.
     */
    @Override
    public int getAdapterContentView() {
        if (mCountType == 1) {
            return R.layout.item_newchairreport_new_house_list;
        } else if (mCountType == 3) {
            switch (mCountTypeChild) {
                case 1:
                case 4:
                case 6:
                    return R.layout.house_listitem;
                case 2:
                    return R.layout.statistics_old_house_customer_num_newchair_listitem;
                case 3:
                case 7:
                    return R.layout.statistics_old_house_go_see_num_newchair_listitem;
                case 5:
                    return R.layout.house_customer_listitem;
                case 8:
                    return R.layout.item_newchairreport_sincerity_list;
                default:
                    return 0;
            }
        } else {
            return R.layout.item_newchairreport_outstanding_list;
        }
    }

	/**
	 * Binds one recycled row. Here position is the backing-list index, unlike the click handler's
	 * offset position. Because views are reused, each branch must set or hide what it shows.
	 * mCountType and mCountTypeChild never change after onCreate, so only mClassType and mTypeDown
	 * can switch a row between data shapes.
	 */
	@Override
	public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
		if (mCountType == 1) {//新房
			final NewOperatingReportNewHouseListBean.ItemsBean data = mNewHouseDatas.get(position);
			holder.getView(TextView.class, R.id.tv_name).setText(data.getCustomerName());
			// Sex "2" shows the female form of address; any other value, including empty, shows
			// the male one.
			if (data.getCustomerSex().equals("2")) {
				holder.getView(TextView.class, R.id.tv_sex).setText("女士");
			} else {
				holder.getView(TextView.class, R.id.tv_sex).setText("先生");
			}
			holder.getView(TextView.class, R.id.tv_tel).setText(data.getCustomerTel());
			// Stage 1 hides the address row. All stages share one layout, and the stage is fixed
			// for the activity, so no row of another stage reuses this view.
			if (mCountTypeChild == 1) {
				holder.getView(LinearLayout.class, R.id.ll_house_address).setVisibility(View.GONE);
			}
			if (mCountTypeChild == 6 || mCountTypeChild == 5) {
				// The deal and signing stages show the full unit: project name, building, unit and
				// room joined with no separators.
				holder.getView(TextView.class, R.id.tv_house_address).setText(data.getName() + data.getBuildname() + data.getUnitname() + data.getRoomnumber());
			} else {
				holder.getView(TextView.class, R.id.tv_house_address).setText(data.getName());
			}

			holder.getView(TextView.class, R.id.tv_agent_name).setText(data.getUsrRealname());
			holder.getView(TextView.class, R.id.tv_department_name).setText(data.getDepartmentName());
			// The time label names the event the time belongs to. A stage outside 1 to 6 keeps the
			// layout's own label.
			switch (mCountTypeChild) {
				case 1:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("新增时间：");
					break;
				case 2:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("报备时间：");
					break;
				case 3:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("带看时间：");
					break;
				case 4:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("预约时间：");
					break;
				case 5:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("成交时间：");
					break;
				case 6:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("签约时间：");
					break;
			}
			holder.getView(TextView.class, R.id.tv_time).setText(data.getTime());
			holder.getView(TextView.class, R.id.tv_remark).setText(data.getRemark());
			// The listener captures this row's data, so a recycled view always dials the number of
			// the row it now shows.
			holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIHelper.OldTelClick(NewChairManCountActivity.this, 0, data.getCustomerTel());
				}
			});
		} else if (mCountType == 3) {//二手房
			switch (mCountTypeChild) {
				case 1:
					// The house card's apply button is hidden in every statistics branch that uses
					// this card.
					holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
					final NewOperatingReportOldHouseListBean.ItemsBean data = mOldHouseDatas.get(position);

					ImageLoaderKit.loadImage(UrlUtils.integrity(data.getCoverImg()), holder.getView(ImageView.class, R.id.image));
					//设置listviewItem里的图片大小
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 87));
					// The cover image gets fixed params of 120 by 87 dp whatever the layout
					// declares.
					holder.getView(ImageView.class, R.id.image).setLayoutParams(params);
					//楼盘标题
					holder.getView(TextView.class, R.id.name).setText(data.getTitle());
					//户型、面积、楼层
					StringBuilder builder = new StringBuilder();
					// Parts are appended only when present. Room count 3, hall count 2, an empty
					// area and floor 5 give "3室2厅 | 5层".
					if (!StringUtils.isEmpty(data.getRoomCount())) {
						builder.append(data.getRoomCount() + "室" + data.getHallCount() + "厅").append(" | ");
					}
					if (!StringUtils.isEmpty(data.getBuildingSquare())) {
						builder.append(data.getBuildingSquare()).append(" | ");
					}
					if (!StringUtils.isEmpty(data.getFloor())) {
						builder.append(data.getFloor() + "层");
					}
					holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
					holder.getView(TextView.class, R.id.base_info).setText(builder.toString());
					//楼盘地址
					holder.getView(TextView.class, R.id.address).setText(data.getAddress());
					//楼盘价格
					holder.getView(TextView.class, R.id.price).setText(data.getPrice());
					//区域
					holder.getView(TextView.class, R.id.city_area).setText(data.getAreaName());
					holder.getView(TextView.class, R.id.time).setVisibility(View.GONE);
					holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(View.GONE);
					holder.getView(ImageView.class, R.id.is_school).setVisibility(View.GONE);
					// The agent section is always shown here. A null avatar url is passed as
					// empty, with the default portrait as the image loader's fallback.
					holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);

					ImageLoaderKit.loadImage(UrlUtils.integrity(data.getUsrAvatar() == null ? "" : data.getUsrAvatar()),
							holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
					holder.getView(TextView.class, R.id.tv_agent).setText(data.getAgentName() + " " + data.getAgentDepartment());
					// 上架状态
					holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.GONE);

					String[] tagsold = new String[]{};
					// Labels are copied into an array; with no labels, an empty array is passed.
					if (data.getLabel() != null && data.getLabel().size() > 0) {
						tagsold = new String[data.getLabel().size()];
						for (int i = 0; i < data.getLabel().size(); i++) {
							tagsold[i] = data.getLabel().get(i);
						}
					}
					holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(tagsold);
					break;
				case 2:
					final NewOperatingReportOldCustomerListBean.ItemsBean bean = mOldCustmerDatas.get(position);
					holder.getView(TextView.class, R.id.tv_name).setText(bean.getName());
					// An empty sex hides the label. "男" and "女" set the form of address, and any
					// other value leaves the text as it was.
					if (bean.getSex().isEmpty()) {
						holder.getView(TextView.class, R.id.tv_sex).setVisibility(View.GONE);
					} else {
						if (bean.getSex().equals("男")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("先生");
						}
						if (bean.getSex().equals("女")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("女士");
						}
					}
					holder.getView(TextView.class, R.id.tv_tel).setText(bean.getTel());
					// Tapping the phone area hands the number to AppUtils.doAction with the tel:
					// scheme.
					holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppUtils.doAction(mContext, "tel:", bean.getTel());
						}
					});

					// These lines are rendered as HTML by the field adapter, and the &nbsp; runs
					// pad the labels to the same width. The second entry is blank padding, which
					// shifts the next field to its own grid cell.
					ArrayList<String> mFieldList = new ArrayList<>();
					mFieldList.add("交易类型：" + bean.getTransactiontype());
					mFieldList.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
					mFieldList.add("意&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;向：" + bean.getIntentionsdegree());
					mFieldList.add("价&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;格：" + bean.getBudget());
					mFieldList.add("类&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;别：" + bean.getType());
					mFieldList.add("面&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;积：" + bean.getSquare());
					mFieldList.add("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean.getAgentdepartment());
					mFieldList.add("经&nbsp;&nbsp;&nbsp;纪&nbsp;&nbsp;&nbsp;人：" + bean.getAgentname());
					// A new field adapter is created on every bind and is also given the grid view
					// it fills.
					OldHouseCustomerFieldAdapter mOldHouseCustomerFieldAdapter = new OldHouseCustomerFieldAdapter(mContext, mFieldList, holder.getView(MyGridView2.class, R.id.field_list));
					holder.getView(MyGridView2.class, R.id.field_list).setAdapter(mOldHouseCustomerFieldAdapter);
					break;
				case 3:
					final NewOperatingReportSeeListBean.ItemsBean bean3 = mSeeListDatas.get(position);
					holder.getView(TextView.class, R.id.tv_name).setText(bean3.getName());
					if (bean3.getSex().isEmpty()) {
						holder.getView(TextView.class, R.id.tv_sex).setVisibility(View.GONE);
					} else {
						if (bean3.getSex().equals("男")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("先生");
						}
						if (bean3.getSex().equals("女")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("女士");
						}
					}
					holder.getView(TextView.class, R.id.tv_tel).setText(bean3.getTel());
					holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppUtils.doAction(mContext, "tel:", bean3.getTel());
						}
					});

					// The first address goes in as it is. Every later address gets the same &nbsp;
					// indent, which lines it up under the first one. A null address list throws.
					ArrayList<String> mFieldList31 = new ArrayList<>();
					//楼盘地址
					ArrayList<String> mAddress31 = bean3.getAddress();
					for (int i = 0; i < mAddress31.size(); i++) {
						if (i == 0) {
							mFieldList31.add(mAddress31.get(i));
						} else {
							mFieldList31.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + mAddress31.get(i));
						}
					}
					// The viewing date is added after all the addresses, as the last line.
					mFieldList31.add("带看日期：" + bean3.getConfirmtime());

					NewHouseCustomerFieldAdapter mFieldAdapter31 = new NewHouseCustomerFieldAdapter(mContext, mFieldList31);
					holder.getView(MyListview.class, R.id.field_listview).setAdapter(mFieldAdapter31);

					// Agent and department go into the grid under the address list.
					ArrayList<String> mFieldList3 = new ArrayList<>();
					mFieldList3.add("经&nbsp;&nbsp;&nbsp;纪&nbsp;&nbsp;&nbsp;人：" + bean3.getAgentname());
					mFieldList3.add("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean3.getAgentdepartment());
					OldHouseCustomerFieldAdapter adapter = new OldHouseCustomerFieldAdapter(mContext, mFieldList3, holder.getView(MyGridView2.class, R.id.field_list));
					holder.getView(MyGridView2.class, R.id.field_list).setAdapter(adapter);
					break;
				case 4:
					holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
					final NewOperatingReportExclusiveListBean.ItemsBean data4 = mExclusiveDatas.get(position);

					ImageLoaderKit.loadImage(UrlUtils.integrity(data4.getCoverImg()), holder.getView(ImageView.class, R.id.image));
					//设置listviewItem里的图片大小
					RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 87));
					holder.getView(ImageView.class, R.id.image).setLayoutParams(params4);

					holder.getView(TextView.class, R.id.name).setText(data4.getTitle());
					//户型、面积、楼层
					StringBuilder builder4 = new StringBuilder();
					// Here the area part is always appended, so an empty area still leaves its
					// separator: an empty room count, an empty area and floor 5 give " | 5层".
					if (!StringUtils.isEmpty(data4.getRoomCount())) {
						builder4.append(data4.getRoomCount() + "室" + data4.getHallCount() + "厅").append(" | ");
					}
					builder4.append(data4.getBuildingSquare()).append(" | ");
					if (!StringUtils.isEmpty(data4.getFloor())) {
						builder4.append(data4.getFloor() + "层");
					}
					holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
					holder.getView(TextView.class, R.id.base_info).setText(builder4.toString());
					//楼盘地址
					holder.getView(TextView.class, R.id.address).setText(data4.getAddress());
					//楼盘价格
					holder.getView(TextView.class, R.id.price).setText(data4.getTotalPrice());
					//区域
					holder.getView(TextView.class, R.id.city_area).setText(data4.getAreaname());
					holder.getView(TextView.class, R.id.time).setVisibility(View.GONE);
					holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(View.GONE);

					holder.getView(ImageView.class, R.id.is_school).setVisibility(View.GONE);
					holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
					//经纪人
					ImageLoaderKit.loadImage(UrlUtils.integrity(data4.getUsravatar() == null ? "" : data4.getUsravatar()),
							holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
					// Agent name and department are joined with one space.
					holder.getView(TextView.class, R.id.tv_agent).setText(data4.getAgentname() + " " + data4.getAgentdepartment());
					// 上架状态
					holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.GONE);

					String[] tags = new String[]{};
					if (data4.getLabel() != null && data4.getLabel().size() > 0) {
						tags = new String[data4.getLabel().size()];
						for (int i = 0; i < data4.getLabel().size(); i++) {
							tags[i] = data4.getLabel().get(i);
						}
					}
					holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(tags);
					break;
				case 5:
					// mTypeDown 1 shows the house section and hides the customer section, and any
					// other value does the reverse. Both visibilities are set each time because a
					// recycled row may have shown the other section.
					if (mTypeDown == 1) {
						holder.getView(LinearLayout.class, R.id.ll_house_list).setVisibility(View.VISIBLE);
						holder.getView(LinearLayout.class, R.id.ll_customer_list).setVisibility(View.GONE);
						final NewOperatingReportDealHouseListBean.ItemsBean data5 = mDealHouseDatas.get(position);
						ImageLoaderKit.loadImage(UrlUtils.integrity(data5.getCoverImg()), holder.getView(ImageView.class, R.id.image));
						//设置listviewItem里的图片大小
						RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 87));
						holder.getView(ImageView.class, R.id.image).setLayoutParams(params5);

						holder.getView(TextView.class, R.id.name).setText(data5.getTitle());
						//户型、面积、楼层
						StringBuilder builder5 = new StringBuilder();
						if (!StringUtils.isEmpty(data5.getRoomCount())) {
							builder5.append(data5.getRoomCount() + "室" + data5.getHallCount() + "厅").append(" | ");
						}
						builder5.append(data5.getBuildingSquare()).append(" | ");
						if (!StringUtils.isEmpty(data5.getFloor())) {
							builder5.append(data5.getFloor() + "层");
						}
						holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
						holder.getView(TextView.class, R.id.base_info).setText(builder5.toString());
						//楼盘地址
						holder.getView(TextView.class, R.id.address).setText(data5.getAddress());
						//楼盘价格
						holder.getView(TextView.class, R.id.price).setText(data5.getPrice());
						//区域
						holder.getView(TextView.class, R.id.city_area).setText(data5.getAreaName());
						holder.getView(TextView.class, R.id.time).setVisibility(View.GONE);

						holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(View.GONE);

						holder.getView(ImageView.class, R.id.is_school).setVisibility(View.GONE);
						holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
						//经纪人
						ImageLoaderKit.loadImage(UrlUtils.integrity(data5.getUsravatar() == null ? "" : data5.getUsravatar()),
								holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
						holder.getView(TextView.class, R.id.tv_agent).setText(data5.getAgentName() + " " + data5.getAgentDepartment());
						// 上架状态
						holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.GONE);

						String[] tags5 = new String[]{};
						if (data5.getLabel() != null && data5.getLabel().size() > 0) {
							tags5 = new String[data5.getLabel().size()];
							for (int i = 0; i < data5.getLabel().size(); i++) {
								tags5[i] = data5.getLabel().get(i);
							}
						}
						holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(tags5);

						//获取列表item类型图标
						holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
						// A non-empty usage shows the type tag. Office gets the orange text on its
						// border, shop the green, and every other usage the blue.
						if (!StringUtil.isNullOrEmpty(data5.getUsage())) {

							holder.getView(TextView.class, R.id.tv_house_type).setVisibility(View.VISIBLE);
							holder.getView(TextView.class, R.id.tv_house_type).setText(data5.getUsage());

							if ("写字楼".equals(data5.getUsage())) {
								holder.getView(TextView.class, R.id.tv_house_type).setBackgroundResource(R.drawable.blue_type2_corner_border);
								holder.getView(TextView.class, R.id.tv_house_type).setTextColor(getResources().getColor(R.color.orange_ff8400));
							} else if ("商铺".equals(data5.getUsage())) {
								holder.getView(TextView.class, R.id.tv_house_type).setBackgroundResource(R.drawable.blue_type1_corner_border);
								holder.getView(TextView.class, R.id.tv_house_type).setTextColor(getResources().getColor(R.color.green_37ac68));
							} else {
								holder.getView(TextView.class, R.id.tv_house_type).setBackgroundResource(R.drawable.blue_type3_corner_border);
								holder.getView(TextView.class, R.id.tv_house_type).setTextColor(Color.parseColor("#0072FF"));
							}
						}
					} else {
						holder.getView(LinearLayout.class, R.id.ll_house_list).setVisibility(View.GONE);
						holder.getView(LinearLayout.class, R.id.ll_customer_list).setVisibility(View.VISIBLE);
						final NewOperatingReportDealCustomerListBean.ItemsBean bean52 = mDealCustomerDatas.get(position);
						holder.getView(TextView.class, R.id.tv_name).setText(bean52.getName());
						if (bean52.getSex().isEmpty()) {
							holder.getView(TextView.class, R.id.tv_sex).setVisibility(View.GONE);
						} else {
							if (bean52.getSex().equals("男")) {
								holder.getView(TextView.class, R.id.tv_sex).setText("先生");
							}
							if (bean52.getSex().equals("女")) {
								holder.getView(TextView.class, R.id.tv_sex).setText("女士");
							}
						}
						holder.getView(TextView.class, R.id.tv_tel).setText(bean52.getTel());
						holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								AppUtils.doAction(mContext, "tel:", bean52.getTel());
							}
						});
						// Deal customer rows open their details from this section, because the
						// list click handler covers only deal houses. An empty id shows a toast
						// instead.
						holder.getView(LinearLayout.class, R.id.ll_customer_list).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (StringUtil.isNullOrEmpty(bean52.getId())) {
									com.belsavel.utils.T.show(mContext, "没有关联成交客源详情");
								} else {
									OldHouse_CustomerDetailsActivity.start(mContext, bean52.getId());
								}
							}
						});
						holder.getView(TextView.class, R.id.tv_household).setText(bean52.getRoomtype());
						holder.getView(TextView.class, R.id.tv_area).setText(bean52.getSquare());
						holder.getView(TextView.class, R.id.tv_price).setText(bean52.getBudget());
						ArrayList<String> mFieldList52 = new ArrayList<>();

						mFieldList52.add("意向区域：" + bean52.getIntentionsareaname());
						mFieldList52.add("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态：" + bean52.getStatus());
						mFieldList52.add("类&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;别：" + bean52.getType());
						mFieldList52.add("下诚意金：" + bean52.getSincerity());
						mFieldList52.add("交易类型：" + bean52.getTransactiontype());
						mFieldList52.add("委托日期：" + bean52.getCreatetime());
						mFieldList52.add("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean52.getAgentdepartment());
						mFieldList52.add("经&nbsp;&nbsp;&nbsp;纪&nbsp;&nbsp;&nbsp;人：" + bean52.getAgentname());

						OldHouseCustomerFieldAdapter adapter52 = new OldHouseCustomerFieldAdapter(mContext, mFieldList52, holder.getView(MyGridView2.class, R.id.field_list));
						holder.getView(MyGridView2.class, R.id.field_list).setAdapter(adapter52);
					}
					break;
				case 6:
					holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
					final NewOperatingReportOldHouseListBean.ItemsBean data6 = mKeyDatas.get(position);

					ImageLoaderKit.loadImage(UrlUtils.integrity(data6.getCoverImg()), holder.getView(ImageView.class, R.id.image));
					//设置listviewItem里的图片大小
					RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 87));
					holder.getView(ImageView.class, R.id.image).setLayoutParams(params6);

					holder.getView(TextView.class, R.id.name).setText(data6.getTitle());
					//户型、面积、楼层
					StringBuilder builder6 = new StringBuilder();
					if (!StringUtils.isEmpty(data6.getRoomCount())) {
						builder6.append(data6.getRoomCount() + "室" + data6.getHallCount() + "厅").append(" | ");
					}
					builder6.append(data6.getBuildingSquare()).append(" | ");
					if (!StringUtils.isEmpty(data6.getFloor())) {
						builder6.append(data6.getFloor() + "层");
					}
					holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
					holder.getView(TextView.class, R.id.base_info).setText(builder6.toString());
					//楼盘地址
					holder.getView(TextView.class, R.id.address).setText(data6.getAddress());
					// Trade type "1" shows the unit price; any other value shows the total price.
					if (data6.getTradeType().equals("1")) {
						holder.getView(TextView.class, R.id.price).setText(data6.getPrice());
					} else {
						holder.getView(TextView.class, R.id.price).setText(data6.getTotalPrice());
					}
					holder.getView(TextView.class, R.id.time).setVisibility(View.GONE);

					holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(View.GONE);

					holder.getView(ImageView.class, R.id.is_school).setVisibility(View.GONE);
					holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
					//经纪人
					ImageLoaderKit.loadImage(UrlUtils.integrity(data6.getUsrAvatar() == null ? "" : data6.getUsrAvatar()),
							holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
					holder.getView(TextView.class, R.id.tv_agent).setText(data6.getAgentName() + " " + data6.getAgentDepartment());
					// 上架状态
					holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.GONE);

					String[] tags6 = new String[]{};
					if (data6.getLabel() != null && data6.getLabel().size() > 0) {
						tags6 = new String[data6.getLabel().size()];
						for (int i = 0; i < data6.getLabel().size(); i++) {
							tags6[i] = data6.getLabel().get(i);
						}
					}
					holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(tags6);
					break;
				case 7:
					final NewOperatingReportReserveSeeListBean.ItemsBean bean7 = mReserveSeeDatas.get(position);
					holder.getView(TextView.class, R.id.tv_name).setText(bean7.getName());
					if (bean7.getSex().isEmpty()) {
						holder.getView(TextView.class, R.id.tv_sex).setVisibility(View.GONE);
					} else {
						if (bean7.getSex().equals("男")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("先生");
						}
						if (bean7.getSex().equals("女")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("女士");
						}
					}
					holder.getView(TextView.class, R.id.tv_tel).setText(bean7.getTel());
					holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppUtils.doAction(mContext, "tel:", bean7.getTel());
						}
					});
					// Same address layout as the viewing card, ending with the reservation date
					// instead of the viewing date.
					ArrayList<String> mFieldList71 = new ArrayList<>();

					//楼盘地址
					ArrayList<String> mAddress71 = bean7.getAddress();
					for (int i = 0; i < mAddress71.size(); i++) {
						if (i == 0) {
							mFieldList71.add(mAddress71.get(i));
						} else {
							mFieldList71.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + mAddress71.get(i));
						}
					}
					mFieldList71.add("预约带看日期：" + bean7.getReservetime());

					NewHouseCustomerFieldAdapter fieldAdapter71 = new NewHouseCustomerFieldAdapter(mContext, mFieldList71);
					holder.getView(MyListview.class, R.id.field_listview).setAdapter(fieldAdapter71);

					ArrayList<String> mFieldList7 = new ArrayList<>();
					mFieldList7.add("经&nbsp;&nbsp;&nbsp;纪&nbsp;&nbsp;&nbsp;人：" + bean7.getAgentname());
					mFieldList7.add("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean7.getAgentdepartment());
					OldHouseCustomerFieldAdapter adapter7 = new OldHouseCustomerFieldAdapter(mContext, mFieldList7, holder.getView(MyGridView2.class, R.id.field_list));
					holder.getView(MyGridView2.class, R.id.field_list).setAdapter(adapter7);

					// The card opens the linked house. An id that converts to 0 gets a toast
					// instead.
					holder.getView(LinearLayout.class, R.id.ll_listview).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							int id7 = ConvertUtil.convertToInt(bean7.getOldhouseid(), 0);
							if (id7 == 0) {
								com.belsavel.utils.T.show(mContext, "没有关联预约带看房源详情");
							} else {
								OldHouseDetailActivity.start(mContext, id7 + "");
							}
						}
					});
					break;
				case 8:
					NewOperatingReportSincerityListBean.ItemsBean bean8 = mSincerityDatas.get(position);
					// The agent-name view shows the department name in this layout, and the price
					// view shows the deposit.
					holder.getView(TextView.class, R.id.tv_bill).setText(bean8.getAgrnum() + "");
					holder.getView(TextView.class, R.id.tv_house_address).setText(bean8.getAddress());
					holder.getView(TextView.class, R.id.tv_agent_name).setText(bean8.getDepartmentname());
					holder.getView(TextView.class, R.id.tv_time).setText(bean8.getTradedate());
					holder.getView(TextView.class, R.id.tv_price).setText(bean8.getAsdeposit());
					break;
				default:
					break;
			}
		} else {
			//默认隐藏的先去掉
			holder.getView(LinearLayout.class, R.id.ll_bill).setVisibility(View.GONE);
			// Rows are recycled across the three commission shapes. Every optional view is first
			// put back to its hidden, default-styled state, and the branch below then reveals or
			// restyles what it needs.
			holder.getView(TextView.class, R.id.tv_house_address).setTextSize(15);
			holder.getView(TextView.class, R.id.tv_house_address).setTextColor(getResources().getColor(R.color.black_777777));
			holder.getView(TextView.class, R.id.tv_house_type1).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type2).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type3).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type4).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type5).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type).setVisibility(View.GONE);

			// mClassType picks both the list and the row shape: 1 gives new-house rows with a bill
			// number, 2 gives second-hand rows, and anything else gives the combined list.
			if (mClassType == 1) {
				final WaitSettleCommissionListNewHouse.ItemsBean dataN = mNewHousePerformanceDatas.get(position);
				holder.getView(LinearLayout.class, R.id.ll_bill).setVisibility(View.VISIBLE);
				holder.getView(TextView.class, R.id.tv_bill).setText(dataN.getOrderNum());
				holder.getView(TextView.class, R.id.tv_house_address).setText(dataN.getName() + dataN.getBuildName() + dataN.getUnitName() + dataN.getHouseNumber());
				holder.getView(TextView.class, R.id.tv_department_name).setText(dataN.getDepartmentName());
				holder.getView(TextView.class, R.id.tv_agent_name).setText(dataN.getAgentName());
				holder.getView(TextView.class, R.id.tv_price).setText(dataN.getHousePrice());
				holder.getView(TextView.class, R.id.tv_time).setText(dataN.getCreateTime());
				holder.getView(TextView.class, R.id.tv_outstanding).setText(dataN.getCommission() + "");

				holder.getView(TextView.class, R.id.tv_check).setText(dataN.getCheckCommission() + "");

			} else if (mClassType == 2) {
				final WaitSettleCommissionListOldHouse.ItemsBean dataO = mOldHousePerformanceDatas.get(position);
				holder.getView(TextView.class, R.id.tv_department_name).setText(dataO.getTeamName());
				holder.getView(TextView.class, R.id.tv_agent_name).setText(dataO.getAdminName());
				holder.getView(TextView.class, R.id.tv_price).setText(dataO.getAohPrice());
				holder.getView(TextView.class, R.id.tv_time).setText(dataO.getAohTradeTime());
				holder.getView(TextView.class, R.id.tv_outstanding).setText(dataO.getComMoney() + "");

				holder.getView(TextView.class, R.id.tv_check).setText(dataO.getCheckMoney() + "");
				holder.getView(TextView.class, R.id.tv_house_address).setText(dataO.getAohAddr());
				holder.getView(TextView.class, R.id.tv_house_address).setTextSize(16);
				holder.getView(TextView.class, R.id.tv_house_address).setTextColor(getResources().getColor(R.color.gallery_black));
				// Trade type 1 labels the price as monthly rent; any other value labels it as the
				// deal price.
				if (dataO.getTradeType() == 1) {
					holder.getView(TextView.class, R.id.tv_price_name).setText("月  租 单：");
				} else {
					holder.getView(TextView.class, R.id.tv_price_name).setText("成  交 价：");
				}
				// Exactly one type tag is shown: a known property or service type reveals its own
				// view, and anything else reveals the generic tag.
				if ("商铺".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type1).setVisibility(View.VISIBLE);
				} else if ("写字楼".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type2).setVisibility(View.VISIBLE);
				} else if ("代办".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type3).setVisibility(View.VISIBLE);
				} else if ("垫资".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type4).setVisibility(View.VISIBLE);
				} else if ("评估".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type5).setVisibility(View.VISIBLE);
				} else {
					holder.getView(TextView.class, R.id.tv_house_type).setVisibility(View.VISIBLE);
				}
			} else {
				final WaitSettleCommissionListAll.ItemsBean dataA = mAllPerformanceDatas.get(position);

				holder.getView(TextView.class, R.id.tv_department_name).setText(dataA.getTeamName());
				holder.getView(TextView.class, R.id.tv_agent_name).setText(dataA.getAgentName());
				holder.getView(TextView.class, R.id.tv_price).setText(dataA.getPrice());
				holder.getView(TextView.class, R.id.tv_time).setText(dataA.getTradeTime());

				holder.getView(TextView.class, R.id.tv_outstanding).setText(dataA.getCommission() + "");
				holder.getView(TextView.class, R.id.tv_check).setText(dataA.getCheckCommission() + "");

				// In the combined list, aoh type 0 marks a new-house row, drawn with a bill number
				// and the unit address. Any other value is drawn like a second-hand row, where 1
				// labels the price as monthly rent.
				if (dataA.getAohType() == 0) {
					holder.getView(LinearLayout.class, R.id.ll_bill).setVisibility(View.VISIBLE);
					holder.getView(TextView.class, R.id.tv_bill).setText(dataA.getOrderNum());
					holder.getView(TextView.class, R.id.tv_house_address).setText(dataA.getBuildingName() + dataA.getBuildName() + dataA.getUnitName() + dataA.getHouseNumber());
				} else {
					holder.getView(TextView.class, R.id.tv_house_address).setText(dataA.getAddress());
					holder.getView(TextView.class, R.id.tv_house_address).setTextSize(16);
					holder.getView(TextView.class, R.id.tv_house_address).setTextColor(getResources().getColor(R.color.gallery_black));

					if (dataA.getAohType() == 1) {
						holder.getView(TextView.class, R.id.tv_price_name).setText("月  租 单：");
					} else {
						holder.getView(TextView.class, R.id.tv_price_name).setText("成  交 价：");
					}

					if ("商铺".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type1).setVisibility(View.VISIBLE);
					} else if ("写字楼".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type2).setVisibility(View.VISIBLE);
					} else if ("代办".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type3).setVisibility(View.VISIBLE);
					} else if ("垫资".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type4).setVisibility(View.VISIBLE);
					} else if ("评估".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type5).setVisibility(View.VISIBLE);
					} else {
						holder.getView(TextView.class, R.id.tv_house_type).setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}


    /**
     * Starts exactly one loader from the current selectors, mirroring getAdapterCount. Type 2
     * picks by mClassType: 1 new-house, 2 second-hand, anything else combined. A type outside 1 to
     * 3, or a deal chip other than 0 or 1, starts no request.
     */
    private void initList(){
        switch (mCountType){
            case 1:
                getNewHouseList();
                break;
            case 2:
                if (mClassType == 1){
                    getNewHousePerformanceList();
                } else if (mClassType == 2){
                    getOldHousePerformanceList();
                } else {
                    getAllPerformanceList();
                }
                break;
            case 3:
                switch (mCountTypeChild){
                    case 1:
                        getOldHouseList();
                        break;
                    case 2:
                        getOldCustmerList();
                        break;
                    case 3:
                        getSeeList();
                        break;
                    case 4:
                        getExclusiveList();
                        break;
                    case 5:
                        if (mTypeDown == 0){
                            getDealCustomerList();
                        }
                        if (mTypeDown == 1){
                            getDealHouseList();
                        }
                        break;
                    case 6:
                        getKeyList();
                        break;
                    case 7:
                        getReserveSeeList();
                        break;
                    case 8:
                        getSincerityList();
                        break;
                }
                break;
        }
    }

    /**
     * Turns the raw range into time_type and the search times. When both labels are quarters, the
     * span runs from element 0 of TimeUtils.getCurrQuarter for the start quarter to element 1 for
     * the end quarter. A week start label sets time_type "2". Any other range is copied as it is.
     */
    private void initTimeType(){
        //如果输入的是季度
        if (!StringUtil.isNullOrEmpty(mStartTime)  && mStartTime.contains("季度")
                && !StringUtil.isNullOrEmpty(mEndTime) && mEndTime.contains("季度")){
            // Quarter mode sends an empty time type. A label outside the four quarter names leaves
            // that search value unchanged.
            mTimeType = "";
            switch (mStartTime){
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
            switch (mEndTime){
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
        } else if (!StringUtil.isNullOrEmpty(mStartTime) && mStartTime.contains("本周")){
            // Week mode keeps mSearchStartTime and mSearchEndTime from the previous load.
            mTimeType = "2";
        } else {//默认值
            mTimeType = "";
            mSearchStartTime = mStartTime;
            mSearchEndTime = mEndTime;
            // A year-month end is padded to day 31 whatever the month, so YYYY-02 becomes
            // YYYY-02-31 and a year pick's YYYY-12 becomes YYYY-12-31. The start is sent as it is,
            // for example YYYY-1 after a year pick.
            if (TimeUtils.checkDate(mEndTime,"yyyy-MM")){
                mSearchEndTime = mEndTime + "-31";
            }
        }
    }
}
