/*
 * Supplies the list-specific parts to SearchRefreshListActivity: title, row layout, how a row is
 * filled, the request for one page, how items and the remaining count are read from a response,
 * and which broadcasts trigger a reload. The base class owns the keyword, page number, list and
 * paging, and calls these hooks. A tap on a row opens the detail screen for that row's contract.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.SearchRefreshListActivity;
import com.norvetec.zhf_obj.bean.loan.AnxinApproveListBeans;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安鑫-业绩提成确认：业绩单列表，点开看详情并确认。
 */
public class AXPerformanceApproveListActivity extends SearchRefreshListActivity<AnxinApproveListBeans, AnxinApproveListBeans.ItemsBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AXPerformanceApproveListActivity.class));
    }

    @Override
    protected String listTitle() {
        return "业绩提成确认";
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_loan_performance_approve;
    }

    /**
     * Type 2 shows as 垫资 and any other value as 贷款; formIsConfirm equal to 1 shows 已确认, and any
     * other value shows 待确认.
     */
    @Override
    protected void convert(BaseViewHolder helper, AnxinApproveListBeans.ItemsBean item) {
        helper.setText(R.id.tv_contract_no, item.getContractNum());
        helper.setText(R.id.tv_type, item.getType() == 2 ? "垫资" : "贷款");
        // Name and phone are joined with one space, and a null part appears as the text "null".
        helper.setText(R.id.tv_customer, item.getCustomerName() + " " + item.getCustomerTel());
        helper.setText(R.id.tv_corpore, item.getCorpore());
        helper.setText(R.id.tv_amount, item.getAmount());
        helper.setText(R.id.tv_submit_time, item.getSubmitTime());
        helper.setText(R.id.tv_status, item.getFormIsConfirm() == 1 ? "已确认" : "待确认");
    }

    @Override
    protected void onRowClick(AnxinApproveListBeans.ItemsBean item) {
        // 详情按合同 id 取业绩单
        AXPerformanceApproveDetailActivity.start(mContext, item.getAgrId());
    }

    /**
     * mKeyword, mPage and PAGE_SIZE come from the base class, which decides when a page number is
     * advanced or reset.
     */
    @Override
    protected Flowable<ApiBaseEntity<AnxinApproveListBeans>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mKeyword);
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        return ApiManager.getApiManager().getApiService().anxinApproveList(map);
    }

    @Override
    protected List<AnxinApproveListBeans.ItemsBean> items(AnxinApproveListBeans data) {
        return data.getItems();
    }

    /**
     * Compares the rows already held with the server total; for example, 20 loaded of a total of
     * 25 means more pages remain, and 25 of 25 means none.
     */
    @Override
    protected boolean hasMore(AnxinApproveListBeans data, List<AnxinApproveListBeans.ItemsBean> items) {
        return mDatas.size() < data.getTotal();
    }

    /**
     * A broadcast with this action makes the base class reload the list, which refreshes it after
     * a confirmation elsewhere.
     */
    @Override
    protected String[] refreshActions() {
        return new String[]{"com.norvetec.zhf_obj.ANXIN_APPROVE_SUCCESS"};
    }
}
