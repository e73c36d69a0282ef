package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.content.DialogInterface;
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
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.sty.ContractListBean;
import com.norvetec.zhf_obj.bean.sty.ContractReceiptListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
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
 * 付款管理：按身份取合同列表。点合同可录入收据或看收款记录，收款记录里可申请退款或看退款进度；
 * 右上角快捷录约。
 */
public class ContractListActivity extends ZHFBaseActivityV2 {
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerview;
    private Adapter mAdapter;
    private ArrayList<ContractListBean.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;
    private String mKeyword = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContractListActivity.class));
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
        setTitle("付款管理");
        setRightTextAction("快捷录约", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickInputContractActivity.start(mContext);
            }
        });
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
                showContractMenu(mDatas.get(position));
            }
        });
        mAdapter = new Adapter(R.layout.item_sty_contract_list, mDatas);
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
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        map.put("keyword", mKeyword);
        Flowable<ApiBaseEntity<ContractListBean>> flowable = ApiManager.getApiManager().getApiService().getContractListBySty(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ContractListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ContractListBean> entity) {
                        dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<ContractListBean.ItemsBean> items = entity.getData().getItems();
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

    private void showContractMenu(final ContractListBean.ItemsBean bean) {
        new SimpleDialog(mContext).setTitle(bean.getNum()).setItems(new String[]{"录入收据", "收款记录"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    AddReceiptActivity.start(mContext, bean);
                } else {
                    getReceiptList(bean);
                }
            }
        }).show();
    }

    /**
     * 收款记录：已有退款的看退款进度，允许退款的去申请退款
     */
    private void getReceiptList(ContractListBean.ItemsBean bean) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("agr_id", bean.getId());
        Flowable<ApiBaseEntity<ArrayList<ContractReceiptListBean>>> flowable = ApiManager.getApiManager().getApiService().getContractReceiptList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<ContractReceiptListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<ContractReceiptListBean>> entity) {
                        dismissLoading();
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                            return;
                        }
                        final ArrayList<ContractReceiptListBean> receipts = entity.getData() == null
                                ? new ArrayList<ContractReceiptListBean>() : entity.getData();
                        if (receipts.size() == 0) {
                            showWarn("暂无收款记录");
                            return;
                        }
                        String[] items = new String[receipts.size()];
                        for (int i = 0; i < receipts.size(); i++) {
                            ContractReceiptListBean r = receipts.get(i);
                            items[i] = r.getRptNum() + " " + r.getRptMoney() + " " + r.getRptCreateTime()
                                    + (r.getRefundStatus() > 0 ? " " + r.getRefundStatusName() : "");
                        }
                        new SimpleDialog(mContext).setTitle("收款记录").setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ContractReceiptListBean r = receipts.get(which);
                                if (r.getRefundStatus() > 0) {
                                    StyRefundDetailActivity.start(mContext, ConvertUtil.convertToInt(r.getRptId(), 0));
                                } else if (r.getAllowRefund() == 1) {
                                    StyRefundAddActivity.start(mContext, r);
                                } else {
                                    showWarn("该收款不能退款");
                                }
                            }
                        }).show();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.STY_ADD_RECP_SUCCESS");
        mIntentFilter.addAction("com.norvetec.zhf_obj.STY_ADD_REC_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // 录入收据或快捷录约之后重取第一页
        if ("com.norvetec.zhf_obj.STY_ADD_RECP_SUCCESS".equals(intent.getAction())
                || "com.norvetec.zhf_obj.STY_ADD_REC_SUCCESS".equals(intent.getAction())) {
            refresh();
        }
    }

    class Adapter extends BaseQuickAdapter<ContractListBean.ItemsBean, BaseViewHolder> {

        Adapter(int layoutResId, List<ContractListBean.ItemsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractListBean.ItemsBean item) {
            helper.setText(R.id.tv_num, "合同编号：" + item.getNum());
            helper.setText(R.id.tv_addr, "物业地址：" + item.getAgrAddr());
            helper.setText(R.id.tv_owner, "业主：" + item.getOwner());
            helper.setText(R.id.tv_customer, "客户：" + item.getCustomer());
        }
    }
}
