package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.content.Intent;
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
import com.norvetec.zhf_obj.bean.AgentOrderListBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderListBean;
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
import java.util.List;
import java.util.Map;

/**
 * 证件订单（经纪人）：经纪人自己合同的办证订单，分页，可按关键字搜索；点开看经纪人版的办证详情。
 */
public class AgentOrderListActivity extends ZHFBaseActivityV2 {
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerview;
    private Adapter mAdapter;
    private ArrayList<OrderListBean.RowsBean> mDatas = new ArrayList<>();
    private int mPageIndex = 1;
    private String mKeyWord = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AgentOrderListActivity.class));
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
        setTitle("证件订单");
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
                mPageIndex++;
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
                CertificateOrderDetailActivity.start(mContext, mDatas.get(position).getAgrId(), 0, true);
            }
        });
        mAdapter = new Adapter(R.layout.item_certificate_order, mDatas);
        mRecyclerview.setAdapter(mAdapter);
        EditText etSearch = vId(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = v.getText().toString().trim();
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
        mPageIndex = 1;
        isLoadMore = false;
        getData();
    }

    private void getData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", mPageIndex);
        map.put("pageSize", PAGE_SIZE);
        map.put("keyword", mKeyWord);
        Flowable<ApiBaseEntity<AgentOrderListBean>> flowable = ApiManager.getApiManager().getApiService().getCertificateListOnAgent(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgentOrderListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AgentOrderListBean> entity) {
                        dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<OrderListBean.RowsBean> items = entity.getData().getRows();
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

    class Adapter extends BaseQuickAdapter<OrderListBean.RowsBean, BaseViewHolder> {

        Adapter(int layoutResId, List<OrderListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListBean.RowsBean item) {
            helper.setText(R.id.tv_agrNum, "合同编号：" + item.getAgrNum());
            helper.setText(R.id.tv_progressStatus, item.getProgressStatus());
            helper.setText(R.id.tv_progressDate, item.getProgressDate());
            helper.setText(R.id.tv_sellerName, "卖         方：" + item.getSellerName());
            helper.setText(R.id.tv_buyerName, "买       方：" + item.getBuyerName());
            helper.setText(R.id.tv_deptName, "办证专员：" + item.getDeptUserName());
            helper.setText(R.id.tv_createBy, "填 表 人：" + item.getCreateBy());
            helper.setText(R.id.tv_address, "物业地址：" + item.getAddress());
            helper.getView(R.id.iv_more).setVisibility(View.GONE);
            helper.getView(R.id.image_back).setVisibility(item.getOrderstatus() == 4 ? View.VISIBLE : View.GONE);
            // 经纪人只查看，不办理
            helper.getView(R.id.ll_operate).setVisibility(View.GONE);
        }
    }
}
