/*
 * Shows a paginated list of exclusive house listings, filtered by the conditions kept in one
 * HouseScreeningData object. Each picker, the area popup and the results from the advanced search
 * and condition filter screens write into that object, then call refreshData, which resets to page
 * one and runs getList. getList turns every filter into a query map, calls the exclusive endpoint
 * off the main thread, and on the main thread either replaces or extends the datas list. The list
 * adapter reads datas back through the CommonListAdapterImplement callbacks. isLoadMore and
 * pageIndex are shared between the request and its callbacks and decide whether a response
 * replaces or appends rows.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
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
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * V2 -版本-独家房源
 */
public class ExclusiveHouseActivity extends ZHFBaseActivityV2 implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {


    /**
     * Holds the text summary of the advanced search conditions. Tapping it opens
     * AdvancedSearchActivity.
     */
    @BindView(R.id.search1)
    TextView mSearch1;
    /**
     * The area, type, price, more and sort buttons each open a picker. A choice writes into
     * mScreeningData, updates the button's text and highlight, and fetches page one again.
     */
    @BindView(R.id.area)
    IconButton mArea;
    @BindView(R.id.htype)
    IconButton mHtype;
    @BindView(R.id.price)
    IconButton mPrice;
    @BindView(R.id.more)
    IconButton mMore;

    @BindView(R.id.sort)
    IconButton mSort;
    /**
     * Made visible only after the advanced search returns, and hidden again when tapped.
     */
    @BindView(R.id.clear_search)
    ImageView mClearSearch;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.query_condition_layout)
    LinearLayout mQueryConditionLayout;
    /**
     * Back-to-top button. It is shown once the list has scrolled past its second row.
     */
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;

    /**
     * Pulls its row count and row views from this activity's adapter callbacks, so
     * notifyDataSetChanged redraws whatever datas holds at that moment.
     */
    private CommonListAdapter mAdapter;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    /**
     * Stays null until the area and metro list has loaded. A tap on the area button before that
     * does nothing.
     */
    private AreaFilterPopupWindow mAreaPopup;
    /**
     * Every filter that getList sends comes from here. The results of the advanced search and the
     * condition filter screens replace this object as a whole.
     */
    private HouseScreeningData mScreeningData = new HouseScreeningData(); //搜索帅选信息

    /**
     * Option lists for the price, unit price, room and sort pickers. initView builds them and the
     * pickers receive them when they open.
     */
    private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<HashMap<String, Object>>();//销售总价信息 -
    private ArrayList<HashMap<String, Object>> mUnitPriceMap = new ArrayList<HashMap<String, Object>>();//销售单价信息 -
    private ArrayList<HashMap<String, Object>> mRoomMap = new ArrayList<HashMap<String, Object>>();//房型信息 -

    private ArrayList<HashMap<String, Object>> mSortTypeMap = new ArrayList<HashMap<String, Object>>();//排序信息

    /**
     * Backs the list. A refresh replaces it with the response's list, and a load-more appends to
     * it.
     */
    private ArrayList<OldHouseBean> datas = new ArrayList<OldHouseBean>();
    /**
     * Passed to AdvancedSearchActivity and checked in onActivityResult to tell its result apart
     * from the condition filter's.
     */
    public final static int ADVANCED_SEARCH_REQUEST_CODE = 0x05;
    //返回顶部位置
    private int mScrollSize = 0;

    /**
     * The page the next request asks for. refreshData sets it to 1, and it is incremented only
     * after a success that leaves rows still unfetched.
     */
    private int pageIndex = 1; //页码数
    /**
     * Sent to the server as "limit".
     */
    private int pageSize = 10; //每页条数


    /**
     * Taken from the latest response and passed on to AdvancedSearchActivity.
     */
    private int mShowBuildingSearch = 0;//是否显示楼盘搜索

    /**
     * Custom ranges the user typed. They are handed back to the pickers to prefill them and are
     * cleared when a preset entry is chosen.
     */
    private String mPriceStart = "";
    private String mPriceEnd = "";
    private String mRoomStart = "";
    private String mRoomEnd = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exclusive_house);
        ButterKnife.bind(this);

    }

    /**
     * Sets up the toolbar, starts the asynchronous area load, wires every listener and the
     * adapter, and then makes the first fetch.
     */
    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("独家房源");



        //获取区域
        int city_id = UserInfo.getInstance().getCityId(mContext);
        // Runs asynchronously for the user's city. The popup is built only in the success
        // callback.
        new GetAreaList(mContext).getAreaMetroFitlerList(city_id,
                new GetAreaList.OnGetAreaMetroFilterListener() {
                    @Override
                    public void onSuccss(AreaFilterBean areaBean, AreaFilterBean metroBean) {
                        // Gets both the area and the metro trees, each as two levels, so a single
                        // popup offers both kinds of location filter.
                        mAreaPopup = new AreaFilterPopupWindow(mContext, areaBean.getChildren()
                                , areaBean.getGrandson(), metroBean.getChildren(), metroBean
                                .getGrandson(), new AreaFilterPopupWindow.onAreaMetroSelectListener() {
                            @Override
                            public void onSelect(int tag, AreaFilterBean.ItemBean areaBean, int
                                    leftpoint, int rightpoint) {
                                // The popup is closed before the choice is applied.
                                mAreaPopup.dismiss();
                                // A fresh HouseScreeningData supplies the default ids used to
                                // reset whichever location kind was not picked.
                                HouseScreeningData defaults = new HouseScreeningData();
                                if (tag == 1) {
                                    // tag 1 means a metro line was picked; otherwise the item is a
                                    // street whose pid is the area id. Both ids are parsed as int
                                    // and throw if they are not numeric. The other kind's ids are
                                    // reset to their defaults here.
                                    mScreeningData.areaId = defaults.areaId;
                                    mScreeningData.streetId = defaults.streetId;
                                    mScreeningData.metroId = Integer.parseInt(areaBean.getId());
                                } else {
                                    mScreeningData.metroId = defaults.metroId;
                                    mScreeningData.areaId = Integer.parseInt(areaBean.getPid());
                                    mScreeningData.streetId = Integer.parseInt(areaBean.getId());
                                }
                                mArea.setText(areaBean.getName());
                                // When leftpoint and rightpoint are both 0, the area highlight is
                                // turned off. Any other pair turns it on.
                                if (leftpoint == 0 && rightpoint == 0) {
                                    UIHelper.groupsSwitch(ExclusiveHouseActivity
                                            .this, mArea, false);
                                } else {
                                    UIHelper.groupsSwitch(ExclusiveHouseActivity
                                            .this, mArea, true);
                                }
                                refreshData();
                            }
                        });
                    }
                });
        mSearch1.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mHtype.setOnClickListener(this);
        mPrice.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mSort.setOnClickListener(this);
        mClearSearch.setOnClickListener(this);

        // Sets a 10dp gap between rows.
        mListview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
        mAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mAdapter);
        // Turns off the over-scroll effect on this list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pull-down reloads from page one. Pull-up asks for the page held in pageIndex.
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
                // List positions run one ahead of the indices in datas. Position 1 opens
                // datas.get(0).
                OldHouseBean data = datas.get(position - 1);
                UIHelper.OpenOldHouse(mContext, data);
            }
        });
        mListview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //获取距离顶部的位置
                mScrollSize = firstVisibleItem;
                // With firstVisibleItem at 2 or more the button shows. At 0 or 1 it is hidden.
                if (mScrollSize >= 2) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }
            }
        });

        mIvBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the first row and hides the button straight away, without waiting for
                // the scroll callback.
                mListview.smoothScrollToPositionFromTop(0, 0);
                mIvBackTop.setVisibility(View.GONE);
            }
        });

        // The first fetch starts before the option lists are built. Those lists are read only when
        // a picker opens.
        refreshData();

        // 初始化选择项
        mPriceMap = UIHelper.getPrice(mContext, 0, 2, true, "不限");
        mUnitPriceMap = UIHelper.getUnitPrice(mContext, 0, true, "不限");
        // The room options are built with the current hTypeId, so the matching entry can be marked
        // as selected.
        mRoomMap = UIHelper.getRoom(mContext, mScreeningData.hTypeId, true, "不限", "房");
        mSortTypeMap = UIHelper.getSort(mContext, mScreeningData.sortId, 2, true, "");

    }


    //高级搜索、更多筛选返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled screen leaves the filters and the list as they
        // were.
        if (resultCode == RESULT_OK) {
            // Both result screens send "selectTag", and it sets the highlight of the More button.
            mMoreSearchTag = data.getBooleanExtra("selectTag", false);
            if (mMoreSearchTag == false) {
                UIHelper.groupsSwitch(this, mMore, false);
            } else {
                UIHelper.groupsSwitch(this, mMore, true);
            }
            // This object replaces mScreeningData in both branches below. Any picker values the
            // other screen did not carry back are lost.
            HouseScreeningData data1 = (HouseScreeningData) data.getSerializableExtra("data");
            if (requestCode == ADVANCED_SEARCH_REQUEST_CODE) {

                //==高级帅选==
                mScreeningData = data1;
                //清除按钮
                mClearSearch.setVisibility(View.VISIBLE);
                // Example: with buildId set, buildingName "A" and unitName "2", the text becomes
                // "搜索条件：A,2," and the trim makes it "搜索条件：A,2". If no part is added, the trim
                // removes the colon instead.
                String mDemand = "搜索条件：";
                if (!StringUtil.isNullOrEmpty(mScreeningData.buildId)) {
                    mDemand += (StringUtil.isNullOrEmpty(mScreeningData.buildingName) ? "" : mScreeningData.buildingName + "," );
                } else {
                    mDemand += (StringUtil.isNullOrEmpty(mScreeningData.keyword) ? "" : mScreeningData.keyword + "," );
                }
                mDemand += (StringUtil.isNullOrEmpty(mScreeningData.buildName) ? "" : mScreeningData.buildName + ",");
                mDemand += (StringUtil.isNullOrEmpty(mScreeningData.unitName) ? "" : mScreeningData.unitName + ",");
                mDemand += (StringUtil.isNullOrEmpty(mScreeningData.roomNumber) ? "" : mScreeningData.roomNumber + ",");
                mDemand = mDemand.substring(0, mDemand.length() - 1);
                mSearch1.setText(mDemand);

                //清空交易状态
                mScreeningData.tradeStatusKey = "";
                // The trade status key, id and list are all emptied before the refresh, so the
                // advanced search never applies a trade status.
                mScreeningData.tradeStatusId = "";
                mScreeningData.tradeStatusIds = new ArrayList<>();
                //请求接口
                refreshData();
            } else {
                //更多帅选数据
                mScreeningData = data1;
                // A result from the condition filter screen is applied as returned, and the list
                // reloads from page one.
                refreshData();
            }
        }
    }

    /**
     * Records whether the last returned screen reported active filters, which drives the More
     * highlight.
     */
    public boolean mMoreSearchTag = false;//=更多帅选标记=


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search1:    //搜索键
                // Sends the current filters and mShowBuildingSearch along. The result comes back
                // through onActivityResult with ADVANCED_SEARCH_REQUEST_CODE.
                AdvancedSearchActivity.start(mContext, mShowBuildingSearch, mScreeningData,
                        ADVANCED_SEARCH_REQUEST_CODE);
                break;
            case R.id.area:    //区域
                if (mAreaPopup != null) {
                    // Below API 24 the plain drop-down anchor is used. From 24 on, the popup is
                    // sized to reach the screen's bottom and dropped just under the condition bar.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                        mAreaPopup.showAsDropDown(mQueryConditionLayout);
                    else {
                        UIHelper.showAsDropDownArea(mAreaPopup, mQueryConditionLayout, 0, 0);//兼容7.0
                    }

                }
                break;
            case R.id.htype:  //户型
                // The picker receives the current highlight state, the custom range and the
                // selected preset id, so it can reopen in the state the user left it.
                UIHelper.selectRoom(mContext, mHtype, mIsRoomSelect, mRoomStart, mRoomEnd, 1,
                        mQueryConditionLayout, mScreeningData.hTypeId, mRoomMap, new UIHelper.OnSelectRoomListener() {
                            @Override
                            public void onSuccss(int id, String text) {
                                mScreeningData.hTypeId = id;
                                mHtype.setText(text);
                                mRoomStart = "";
                                mRoomEnd = "";
                                mScreeningData.roomStart = "";
                                mScreeningData.roomEnd = "";
                                // id 0 is the "不限" choice, so it clears the highlight. Choosing a
                                // preset also wipes any custom room range kept in mRoomStart and
                                // mRoomEnd, and the roomStart and roomEnd fields on
                                // mScreeningData.
                                if (id == 0) {
                                    UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mHtype, false);
                                    mIsRoomSelect = false;
                                } else {
                                    UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mHtype, true);
                                    mIsRoomSelect = true;
                                }
                                //刷新数据
                                refreshData();
                            }
                        }, new UIHelper.OnTvSureListener() {
                            @Override
                            public void onSuccss(String little, String more) {
                                mScreeningData.roomStart = little;
                                mScreeningData.roomEnd = more;
                                // -1 marks a custom range. getList then sends an empty "room" and
                                // uses room_start and room_end instead.
                                mScreeningData.hTypeId = -1;
                                mHtype.setText(little + "-" + more + "房");
                                mRoomStart = little;
                                mRoomEnd = more;
                                UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mHtype, true);
                                mIsRoomSelect = true;
                                //刷新数据
                                refreshData();
                            }
                        });
                break;
            case R.id.price: {  //价格
                //出租

                if (mScreeningData.transactionId == 1) {
                    // transactionId 1 uses the single price picker. Any other value uses the
                    // picker that switches between total and unit price.
                    UIHelper.selectPrice(mContext, mPrice, mIsmPriceSelect, mPriceStart,
                            mPriceEnd, 2, mQueryConditionLayout, mScreeningData.priceId, mPriceMap, new UIHelper.OnSelectPriceListener() {
                                @Override
                                public void onSuccss(int id, String text, String extend) {
                                    // The range comes from extend. For "100-200", priceStart
                                    // becomes "100" and priceEnd "200". An empty extend leaves
                                    // both empty.
                                    mScreeningData.priceStart = "";
                                    mScreeningData.priceEnd = "";
                                    String[] price = extend.split("-");
                                    if (!StringUtil.isNullOrEmpty(extend)) {
                                        mScreeningData.priceStart = price[0];
                                        mScreeningData.priceEnd = price[1];
                                    }
                                    // id 0 is the unlimited entry and turns the highlight off. Any
                                    // other preset turns it on.
                                    mScreeningData.priceId = id;

                                    mPrice.setText(text);
                                    // Picking a preset drops the custom range the picker would
                                    // otherwise prefill.
                                    mPriceStart = "";
                                    mPriceEnd = "";

                                    if (id == 0) {
                                        UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mPrice, false);
                                        mIsmPriceSelect = false;

                                    } else {
                                        UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mPrice, true);
                                        mIsmPriceSelect = true;

                                    }
                                    //刷新数据
                                    refreshData();
                                }

                            }, new UIHelper.OnTvPriceSureListener() {
                                @Override
                                public void onSuccss(String little, String more) {
                                    mScreeningData.priceStart = little;
                                    mScreeningData.priceEnd = more;
                                    // -1 marks a typed range, so getList falls back to the start
                                    // and end values.
                                    mScreeningData.priceId = -1;
                                    mPriceStart = little;
                                    mPriceEnd = more;
                                    // The rent branch labels a custom range with the 万 suffix.
                                    mPrice.setText(little + "-" + more + "万");
                                    UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mPrice, true);
                                    mIsmPriceSelect = true;
                                    //刷新数据
                                    refreshData();

                                }
                            });
                } else {
                    //售价
                    UIHelper.selectTotalUnitPrice(mContext, mQueryConditionLayout, mPrice, mScreeningData.priceType,
                            mPriceStart, mPriceEnd, mScreeningData.priceId, mPriceMap, mUnitPriceMap, new UIHelper.OnSelectToTalUnitPriceListener() {
                                @Override
                                public void onSuccss(int type, int id, String text, String extend) {
                                    // priceType decides which price parameters getList sends: 0
                                    // gives start_price and end_price, anything else the unit
                                    // price keys.
                                    mScreeningData.priceType = type;
                                    mScreeningData.priceStart = "";
                                    mScreeningData.priceEnd = "";
                                    // Split in the same way as the rent branch. "3000-5000" gives
                                    // priceStart "3000" and priceEnd "5000".
                                    String[] price = extend.split("-");
                                    if (!StringUtil.isNullOrEmpty(extend)) {
                                        mScreeningData.priceStart = price[0];
                                        mScreeningData.priceEnd = price[1];
                                    }
                                    mScreeningData.priceId = id;

                                    mPrice.setText(text);
                                    mPriceStart = "";
                                    mPriceEnd = "";

                                    if (id == 0) {
                                        UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mPrice, false);
                                        mIsmPriceSelect = false;

                                    } else {
                                        UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mPrice, true);
                                        mIsmPriceSelect = true;

                                    }
                                    //刷新数据
                                    refreshData();
                                }

                            }, new UIHelper.OnTvTotalUnitPriceSureListener() {
                                @Override
                                public void onSuccss(int type, String little, String more) {
                                    mScreeningData.priceType = type;
                                    mScreeningData.priceStart = little;
                                    mScreeningData.priceEnd = more;
                                    mPriceStart = little;
                                    mPriceEnd = more;
                                    if (mScreeningData.transactionId == 1) {
                                        mPrice.setText(little + "-" + more + "元" );
                                    } else {
                                        // priceType 0 labels the range in 万, any other type in
                                        // 元/㎡.
                                        if (mScreeningData.priceType == 0) {
                                            mPrice.setText(little + "-" + more + "万" );
                                        } else {
                                            mPrice.setText(little + "-" + more + "元/㎡" );
                                        }
                                    }
                                    // -1 makes getList send unit_price_start and unit_price_end
                                    // rather than unit_price_type.
                                    mScreeningData.priceId = -1;
                                    UIHelper.groupsSwitch(ExclusiveHouseActivity.this, mPrice, true);
                                    mIsmPriceSelect = true;
                                    //刷新数据
                                    refreshData();
                                }

                            });
                }
            }
            break;
            case R.id.more: {   //更多
                // Opens the condition filter with the current filters. Its result comes back
                // through onActivityResult and takes the branch that is not the advanced search.
                ConditionFilterActivity.start(mContext, 2, mScreeningData);
            }
            break;
            case R.id.clear_search:   //清除帅选
                // Hides the clear button and empties the summary text before resetting the fields
                // below.
                mClearSearch.setVisibility(View.GONE);
                mSearch1.setText("");
                // The keyword, building, unit and room fields are cleared. The other filters from
                // the advanced search stay in effect for the refresh.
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
            case R.id.sort:   //排序
                // Opens the sort picker anchored to the condition bar, with the current sortId
                // marked.
                UIHelper.sortType(mContext, mSort, mQueryConditionLayout, mScreeningData.sortId,
                        mSortTypeMap, new UIHelper.OnSortTypeListener() {
                            @Override
                            public void onSuccss(int id, String text) {
                                // The request starts before the highlight is updated. Sort uses
                                // groupsSwitch1, not groupsSwitch, and id 0 turns the highlight
                                // off.
                                mScreeningData.sortId = id;
                                //刷新数据
                                refreshData();
                                if (id == 0) {
                                    UIHelper.groupsSwitch1(ExclusiveHouseActivity.this, mSort, false);
                                } else {
                                    UIHelper.groupsSwitch1(ExclusiveHouseActivity.this, mSort, true);
                                }
                            }
                        });
                break;

        }
    }


    /**
     * Passed to the room and price pickers so they can show whether a choice is active.
     */
    public boolean mIsRoomSelect = false;//房型
    public boolean mIsmPriceSelect = false;  //价格


    /**
     * isLoadMore false makes the response replace datas. Page 1 and the loading view start a fresh
     * listing.
     */
    public void refreshData() {
        // 加载数据
        isLoadMore = false;
        pageIndex = 1;
        showListLoading();
        getList();
    }

    /**
     * Keeps the pageIndex that the last success advanced and shows no loading view. The response
     * is appended to datas.
     */
    private void loadMoreData() {
        isLoadMore = true;
        getList();
    }


    /**
     * The base class's refresh also reloads the list from page one.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Row count comes straight from datas, so it matches whatever the last response left there.
     */
    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem_v2;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Here the adapter position indexes datas directly, unlike the click listener's offset.
        OldHouseBean data = datas.get(position);
        OldHouseUtil.ExclusiveHouseListItemV2(mContext, holder, data);
    }

    private void getList() {
        // Every filter is sent as a string. Number fields go through string concatenation, so 0 is
        // sent as "0".
        Map<String, String> map = new HashMap<>();
        map.put("usage_id",mScreeningData.usageId+"");
        map.put("area_id", mScreeningData.areaId + "");
        map.put("street_id", mScreeningData.streetId + "");
        // Only a preset room count above 0 is sent. For hTypeId 3 this is "3". For 0 (unlimited)
        // or -1 (custom range) it is "".
        map.put("room", (mScreeningData.hTypeId <= 0 ? "" : mScreeningData.hTypeId) + "");
        map.put("start_time", mScreeningData.startDate);
        map.put("end_time", mScreeningData.endDate);
        map.put("keyword", mScreeningData.keyword);
        map.put("trade_type", mScreeningData.transactionId + "");
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        map.put("acreage", mScreeningData.acreageId + "");
        map.put("floor",  mScreeningData.floorId+"");
        map.put("has_chiave", mScreeningData.has_chiave + "");
        map.put("public",  mScreeningData.is_public+"");
        map.put("is_exclusive", mScreeningData.is_exclusive + "");
        map.put("is_sincerity", mScreeningData.is_sincerity + "");
        map.put("building_id", mScreeningData.buildId + "");
        map.put("build_name", mScreeningData.buildName + "");
        // build_name and build_name_exact both carry the same buildName.
        map.put("build_name_exact",mScreeningData.buildName + "");
        map.put("unit_id", mScreeningData.unitId + "");
        map.put("unit_name", mScreeningData.unitName + "");
        map.put("room_id",  mScreeningData.roomId+"");
        map.put("floor_num", mScreeningData.floorNum + "");
        map.put("room_number", mScreeningData.roomNumber + "");
        map.put("on_shelves",  mScreeningData.on_shelves+"");
        map.put("off_shelves",  mScreeningData.off_shelves+"");
        map.put("housing_types_id",mScreeningData.housingTypesId + "");
        map.put("first_pay_start", mScreeningData.firstPayStart + "");
        map.put("first_pay_end", mScreeningData.firstPayEnd + "");
        map.put("square_start", mScreeningData.acreageStart + "");
        map.put("square_end", mScreeningData.acreageEnd + "");
        map.put("toward_id",  mScreeningData.towardId+"");
        map.put("label_id",  mScreeningData.labelId+"");
        map.put("stairs",  mScreeningData.stairsId+"");
        map.put("decorate_id", mScreeningData.decorateId + "");
        map.put("floor_start", mScreeningData.floorStart + "");
        map.put("floor_end", mScreeningData.floorEnd + "");
        map.put("trade_status",  mScreeningData.tradeStatusId+"");
        map.put("exclusive_type",  mScreeningData.exclusiveId+"");
        map.put("sort_type",  mScreeningData.sortId+"");
        map.put("room_start",  mScreeningData.roomStart+"");
        map.put("room_end",  mScreeningData.roomEnd+"");
        map.put("is_vr",  mScreeningData.is_vr+"");
        map.put("metro_id",  mScreeningData.metroId+"");

        // Total price uses start_price and end_price. Unit price uses either a preset type or a
        // start and end range.
        if (mScreeningData.priceType == 0) {
            map.put("start_price", mScreeningData.priceStart + "");
            map.put("end_price", mScreeningData.priceEnd + "");
        } else {
            // A priceId above 0 is a preset and is sent alone. A value of 0 or -1 sends the start
            // and end strings, which are empty when unlimited.
            if(mScreeningData.priceId>0){
                map.put("unit_price_type", mScreeningData.priceId + "");
            }else {
                map.put("unit_price_start", mScreeningData.priceStart + "");
                map.put("unit_price_end", mScreeningData.priceEnd + "");
            }

        }





        // The same call serves both refresh and load-more. The isLoadMore value in effect when the
        // response arrives decides how it is merged.
        Flowable<ApiBaseEntity<OldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().exclusive(map);
        // The work runs on a new thread, and the callbacks run on the main thread because they
        // change views and datas.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseListBean> entity) {
                        // Both the refresh and the load-more indicators are stopped whichever one
                        // started the request.
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // An answer without data is shown like one without items.
                        OldHouseListBean data = entity.getData();
                        if (data != null) {
                            // Kept so that the next advanced search opens with the option the
                            // server reports.
                            mShowBuildingSearch = data.getShowBuildingSearch();
                        }
                        ArrayList<OldHouseBean> items = data != null ? data.getItems() : null;
                        // The empty-state view is shown, but the code goes on and still updates
                        // datas and the paging below.
                        if (entity == null || items == null || items.size() <= 0) {
                            showStatusError(mQueryConditionLayout, R.drawable.tip, "没有独家数据,点击刷新");
                        }
                        if (items == null) {
                            items = new ArrayList<>();
                        }

                        // On a load-more an empty page appends nothing. On a refresh datas becomes
                        // the new list, even when it is empty.
                        if (isLoadMore) {
                            datas.addAll(items);
                        } else {
                            datas = items;
                        }
                        mAdapter.notifyDataSetChanged();
                        // Example: 25 total items at 10 per page. After page 1, 10 < 25, so
                        // pageIndex becomes 2 and load-more is enabled. After page 3, 25 is not
                        // below 25, so load-more is disabled.
                        if (data != null && datas.size() < data.getTotalItems()) {
                            pageIndex++;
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
                        // A failed refresh has pageIndex 1, because refreshData reset it, and gets
                        // the error view. A failed load-more has a higher index and gets only a
                        // toast, so the rows already shown stay.
                        if (pageIndex == 1) {
                            showStatusError(mQueryConditionLayout, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
