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
import com.norvetec.zhf_obj.bean.loan.AnXinProgressListBean;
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
 * 安鑫-客户管理-操作进度：进件列表，点开看（未完成的可更新）进度详情。
 */
public class ProgressListActivity extends ZHFBaseActivityV2 {
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerview;
    private BaseQuickAdapter<AnXinProgressListBean.ItemsBean, BaseViewHolder> mAdapter;
    private ArrayList<AnXinProgressListBean.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;
    private String mKeyword = "";

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ProgressListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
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
        String title = getIntent().getStringExtra("title");
        setTitle(title == null || title.isEmpty() ? "操作进度" : title);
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
                AnXinProgressListBean.ItemsBean bean = mDatas.get(position);
                // 未完成的进件才能更新进度
                ProcessDetailActivity.start(mContext, bean.getFinished() == 0, bean.getAgrId());
            }
        });
        mAdapter = new BaseQuickAdapter<AnXinProgressListBean.ItemsBean, BaseViewHolder>(R.layout.item_loan_progress_list, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AnXinProgressListBean.ItemsBean item) {
                helper.setText(R.id.tv_contract_no, item.getAgrNum());
                helper.setText(R.id.tv_type, item.getType() == 2 ? "垫资" : "贷款");
                helper.setText(R.id.tv_customer, item.getCustomerName() + " " + item.getCustomerTel());
                helper.setText(R.id.tv_corpore, item.getCorpore());
                helper.setText(R.id.tv_service, item.getServiceRealname() + " " + item.getServiceDepartmentName());
                helper.setText(R.id.tv_progress_text, item.getProgressText());
                helper.setText(R.id.tv_newest_time, item.getNewestTime());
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
        Flowable<ApiBaseEntity<AnXinProgressListBean>> flowable = ApiManager.getApiManager().getApiService().anxinProgress(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinProgressListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinProgressListBean> entity) {
                        dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<AnXinProgressListBean.ItemsBean> items = entity.getData().getItems();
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
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_ADD_PROCESS_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if ("com.norvetec.zhf_obj.ANXIN_ADD_PROCESS_SUCCESS".equals(intent.getAction())) {
            refresh();
        }
    }
}
