/*
 * Lists the contracts of one customer and opens a contract's detail screen on tap. onCreateView
 * reads the customer bean from the arguments and builds a list adapter over mDatas; loadData,
 * called by the base fragment, asks for the first page of that customer's contracts and replaces
 * mDatas with the result. mDatas is shared by the adapter and the click handler, so a tapped
 * position indexes it directly.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.loan.AnXinContractListBean;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 成交记录：该客户的安鑫金服合同，每次切到本页重取；点开看合同详情。
 */
public class CustomerDetailDealRecordFragment extends ReloadEveryTimeFragment {
    /**
     * Only page 1 is ever requested, so at most this many contracts are shown.
     */
    private static final int LIMIT = 100;

    /**
     * Saved in onAttach, so it is set before onCreateView and loadData run.
     */
    private Context mContext;
    private AnXinCustomerDetailBean mBean;
    private ArrayList<AnXinContractListBean.ItemsBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter<AnXinContractListBean.ItemsBean, BaseViewHolder> mAdapter;
    private View mTvEmpty;

    public static CustomerDetailDealRecordFragment newInstance(AnXinCustomerDetailBean bean) {
        CustomerDetailDealRecordFragment fragment = new CustomerDetailDealRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_customer_detail_record, container, false);
        // mBean must be set here before loadData runs, since the request reads the customer id
        // from it.
        mBean = (AnXinCustomerDetailBean) getArguments().getSerializable("data");
        mTvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<AnXinContractListBean.ItemsBean, BaseViewHolder>(R.layout.item_loan_customer_deal, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AnXinContractListBean.ItemsBean item) {
                helper.setText(R.id.tv_contract_no, item.getAgrNum());
                helper.setText(R.id.tv_type, item.getType() == 2 ? "垫资" : "贷款");
                // Adding "" turns the amount into text for setText.
                helper.setText(R.id.tv_amount, item.getAmount() + "");
                helper.setText(R.id.tv_corpore, item.getCorpore());
                helper.setText(R.id.tv_time, item.getAgrTradeTime());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Opens the detail screen on its first page.
                ContractDetailActivity.start(mContext, mDatas.get(position).getAgrId());
            }
        });
        recyclerView.setAdapter(mAdapter);
        // 挂上视图后 isLoadView 才为 true，页卡切到这里时才会调 loadData
        return view;
    }

    @Override
    public void loadData() {
        // Each call sends a fresh request with the same parameters and replaces the list; there is
        // no paging.
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", mBean.getId());
        map.put("page", 1);
        map.put("limit", LIMIT);
        Flowable<ApiBaseEntity<AnXinContractListBean>> flowable = ApiManager.getApiManager().getApiService().anxinAgr(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinContractListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinContractListBean> entity) {
                        // Only code 200 updates the list; otherwise the list stays as it was.
                        if (entity != null && entity.getCode() == 200) {
                            mDatas.clear();
                            // A null item list leaves mDatas empty, so the empty view is shown.
                            if (entity.getData().getItems() != null) {
                                mDatas.addAll(entity.getData().getItems());
                            }
                            mAdapter.notifyDataSetChanged();
                            // The empty view follows the list after every successful load.
                            mTvEmpty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // A null entity falls back to the generic failure string.
                            T.showShort(mContext, entity == null ? mContext.getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public void clearData() {

    }
}
