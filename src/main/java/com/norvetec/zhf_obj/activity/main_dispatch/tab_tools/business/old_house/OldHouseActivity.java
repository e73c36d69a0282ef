/*
 * Shows a paged, filterable list of house listings that the user narrows with area, department,
 * type, room, price, sort, advanced-search and more-filter controls. One HouseScreeningData object
 * holds all filter state. Launch extras seed it, and each control's callback writes to it and
 * calls refreshData. getList then turns that state into request parameters, picks one of three
 * endpoints and fills mDatas for the list adapter. A horizontal tab strip switches the usage,
 * which resets most filters and rebuilds the option lists. When a department list type is passed
 * in, six permission checks run in sequence before the tabs and first page load.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house.MapFindHouseActivity;
import com.norvetec.zhf_obj.adatper.TitleUsageAdapter;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.DepartmentListBean;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click handler for the filter bar and as the row binder for CommonListAdapter,
 * which reads its count, layout and row content from mDatas through the three adapter callbacks
 * near the end of the class.
 */
public class OldHouseActivity extends ZHFBaseActivityV2
        implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.rv_usage)
    RecyclerView mRvUsage;
    @BindView(R.id.query_condition_layout)
    LinearLayout mQueryConditionLayout;
    @BindView(R.id.search1)
    TextView mSearch;
    @BindView(R.id.tv_map)
    TextView mTvMap;
    @BindView(R.id.area)
    IconButton mArea;
    @BindView(R.id.department)
    IconButton mDepartment;
    @BindView(R.id.htype)
    IconButton mHtype;
    @BindView(R.id.type)
    IconButton mType;
    @BindView(R.id.price)
    IconButton mPrice;
    @BindView(R.id.more)
    IconButton mMore;
    @BindView(R.id.sort)
    IconButton mSort;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.listview)
    NZListView listview;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.clear_search)
    ImageView mClearSearch;
    /**
     * Adapter for the horizontal usage tab strip, backed by mTitleUsage; its selected index is
     * kept equal to mShowPosition.
     */
    private TitleUsageAdapter mTitleUsageAdapter;
    public View title_view;
    /**
     * Every filter value sent to the server lives here. onActivityResult replaces the whole object
     * with the one returned by the search or filter screen, so fields set locally before that
     * (permission flags, labelId) come from the returned copy afterwards.
     */
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * Index of the selected usage tab, 0 to 5, matching the label order that initFragment adds;
     * derived from usageId at launch and updated on each tab click.
     */
    private int mShowPosition = 0;
    /**
     * Total-price presets for the price popup; filled by getPrice only when transactionId is above
     * zero and emptied otherwise.
     */
    private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<HashMap<String, Object>>();
    /**
     * Unit-price presets offered next to the total-price presets when the transaction id is above
     * zero; rebuilt on every getPrice call.
     */
    private ArrayList<HashMap<String, Object>> mUnitPriceMap = new ArrayList<HashMap<String, Object>>();
    /**
     * Room-count presets for the room popup; rebuilt in changeFilter from the current hTypeId only
     * for usages that are not 4 or 5.
     */
    private ArrayList<HashMap<String, Object>> mRoomMap = new ArrayList<HashMap<String, Object>>();
    /**
     * Type options for usages 4 and 5: a first entry with id 0 and text "不限", followed by the enum
     * entries that arrive asynchronously.
     */
    private ArrayList<HashMap<String, Object>> mTypeMap = new ArrayList<HashMap<String, Object>>();
    /**
     * Sort options for the sort popup, rebuilt by getSortType from the current sortId and
     * transactionId.
     */
    private ArrayList<HashMap<String, Object>> mSortTypeMap = new ArrayList<HashMap<String, Object>>();
    /**
     * Read from the SELECT_TYPE extra with 0 as the default. A value above 0 narrows the tab
     * spacing from 27dp to 20dp, and the value is passed to the right-text setup and to the
     * confirm action.
     */
    private int mSelectType = 0;
    private int mUsageId;
    /**
     * When true, tapping a row toggles its house id in mSelectIds instead of opening the listing;
     * switched by the right-text callback and cleared in onDestroy.
     */
    private boolean mIsSelect = false;
    /**
     * True while a room filter other than the first preset, or a custom range, is active; handed
     * back to the room popup so it can show that state.
     */
    private boolean mIsRoomSelect = false;
    /**
     * True while a price filter other than the first preset, or a custom range, is active; passed
     * to the plain price popup.
     */
    private boolean mIsmPriceSelect = false;
    /**
     * Custom price range typed in the popup. It is cleared whenever a preset is chosen, so a
     * preset and a typed range never coexist.
     */
    private String mPriceStart = "";
    private String mPriceEnd = "";
    /**
     * Custom room range typed in the popup, cleared when a preset is picked; mirrored into
     * mHouseScreeningData.roomStart and roomEnd.
     */
    private String mRoomStart = "";
    private String mRoomEnd = "";
    /**
     * Transaction id given at launch (2 when absent). initUsageTran copies it back into the filter
     * on every tab change, so switching tabs keeps the transaction kind.
     */
    private int mTransactionId;
    private int mTypeUsage = 0;
    /**
     * Tab labels; empty until initFragment adds them, which in department mode happens only after
     * the permission chain finishes.
     */
    private ArrayList<String> mTitleUsage = new ArrayList<String>();
    /**
     * Stays null until the area and metro lists load. The area button does nothing before then,
     * and each tab change rebuilds the popup, which drops the previous highlight inside it.
     */
    private AreaFilterPopupWindow mAreaPopup;
    /**
     * Value taken from the last list response and forwarded to AdvancedSearchActivity.
     */
    public int mShowBuildingSearch = 0;
    /**
     * Set from the "selectTag" result extra; decides whether the More button is drawn highlighted.
     */
    public boolean mMoreSearchTag = false;
    /**
     * Department list type from the TYPE_LIST extra. Above 0 it shows the department button and
     * runs the permission chain. It also sends department parameters to a different endpoint,
     * opens the condition filter with type 4 instead of 1 and renders rows with MyHouseListItem.
     */
    private int mTypeList = 0;
    /**
     * Options for the department popup: index 0 is "全部" with id 0, followed by the server's
     * departments in the order returned.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<DepartmentPopupBean>();
    /**
     * Position last chosen in the department popup; it indexes mDepartmentPopupBeans and is reset
     * to 0 on tab change.
     */
    private int mDepartmentSelectIndex = 0;
    private CommonListAdapter mAdapter;

    /**
     * Launch flags copied into the filter in onCreate. clearScreeningData puts labelId back to
     * mLabelID rather than 0, so a label chosen at launch survives tab changes.
     */
    private int mLabelID = 0;
    private int mIsChiave = 0;
    private int mIsFinancing = 0;
    private int mIsOldHouseJudicial = 0;

    /**
     * First visible list position, updated on scroll; the back-to-top button shows once it reaches
     * 2.
     */
    private int mScrollSize = 0;
    /**
     * Page requested next, starting at 1; pageSize rows are asked for per request and sent as
     * "limit".
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * When mIsCollect is true, getList calls the collection endpoint with mCollectType as
     * house_type instead of the department or plain list endpoints. mIsSelectType adds mana_type=1
     * to the request.
     */
    private boolean mIsCollect = false;
    private boolean mIsSelectType = false;
    private int mCollectType = 0;

    public static final String USAGE_ID = "USAGE_ID";
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
    public static final String SELECT_TYPE = "SELECT_TYPE";
    public static final String TYPE_LABEL = "TYPE_LABEL";
    public static final String TYPE_LIST = "TYPE_LIST";
    public static final String TYPE_CHIAVE = "TYPE_CHIAVE";
    public static final String TYPE_FINANCING = "TYPE_FINANCING";
    public static final String TYPE_JUDICIAL = "TYPE_JUDICIAL";
    public static final int SELECT_TYPE_FOCUS = 1;
    public static final int SELECT_TYPE_EXAM = 2;
    /**
     * Selected house ids while in select mode. The field is static, so it outlives any one screen;
     * it is replaced with a new list on tab change, on right-text toggle and in onDestroy.
     */
    public static List<Integer> mSelectIds = new ArrayList<Integer>();
    /**
     * Request code used to recognise a result from the advanced search screen. Only that result
     * clears trade status and rebuilds the search summary text.
     */
    public static final int ADVANCED_SEARCH_REQUEST_CODE = 4;
    /**
     * Values passed to UIHelper.selectRoom to choose which popup layout it shows.
     */
    public static final int FILTRATE_TYPE_ROOM = 1;//户型
    public static final int FILTRATE_TYPE_SORT = 2;//排序
    public static final int FILTRATE_TYPE_TYPE = 3;//类型

    /**
     * Phone number from the last contact tap in a row; stored so call() can use it after the
     * permission dialog returns.
     */
    private String mCallPhone = "";
    /**
     * Rows backing the list adapter. A refresh replaces the list with the server's list; a
     * load-more appends to it.
     */
    private ArrayList<OldHouseBean> mDatas = new ArrayList<OldHouseBean>();
    /**
     * Running key counter for department options; "全部" takes its current value (0 on first use)
     * and each department from the server takes the next one.
     */
    private int mDepartmentIndex = 0;

    /**
     * Opens the list for a given usage, transaction and select mode; omitted extras fall back to
     * the defaults in onCreate.
     */
    public static void start(Context mContext, int usage_id, int transaction_id, int select_type) {
        Intent mIntent = new Intent(mContext, OldHouseActivity.class);
        mIntent.putExtra(USAGE_ID, usage_id);
        mIntent.putExtra(TRANSACTION_ID, transaction_id);
        mIntent.putExtra(SELECT_TYPE, select_type);
        mContext.startActivity(mIntent);
    }

    /**
     * Passes only the select type, so usage defaults to 1 and transaction to 2 in onCreate.
     */
    public static void start(Context mContext, int select_type) {
        Intent mIntent = new Intent(mContext, OldHouseActivity.class);
        mIntent.putExtra(SELECT_TYPE, select_type);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts with a preset label id that is sent as label_id and restored by clearScreeningData on
     * every tab change.
     */
    public static void startWithLabel(Context context, int type, int labelType) {
        Intent mIntent = new Intent(context, OldHouseActivity.class);
        mIntent.putExtra(TRANSACTION_ID, type);
        mIntent.putExtra(TYPE_LABEL, labelType);
        context.startActivity(mIntent);
    }

    /**
     * Starts in department mode; a recordTypeList above 0 turns on the department filter and the
     * permission checks.
     */
    public static void start(Context context, int type, int recordTypeList) {
        Intent mIntent = new Intent(context, OldHouseActivity.class);
        mIntent.putExtra(TRANSACTION_ID, type);
        mIntent.putExtra(TYPE_LIST, recordTypeList);
        context.startActivity(mIntent);
    }

    /**
     * Sets the chiave flag to 1, which is sent as is_chiave and also changes the search hint.
     */
    public static void startChiave(Context context, int type) {
        Intent mIntent = new Intent(context, OldHouseActivity.class);
        mIntent.putExtra(TRANSACTION_ID, type);
        mIntent.putExtra(TYPE_CHIAVE, 1);
        context.startActivity(mIntent);
    }

    /**
     * Sets the financing flag to 1, sent as is_financing.
     */
    public static void startFinancing(Context context, int type) {
        Intent mIntent = new Intent(context, OldHouseActivity.class);
        mIntent.putExtra(TRANSACTION_ID, type);
        mIntent.putExtra(TYPE_FINANCING, 1);
        context.startActivity(mIntent);
    }

    /**
     * Sets the judicial flag to 1, sent as is_judicial.
     */
    public static void startOldHouseJudicial(Context context, int type) {
        Intent mIntent = new Intent(context, OldHouseActivity.class);
        mIntent.putExtra(TRANSACTION_ID, type);
        mIntent.putExtra(TYPE_JUDICIAL, 1);
        context.startActivity(mIntent);
    }

    /**
     * Reads the launch extras into both the fields and the filter object before the layout is set.
     * initShowPosition must run after usageId is assigned because it maps that id to a tab.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSelectType = getIntent().getIntExtra(SELECT_TYPE, 0);
        mUsageId = getIntent().getIntExtra(USAGE_ID, 1);
        mHouseScreeningData.usageId = getIntent().getIntExtra(USAGE_ID, 1);
        mTransactionId = getIntent().getIntExtra(TRANSACTION_ID, 2);
        mHouseScreeningData.transactionId = getIntent().getIntExtra(TRANSACTION_ID, 2);
        mTypeList = getIntent().getIntExtra(TYPE_LIST, 0);
        mLabelID = getIntent().getIntExtra(TYPE_LABEL, 0);
        mIsChiave = getIntent().getIntExtra(TYPE_CHIAVE, 0);
        mIsFinancing = getIntent().getIntExtra(TYPE_FINANCING, 0);
        mIsOldHouseJudicial = getIntent().getIntExtra(TYPE_JUDICIAL, 0);
        mHouseScreeningData.labelId = mLabelID;
        mHouseScreeningData.isChiave = mIsChiave;
        mHouseScreeningData.isFinancing = mIsFinancing;
        mHouseScreeningData.isOldHouseJudicial = mIsOldHouseJudicial;
        initShowPosition();

        setContentView(R.layout.old_house);

        // Binding runs after setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(OldHouseActivity.this);
    }

    /**
     * Wires the tab strip, the filter buttons, the list and its listeners, then loads the option
     * lists. In department mode the tabs and first page wait for CheckAuth; otherwise initFragment
     * loads them at once.
     */
    @Override
    public void initView() {

        isHiddenToolbar(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvUsage.setLayoutManager(mLayoutManager);
        // Tab spacing depends on select mode: 20dp when mSelectType is above 0, otherwise 27dp.
        mRvUsage.addItemDecoration(new HouseFollowUpSpaceItemDecoration(mSelectType > 0 ? ScreenUtils.dp2px(mContext, 20) : ScreenUtils.dp2px(mContext, 27), 0));
        mTitleUsageAdapter = new TitleUsageAdapter(R.layout.title_old_house_usage_item, mTitleUsage);
        mRvUsage.setAdapter(mTitleUsageAdapter);
        mTitleUsageAdapter.setSelect(mShowPosition);
        // A tab click resets the button labels and the basic filters, reloads the area popup and
        // clears the more-filters. The order matters because clearScreeningData sets usageId to 0.
        // initUsageTran must run after it to put the new usage back, and changeFilter must run
        // after that because it reads the usage to decide which buttons show.
        mTitleUsageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRvUsage.scrollToPosition(position);

                mSelectIds = new ArrayList<Integer>();

                mShowPosition = position;
                mTitleUsageAdapter.setSelect(mShowPosition);

                mArea.setText("区域");
                mHtype.setText("户型");
                mType.setText("类型");
                mPrice.setText("价格");
                mDepartment.setText("门店");
                mHouseScreeningData.areaId = 0;
                mHouseScreeningData.streetId = 0;
                mHouseScreeningData.metroId = 0;
                // hTypeId -1 means no preset room count; getList sends an empty room value for
                // anything that is not above 0.
                mHouseScreeningData.hTypeId = -1;
                mHouseScreeningData.priceId = 0;
                mHouseScreeningData.housingTypesId = 0;
                mHouseScreeningData.departmentId = 0;
                mDepartmentSelectIndex = 0;
                getAreaMetroFitlerList();
                clearScreeningData();

                initUsageTran(position);
                changeFilter();
                refreshData();
            }
        });

        setRight1Enabled(false);
        setRight1Menu(false);
        setRight2Enabled(false);
        setRight2Menu(false);

        getAreaMetroFitlerList();

        // The callback switches select mode on or off and always starts a fresh selection, so ids
        // picked before the toggle are dropped.
        OldHouseUtil.initRightText(mTvRight, mSelectType, mIsSelect, mTvConfirm, new OldHouseUtil.mOnRightTextClickListener() {
            @Override
            public void onClick(boolean isSelect) {
                if (isSelect) {
                    mIsSelect = true;
                } else {
                    mIsSelect = false;
                }
                mSelectIds = new ArrayList<Integer>();
            }
        });

        mIvBack.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mDepartment.setOnClickListener(this);
        mType.setOnClickListener(this);
        mHtype.setOnClickListener(this);
        mPrice.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mSort.setOnClickListener(this);
        mClearSearch.setOnClickListener(this);

        mTvMap.setOnClickListener(this);

        // Department mode runs the permission chain and fetches the department options side by
        // side. Both are asynchronous, and initFragment is reached from the end of the chain
        // rather than here.
        if (mTypeList > 0) {
            CheckAuth();
            mDepartment.setVisibility(View.VISIBLE);
            getDepartmentList();
        } else {
            initFragment();
        }

        mIvBackTop.setVisibility(View.GONE);

        // Load-more starts disabled; getList enables it only after a page comes back with as many
        // rows as the server's limit.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        listview.setDividerHeight(0);
        listview.setPullLoadEnable(false);

        mAdapter = new CommonListAdapter(mContext, this);
        listview.setAdapter(mAdapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            //解决ListView顶部和底部阴影
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pull-down restarts at page 1; pull-up asks for the next page.
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with row 2 or later at the top the back-to-top button shows; scrolling
                // back to row 0 or 1 hides it.
                mScrollSize = firstVisibleItem;

                if (mScrollSize >= 2) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are one ahead of mDatas, so position - 1 gives the row; position
                // 1 maps to mDatas[0].
                OldHouseBean mOldHouseBean = mDatas.get(position - 1);

                if (mIsSelect) {
                    // The house id is converted to int with 0 as the fallback argument, and the
                    // adapter is redrawn so the row's selection mark updates.
                    mSelectIds = UIHelper.selectDataInt(mSelectIds, ConvertUtil.convertToInt(mOldHouseBean.getHouseId(), 0), true);

                    mAdapter.notifyDataSetChanged();
                } else {
                    UIHelper.OpenOldHouse(mContext, mOldHouseBean);
                }
            }
        });
        mIvBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listview.smoothScrollToPositionFromTop(0, 0);
                mIvBackTop.setVisibility(View.GONE);
            }
        });
        // Tapping the empty or error view retries from page 1.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        // Price and sort options depend on transactionId and sortId, which onCreate has already
        // set from the extras.
        getPrice();
        changeFilter();

        getSortType();

        initSearchHint();
    }

    /**
     * Only the chiave mode gets its own hint; otherwise the layout's hint stays.
     */
    private void initSearchHint() {
        if (mIsChiave == 1) {
            mSearch.setHint("请输入小区名称/经纪人/门店/学区");
        }
    }

    /**
     * Shows the room button for usages 1 and 13 and the type button for usages 4 and 5. For 4 and
     * 5 the type options are rebuilt: the "不限" entry is added at once and the enum entries are
     * appended when the lookup returns. Enum keys are parsed with Integer.parseInt, so a
     * non-numeric key throws. Other usages rebuild the room presets from the current hTypeId
     * instead.
     */
    private void changeFilter() {
        if (mHouseScreeningData.usageId == 1 || mHouseScreeningData.usageId == 13) {
            mHtype.setVisibility(View.VISIBLE);
        } else {
            mHtype.setVisibility(View.GONE);
        }

        if (mHouseScreeningData.usageId == 4 || mHouseScreeningData.usageId == 5) {
            mType.setVisibility(View.VISIBLE);
            mTypeMap = new ArrayList<HashMap<String, Object>>();
            HashMap<String, Object> mData = new HashMap<String, Object>();
            mData.put("id", 0);
            mData.put("text", "不限");

            mTypeMap.add(mData);
            EnumHelper.getHouseUsageEnumList(this, mHouseScreeningData.usageId, "housing_types_id", new EnumHelper.onGetEnumListListener() {
                @Override
                public void onSuccess(ArrayList<EnumBean> data) {
                    for (EnumBean mEnumBean : data) {
                        HashMap<String, Object> mData = new HashMap<String, Object>();
                        mData.put("id", Integer.parseInt(mEnumBean.getKey()));
                        mData.put("text", mEnumBean.getValue());

                        mTypeMap.add(mData);
                    }
                }
            });

        } else {
            mRoomMap = UIHelper.getRoom(mContext, mHouseScreeningData.hTypeId, true, "不限", "房");
            mType.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the area and metro trees for the user's city and builds a new area popup from them;
     * until the callback fires, mAreaPopup keeps its previous value or null.
     */
    private void getAreaMetroFitlerList() {
        int mCityID = UserInfo.getInstance().getCityId(mContext);
        GetAreaList mAreaList = new GetAreaList(mContext);
        mAreaList.getAreaMetroFitlerList(mCityID, new GetAreaList.OnGetAreaMetroFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean mAreaBean, AreaFilterBean mMetroBean) {
                mAreaPopup = new AreaFilterPopupWindow(mContext, mAreaBean.getChildren(), mAreaBean.getGrandson(), mMetroBean.getChildren(), mMetroBean.getGrandson(), new AreaFilterPopupWindow.onAreaMetroSelectListener() {
                    @Override
                    public void onSelect(int leftTag, AreaFilterBean.ItemBean mResultBean, int leftpoint, int rightpoint) {
                        mAreaPopup.dismiss();
                        HouseScreeningData defaults = new HouseScreeningData();
                        // leftTag 1 is the metro side and stores metroId. The other side
                        // stores the parent id as the area and the item as the street. The other
                        // side's ids are reset to their defaults.
                        if (leftTag == 1) {
                            mHouseScreeningData.areaId = defaults.areaId;
                            mHouseScreeningData.streetId = defaults.streetId;
                            mHouseScreeningData.metroId = Integer.parseInt(mResultBean.getId());
                        } else {
                            mHouseScreeningData.metroId = defaults.metroId;
                            mHouseScreeningData.areaId = Integer.parseInt(mResultBean.getPid());
                            mHouseScreeningData.streetId = Integer.parseInt(mResultBean.getId());
                        }

                        // The button shows the chosen item's name. It is highlighted unless both
                        // column indexes are 0, which is the unfiltered choice.
                        mArea.setText(mResultBean.getName());

                        if (leftpoint == 0 && rightpoint == 0) {
                            UIHelper.groupsSwitch(OldHouseActivity.this, mArea, false);
                        } else {
                            UIHelper.groupsSwitch(OldHouseActivity.this, mArea, true);
                        }

                        refreshData();
                    }
                });
            }
        });
    }

    /**
     * Dispatches the filter bar. Each popup callback writes the choice into mHouseScreeningData,
     * updates the button text and highlight, and calls refreshData to reload from page 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_confirm:
                UIHelper.FocusSelectPerson(OldHouseActivity.this, mSelectType, mSelectIds, 1);
                break;
            case R.id.search1://搜索
                AdvancedSearchActivity.start(mContext, mShowBuildingSearch, mHouseScreeningData, ADVANCED_SEARCH_REQUEST_CODE);
                break;
            case R.id.area://区域
                if (mAreaPopup != null) {
                    // Below Android N the popup uses the plain drop-down; from N on a helper
                    // positions it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                        mAreaPopup.showAsDropDown(mQueryConditionLayout);

                    } else {
                        UIHelper.showAsDropDownArea(mAreaPopup, mQueryConditionLayout, 0, 0);
                    }
                }
                break;
            case R.id.department://门店
                // The button is highlighted as the popup opens, and only choosing position 0 turns
                // it off. The popup starts 2px below the filter bar and fills the rest of the
                // screen: a bar at y 300 on a 1920px display gives y 302 and height 1618.
                UIHelper.groupsSwitch(OldHouseActivity.this, mDepartment, true);
                int y = UIHelper.getWindowYView(mQueryConditionLayout) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentSelectIndex,
                        ScreenUtils.getDisplayHeight(mContext) - y,
                        mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                            @Override
                            public void itemClick(int pos) {
                                mDepartmentSelectIndex = pos;
                                if (pos == 0) {
                                    UIHelper.groupsSwitch(OldHouseActivity.this, mDepartment, false);
                                }
                                // The chosen option's id becomes departmentId; position 0 is the
                                // "全部" entry with id 0, which getList sends as no department.
                                DepartmentPopupBean mPriceItem = mDepartmentPopupBeans.get(mDepartmentSelectIndex);
                                mHouseScreeningData.departmentId = mPriceItem.getId();
                                mDepartment.setText(mPriceItem.getValue());

                                refreshData();
                            }
                        });
                break;
            case R.id.type://类型
                UIHelper.selectRoom(mContext, mType, FILTRATE_TYPE_TYPE, mQueryConditionLayout, mHouseScreeningData.housingTypesId, mTypeMap, new UIHelper.OnSelectRoomListener() {
                    @Override
                    public void onSuccss(int postion, String name) {
                        // The value from the popup is stored directly as housingTypesId; 0 is the
                        // "不限" entry and clears the highlight.
                        mHouseScreeningData.housingTypesId = postion;
                        mType.setText(name);

                        if (postion == 0) {
                            UIHelper.groupsSwitch(OldHouseActivity.this, mType, false);
                        } else {
                            UIHelper.groupsSwitch(OldHouseActivity.this, mType, true);
                        }
                        refreshData();
                    }
                });
                break;
            case R.id.htype://户型
                UIHelper.selectRoom(mContext, mHtype, mIsRoomSelect, mRoomStart, mRoomEnd, FILTRATE_TYPE_ROOM, mQueryConditionLayout, mHouseScreeningData.hTypeId, mRoomMap, new UIHelper.OnSelectRoomListener() {
                    @Override
                    public void onSuccss(int postion, String name) {
                        mHouseScreeningData.hTypeId = postion;
                        mHtype.setText(name);

                        // Picking a preset drops any typed range, so the request carries either
                        // room or room_start/room_end, not both.
                        mRoomStart = "";
                        mRoomEnd = "";
                        mHouseScreeningData.roomStart = "";
                        mHouseScreeningData.roomEnd = "";
                        if (postion == 0) {
                            UIHelper.groupsSwitch(OldHouseActivity.this, mHtype, false);
                            mIsRoomSelect = false;
                        } else {
                            UIHelper.groupsSwitch(OldHouseActivity.this, mHtype, true);
                            mIsRoomSelect = true;
                        }
                        refreshData();
                    }
                }, new UIHelper.OnTvSureListener() {
                    @Override
                    public void onSuccss(String mLittle, String mMore) {
                        mHouseScreeningData.roomStart = mLittle;
                        mHouseScreeningData.roomEnd = mMore;
                        mHtype.setText(mLittle + "-" + mMore + "房");
                        mRoomStart = mLittle;
                        mRoomEnd = mMore;
                        mHouseScreeningData.hTypeId = -1;

                        UIHelper.groupsSwitch(OldHouseActivity.this, mHtype, true);
                        mIsRoomSelect = true;

                        refreshData();
                    }
                });
                break;
            case R.id.price://价格
                // A transaction id of 0 or less uses the plain price popup; above 0, the popup
                // also offers unit prices.
                if (mHouseScreeningData.transactionId <= 0) {
                    UIHelper.selectPrice(mContext, mPrice, mIsmPriceSelect, mPriceStart, mPriceEnd, mHouseScreeningData.transactionId, mQueryConditionLayout, mHouseScreeningData.priceId, mPriceMap, new UIHelper.OnSelectPriceListener() {
                        @Override
                        public void onSuccss(int postion, String name, String key) {

                            mHouseScreeningData.priceStart = "";
                            mHouseScreeningData.priceEnd = "";
                            // The preset key is a "start-end" pair: "100-200" gives priceStart
                            // "100" and priceEnd "200". An empty key leaves both empty, which
                            // means no price bound.
                            String[] s = key.split("-");
                            if (!StringUtil.isNullOrEmpty(key)) {
                                mHouseScreeningData.priceStart = s[0];
                                mHouseScreeningData.priceEnd = s[1];
                            }
                            mHouseScreeningData.priceId = postion;
                            mPrice.setText(name);

                            mPriceStart = "";
                            mPriceEnd = "";
                            if (postion == 0) {
                                UIHelper.groupsSwitch(OldHouseActivity.this, mPrice, false);
                                mIsmPriceSelect = false;
                            } else {
                                UIHelper.groupsSwitch(OldHouseActivity.this, mPrice, true);
                                mIsmPriceSelect = true;
                            }
                            refreshData();
                        }
                    }, new UIHelper.OnTvPriceSureListener() {
                        @Override
                        public void onSuccss(String mLittle, String mMore) {
                            mHouseScreeningData.priceStart = mLittle;
                            mHouseScreeningData.priceEnd = mMore;
                            mPriceStart = mLittle;
                            mPriceEnd = mMore;
                            // Transaction 1 labels the range in 元, other transactions in 万.
                            if (mHouseScreeningData.transactionId == 1) {
                                mPrice.setText(mLittle + "-" + mMore + "元");
                            } else {
                                mPrice.setText(mLittle + "-" + mMore + "万");
                            }
                            // priceId -1 marks a typed range; with priceType non-zero, getList
                            // then sends unit_price_start and unit_price_end instead of a preset
                            // id.
                            mHouseScreeningData.priceId = -1;
                            UIHelper.groupsSwitch(OldHouseActivity.this, mPrice, true);
                            mIsmPriceSelect = true;
                            refreshData();
                        }
                    });
                } else {
                    UIHelper.selectTotalUnitPrice(mContext, mQueryConditionLayout, mPrice, mHouseScreeningData.priceType, mPriceStart, mPriceEnd, mHouseScreeningData.priceId, mPriceMap, mUnitPriceMap, new UIHelper.OnSelectToTalUnitPriceListener() {
                        @Override
                        public void onSuccss(int type, int postion, String name, String key) {
                            // priceType picks how getList sends the price: 0 sends
                            // start_price/end_price, anything else sends unit-price parameters.
                            mHouseScreeningData.priceType = type;
                            mHouseScreeningData.priceStart = "";
                            mHouseScreeningData.priceEnd = "";
                            String[] s = key.split("-");
                            if (!StringUtil.isNullOrEmpty(key)) {
                                mHouseScreeningData.priceStart = s[0];
                                mHouseScreeningData.priceEnd = s[1];
                            }
                            mHouseScreeningData.priceId = postion;
                            mPrice.setText(name);

                            mPriceStart = "";
                            mPriceEnd = "";
                            if (postion == 0) {
                                UIHelper.groupsSwitch(OldHouseActivity.this, mPrice, false);
                                mIsmPriceSelect = false;
                            } else {
                                UIHelper.groupsSwitch(OldHouseActivity.this, mPrice, true);
                                mIsmPriceSelect = true;
                            }
                            refreshData();
                        }
                    }, new UIHelper.OnTvTotalUnitPriceSureListener() {
                        @Override
                        public void onSuccss(int type, String mLittle, String mMore) {
                            mHouseScreeningData.priceType = type;
                            mHouseScreeningData.priceStart = mLittle;
                            mHouseScreeningData.priceEnd = mMore;
                            mPriceStart = mLittle;
                            mPriceEnd = mMore;
                            if (mHouseScreeningData.transactionId == 1) {
                                mPrice.setText(mLittle + "-" + mMore + "元");
                            } else {
                                // For non-1 transactions, priceType 0 is a total in 万 and any
                                // other type is a unit price in 元/㎡.
                                if (mHouseScreeningData.priceType == 0) {
                                    mPrice.setText(mLittle + "-" + mMore + "万");
                                } else {
                                    mPrice.setText(mLittle + "-" + mMore + "元/㎡");

                                }
                            }
                            mHouseScreeningData.priceId = -1;
                            UIHelper.groupsSwitch(OldHouseActivity.this, mPrice, true);
                            mIsmPriceSelect = true;
                            refreshData();
                        }
                    });
                }
                break;
            case R.id.more://更多
                // Department mode opens the condition filter with type 4, the normal list with
                // type 1; both get the current filter and launch label.
                if (mTypeList > 0) {
                    ConditionFilterActivity.start(mContext, 4, mHouseScreeningData, mLabelID);
                } else {
                    ConditionFilterActivity.start(mContext, 1, mHouseScreeningData, mLabelID);
                }
                break;
            // Clears the search fields and reloads, keeping every other filter.
            case R.id.clear_search:
                clearSearch();
                refreshData();
                break;
            case R.id.sort:
                // The sort button uses groupsSwitch1 rather than groupsSwitch for its highlight;
                // position 0 counts as no sort.
                UIHelper.sortType(mContext, mSort, mQueryConditionLayout, mHouseScreeningData.sortId, mSortTypeMap, new UIHelper.OnSortTypeListener() {
                    @Override
                    public void onSuccss(int postion, String name) {
                        mHouseScreeningData.sortId = postion;
                        refreshData();
                        if (postion == 0) {
                            UIHelper.groupsSwitch1(OldHouseActivity.this, mSort, false);
                        } else {
                            UIHelper.groupsSwitch1(OldHouseActivity.this, mSort, true);
                        }
                    }
                });
                break;

            case R.id.tv_map://地图找房
                MapFindHouseActivity.start(mContext);
                break;
        }
    }

    /**
     * Clears the keyword and the building, unit and room fields set by advanced search, hides the
     * clear button and restores the hint.
     */
    private void clearSearch() {
        mClearSearch.setVisibility(View.GONE);
        mSearch.setText("");
        initSearchHint();
        mHouseScreeningData.keyword = "";
        mHouseScreeningData.buildId = "";
        mHouseScreeningData.buildName = "";
        mHouseScreeningData.unitId = "";
        mHouseScreeningData.unitName = "";
        mHouseScreeningData.roomId = "";
        mHouseScreeningData.floorNum = "";
        mHouseScreeningData.roomNumber = "";
        mHouseScreeningData.buildingName = "";
    }

    /**
     * Any OK result with data replaces the whole filter object and sets the More highlight from
     * "selectTag", then reloads from page 1. Only the advanced search request also clears trade
     * status and rebuilds the summary text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            mMoreSearchTag = data.getBooleanExtra("selectTag", false);
            if (!mMoreSearchTag) {
                UIHelper.groupsSwitch(OldHouseActivity.this, mMore, false);
            } else {
                UIHelper.groupsSwitch(OldHouseActivity.this, mMore, true);
            }
            mHouseScreeningData = (HouseScreeningData) data.getSerializableExtra("data");
            if (requestCode == ADVANCED_SEARCH_REQUEST_CODE) {
                mHouseScreeningData.tradeStatusKey = "";
                mHouseScreeningData.tradeStatusId = "";
                mHouseScreeningData.tradeStatusIds = new ArrayList<>();
                mClearSearch.setVisibility(View.VISIBLE);
                // Each present part adds "value," and the last character is cut. Building "A" and
                // unit "1" give "搜索条件：A,1". With no parts, the cut removes the colon, leaving
                // "搜索条件". The building name replaces the keyword when a building id is set.
                String mDemand = "搜索条件：";
                if (!StringUtil.isNullOrEmpty(mHouseScreeningData.buildId)) {
                    mDemand += (!StringUtil.isNullOrEmpty(mHouseScreeningData.buildingName) ? mHouseScreeningData.buildingName + "," : "");
                } else {
                    mDemand += (!StringUtil.isNullOrEmpty(mHouseScreeningData.keyword) ? mHouseScreeningData.keyword + "," : "");
                }
                mDemand += (!StringUtil.isNullOrEmpty(mHouseScreeningData.buildName) ? mHouseScreeningData.buildName + "," : "");
                mDemand += (!StringUtil.isNullOrEmpty(mHouseScreeningData.unitName) ? mHouseScreeningData.unitName + "," : "");
                mDemand += (!StringUtil.isNullOrEmpty(mHouseScreeningData.roomNumber) ? mHouseScreeningData.roomNumber + "," : "");
                mDemand = mDemand.substring(0, mDemand.length() - 1);
                mSearch.setText(mDemand);
            }
            refreshData();
        }
    }

    /**
     * Sets the price button label (租金 for transaction 1), then loads total-price presets only for
     * transactions above 0. Otherwise it sets priceId to -1 and empties the presets; the
     * unit-price presets are rebuilt either way.
     */
    private void getPrice() {
        if (mHouseScreeningData.transactionId == 1) {
            mPrice.setText("租金");
        } else {
            mPrice.setText("价格");
        }
        if (mHouseScreeningData.transactionId > 0) {
            mPriceMap = UIHelper.getPrice(mContext, 0, mHouseScreeningData.transactionId, true, "不限");
        } else {
            mHouseScreeningData.priceId = -1;
            mPriceMap.clear();
        }

        mUnitPriceMap = UIHelper.getUnitPrice(mContext, 0, true, "不限");
    }

    /**
     * Rebuilt on tab change because the options depend on sortId and transactionId.
     */
    private void getSortType() {

        mSortTypeMap = UIHelper.getSort(mContext, mHouseScreeningData.sortId, mHouseScreeningData.transactionId, true, "");
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS");//关注
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM");//更新排他
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A successful focus closes this screen.
        if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS")) {

            finishActivity();

        } else if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM")) {//更新列表中对应房源的排他状态
            // Updates the first row whose house id equals the "ID" extra. TYPE "2" sets exclusive
            // to 0 and any other type sets it to 2; the type string is stored either way and the
            // list is redrawn.
            String id = intent.getStringExtra("ID");
            String type = intent.getStringExtra("TYPE");
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getHouseId().equals(id)) {
                    if (type.equals("2")) {
                        mDatas.get(i).setExclusive(0);
                        mDatas.get(i).setExclusiveType(type);
                    } else {
                        mDatas.get(i).setExclusive(2);
                        mDatas.get(i).setExclusiveType(type);
                    }
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    // 根据用途选中对应的标签位置，与 initUsageTran 的映射相反
    private void initShowPosition() {
        // Example: usage 13 selects tab 3; any usage not listed, including the default 1, selects
        // tab 0.
        if (mHouseScreeningData.usageId == 3) {
            mShowPosition = 1;
        } else if (mHouseScreeningData.usageId == 2) {
            mShowPosition = 2;
        } else if (mHouseScreeningData.usageId == 13) {
            mShowPosition = 3;
        } else if (mHouseScreeningData.usageId == 4) {
            mShowPosition = 4;
        } else if (mHouseScreeningData.usageId == 5) {
            mShowPosition = 5;
        } else {
            mShowPosition = 0;
        }
    }

    /**
     * Adds the six usage tabs in the order initUsageTran expects, then loads the first page.
     */
    private void initFragment() {
        mTitleUsage.add("住宅");
        mTitleUsage.add("商铺");
        mTitleUsage.add("写字楼");
        mTitleUsage.add("别墅");
        mTitleUsage.add("车库");
        mTitleUsage.add("杂物房");
        mTitleUsageAdapter.notifyDataSetChanged();

        refreshData();
    }

    /**
     * Maps the tab position to a usage id: 0→1, 1→3, 2→2, 3→13, 4→4, 5→5. Every branch also
     * restores the launch transaction id. Price and sort options are then rebuilt for the new
     * usage, and all filter buttons lose their highlight.
     */
    private void initUsageTran(int postion) {
        if (postion == 1) {
            mHouseScreeningData.usageId = 3;
            mHouseScreeningData.transactionId = mTransactionId;
        } else if (postion == 2) {
            mHouseScreeningData.usageId = 2;
            mHouseScreeningData.transactionId = mTransactionId;
        } else if (postion == 3) {
            mHouseScreeningData.usageId = 13;
            mHouseScreeningData.transactionId = mTransactionId;
        } else if (postion == 4) {
            mHouseScreeningData.usageId = 4;
            mHouseScreeningData.transactionId = mTransactionId;
        } else if (postion == 5) {
            mHouseScreeningData.usageId = 5;
            mHouseScreeningData.transactionId = mTransactionId;
        } else {
            mHouseScreeningData.usageId = 1;
            mHouseScreeningData.transactionId = mTransactionId;
        }
        getPrice();
        getSortType();

        UIHelper.groupsSwitch(OldHouseActivity.this, mArea, false);
        UIHelper.groupsSwitch(OldHouseActivity.this, mDepartment, false);
        UIHelper.groupsSwitch(OldHouseActivity.this, mHtype, false);
        UIHelper.groupsSwitch(OldHouseActivity.this, mType, false);
        UIHelper.groupsSwitch(OldHouseActivity.this, mPrice, false);
        UIHelper.groupsSwitch(OldHouseActivity.this, mMore, false);
        UIHelper.groupsSwitch1(OldHouseActivity.this, mSort, false);
    }

    /**
     * Resets the more-filter fields to their defaults. Trade status comes back as "1" with a
     * one-item list ["1"], and labelId returns to the launch label. usageId is set to 0 here, so a
     * call to initUsageTran must follow.
     */
    private void clearScreeningData() {
        mHouseScreeningData.startDate = "";
        mHouseScreeningData.endDate = "";
        mHouseScreeningData.exclusiveTypeKey = "";
        mHouseScreeningData.exclusiveId = 0;
        mHouseScreeningData.usageIdKey = "";
        mHouseScreeningData.usageId = 0;
        mHouseScreeningData.firstPayKey = "";
        mHouseScreeningData.firstPayStart = "";
        mHouseScreeningData.firstPayEnd = "";
        mHouseScreeningData.acreageKey = "";
        mHouseScreeningData.acreageStart = "";
        mHouseScreeningData.acreageEnd = "";
        mHouseScreeningData.towardIdKey = "";
        mHouseScreeningData.towardId = 0;
        mHouseScreeningData.labelIdKey = "";
        mHouseScreeningData.labelId = mLabelID;
        mHouseScreeningData.stairsKey = "";
        mHouseScreeningData.stairsId = 0;
        mHouseScreeningData.decorateIdKey = "";
        mHouseScreeningData.decorateId = 0;
        mHouseScreeningData.floorKey = "";
        mHouseScreeningData.floorStart = "";
        mHouseScreeningData.floorEnd = "";
        mHouseScreeningData.tradeStatusKey = "1";
        mHouseScreeningData.tradeStatusId = "1";
        mHouseScreeningData.tradeStatusIds = new ArrayList<>();
        mHouseScreeningData.tradeStatusIds.add("1");
        mHouseScreeningData.extendKey = "";
        mHouseScreeningData.has_chiave = 0;
        mHouseScreeningData.is_sincerity = 0;
        mHouseScreeningData.is_exclusive = 0;
        mHouseScreeningData.is_public = 0;
        mHouseScreeningData.sortId = 0;
        mHouseScreeningData.priceStart = "";
        mHouseScreeningData.priceEnd = "";
        mHouseScreeningData.roomStart = "";
        mHouseScreeningData.roomEnd = "";
        mHouseScreeningData.is_vr = 0;
    }

    /**
     * The static selection would otherwise carry over into the next screen that uses this class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsSelect = false;
        mSelectIds = new ArrayList<Integer>();
    }

    /**
     * Runs six authorization checks one after another, each setting one permission flag on the
     * filter object when granted. A failure skips the remaining checks, leaving their flags false.
     * Every path ends in a single initFragment call, so the tabs and first page load once the
     * chain stops.
     */
    private void CheckAuth() {
        showListLoading();
        UIHelper.CheckAuthorization(mContext, "oldHouse_shop_house58Push", new UIHelper.OnCheckAuthorizationListener() {
            @Override
            public void onSuccss(boolean isAuth) {
                if (isAuth) {
                    mHouseScreeningData.isOldHouseShopHouse38Push = true;
                }
                UIHelper.CheckAuthorization(mContext, "oldHouse_shop_house58Push_update", new UIHelper.OnCheckAuthorizationListener() {
                    @Override
                    public void onSuccss(boolean isAuth) {
                        if (isAuth) {
                            mHouseScreeningData.isOldHouseShopHouse38PushUpdate = true;
                        }
                        UIHelper.CheckAuthorization(mContext, "oldHouse_shop_house58Push_cancle", new UIHelper.OnCheckAuthorizationListener() {
                            @Override
                            public void onSuccss(boolean isAuth) {
                                if (isAuth) {
                                    mHouseScreeningData.isOldHouseShopHouse38PushCancle = true;
                                }
                                UIHelper.CheckAuthorization(mContext, "oldHouseRent_shop_house58Push", new UIHelper.OnCheckAuthorizationListener() {
                                    @Override
                                    public void onSuccss(boolean isAuth) {
                                        if (isAuth) {
                                            mHouseScreeningData.isOldHouseRentShopHouse38Push = true;
                                        }
                                        UIHelper.CheckAuthorization(mContext, "oldHouseRent_shop_house58Push_update", new UIHelper.OnCheckAuthorizationListener() {
                                            @Override
                                            public void onSuccss(boolean isAuth) {
                                                if (isAuth) {
                                                    mHouseScreeningData.isOldHouseRentShopHouse38PushUpdate = true;
                                                }
                                                UIHelper.CheckAuthorization(mContext, "oldHouseRent_shop_house58Push_cancle", new UIHelper.OnCheckAuthorizationListener() {
                                                    @Override
                                                    public void onSuccss(boolean isAuth) {
                                                        if (isAuth) {
                                                            mHouseScreeningData.isOldHouseRentShopHouse38PushCancle = true;
                                                        }

                                                        initFragment();
                                                    }

                                                    @Override
                                                    public void onFailed() {
                                                        initFragment();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailed() {
                                                initFragment();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailed() {
                                        initFragment();
                                    }
                                });
                            }

                            @Override
                            public void onFailed() {
                                initFragment();
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        initFragment();
                    }
                });
            }

            @Override
            public void onFailed() {
                initFragment();
            }
        });
    }

    /**
     * Adds the "全部" option first, then asks the server for departments of the current list type.
     * On code 200 each department gets the next key and its id converted to int with 0 as the
     * fallback argument. On failure or any other code only "全部" remains.
     */
    private void getDepartmentList() {
        DepartmentPopupBean mAllBean = new DepartmentPopupBean();
        mAllBean.setKey(mDepartmentIndex);
        mAllBean.setValue("全部");
        mAllBean.setId(0);
        mDepartmentPopupBeans.add(mAllBean);

        Map<String, Object> mObjectMap = new HashMap<String, Object>();
        mObjectMap.put("department_list_type", mTypeList);
        Flowable<ApiBaseEntity<ArrayList<DepartmentListBean.ItemsBean>>> mFlowable = ApiManager.getApiManager().getApiService().getOldHouseDepartmentList(mObjectMap);
        mFlowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<DepartmentListBean.ItemsBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<DepartmentListBean.ItemsBean>> data) {
                        if (data != null && data.getCode() == 200) {
                            for (DepartmentListBean.ItemsBean mDepartmentListBean : data.getData()) {
                                mDepartmentIndex++;
                                DepartmentPopupBean mDepartmentPopupBean = new DepartmentPopupBean();
                                mDepartmentPopupBean.setKey(mDepartmentIndex);
                                mDepartmentPopupBean.setValue(mDepartmentListBean.getDepartmentName());
                                mDepartmentPopupBean.setId(ConvertUtil.convertToInt(mDepartmentListBean.getDepartmentId(), 0));
                                mDepartmentPopupBeans.add(mDepartmentPopupBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Row count for CommonListAdapter comes straight from mDatas, so replacing or appending there
     * is all a reload needs besides notifyDataSetChanged.
     */
    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem_v2;
    }

    /**
     * Department mode renders with MyHouseListItem, passing the six permission flags from
     * CheckAuth and a contact callback. Otherwise HouseListItemV2 gets mSelectIds so it can mark
     * selected rows.
     */
    @Override
    public void getAdapterItemView(int postion, CommonListAdapter.Holder mHolder) {
        final OldHouseBean mOldHouseBean = mDatas.get(postion);
        if (mTypeList > 0) {
            OldHouseUtil.MyHouseListItem(this, mHolder, mOldHouseBean, mTypeList, mHouseScreeningData.isOldHouseShopHouse38Push, mHouseScreeningData.isOldHouseShopHouse38PushUpdate,
                    mHouseScreeningData.isOldHouseShopHouse38PushCancle, mHouseScreeningData.isOldHouseRentShopHouse38Push,
                    mHouseScreeningData.isOldHouseRentShopHouse38PushUpdate, mHouseScreeningData.isOldHouseRentShopHouse38PushCancle, new OldHouseUtil.onContactAgentListener() {
                        @Override
                        public void onSuccss(String phone) {
                            // The number is stored first so call() can use it after the permission
                            // dialog; request code 1 matches the case in
                            // onRequestPermissionsResult.
                            mCallPhone = phone;
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(OldHouseActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                            } else {
                                call();
                            }
                        }
                    });
        } else {
            OldHouseUtil.HouseListItemV2(mContext, mHolder, mOldHouseBean, mSelectIds);
        }
    }

    /**
     * Dials mCallPhone directly. An empty number shows an error instead, and a SecurityException
     * from startActivity is only printed.
     */
    private void call() {
        if (StringUtil.isNullOrEmpty(mCallPhone)) {
            showError("暂无电话");
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + mCallPhone);
                intent.setData(data);
                startActivity(intent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request code 1 is the call-phone request from the row's contact callback; a grant places the
     * call, a denial shows a message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permission[], int[] grantResult) {

        switch (requestCode) {
            case 1:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    call();//允许
                } else {
                    showError("你拒绝了这个权限");//拒绝
                }
                break;
            default:
                break;
        }
    }

    /**
     * The base class's refresh also reloads the list from page 1.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    //刷新时，isLoadMore=false，此时的pageIndex还是1
    public void refreshData() {
        isLoadMore = false;
        pageIndex = 1;//刷新是从第一页获取新数据 ,page=1
        getList();
    }

    //上拉 加载更多 ,isLoadMore不重置，在getList()判断应用下一页数据
    private void loadMoreData() {
        // pageIndex is advanced before the request and set back if the request fails. isLoadMore
        // tells onSuccess to append rather than replace.
        isLoadMore = true;
        pageIndex++;
        getList();
    }

    /**
     * Shows loading, builds the request from the filter object and sends it. The result either
     * replaces or extends mDatas depending on isLoadMore. Room is sent only for a preset above 0,
     * and the price parameters depend on priceType and priceId. The endpoint is the collection
     * list when mIsCollect is set, the department list when mTypeList is above 0, and the plain
     * list otherwise.
     */
    private void getList() {
        showLoading();

        Map<String, String> mObjectMap = new HashMap<String, String>();
        mObjectMap.put("usage_id", mHouseScreeningData.usageId + "");
        if (mIsSelectType) {
            mObjectMap.put("mana_type", "1");
        }

        mObjectMap.put("area_id", mHouseScreeningData.areaId + "");
        mObjectMap.put("street_id", mHouseScreeningData.streetId + "");
        // hTypeId of 0 or -1 sends an empty room value, so only a real preset filters by room
        // count.
        mObjectMap.put("room", mHouseScreeningData.hTypeId > 0 ? mHouseScreeningData.hTypeId + "" : "");
        mObjectMap.put("start_time", mHouseScreeningData.startDate);
        mObjectMap.put("end_time", mHouseScreeningData.endDate);
        mObjectMap.put("keyword", mHouseScreeningData.keyword);
        mObjectMap.put("trade_type", mHouseScreeningData.transactionId + "");
        mObjectMap.put("page", pageIndex + "");
        mObjectMap.put("limit", pageSize + "");
        mObjectMap.put("acreage", mHouseScreeningData.acreageId + "");
        mObjectMap.put("floor", mHouseScreeningData.floorId + "");
        mObjectMap.put("has_chiave", mHouseScreeningData.has_chiave + "");
        mObjectMap.put("public", mHouseScreeningData.is_public + "");
        mObjectMap.put("is_exclusive", mHouseScreeningData.is_exclusive + "");
        mObjectMap.put("is_sincerity", mHouseScreeningData.is_sincerity + "");
        mObjectMap.put("building_id", mHouseScreeningData.buildId + "");
        mObjectMap.put("build_name", mHouseScreeningData.buildName + "");
        mObjectMap.put("build_name_exact", mHouseScreeningData.buildName + "");
        mObjectMap.put("unit_id", mHouseScreeningData.unitId + "");
        mObjectMap.put("unit_name", mHouseScreeningData.unitName + "");
        mObjectMap.put("room_id", mHouseScreeningData.roomId + "");
        mObjectMap.put("floor_num", mHouseScreeningData.floorNum + "");
        mObjectMap.put("room_number", mHouseScreeningData.roomNumber + "");
        mObjectMap.put("on_shelves", mHouseScreeningData.on_shelves + "");
        mObjectMap.put("off_shelves", mHouseScreeningData.off_shelves + "");
        mObjectMap.put("housing_types_id", mHouseScreeningData.housingTypesId + "");
        mObjectMap.put("metro_id", mHouseScreeningData.metroId + "");
        mObjectMap.put("first_pay_start", mHouseScreeningData.firstPayStart + "");
        mObjectMap.put("first_pay_end", mHouseScreeningData.firstPayEnd + "");
        mObjectMap.put("square_start", mHouseScreeningData.acreageStart + "");
        mObjectMap.put("square_end", mHouseScreeningData.acreageEnd + "");
        mObjectMap.put("toward_id", mHouseScreeningData.towardId + "");
        mObjectMap.put("label_id", mHouseScreeningData.labelId + "");
        mObjectMap.put("stairs", mHouseScreeningData.stairsId + "");
        mObjectMap.put("decorate_id", mHouseScreeningData.decorateId + "");
        mObjectMap.put("floor_start", mHouseScreeningData.floorStart + "");
        mObjectMap.put("floor_end", mHouseScreeningData.floorEnd + "");
        mObjectMap.put("trade_status", mHouseScreeningData.tradeStatusId + "");
        mObjectMap.put("exclusive_type", mHouseScreeningData.exclusiveId + "");
        mObjectMap.put("sort_type", mHouseScreeningData.sortId + "");
        mObjectMap.put("room_start", mHouseScreeningData.roomStart + "");
        mObjectMap.put("room_end", mHouseScreeningData.roomEnd + "");
        mObjectMap.put("is_vr", mHouseScreeningData.is_vr + "");
        mObjectMap.put("is_chiave", mHouseScreeningData.isChiave + "");
        mObjectMap.put("is_financing", mHouseScreeningData.isFinancing + "");
        mObjectMap.put("rent_time_start", mHouseScreeningData.rentStartDate + "");
        mObjectMap.put("rent_time_end", mHouseScreeningData.rentEndDate + "");
        mObjectMap.put("level", mHouseScreeningData.levelId + "");
        mObjectMap.put("is_judicial", mHouseScreeningData.isOldHouseJudicial + "");
        if (mHouseScreeningData.priceType == 0) {
            mObjectMap.put("start_price", mHouseScreeningData.priceStart + "");
            mObjectMap.put("end_price", mHouseScreeningData.priceEnd + "");
        } else {
            // With a unit price, a preset above 0 is sent as unit_price_type; a typed range
            // (priceId -1) sends its bounds instead.
            if (mHouseScreeningData.priceId > 0) {
                mObjectMap.put("unit_price_type", mHouseScreeningData.priceId + "");
            } else {
                mObjectMap.put("unit_price_start", mHouseScreeningData.priceStart + "");
                mObjectMap.put("unit_price_end", mHouseScreeningData.priceEnd + "");
            }
        }

        Flowable<ApiBaseEntity<OldHouseListBean>> mFlowable;
        if (!mIsCollect) {
            if (mTypeList > 0) {
                mObjectMap.put("department_list_type", mTypeList + "");
                mObjectMap.put("department_id", mHouseScreeningData.departmentId + "");
                mFlowable = ApiManager.getApiManager().getApiService().getDepartmentHouseList(mObjectMap);
            } else {
                mFlowable = ApiManager.getApiManager().getApiService().oldHouse(mObjectMap);
            }


        } else {
            mObjectMap.put("house_type", mCollectType + "");
            mFlowable = ApiManager.getApiManager().getApiService().oldHouseCollectionList(mObjectMap);
        }


        mFlowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {

            @Override
            public void onSuccess(ApiBaseEntity<OldHouseListBean> data) {
                dismissLoading();
                if (listview != null) {
                    listview.stopRefresh();
                    listview.stopLoadMore();
                }
                hideStatusError();

                OldHouseListBean mOldHouseListBean = data.getData();
                ArrayList<OldHouseBean> mOldHouseBean = mOldHouseListBean != null ? mOldHouseListBean.getItems() : null;
                if (mOldHouseListBean != null) {
                    // Saved even for an empty page so the next advanced search opens with the
                    // latest value.
                    mShowBuildingSearch = mOldHouseListBean.getShowBuildingSearch();
                }
                if (data != null && mOldHouseBean != null) {
                    if (isLoadMore) {//加载更多
                        mDatas.addAll(mOldHouseBean);
                    } else {//刷新
                        mDatas = mOldHouseBean;
                    }

                    mAdapter.notifyDataSetChanged();
                    if (mDatas.size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                        // A short page ends paging: with limit 10, a page of 7 disables pull-up,
                        // while a full page of 10 enables it.
                        if (mOldHouseBean.size() < mOldHouseListBean.getLimit()) {
                            if (listview != null) {
                                listview.setPullLoadEnable(false);
                            }
                        } else {
                            if (listview != null) {
                                listview.setPullLoadEnable(true);
                            }
                        }
                    }
                } else {
                    // A response with no item list shows the server message in the empty view and
                    // leaves mDatas unchanged.
                    mTvEmptyView.setText(data.getMsg());
                    mEmptyView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                if (listview != null) {
                    listview.stopRefresh();
                    listview.stopLoadMore();
                }
                hideStatusError();

                // A failed first page shows the error in the empty view. A failed later page is
                // stepped back so the next pull-up asks for the same page again, and only a toast
                // is shown.
                if (pageIndex == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    pageIndex--;
                    T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

}
