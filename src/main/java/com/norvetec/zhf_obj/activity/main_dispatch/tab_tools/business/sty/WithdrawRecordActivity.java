package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.belsavel.utils.T;
import com.belsavel.widget.DefineLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.sty.WithdrawRecordListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 提现记录，分页
 */
public class WithdrawRecordActivity extends ZHFBaseActivityV2 {
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerview;
    private BaseQuickAdapter<WithdrawRecordListBean.ItemsBean, BaseViewHolder> mAdapter;
    private ArrayList<WithdrawRecordListBean.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawRecordActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_refresh_list);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("提现记录");
        vId(R.id.et_search).setVisibility(android.view.View.GONE);
        mRefreshLayout = vId(R.id.refresh_layout);
        mRecyclerview = vId(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecyclerview.addFooterView(loadMoreView);
        mRecyclerview.setLoadMoreView(loadMoreView);
        mRecyclerview.loadMoreFinish(false, true);
        mRecyclerview.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoadMore = true;
                mPage++;
                getData();
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter = new BaseQuickAdapter<WithdrawRecordListBean.ItemsBean, BaseViewHolder>(R.layout.item_sty_withdraw_record, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, WithdrawRecordListBean.ItemsBean item) {
                helper.setText(R.id.tv_amount, item.getAmount());
                helper.setText(R.id.tv_bank_name, item.getBankName());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_status, item.getStatusName());
                helper.setText(R.id.tv_remark, StringUtil.NullToNone(item.getRemark()));
            }
        };
        mRecyclerview.setAdapter(mAdapter);
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        mPage = 1;
        isLoadMore = false;
        getData();
    }

    private void getData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        Flowable<ApiBaseEntity<WithdrawRecordListBean>> flowable = ApiManager.getApiManager().getApiService().getWithdrawRecord(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WithdrawRecordListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WithdrawRecordListBean> entity) {
                        dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<WithdrawRecordListBean.ItemsBean> items = entity.getData().getItems();
                            if (!isLoadMore) {
                                mDatas.clear();
                            }
                            if (items != null) {
                                mDatas.addAll(items);
                            }
                            mAdapter.notifyDataSetChanged();
                            // 不满一页即最后一页
                            mRecyclerview.loadMoreFinish(items == null || items.size() == 0, items != null && items.size() >= PAGE_SIZE);
                        } else {
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
