package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.DefineLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.loan.AnxinApproveListBeans;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 安鑫-业绩提成确认：业绩单列表，点开看详情并确认。
 */
public class AXPerformanceApproveListActivity extends ZHFBaseActivityV2 {
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerview;
    private BaseQuickAdapter<AnxinApproveListBeans.ItemsBean, BaseViewHolder> mAdapter;
    private ArrayList<AnxinApproveListBeans.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;
    private String mKeyword = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AXPerformanceApproveListActivity.class));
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
        setTitle("业绩提成确认");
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
        mRecyclerview.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // 详情按合同 id 取业绩单
                AXPerformanceApproveDetailActivity.start(mContext, mDatas.get(position).getAgrId());
            }
        });
        mAdapter = new BaseQuickAdapter<AnxinApproveListBeans.ItemsBean, BaseViewHolder>(R.layout.item_loan_performance_approve, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AnxinApproveListBeans.ItemsBean item) {
                helper.setText(R.id.tv_contract_no, item.getContractNum());
                helper.setText(R.id.tv_type, item.getType() == 2 ? "垫资" : "贷款");
                helper.setText(R.id.tv_customer, item.getCustomerName() + " " + item.getCustomerTel());
                helper.setText(R.id.tv_corpore, item.getCorpore());
                helper.setText(R.id.tv_amount, item.getAmount());
                helper.setText(R.id.tv_submit_time, item.getSubmitTime());
                helper.setText(R.id.tv_status, item.getFormIsConfirm() == 1 ? "已确认" : "待确认");
            }
        };
        mRecyclerview.setAdapter(mAdapter);
        EditText etSearch = vId(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = v.getText().toString().trim();
                    refresh();
                }
                return false;
            }
        });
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
        map.put("keyword", mKeyword);
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        Flowable<ApiBaseEntity<AnxinApproveListBeans>> flowable = ApiManager.getApiManager().getApiService().anxinApproveList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnxinApproveListBeans>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnxinApproveListBeans> entity) {
                        dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<AnxinApproveListBeans.ItemsBean> items = entity.getData().getItems();
                            if (!isLoadMore) {
                                mDatas.clear();
                            }
                            if (items != null) {
                                mDatas.addAll(items);
                            }
                            mAdapter.notifyDataSetChanged();
                            mRecyclerview.loadMoreFinish(items == null || items.size() == 0, mDatas.size() < entity.getData().getTotal());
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

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_APPROVE_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if ("com.norvetec.zhf_obj.ANXIN_APPROVE_SUCCESS".equals(intent.getAction())) {
            refresh();
        }
    }
}
