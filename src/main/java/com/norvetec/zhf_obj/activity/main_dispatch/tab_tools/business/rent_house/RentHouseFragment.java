/*
 * Shows a paged, pull-to-refresh list of house listings fetched from the server, filtered by the
 * fields of a HouseScreeningData. refreshData and loadMoreData set the page and the isLoadMore
 * flag, then getList builds the query map, calls either the normal or the collection endpoint, and
 * the callback replaces or extends datas and turns load-more on or off. The adapter reads datas
 * back through the getAdapter* callbacks. In select mode a tap toggles the house id in the static
 * mSelectIds instead of opening the house.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.rent_house;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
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

@SuppressLint("ValidFragment")
public class RentHouseFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    private NewBasePresenter getPresenter;

    /**
     * Backing list for the adapter: a refresh swaps it for the server's list, and load-more
     * appends to it.
     */
    private ArrayList<OldHouseBean> datas = new ArrayList<OldHouseBean>();
    /**
     * Kept when the constructor gets null, so getList can read filter fields without null checks.
     */
    private HouseScreeningData mScreeningData = new HouseScreeningData();
    /**
     * True only through the single-argument constructor; it switches getList to the collection
     * endpoint and adds house_type.
     */
    private boolean isCollect = false;

    /**
     * Page counter starting at 1: reset on refresh, raised before load-more, and lowered again
     * when a load-more fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private NZListView listview;
    private CommonListAdapter mAdapter;
    private int mScrollSize = 0;
    private Context mContext;
    /**
     * Sent as the "owned" query value; the collection constructor sets it to -1.
     */
    private int mHouseType = 0;
    public static final int TYPE_COMPANY_HOUSE = 1;                 //公盘房源
    public static final int TYPE_PERSONAL_HOUSE = 2;                //个人房源

    /**
     * Static, so every instance shares one selection list; item rendering reads it and clicks in
     * select mode replace it.
     */
    public static List<Integer> mSelectIds = new ArrayList<>();
    private ImageView mIvBackTop;
    /**
     * When true, getList adds mana_type=1 to the query.
     */
    private boolean mIsSelectType = false;
    /**
     * Chooses what a tap does: toggle the selection when true, open the house when false.
     */
    private boolean mIsSelect = false;

    public RentHouseFragment(int houseType, HouseScreeningData screeningData) {
        mHouseType = houseType;
        if (screeningData != null) {
            mScreeningData = screeningData;
        }
    }

    public RentHouseFragment(int houseType, HouseScreeningData screeningData, boolean isSelectType) {
        mHouseType = houseType;
        if (screeningData != null) {
            mScreeningData = screeningData;
        }
        mIsSelectType = isSelectType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Collection mode: houseType -1 plus isCollect, so getList uses oldHouseCollectionList.
     */
    public RentHouseFragment(HouseScreeningData screeningData) {
        this(-1, screeningData);
        isCollect = true;
    }

    /**
     * Uses mAdapter, which exists only after onCreateView has run, so call this after the view is
     * created.
     */
    public void setSelect(boolean isSelect) {
        mIsSelect = isSelect;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        child = LayoutInflater.from(mContext).inflate(R.layout.rent_house_list, null);
        mIvBackTop = child.findViewById(R.id.iv_back_top);
        mIvBackTop.setVisibility(View.GONE);
        listview = (NZListView) child.findViewById(R.id.listview);
        listview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
        mAdapter = new CommonListAdapter(mContext, this);
        listview.setAdapter(mAdapter);
        listview.setPullRefreshEnable(true);
        // Load-more stays off until a page arrives that is as long as the server's limit.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The click position is shifted by one, so position 1 maps to datas[0]; the
                    // code treats position 0 as a non-data row.
                    OldHouseBean data = datas.get(i - 1);

                    if (mIsSelect) {
                        // The house id is converted with default 0, and the list returned by
                        // UIHelper replaces the shared static list before the rows redraw.
                        mSelectIds = UIHelper.selectDataInt(mSelectIds, ConvertUtil.convertToInt(data.getHouseId(), 0), true);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        UIHelper.OpenOldHouse(mContext, data);
                    }

            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top button appears once the third row (index 2) is the first one
                // visible, and hides again at index 0 or 1.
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
                // Scrolls back to the first row and hides the button right away, without waiting
                // for the scroll listener.
                listview.smoothScrollToPositionFromTop(0, 0);
                mIvBackTop.setVisibility(View.GONE);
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
        // Does nothing before onCreateView; otherwise it resets paging and empties the list the
        // same way a fresh start would.
        if (listview != null) {
            listview.setPullRefreshEnable(true);
            listview.setPullLoadEnable(false);
            pageIndex = 1;
            datas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isLoadMore is cleared before getList so that a successful response replaces datas instead of
     * appending to it.
     */
    public void refreshData() {
        isLoadMore = false;
        this.pageIndex = 1;
        this.showListLoading();
        this.getList();
    }

    /**
     * The page is raised before the request; onFailure lowers it again so a retry asks for the
     * same page.
     */
    private void loadMoreData() {
        isLoadMore = true;
        pageIndex++;
        this.getList();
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
    public void getAdapterItemView(int postion, CommonListAdapter.Holder holder) {
        final OldHouseBean data = datas.get(postion);
        // Row drawing is handed off, passing the shared selection and collection flag so rows can
        // show selection state.
        OldHouseUtil.HouseListItem(mContext, holder, data, mHouseType, mSelectIds, isCollect);
    }

    /**
     * Every filter is sent as a string; fields absent from the filter still travel with their
     * current value, for example 0 ids.
     */
    private void getList() {
        Flowable<ApiBaseEntity<OldHouseListBean>> api;
        Map<String, String> map = new HashMap<>();
        if (mIsSelectType) {
            map.put("mana_type", "1");
        }
        map.put("owned", mHouseType + "");
        map.put("area_id", mScreeningData.areaId + "");
        map.put("street_id", mScreeningData.streetId + "");
        // Price and room type treat zero or below as "no filter": priceId 0 sends "", priceId 3
        // sends "3".
        map.put("seach_price", mScreeningData.priceId <= 0 ? "" : (mScreeningData.priceId + ""));
        map.put("room", mScreeningData.hTypeId <= 0 ? "" : (mScreeningData.hTypeId + ""));
        map.put("start_time", mScreeningData.startDate);
        map.put("end_time", mScreeningData.endDate);
        map.put("keyword", mScreeningData.keyword);
        map.put("gh", mScreeningData.gonghaiHuobanId + "");
        map.put("type", "1");
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        map.put("acreage", mScreeningData.acreageId + "");
        map.put("floor", mScreeningData.floorId + "");

        map.put("has_chiave", mScreeningData.has_chiave + "");
        map.put("public", mScreeningData.is_public + "");
        map.put("is_exclusive", mScreeningData.is_exclusive + "");
        map.put("is_sincerity", mScreeningData.is_sincerity + "");
        map.put("build_name", mScreeningData.buildName + "");
        map.put("unit_name", mScreeningData.unitName + "");
        map.put("floor_num", mScreeningData.floorNum + "");
        map.put("room_number", mScreeningData.roomNumber + "");
        map.put("on_shelves", mScreeningData.on_shelves + "");
        map.put("off_shelves", mScreeningData.off_shelves + "");

        // Collection mode adds house_type=3 and calls a different endpoint with the same map.
        if (!isCollect) {
            api = ApiManager.getApiManager().getApiService().oldHouse(map);
        } else {
            map.put("house_type", "3" + "");
            api = ApiManager.getApiManager().getApiService().oldHouseCollectionList(map);
        }
        // The request runs on a new thread and the callbacks come back on the main thread, where
        // they touch views.
        api.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseListBean> bean) {
                dismissLoading();
                listview.stopRefresh();
                listview.stopLoadMore();
                hideStatusError();
                // Unwraps the response step by step so that a null body or null data ends up as a
                // null list.
                OldHouseListBean result = bean != null ? bean.getData() : null;
                ArrayList<OldHouseBean> list = result != null ? result.getItems() : null;
                //显示
                if (bean != null && list != null && list.size() > 0) {
                    // A non-empty page is appended on load-more or replaces the list on refresh,
                    // then the rows redraw.
                    if (isLoadMore) {
                        datas.addAll(list);
                    } else {
                        datas = list;
                    }
                    mAdapter.notifyDataSetChanged();

                    // A short page means there are no more pages: with limit 10, 7 items turn
                    // load-more off and 10 items keep it on.
                    if (list.size() < result.getLimit()) {
                        listview.setPullLoadEnable(false);
                    } else {
                        listview.setPullLoadEnable(true);
                    }
                } else if (isLoadMore && !datas.isEmpty()) {
                    // An empty page after earlier data only stops further loading; an empty first
                    // result shows the no-data status view instead.
                    listview.setPullLoadEnable(false);
                } else
                    showStatusError(R.drawable.tip, R.string.noDataClick);

            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                listview.stopRefresh();
                listview.stopLoadMore();
                hideStatusError();

                // pageIndex is checked before the rollback below, so a failed first page shows the
                // status view while a failed page 2 shows a toast.
                if (pageIndex == 1) {
                    showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                } else {
                    T.show(mContext, "获取数据失败,点击刷新");
                }
                if (isLoadMore) {
                    // Undoes the increment from loadMoreData so the failed page is asked for again
                    // next time.
                    pageIndex--;
                }
            }
        });
    }
}
