/*
 * Shows a paged house list for a fixed usage and trade type. When isCollect is set it shows the
 * collection list filtered by houseType instead. Of the caller's HouseScreeningData, only the
 * keyword is sent, so changing the keyword and then calling refreshData reloads with it. A refresh
 * resets to page 1 and replaces the rows; a load-more raises the page and appends. Load-more is
 * offered only while the server keeps returning full pages.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 一种用途(及交易类型)的二手房列表，分页。收藏页用它列出各类收藏的房源：
 * houseType 是收藏列表的 house_type(2 住宅售，3 租房，4 商铺，5 写字楼，6 车库，7 杂物房，8 别墅)。
 * 关键字取自调用者共用的 HouseScreeningData。
 */
@SuppressLint("ValidFragment")
public class OldHouseFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * The caller's object replaces this default when one is given; the default only covers a null
     * argument.
     */
    private HouseScreeningData mScreeningData = new HouseScreeningData();
    private int mUsageId;
    private int mTradeType;
    private int mHouseType;
    private boolean mIsCollect;

    private Context mContext;
    private NZListView listview;
    private CommonListAdapter mAdapter;
    private ImageView mIvBackTop;
    private ArrayList<OldHouseBean> datas = new ArrayList<>();
    /**
     * This is the page counter: set to 1 on refresh and clear, raised on load-more, and stepped
     * back when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * This value is sent as the limit and is not changed anywhere here.
     */
    private int pageSize = 10;

    public OldHouseFragment(HouseScreeningData screeningData, int usageId, int tradeType, int houseType, boolean isCollect) {
        if (screeningData != null) {
            mScreeningData = screeningData;
        }
        mUsageId = usageId;
        mTradeType = tradeType;
        mHouseType = houseType;
        mIsCollect = isCollect;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout goes into the inherited child field first. The view returned is whatever
        // super.onCreateView gives back.
        child = LayoutInflater.from(mContext).inflate(R.layout.rent_house_list, null);
        mIvBackTop = child.findViewById(R.id.iv_back_top);
        // The back-to-top button in the shared layout is hidden for this list.
        mIvBackTop.setVisibility(View.GONE);
        listview = (NZListView) child.findViewById(R.id.listview);
        listview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
        mAdapter = new CommonListAdapter(mContext, this);
        listview.setAdapter(mAdapter);
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // isLoadMore tells the response handler to append rather than replace, and
                // refreshData sets it back to false.
                isLoadMore = true;
                pageIndex++;
                getList();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 第 0 行是下拉刷新的头
                if (i >= 1 && i <= datas.size()) {
                    // Taps outside 1 to datas.size() are ignored, so the header and any position
                    // past the data rows do nothing.
                    UIHelper.OpenOldHouse(mContext, datas.get(i - 1));
                }
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        // The guard covers the case where the view does not exist yet. The method resets paging
        // and empties the rows without fetching.
        if (listview != null) {
            listview.setPullLoadEnable(false);
            pageIndex = 1;
            datas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 从第一页重新加载(关键字等条件改变后由调用者调用)；视图还没建好时不做事
     */
    public void refreshData() {
        if (listview == null) {
            return;
        }
        // This must be cleared so that the next success replaces the rows instead of appending to
        // them.
        isLoadMore = false;
        pageIndex = 1;
        showListLoading();
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseUtil.HouseListItem(mContext, holder, datas.get(position), -1, null, mIsCollect);
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("usage_id", mUsageId + "");
        map.put("trade_type", mTradeType + "");
        // The keyword is read at each request, so a keyword change takes effect on the next page
        // or refresh.
        map.put("keyword", mScreeningData.keyword);
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        Flowable<ApiBaseEntity<OldHouseListBean>> api;
        // Collection mode adds house_type and calls a different endpoint; the other parameters
        // stay the same.
        if (mIsCollect) {
            map.put("house_type", mHouseType + "");
            api = ApiManager.getApiManager().getApiService().oldHouseCollectionList(map);
        } else {
            api = ApiManager.getApiManager().getApiService().oldHouse(map);
        }
        api.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseListBean> bean) {
                dismissLoading();
                listview.stopRefresh();
                listview.stopLoadMore();
                hideStatusError();
                // A null response or null data is handled as an empty page: on a refresh the rows
                // are cleared and the no-data status appears.
                OldHouseListBean result = bean != null ? bean.getData() : null;
                ArrayList<OldHouseBean> list = result != null ? result.getItems() : null;
                if (!isLoadMore) {
                    datas.clear();
                }
                if (list != null) {
                    datas.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // A full page is taken to mean more pages exist. For example, with a limit of 10,
                // a page of 10 rows turns load-more on and a page of 7 turns it off; a limit of 0
                // or less always turns it off.
                listview.setPullLoadEnable(list != null && result.getLimit() > 0 && list.size() >= result.getLimit());
                if (datas.size() == 0) {
                    showStatusError(R.drawable.tip, R.string.noDataClick);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                listview.stopRefresh();
                listview.stopLoadMore();
                // If the first page fails, an error screen is shown. If a later page fails, its
                // rows stay and the page counter is lowered so the next load-more asks for that
                // page again.
                if (pageIndex == 1) {
                    showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                } else {
                    pageIndex--;
                    T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }
}
