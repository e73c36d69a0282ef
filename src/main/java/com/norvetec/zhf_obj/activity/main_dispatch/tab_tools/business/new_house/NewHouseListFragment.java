/*
 * Shows a paged, pull-to-refresh list of new houses, from the general list endpoint filtered by
 * type, city, area, price and keyword, or from the collection endpoint when built with isCollect.
 * refreshData resets to page 1 and calls getList; onLoadMore increments mPage first, and the
 * response either replaces datas or appends to it depending on isLoadMore. A failed load-more
 * rolls mPage back, and load-more stays enabled only while fewer items are held than the server's
 * total. Rows are drawn through the CommonListAdapter callbacks reading datas; tapping a row opens
 * the detail screen and the report button opens the customer report screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity2;
import com.norvetec.zhf_obj.bean.NewHouseInfoBean;
import com.norvetec.zhf_obj.bean.NewHouseInfoBeans;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 新房列表；isCollect 为 true 时列出收藏的新房
 * The filters come from the screening data given to the constructor, and later from getData.
 */
@SuppressLint("ValidFragment")
public class NewHouseListFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {

    public NZListView mListView;
    private Context mContext;
    private CommonListAdapter mAdapter;
    /**
     * Single backing list for the adapter, read through getAdapterCount and getAdapterItemView.
     */
    private ArrayList<NewHouseInfoBean> datas = new ArrayList<>();
    private HouseScreeningData mScreeningData;
    private boolean mIsCollect;
    /**
     * One-based page; raised before a load-more request and lowered again if that request fails.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    /**
     * Filters for the general list; type and price start at 0, city and area come from the
     * constructor until getData replaces them.
     */
    private int mTypeId, mCityId, mAreaId, mPriceId;
    private String mKeyword = "";

    /**
     * The first flag is false at both callers; nothing here depends on it.
     */
    @SuppressLint("ValidFragment")
    public NewHouseListFragment(boolean flag, HouseScreeningData screeningData) {
        this(flag, screeningData, false);
    }

    @SuppressLint("ValidFragment")
    public NewHouseListFragment(boolean flag, HouseScreeningData screeningData, boolean isCollect) {
        // screeningData must be non-null: its fields are read here, and collection requests read
        // its keyword on every load.
        mScreeningData = screeningData;
        mIsCollect = isCollect;
        mCityId = screeningData.cityId;
        // Negative area IDs are clamped, so -1 is sent as area 0.
        mAreaId = Math.max(screeningData.areaId, 0);
        mKeyword = screeningData.keyword;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_new_house_list, null);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until a response shows more items remain.
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The flag is set before mPage++ so the response appends and a failure knows to
                // undo the increment.
                isLoadMore = true;
                mPage++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (position < 1 || position > datas.size()) return;
                // For example, a tap at position 3 opens datas.get(2).
                NewHouseDetailActivity.start(mContext, datas.get(position - 1).getNewHouseId());
            }
        });
        // The view returned is the base class's, which is only created after child has been built
        // above.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The first load starts as soon as the view is created.
        refreshData();
        return view;
    }

    /**
     * 按筛选条件重新加载
     */
    public void getData(int typeId, int cityId, int areaId, int priceId, String keyword) {
        mTypeId = typeId;
        mCityId = cityId;
        mAreaId = areaId;
        mPriceId = priceId;
        // A null keyword becomes "", so the request map never holds null for it.
        mKeyword = keyword == null ? "" : keyword;
        refreshData();
    }

    public void refreshData() {
        // Clearing the flag and resetting the page makes the next response replace datas instead
        // of appending.
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        datas.clear();
        // The adapter is null until onCreateView has run.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void getList() {
        showLoading();
        Flowable<ApiBaseEntity<NewHouseInfoBeans>> flowable;
        // Collection mode ignores the getData filters: it sends house_type "1", the keyword given
        // at construction, and all values as strings.
        if (mIsCollect) {
            Map<String, String> map = new HashMap<>();
            map.put("house_type", "1");
            map.put("keyword", mScreeningData.keyword == null ? "" : mScreeningData.keyword);
            map.put("page", mPage + "");
            map.put("limit", mPageSize + "");
            flowable = ApiManager.getApiManager().getApiService().newHouseCollectionList(map);
        } else {
            // The general list sends page, size and IDs as numbers, with the current filter
            // fields.
            Map<String, Object> map = new HashMap<>();
            map.put("page", mPage);
            map.put("limit", mPageSize);
            map.put("type", mTypeId);
            map.put("city", mCityId);
            map.put("area", mAreaId);
            map.put("price", mPriceId);
            map.put("keyword", mKeyword);
            flowable = ApiManager.getApiManager().getApiService().getNewHouseList(map);
        }
        // The request runs on a new thread and the callbacks on the main thread, so they may touch
        // views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseInfoBeans>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseInfoBeans> entity) {
                        dismissLoading();
                        hideStatusError();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A null entity, a code other than 200 or null data counts as failure; a
                        // load-more rolls mPage back so the next attempt asks for the same page.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            if (isLoadMore) {
                                mPage--;
                            }
                            showStatusError(R.drawable.tip, "获取数据失败,点击重新尝试");
                            return;
                        }
                        // A refresh replaces the list; a load-more keeps what is there.
                        if (!isLoadMore) {
                            datas.clear();
                        }
                        if (entity.getData().getItems() != null) {
                            datas.addAll(entity.getData().getItems());
                        }
                        mAdapter.notifyDataSetChanged();
                        // For example with 23 items in total and pages of 10: after page 2, 20 <
                        // 23 keeps load-more on; page 3 brings 23 and turns it off.
                        mListView.setPullLoadEnable(datas.size() < entity.getData().getTotalItems());
                        // An empty result still shows the tip view even though the request
                        // succeeded.
                        if (datas.isEmpty()) {
                            showStatusError(R.drawable.tip, getString(R.string.noDataClick));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // mPage is checked before the rollback, so a failed first page shows the
                        // full error view and a failed later page keeps the list and shows a
                        // toast.
                        if (mPage == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                        if (isLoadMore) {
                            mPage--;
                        }
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.new_house_home_page_cell;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // bean is final so the report listener below opens this row's house.
        final NewHouseInfoBean bean = datas.get(position);
        holder.getView(TextView.class, R.id.name).setText(bean.getName());
        holder.getView(TextView.class, R.id.price).setText(bean.getPriceWithUnit());
        // Area name and address are joined with one space, each turned to "" when null.
        holder.getView(TextView.class, R.id.address).setText(StringUtil.NullToEmpty(bean.getAreaName()) + " " + StringUtil.NullToEmpty(bean.getAddress()));
        TextView tvType = holder.getView(TextView.class, R.id.tv_type);
        // Both branches set visibility, so the status tag is hidden when empty and shown with its
        // text otherwise.
        if (StringUtil.isNullOrEmpty(bean.getBuildingStatus())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(bean.getBuildingStatus());
        }
        // A new listener is set on every bind, replacing any earlier one on the view.
        holder.getView(TextView.class, R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewHouse_ReportCustomerActivity2.class);
                intent.putExtra("id", bean.getNewHouseId());
                startActivity(intent);
            }
        });
        // The image path goes through UrlUtils.integrity before loading into the row's image view.
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getImageSrc()), holder.getView(ImageView.class, R.id.img));
    }
}
