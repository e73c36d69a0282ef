package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.OldHouseSeeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 预约带看清单：我所有客户的预约带看（v2/OldHouseSee/confirmList 不带 customer_id），
 * 每行为客户、电话、预约时间和房源地址。
 */
public class BookingCheckListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private static final int PAGE_SIZE = 10;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<OldHouseSeeBean.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BookingCheckListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("预约带看清单");
        mListView = (NZListView) findViewById(R.id.listview);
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
                mPage++;
                getList();
            }
        });
        refreshData();
    }

    private void refreshData() {
        mPage = 1;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void getList() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("page", mPage + "");
        map.put("limit", PAGE_SIZE + "");
        Flowable<ApiBaseEntity<OldHouseSeeBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseSeeConfirmList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSeeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSeeBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null) {
                            if (mPage == 1) mDatas.clear();
                            mDatas.addAll(entity.getData().getItems());
                            mAdapter.notifyDataSetChanged();
                            mListView.setPullLoadEnable(mPage < entity.getData().getTotalPages());
                            if (mDatas.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
                        } else {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseSeeBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getName() + "  " + bean.getTel());
        holder.getView(TextView.class, R.id.tv_content).setText(ConvertUtil.listToString(bean.getAddress(), ","));
        holder.getView(TextView.class, R.id.tv_time).setText("预约时间：" + bean.getReserveTime());
    }
}
