package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.bean.OldHouseCustomerBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerListBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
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
 * 找客：为房源查找需求相符的客户(findcustomer)，条件取自房源的交易类型、区域、价格和面积，
 * 旧详情页只带房源类型。
 */
public class LookingGuestsActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private BuyDemandScreeningData mScreeningData;
    private String mHouseType;
    private int mPageIndex = 1;
    private int mPageSize = 10;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<OldHouseCustomerBean> mDatas = new ArrayList<>();

    public static void start(Context context, BuyDemandScreeningData data) {
        Intent intent = new Intent(context, LookingGuestsActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * houseType: "1" 二手房，"3" 商铺，"4" 写字楼(旧详情页传入)
     */
    public static void start(Context context, String houseType) {
        Intent intent = new Intent(context, LookingGuestsActivity.class);
        intent.putExtra("house_type", houseType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreeningData = (BuyDemandScreeningData) getIntent().getSerializableExtra("data");
        mHouseType = getIntent().getStringExtra("house_type");
        setContentView(R.layout.activity_house_record_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("找客");
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                mPageIndex++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 行是下拉刷新的头
                if (position >= 1 && position <= mDatas.size()) {
                    OldHouse_CustomerDetailsActivity.start(mContext, mDatas.get(position - 1).getId());
                }
            }
        });
        showLoading();
        refreshData();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void refreshData() {
        mPageIndex = 1;
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        if (mScreeningData != null) {
            map.put("transaction_type", mScreeningData.transType + "");
            map.put("area_id", mScreeningData.area + "");
            map.put("price", StringUtil.NullToEmpty(mScreeningData.price));
            map.put("acreage", StringUtil.NullToEmpty(mScreeningData.acreage));
        }
        if (mHouseType != null) {
            map.put("type", mHouseType);
        }
        map.put("page", mPageIndex + "");
        map.put("limit", mPageSize + "");
        Flowable<ApiBaseEntity<OldHouseCustomerListBean>> flowable = ApiManager.getApiManager().getApiService().findcustomer(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseCustomerListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            if (mPageIndex == 1) {
                                mDatas.clear();
                            }
                            if (entity.getData().getItems() != null) {
                                mDatas.addAll(entity.getData().getItems());
                            }
                            mAdapter.notifyDataSetChanged();
                            mListView.setPullLoadEnable(mDatas.size() < entity.getData().getTotalItems());
                            if (mDatas.size() == 0) {
                                showStatusError(R.drawable.tip, R.string.noDataClick);
                            }
                        } else {
                            showStatusError(R.drawable.tip, entity != null ? entity.getMsg() : getString(R.string.requestFailure));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPageIndex--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_house_record;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseCustomerBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_name).setText(StringUtil.NullToEmpty(data.getName()));
        holder.getView(TextView.class, R.id.tv_time).setText(StringUtil.NullToEmpty(data.getTel()));
        holder.getView(TextView.class, R.id.tv_content).setText(StringUtil.NullToYyphen2(data.getRoomType())
                + "  " + StringUtil.NullToYyphen2(data.getAcreage()) + "  " + StringUtil.NullToYyphen2(data.getPrice()));
    }
}
