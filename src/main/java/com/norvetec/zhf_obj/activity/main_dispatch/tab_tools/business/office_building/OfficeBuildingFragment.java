/*
 * Shows a paged list of office-building listings fetched from a remote API, filtered by the values
 * held in a HouseScreeningData. Pull-to-refresh and the initial load reset paging to page 1 and
 * replace the list. Load-more requests the next page and appends it. The adapter reads the datas
 * list through the getAdapter* callbacks. In select mode, item taps toggle house ids in a static
 * id list shared by every instance instead of opening the listing. A broadcast receiver patches
 * the exclusive-entrust state of a single loaded item in place.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 写字楼列表
 */
@SuppressLint("ValidFragment")
public class OfficeBuildingFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * 公司委托房源
     */
    public final static int TYPE_COMPANY_HOUSE = 1;
    /**
     * 个人出售求购房源
     */
    public final static int TYPE_PERSONAL_HOUSE = 2;

    private ImageView mIvBackTop;
    private Context mContext;
    private NZListView listview;
    private CommonListAdapter mAdapter;
    /**
     * Backing list for the adapter; a refresh replaces this reference with the list returned by
     * the server rather than copying into it.
     */
    private ArrayList<OldHouseBean> datas = new ArrayList<>();
    private HouseScreeningData mScreeningData = new HouseScreeningData();
    /**
     * True only when built through the single-argument constructor; it switches the request to the
     * collection endpoint and is passed to the item renderer.
     */
    private boolean isCollect = false;

    /**
     * Next page to request; it only advances after a successful full page, so a failed load-more
     * asks for the same page again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int mScrollSize = 0;
    private int mHouseType = 0;
    /**
     * Set at construction; when true every request carries mana_type=1, independent of the tap
     * behaviour controlled by mIsSelect.
     */
    private boolean mIsSelectType = false;  //是否选择房源
    private boolean mIsSelect = false;
    /**
     * Static, so selections are shared by all instances of this fragment and outlive any single
     * one of them.
     */
    public static List<Integer> mSelectIds = new ArrayList<>();


    public OfficeBuildingFragment(int mHouseType, HouseScreeningData mScreeningData) {
        this.mHouseType = mHouseType;
        if (mScreeningData != null)
            this.mScreeningData = mScreeningData;
    }

    public OfficeBuildingFragment(int mHouseType, HouseScreeningData mScreeningData, boolean isSelect) {
        this.mHouseType = mHouseType;
        if (mScreeningData != null)
            this.mScreeningData = mScreeningData;
        this.mIsSelectType = isSelect;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    /**
     * Dereferences mAdapter, so it may only be called after onCreateView has created the adapter.
     */
    public void setSelect(boolean isSelect) {
        mIsSelect = isSelect;
        mAdapter.notifyDataSetChanged();
    }

    public void setScreeningData(HouseScreeningData houseScreeningData) {
        mScreeningData = houseScreeningData;
    }

    /**
     * Collection mode passes -1 as the house type, so requests send owned=-1.
     */
    public OfficeBuildingFragment(HouseScreeningData mScreeningData) {
        this(-1, mScreeningData);
        isCollect = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflaters, ViewGroup container, Bundle savedInstanceState) {

        // Inflates into the inherited child field; the method later returns the base class's
        // onCreateView result rather than this view directly.
        child = LayoutInflater.from(mContext).inflate(R.layout.office_building_list, null);


        mIvBackTop = (ImageView) child.findViewById(R.id.iv_back_top);
        mIvBackTop.setVisibility(View.GONE);

        listview = (NZListView) child.findViewById(R.id.listview);
        listview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
        mAdapter = new CommonListAdapter(mContext, this);
        listview.setAdapter(mAdapter);

        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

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
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Indexes datas at position minus one, so the first row reported by the list view
                // is not a data row.
                OldHouseBean data = datas.get(position - 1);

                if (mIsSelect) {
                    // The house id string is converted to an int with 0 as the fallback, so ids
                    // that fail conversion all map to 0.
                    mSelectIds = UIHelper.selectDataInt(mSelectIds, ConvertUtil.convertToInt(data.getHouseId(), 0), true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    UIHelper.OpenOldHouse(mContext, data);
                }
            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top button appears once the first visible row index reaches 2; for
                // example, index 1 hides it and index 2 shows it.
                mScrollSize = firstVisibleItem;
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
                listview.smoothScrollToPositionFromTop(0, 0);
                mIvBackTop.setVisibility(View.GONE);
            }
        });

        return super.onCreateView(inflaters, container, savedInstanceState);
    }


    @Override
    public void loadData() {
        refreshData();
    }

    public void refreshData() {
        // Clearing isLoadMore makes the next success replace datas instead of appending to it.
        isLoadMore = false;
        pageIndex = 1;
        showListLoading();
        getList();
    }

    private void loadMoreData() {
        // Keeps pageIndex as left by the last successful page, which already points at the next
        // page.
        isLoadMore = true;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public void clearData() {

        // Skipped before the view exists, because listview and mAdapter are only created in
        // onCreateView.
        if (listview != null) {
            listview.setPullRefreshEnable(true);
            listview.setPullLoadEnable(false);
            pageIndex = 1;
            datas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        String action = intent.getAction();
        // Matches the same action string that registerReceiver adds to the filter.
        if (action.equals("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM")) {
            String id = intent.getStringExtra("ID");
            String type = intent.getStringExtra("TYPE");
            for (int i = 0; i < datas.size(); i++) {
                // Stops at the first item whose id matches; if none matches, nothing changes
                // except the adapter refresh.
                if (datas.get(i).getHouseId().equals(id)) {
                    // TYPE "2" sets exclusive to 0, and any other type sets it to 2; for example,
                    // TYPE "1" gives exclusive 2 with exclusiveType "1". In both cases the
                    // received type is stored unchanged.
                    if (type.equals("2")) {
                        datas.get(i).setExclusive(0);
                        datas.get(i).setExclusiveType(type);
                    } else {
                        datas.get(i).setExclusive(2);
                        datas.get(i).setExclusiveType(type);
                    }
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem;
    }

    //适配布局
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {

        OldHouseBean data = datas.get(position);
        // Rendering is delegated together with the shared selection list and the collection flag,
        // so the renderer can mark selected or collected items.
        OldHouseUtil.HouseListItem(mContext, holder, data, mHouseType, mSelectIds, isCollect);
    }

    //获取写字楼列表
    private void getList() {
        Map<String, String> params = new HashMap<>();
        // usage_id is fixed at 2 for every request from this fragment, whatever the screening data
        // holds.
        params.put("usage_id", "2");

        if (mIsSelectType)
            params.put("mana_type", "1");

        params.put("owned", "" + mHouseType);

        params.put("area_id", "" + mScreeningData.areaId);
        params.put("street_id", "" + mScreeningData.streetId);
        params.put("start_price", "" + mScreeningData.priceStart);
        params.put("end_price", "" + mScreeningData.priceEnd);
        // Non-positive house-type ids are sent as an empty string; for example, 0 gives room=""
        // and 3 gives room="3".
        params.put("room", "" + (mScreeningData.hTypeId <= 0 ? "" : mScreeningData.hTypeId));
        params.put("start_time", mScreeningData.startDate);
        params.put("end_time", mScreeningData.endDate);
        params.put("keyword", mScreeningData.keyword);
        params.put("trade_type", "" + mScreeningData.transactionId);

        // page and limit drive server paging; limit stays at pageSize, 10.
        params.put("page", "" + pageIndex);
        params.put("limit", "" + pageSize);

        params.put("acreage", "" + mScreeningData.acreageId);
        params.put("floor", "" + mScreeningData.floorId);
        params.put("has_chiave", "" + mScreeningData.has_chiave);
        params.put("public", "" + mScreeningData.is_public);
        params.put("is_exclusive", "" + mScreeningData.is_exclusive);
        params.put("is_sincerity", "" + mScreeningData.is_sincerity);

        params.put("build_name", "" + mScreeningData.buildName);
        params.put("unit_name", "" + mScreeningData.unitName);
        params.put("floor_num", "" + mScreeningData.floorNum);
        params.put("room_number", "" + mScreeningData.roomNumber);

        params.put("on_shelves", "" + mScreeningData.on_shelves);
        params.put("off_shelves", "" + mScreeningData.off_shelves);

        //房屋性质参数
        params.put("housing_types_id", "" + mScreeningData.housingTypesId);

        //首付多少万参数
        params.put("first_pay_start", "" + mScreeningData.firstPayStart);
        params.put("first_pay_end", "" + mScreeningData.firstPayEnd);

        //面积多少平米
        params.put("square_start", "" + mScreeningData.acreageStart);
        params.put("square_end", "" + mScreeningData.acreageEnd);

        // 筛选添加参数
        params.put("toward_id", "" + mScreeningData.towardId);
        params.put("label_id", "" + mScreeningData.labelId);
        params.put("stairs", "" + mScreeningData.stairsId);
        params.put("decorate_id", "" + mScreeningData.decorateId);
        params.put("floor_start", "" + mScreeningData.floorStart);
        params.put("floor_end", "" + mScreeningData.floorEnd);
        //筛选已下架、审核不通过、专属委托参数
        params.put("trade_status", "" + mScreeningData.tradeStatusId);
        params.put("exclusive_type", "" + mScreeningData.exclusiveId);

        Flowable<ApiBaseEntity<OldHouseListBean>> flowable;
        // Only the normal listing sends metro_id. Collection mode instead uses the collection
        // endpoint with house_type fixed at 5.
        if (!isCollect) {
            params.put("metro_id", "" + mScreeningData.metroId);
            flowable = ApiManager.getApiManager()
                    .getApiService()
                    .oldHouse(params);
        } else {
            params.put("house_type", "5");
            flowable = ApiManager.getApiManager()
                    .getApiService()
                    .oldHouseCollectionList(params);
        }
        // The request runs on a new thread, and its callbacks are delivered on the Android main
        // thread so they can update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseListBean> entity) {
                        dismissLoading();
                        // Both stop calls run on every outcome, so whichever pull indicator is
                        // active is cleared.
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        OldHouseListBean data = entity.getData();
                        ArrayList<OldHouseBean> items = data != null ? data.getItems() : null;
                        if (entity != null && items != null) {
                            if (isLoadMore) {
                                datas.addAll(items);
                            } else {
                                // A refresh swaps in the server's list object; later load-mores
                                // append into that object.
                                datas = items;
                            }
                            mAdapter.notifyDataSetChanged();
                            // Paging follows the server-reported limit, not pageSize. With limit
                            // 10, a page of 10 items moves pageIndex from 1 to 2 and enables
                            // load-more. A page of 7 items disables load-more and leaves pageIndex
                            // unchanged.
                            if (datas.size() <= 0) {
                                // An empty result after a refresh shows the full-page empty state
                                // instead of an empty list.
                                showStatusError(R.drawable.tip, R.string.noDataClick);
                            } else if (items.size() < data.getLimit()) {
                                listview.setPullLoadEnable(false);
                            } else {
                                pageIndex++;
                                listview.setPullLoadEnable(true);
                            }
                        } else {
                            // When there are no items, the server's message is shown as the error
                            // text.
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        // A failure while pageIndex is still 1 shows the full-page error. Failures
                        // on later pages only show a toast and keep the loaded rows.
                        if (pageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Any event received through the base class triggers a full reload from page 1.
        refreshData();
    }

}
