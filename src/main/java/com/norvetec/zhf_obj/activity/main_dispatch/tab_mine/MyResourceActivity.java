/*
 * Shows a paged, filterable list of house records loaded from the myResourceList service and
 * reloads it whenever a filter changes. Each filter writes into the one shared mScreeningData
 * object and then calls refreshData: the sale/rent tabs, the five type chips, the area popup, the
 * room, price and sort pickers, and the results returned by the search and condition screens.
 * getList builds one request map from mScreeningData, the chosen type and the page number. Its
 * callback then replaces or appends to mDatas, which the list adapter reads through the getAdapter
 * callbacks. Broadcasts either patch one loaded item in place or reload the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.AdvancedSearchActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.ConditionFilterActivity;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;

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
 * Acts as the data source of its own CommonListAdapter, so the list always draws whatever mDatas
 * holds at the moment the adapter asks.
 */
public class MyResourceActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.htype)
    IconButton mHtype;
    @BindView(R.id.price)
    IconButton mPrice;
    @BindView(R.id.more)
    IconButton mMore;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.area)
    IconButton mArea;
    @BindView(R.id.sort)
    IconButton mSort;
    @BindView(R.id.search1)
    TextView mSearch1;
    @BindView(R.id.clear_search)
    ImageView mClearSearch;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.query_condition_layout)
    LinearLayout mQueryConditionLayout;

    /**
     * Rows behind the list; replaced wholesale by a first-page response and extended by load-more
     * responses.
     */
    private ArrayList<OldHouseBean> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    /**
     * Shared filter state read by getList and handed to or replaced by the picker callbacks and
     * the search and condition screens.
     */
    private HouseScreeningData mScreeningData = new HouseScreeningData();
    /**
     * One-based page number sent as "page"; reset to 1 by refreshData and stepped up by
     * loadMoreData.
     */
    private int mPageIndex = 1;
    /**
     * Sent as "limit"; whether more pages exist is judged against the limit the server echoes
     * back.
     */
    private int mPageSize = 10;
    /**
     * Index of the first visible row, refreshed on every scroll event.
     */
    private int mScrollSize = 0;
    /**
     * Taken from each successful response and passed to AdvancedSearchActivity when the search
     * field is tapped.
     */
    private int mShowBuildingSearch = 0;
    /**
     * Picker option lists rebuilt by getPrice, getSort and initView. The price list is emptied
     * while the all tab is active.
     */
    private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> mUnitPriceMap = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> mRoomMap = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> mSortTypeMap = new ArrayList<HashMap<String, Object>>();
    /**
     * Custom price range typed by the user. Both stay empty while a preset option is chosen, and
     * both go back to the picker so it can show the last range.
     */
    private String mPriceStart = "";
    private String mPriceEnd = "";
    /**
     * Custom room-count range, handled the same way as the price range.
     */
    private String mRoomStart = "";
    private String mRoomEnd = "";
    public boolean mMoreSearchTag = false;
    /**
     * Selection flags handed back to the room and price pickers on the next open.
     */
    public boolean mIsRoomSelect = false;
    public boolean mIsmPriceSelect = false;
    /**
     * Stays null until the area list for the city has loaded, which is why the area button checks
     * it first.
     */
    private AreaFilterPopupWindow mAreaPopup;
    private CommonNavigator mCommonNavigator;
    /**
     * Both the search field and the more button launch their screens with this code, so either
     * result is handled by the same branch of onActivityResult.
     */
    public static final int ADVANCED_SEARCH_REQUEST_CODE = 5;

    private List<String> mTypes = new ArrayList<>();
    private typeAdapter mTypeAdapter;
    /**
     * Zero-based index of the highlighted type chip. getList sends it plus one, so the first chip
     * requests resource_type 1.
     */
    private int mTypeIndex = 0;

    /**
     * Launches this screen from any context with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyResourceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resource);
        ButterKnife.bind(this);
    }

    /**
     * Builds the tabs, type chips and list, starts the area lookup, prepares the room, price and
     * sort options, and finally loads page one.
     */
    @Override
    public void initView() {
        super.initView();
        mViewLine.setVisibility(View.VISIBLE);
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的资源");

        initTab();
        initType();

        // The area filter is fetched for the user's city; the popup is only created once that
        // lookup succeeds.
        int city_id = UserInfo.getInstance().getCityId(mContext);
        new GetAreaList(mContext).getAreaFitlerList(city_id, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean bean) {
                mAreaPopup = new AreaFilterPopupWindow(mContext, bean.getChildren(), bean.getGrandson(), new AreaFilterPopupWindow.onAreaSelectListener() {
                    // A picked street stores its parent id as the area and its own id as the
                    // street, relabels the area button and reloads from page one.
                    @Override
                    public void onAreaSelect(AreaFilterBean.ItemBean areaBean, int leftpoint, int rightpoint) {
                        mAreaPopup.dismiss();
                        MyResourceActivity.this.mScreeningData.areaId = Integer.parseInt(areaBean.getPid());
                        MyResourceActivity.this.mScreeningData.streetId = Integer.parseInt(areaBean.getId());
                        MyResourceActivity.this.mArea.setText(areaBean.getName());
                        if (leftpoint == 0 && rightpoint == 0) {
                            UIHelper.groupsSwitch(MyResourceActivity.this, mArea, true);
                        } else {
                            UIHelper.groupsSwitch(MyResourceActivity.this, mArea, true);
                        }
                        refreshData();
                    }
                });
            }
        });

        mListview.setDividerHeight(ResUtil.getDimension(this, R.dimen.dp_10));
        // Load-more stays off until a response fills a whole page.
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(this);
        mListview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pull-to-refresh restarts at page one; pull-up asks for the next page.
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
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of mDatas indices, so position 1 opens mDatas[0].
                OldHouseBean data = mDatas.get(position - 1);
                UIHelper.OpenOldHouse(mContext, data);
            }
        });

        mListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // The back-to-top button appears once the first visible row index reaches 2. For
            // example, index 1 hides it and index 2 shows it.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mScrollSize = firstVisibleItem;
                if (mScrollSize >= 2) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }
            }
        });

        // Room options are built around the current room selection, so the current choice can be
        // marked in the picker.
        mRoomMap = UIHelper.getRoom(mContext, mScreeningData.hTypeId, true, "户型", "房");
        getPrice();
        getSort();
        refreshData();
    }

    /**
     * Three tabs: all (index 0), sale (index 1) and rent (index 2). Each tab click writes a
     * transaction type and a key, rebuilds the price and sort options for that type, re-syncs the
     * indicator and reloads.
     */
    private void initTab() {
        final String[] sTitle = new String[]{"全部", "出售", "出租"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(MyResourceActivity.this.getResources().getColor(R.color.text_black));
                colorTransitionPagerTitleView.setSelectedColor(MyResourceActivity.this.getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab order and transaction ids are crossed over: sale is tab 1 but id 2,
                        // and rent is tab 2 but id 1. setTab applies the reverse mapping.
                        switch (index) {
                            case 0:
                                //全部
                                MyResourceActivity.this.mScreeningData.transactionId = 0;
                                MyResourceActivity.this.mScreeningData.transactionTypeKey = "";
                                break;
                            case 1:
                                //出售
                                MyResourceActivity.this.mScreeningData.transactionId = 2;
                                MyResourceActivity.this.mScreeningData.transactionTypeKey = "2";
                                break;
                            case 2:
                                //出租
                                MyResourceActivity.this.mScreeningData.transactionId = 1;
                                MyResourceActivity.this.mScreeningData.transactionTypeKey = "1";
                                break;
                        }
                        // The price and sort options depend on transactionId, so they are rebuilt
                        // before the reload.
                        getPrice();
                        getSort();
                        setTab();
                        refreshData();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth((ScreenUtils.dp2px(context, 25)));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    /**
     * With SHOW_DIVIDER_MIDDLE, an empty ColorDrawable whose intrinsic width is 90dp goes between
     * titles, so the divider only adds horizontal spacing between them.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MyResourceActivity.this, 90);
            }
        });
    }

    /**
     * Five fixed type labels in a five-column grid, so all chips sit in one row. A click moves the
     * highlight and reloads the list for that type.
     */
    private void initType() {
        mTypes.add("钥匙");
        mTypes.add("勘察");
        mTypes.add("验证");
        mTypes.add("独家");
        mTypes.add("维护");
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        mRvType.addItemDecoration(new HouseFollowUpSpaceItemDecoration(ScreenUtils.dp2px(mContext, 10f), 0));
        mRvType.setLayoutManager(layoutManager);
        mTypeAdapter = new typeAdapter(R.layout.item_my_resource_type, mTypes);
        mRvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mRvType.scrollToPosition(i);
                // The adapter's convert compares each cell's position with mTypeIndex, so the
                // index is updated before notifyDataSetChanged rebinds every chip.
                mTypeIndex = i;
                mTypeAdapter.notifyDataSetChanged();
                refreshData();
            }
        });
    }

    /**
     * Starts a fresh query: the response handler replaces mDatas rather than appending.
     */
    public void refreshData() {
        isLoadMore = false;
        mPageIndex = 1;
        getList();
    }

    /**
     * The page number goes up before the request. A failed request steps it back in onFailure.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPageIndex++;
        getList();
    }

    /**
     * Besides the base actions, listens for single-item updates and for a request to reload.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM");
        mIntentFilter.addAction("com.norvetec.zhf_obj.MAINTENANCE");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Finds the first loaded row whose house id matches the ID extra. TYPE "2" sets exclusive
        // to 0, and any other TYPE sets it to 2. Both store TYPE as the exclusive type. The
        // adapter is notified even when no row matched.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM")) {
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

        // Reloads from page one, so any filters currently set are kept.
        if (intent.getAction().equals("com.norvetec.zhf_obj.MAINTENANCE")) {
            refreshData();
        }
    }

    /**
     * Read on every adapter refresh, so replacing the mDatas reference in getList is seen without
     * rebinding the adapter.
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
     * Row binding is delegated to OldHouseUtil with the item at this adapter position.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseBean data = mDatas.get(position);
        OldHouseUtil.ExclusiveHouseListItemV2(mContext, holder, data);
    }

    /**
     * One handler routes every filter-bar, search and back-to-top tap by view id.
     */
    @OnClick({R.id.search1, R.id.area, R.id.htype, R.id.price, R.id.more, R.id.clear_search, R.id.sort, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search1:
                AdvancedSearchActivity.start(mContext, mShowBuildingSearch, mScreeningData, ADVANCED_SEARCH_REQUEST_CODE);
                break;
            case R.id.area:
                if (mAreaPopup != null) {
                    // From API N up, the popup height is set to the screen height minus the bottom
                    // of the condition bar. For example, 1920 pixels minus a bottom at 400 gives
                    // 1520, filling the space under the bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Rect rect = new Rect();
                        mQueryConditionLayout.getGlobalVisibleRect(rect);
                        int h = mQueryConditionLayout.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                        mAreaPopup.setHeight(h);
                        mAreaPopup.showAsDropDown(mQueryConditionLayout, 0, 0);
                    } else {
                        mAreaPopup.showAsDropDown(mQueryConditionLayout, 0, 0);
                    }
                }
                break;
            case R.id.htype:
                UIHelper.selectRoom(mContext, mHtype, mIsRoomSelect, mRoomStart, mRoomEnd, 1, mQueryConditionLayout,
                        mScreeningData.hTypeId, mRoomMap, new UIHelper.OnSelectRoomListener() {
                            @Override
                            public void onSuccss(int id, String text) {
                                MyResourceActivity.this.mScreeningData.hTypeId = id;
                                MyResourceActivity.this.mHtype.setText(text);
                                MyResourceActivity.this.mRoomStart = "";
                                MyResourceActivity.this.mRoomEnd = "";
                                MyResourceActivity.this.mScreeningData.roomStart = "";
                                MyResourceActivity.this.mScreeningData.roomEnd = "";
                                if (id == 0) {
                                    UIHelper.groupsSwitch(MyResourceActivity.this, MyResourceActivity.this.mHtype, true);
                                    MyResourceActivity.this.mIsRoomSelect = true;
                                } else {
                                    UIHelper.groupsSwitch(MyResourceActivity.this, MyResourceActivity.this.mHtype, true);
                                    MyResourceActivity.this.mIsRoomSelect = true;
                                }
                                refreshData();
                            }
                        }, new UIHelper.OnTvSureListener() {
                            @Override
                            public void onSuccss(String little, String more) {
                                // A custom room range sets hTypeId to -1. getList sends an empty
                                // room for any id of 0 or less, so only room_start and room_end
                                // narrow the query.
                                MyResourceActivity.this.mScreeningData.roomStart = little;
                                MyResourceActivity.this.mScreeningData.roomEnd = more;
                                MyResourceActivity.this.mScreeningData.hTypeId = -1;
                                MyResourceActivity.this.mHtype.setText(little + "-" + more + "房");
                                MyResourceActivity.this.mRoomStart = little;
                                MyResourceActivity.this.mRoomEnd = more;
                                UIHelper.groupsSwitch(MyResourceActivity.this, mHtype, true);
                                MyResourceActivity.this.mIsRoomSelect = true;
                                refreshData();
                            }
                        });
                break;
            case R.id.price:
                // On the all tab (transactionId 0) the plain price picker opens. For sale or rent,
                // the picker also offers unit prices.
                if (mScreeningData.transactionId <= 0) {
                    UIHelper.selectPrice(mContext, mPrice, mIsmPriceSelect, mPriceStart, mPriceEnd, mScreeningData.transactionId,
                            mQueryConditionLayout, mScreeningData.priceId, mPriceMap, new UIHelper.OnSelectPriceListener() {
                                @Override
                                public void onSuccss(int id, String text, String extend) {
                                    MyResourceActivity.this.mScreeningData.priceStart = "";
                                    MyResourceActivity.this.mScreeningData.priceEnd = "";
                                    String[] price = extend.split("-");
                                    if (!StringUtil.isNullOrEmpty(extend)) {
                                        MyResourceActivity.this.mScreeningData.priceStart = price[0];
                                        MyResourceActivity.this.mScreeningData.priceEnd = price[1];
                                    }
                                    MyResourceActivity.this.mScreeningData.priceId = id;
                                    MyResourceActivity.this.mPrice.setText(text);
                                    MyResourceActivity.this.mPriceStart = "";
                                    MyResourceActivity.this.mPriceEnd = "";
                                    // Id 0 turns the button highlight off and clears the selection
                                    // flag. Any other id highlights it.
                                    if (id == 0) {
                                        UIHelper.groupsSwitch(MyResourceActivity.this, MyResourceActivity.this.mPrice, false);
                                        MyResourceActivity.this.mIsmPriceSelect = false;
                                    } else {
                                        UIHelper.groupsSwitch(MyResourceActivity.this, MyResourceActivity.this.mPrice, true);
                                        MyResourceActivity.this.mIsmPriceSelect = true;
                                    }
                                    refreshData();
                                }
                            }, new UIHelper.OnTvPriceSureListener() {
                                @Override
                                public void onSuccss(String little, String more) {
                                    // A typed range is stored both in the filter and in the local
                                    // fields, and priceId -1 marks it as custom.
                                    MyResourceActivity.this.mScreeningData.priceStart = little;
                                    MyResourceActivity.this.mScreeningData.priceEnd = more;
                                    MyResourceActivity.this.mPriceStart = little;
                                    MyResourceActivity.this.mPriceEnd = more;
                                    if (MyResourceActivity.this.mScreeningData.transactionId == 2) {
                                        MyResourceActivity.this.mPrice.setText(little + "-" + more + "万");
                                    } else {
                                        MyResourceActivity.this.mPrice.setText(little + "-" + more + "元");
                                    }
                                    MyResourceActivity.this.mScreeningData.priceId = -1;
                                    UIHelper.groupsSwitch(MyResourceActivity.this, MyResourceActivity.this.mPrice, true);
                                    MyResourceActivity.this.mIsmPriceSelect = true;
                                    refreshData();
                                }
                            });
                    break;
                } else {
                    UIHelper.selectTotalUnitPrice(mContext, mQueryConditionLayout, mPrice, mScreeningData.priceType, mPriceStart,
                            mPriceEnd, mScreeningData.priceId, mPriceMap, mUnitPriceMap, new UIHelper.OnSelectToTalUnitPriceListener() {
                                @Override
                                public void onSuccss(int type, int id, String text, String extend) {
                                    MyResourceActivity.this.mScreeningData.priceType = type;
                                    MyResourceActivity.this.mScreeningData.priceStart = "";
                                    MyResourceActivity.this.mScreeningData.priceEnd = "";
                                    String[] price = extend.split("-");
                                    if (!StringUtil.isNullOrEmpty(extend)) {
                                        MyResourceActivity.this.mScreeningData.priceStart = price[0];
                                        MyResourceActivity.this.mScreeningData.priceEnd = price[1];
                                    }
                                    MyResourceActivity.this.mScreeningData.priceId = id;
                                    MyResourceActivity.this.mPrice.setText(text);
                                    MyResourceActivity.this.mPriceStart = "";
                                    MyResourceActivity.this.mPriceEnd = "";
                                    if (id == 0) {
                                        UIHelper.groupsSwitch(MyResourceActivity.this, MyResourceActivity.this.mPrice, false);
                                        MyResourceActivity.this.mIsmPriceSelect = false;
                                    } else {
                                        UIHelper.groupsSwitch(MyResourceActivity.this, MyResourceActivity.this.mPrice, true);
                                        MyResourceActivity.this.mIsmPriceSelect = true;
                                    }
                                    refreshData();
                                }
                            }, new UIHelper.OnTvTotalUnitPriceSureListener() {
                                @Override
                                public void onSuccss(int type, String little, String more) {
                                    MyResourceActivity.this.mScreeningData.priceType = type;
                                    MyResourceActivity.this.mScreeningData.priceStart = little;
                                    MyResourceActivity.this.mScreeningData.priceEnd = more;
                                    MyResourceActivity.this.mPriceStart = little;
                                    MyResourceActivity.this.mPriceEnd = more;
                                    // Label units follow the mode. Rent ranges end in 元 and total
                                    // sale prices in 万. Unit prices end in 元/㎡.
                                    if (MyResourceActivity.this.mScreeningData.transactionId == 1) {
                                        MyResourceActivity.this.mPrice.setText(little + "-" + more + "元");
                                    } else if (MyResourceActivity.this.mScreeningData.priceType == 0) {
                                        MyResourceActivity.this.mPrice.setText(little + "-" + more + "万");
                                    } else {
                                        MyResourceActivity.this.mPrice.setText(little + "-" + more + "元/㎡");
                                    }
                                    MyResourceActivity.this.mScreeningData.priceId = -1;
                                    UIHelper.groupsSwitch(MyResourceActivity.this, MyResourceActivity.this.mPrice, true);
                                    MyResourceActivity.this.mIsmPriceSelect = true;
                                    refreshData();
                                }
                            });
                }
                break;
            case R.id.more:
                ConditionFilterActivity.start(mContext, ADVANCED_SEARCH_REQUEST_CODE, mScreeningData);
                break;
            case R.id.clear_search:
                // Also hides the clear button itself, since there is no search text left to clear.
                mClearSearch.setVisibility(View.GONE);
                mSearch1.setText("");
                // Clearing the search resets the keyword, building, unit and room fields. The
                // other filters stay as they are.
                mScreeningData.keyword = "";
                mScreeningData.buildingName = "";
                mScreeningData.buildId = "";
                mScreeningData.buildName = "";
                mScreeningData.unitId = "";
                mScreeningData.unitName = "";
                mScreeningData.roomId = "";
                mScreeningData.floorNum = "";
                mScreeningData.roomNumber = "";
                refreshData();
                break;
            case R.id.sort:
                // Sort id 0 shows the button unhighlighted; any other id highlights it. Either way
                // the list reloads.
                UIHelper.sortType(mContext, mSort, mQueryConditionLayout, mScreeningData.sortId, mSortTypeMap, new UIHelper.OnSortTypeListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        MyResourceActivity.this.mScreeningData.sortId = id;
                        if (id == 0) {
                            UIHelper.groupsSwitch1(MyResourceActivity.this, MyResourceActivity.this.mSort, false);
                        } else {
                            UIHelper.groupsSwitch1(MyResourceActivity.this, MyResourceActivity.this.mSort, true);
                        }
                        refreshData();
                    }
                });
                break;
            case R.id.iv_back_top:
                // Scrolls smoothly to the first row and hides the button straight away, without
                // waiting for the scroll listener.
                mListview.smoothScrollToPositionFromTop(0,0);
                mIvBackTop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * For sale or rent, loads the price options of that transaction type. On the all tab it resets
     * the button label, empties both bounds, sets priceId to -1 and empties the options. The
     * unit-price options are rebuilt in every case.
     */
    private void getPrice() {
        if (mScreeningData.transactionId > 0) {
            mPriceMap = UIHelper.getPrice(mContext, 0, mScreeningData.transactionId, true, "不限");
        } else {
            mPrice.setText("价格");
            mScreeningData.priceStart = "";
            mScreeningData.priceEnd = "";
            mScreeningData.priceId = -1;
            mPriceMap.clear();
        }
        mUnitPriceMap = UIHelper.getUnitPrice(mContext, 0, true, "不限");
    }

    /**
     * Sort options depend on both the current sort id and the transaction type.
     */
    private void getSort() {
        mSortTypeMap = UIHelper.getSort(mContext, mScreeningData.sortId, mScreeningData.transactionId, true, "");
    }

    /**
     * Shows the loading state and sends the full filter as one map. The request runs on a new
     * thread, and the result is handled on the main thread because the callbacks touch views.
     */
    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("resource_type", mTypeIndex + 1);
        map.put("area_id", mScreeningData.areaId);
        map.put("street_id", mScreeningData.streetId);
        // Both 0 and the custom-range marker -1 send an empty room value.
        map.put("room", mScreeningData.hTypeId <= 0 ? "" : mScreeningData.hTypeId);
        map.put("start_time", mScreeningData.startDate);
        map.put("end_time", mScreeningData.endDate);
        map.put("keyword", mScreeningData.keyword);
        map.put("trade_type", mScreeningData.transactionId);
        map.put("page", mPageIndex);
        map.put("limit", mPageSize);
        map.put("acreage", mScreeningData.acreageId);
        map.put("floor", mScreeningData.floorId);
        map.put("has_chiave", mScreeningData.has_chiave);
        map.put("public", mScreeningData.is_public);
        map.put("is_exclusive", mScreeningData.is_exclusive);
        map.put("is_sincerity", mScreeningData.is_sincerity);
        map.put("building_id", mScreeningData.buildId);
        map.put("build_name", mScreeningData.buildName);
        map.put("build_name_exact", mScreeningData.buildName);
        map.put("unit_id", mScreeningData.unitId);
        map.put("unit_name", mScreeningData.unitName);
        map.put("room_id", mScreeningData.roomId);
        map.put("floor_num", mScreeningData.floorNum);
        map.put("room_number", mScreeningData.roomNumber);
        map.put("on_shelves", mScreeningData.on_shelves);
        map.put("off_shelves", mScreeningData.off_shelves);
        map.put("housing_types_id", mScreeningData.housingTypesId);
        map.put("metro_id", mScreeningData.metroId);
        map.put("first_pay_start", mScreeningData.firstPayStart);
        map.put("first_pay_end", mScreeningData.firstPayEnd);
        map.put("square_start", mScreeningData.acreageStart);
        map.put("square_end", mScreeningData.acreageEnd);
        map.put("toward_id", mScreeningData.towardId);
        map.put("label_id", mScreeningData.labelId);
        map.put("stairs", mScreeningData.stairsId);
        map.put("decorate_id", mScreeningData.decorateId);
        map.put("floor_start", mScreeningData.floorStart);
        map.put("floor_end", mScreeningData.floorEnd);
        map.put("trade_status", mScreeningData.tradeStatusId);
        map.put("exclusive_type", mScreeningData.exclusiveId);
        map.put("sort_type", mScreeningData.sortId);
        map.put("room_start", mScreeningData.roomStart);
        map.put("room_end", mScreeningData.roomEnd);
        map.put("is_vr", mScreeningData.is_vr);
        // With price type 0, total-price bounds are sent. Otherwise, a preset unit-price id above
        // 0 is sent as unit_price_type, and a custom range as unit_price_start and unit_price_end.
        // Only one of these forms goes out per request.
        if (mScreeningData.priceType == 0) {
            map.put("start_price", "" + mScreeningData.priceStart);
            map.put("end_price", "" + mScreeningData.priceEnd);
        } else {
            if (mScreeningData.priceId > 0) {
                map.put("unit_price_type", "" + mScreeningData.priceId);
            } else {
                map.put("unit_price_start", "" + mScreeningData.priceStart);
                map.put("unit_price_end", "" + mScreeningData.priceEnd);
            }
        }
        Flowable<ApiBaseEntity<OldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().myResourceList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseListBean> oldHouseBeanApiBaseEntity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        OldHouseListBean data = oldHouseBeanApiBaseEntity.getData();
                        if (data != null) {
                            // Kept for the next time the search screen is opened.
                            mShowBuildingSearch = data.getShowBuildingSearch();
                        }
                        // An answer without data is shown like one without items.
                        ArrayList<OldHouseBean> items = data != null ? data.getItems() : null;
                        if (oldHouseBeanApiBaseEntity != null && items != null) {
                            // Load-more appends the new page. A refresh swaps in the returned
                            // list, which the adapter then reads through getAdapterCount.
                            if (isLoadMore) {
                                mDatas.addAll(items);
                            } else {
                                mDatas = items;
                            }
                            mAdapter.notifyDataSetChanged();
                            // An empty result shows the no-data status. A page shorter than the
                            // server's limit turns load-more off; for example, 7 items against a
                            // limit of 10 means there are no further pages. A full page turns it
                            // back on.
                            if (mDatas.size() <= 0) {
                                showStatusError(mQueryConditionLayout, R.drawable.tip, R.string.noDataClick);
                            } else if (items.size() < data.getLimit()) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }
                        } else {
                            showStatusError(mQueryConditionLayout, R.drawable.tip, oldHouseBeanApiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // A failure on the first page replaces the list with a tap-to-retry
                        // status. A failed load-more only shows a toast and steps mPageIndex
                        // back, so the next load-more requests the same page again.
                        if (mPageIndex == 1) {
                            showStatusError(mQueryConditionLayout, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPageIndex--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Results arriving without an intent are ignored. Every handled case replaces mScreeningData
     * as a whole before reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case 1:
                    mScreeningData = (HouseScreeningData) data.getSerializableExtra("SCREENING_RESULT");
                    // A transaction id of 1 or less forces total-price mode, so unit-price
                    // filtering only carries over for sale.
                    if (mScreeningData.transactionId <= 1) {
                        mScreeningData.priceType = 0;
                    }
                    getPrice();
                    getSort();
                    refreshData();
                    break;
                case 3:
                    // The more button is highlighted only when the returned selectTag is true.
                    mMoreSearchTag = data.getBooleanExtra("selectTag", false);
                    if (!mMoreSearchTag) {
                        UIHelper.groupsSwitch(this, mMore, false);
                    } else {
                        UIHelper.groupsSwitch(this, mMore, true);
                    }
                    mScreeningData = (HouseScreeningData) data.getSerializableExtra("data");
                    if (mScreeningData.transactionId <= 1) {
                        mScreeningData.priceType = 0;
                    }
                    getPrice();
                    getSort();
                    refreshData();
                    // Moves the tab indicator to match the transaction type that came back.
                    setTab();
                    break;
                case ADVANCED_SEARCH_REQUEST_CODE:
                    mScreeningData = (HouseScreeningData) data.getSerializableExtra("data");
                    // Builds the search summary with the building name when a building id is set,
                    // otherwise with the keyword, then adds the non-empty building, unit and room
                    // values. The last character is removed, so "搜索条件：A," becomes "搜索条件：A".
                    String mDemand = "搜索条件：";
                    if (!StringUtil.isNullOrEmpty(mScreeningData.buildId)) {
                        mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.buildingName) ? mScreeningData.buildingName + "," : "");
                    } else {
                        mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.keyword) ? mScreeningData.keyword + "," : "");
                    }
                    mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.buildName) ? mScreeningData.buildName + "," : "");
                    mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.unitName) ? mScreeningData.unitName + "," : "");
                    mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.roomNumber) ? mScreeningData.roomNumber + "," : "");
                    mDemand = mDemand.substring(0, mDemand.length() - 1);
                    mSearch1.setText(mDemand);
                    // A new search clears every trade-status filter before the reload.
                    mScreeningData.tradeStatusKey = "";
                    mScreeningData.tradeStatusId = "";
                    mScreeningData.tradeStatusIds = new ArrayList<>();
                    refreshData();
                    break;
            }
        }
    }

    /**
     * After the base refresh, reloads from page one.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Reverse of the tab click mapping: id 0 selects tab 0, id 1 (rent) selects tab 2 and id 2
     * (sale) selects tab 1. Any other id leaves the indicator where it is.
     */
    private void setTab() {
        switch (mScreeningData.transactionId) {
            case 0:
                mCommonNavigator.onPageSelected(0);
                break;
            case 1:
                mCommonNavigator.onPageSelected(2);
                break;
            case 2:
                mCommonNavigator.onPageSelected(1);
                break;
        }
        mCommonNavigator.notifyDataSetChanged();
        // The divider spacing is set again on the title container after the navigator refreshes.
        getTitleContainer();
    }

    /**
     * Renders the type chips and highlights the one whose position equals mTypeIndex, using the
     * green text and selected background. Every other chip gets the normal look.
     */
    class typeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public typeAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            tvName.setText(item);
            if (helper.getLayoutPosition() == mTypeIndex) {
                tvName.setBackgroundResource(R.drawable.radio_select_normal);
                tvName.setTextColor(getResources().getColor(R.color.green_1dce67));
            } else {
                tvName.setBackgroundResource(R.drawable.radio_select_bg);
                tvName.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }
}
