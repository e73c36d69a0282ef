/*
 * Lists the certificate orders on the agent's own contracts, using SearchRefreshListActivity for
 * paging, keyword search and refresh. Each row shows the order in read-only form, and tapping it
 * opens the certificate order detail. Unlike a short-page rule, the end of paging is decided by
 * the server's total count.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.SearchRefreshListActivity;
import com.norvetec.zhf_obj.bean.AgentOrderListBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 证件订单（经纪人）：经纪人自己合同的办证订单，分页，可按关键字搜索；点开看经纪人版的办证详情。
 */
public class AgentOrderListActivity extends SearchRefreshListActivity<AgentOrderListBean, OrderListBean.RowsBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AgentOrderListActivity.class));
    }

    @Override
    protected String listTitle() {
        return "证件订单";
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_certificate_order;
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
        // The more button and the whole operate bar are hidden; only the status image stays
        // conditional.
        helper.getView(R.id.iv_more).setVisibility(View.GONE);
        // The back image is shown only when orderstatus is exactly 4.
        helper.getView(R.id.image_back).setVisibility(item.getOrderstatus() == 4 ? View.VISIBLE : View.GONE);
        // 经纪人只查看，不办理
        helper.getView(R.id.ll_operate).setVisibility(View.GONE);
    }

    @Override
    protected void onRowClick(OrderListBean.RowsBean item) {
        // Opens the detail by the row's agrId; the other two arguments are fixed for every row.
        CertificateOrderDetailActivity.start(mContext, item.getAgrId(), 0, true);
    }

    @Override
    protected Flowable<ApiBaseEntity<AgentOrderListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", mPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("keyword", mKeyword);
        return ApiManager.getApiManager().getApiService().getCertificateListOnAgent(map);
    }

    @Override
    protected List<OrderListBean.RowsBean> items(AgentOrderListBean data) {
        return data.getRows();
    }

    @Override
    protected boolean hasMore(AgentOrderListBean data, List<OrderListBean.RowsBean> items) {
        return mDatas.size() < data.getTotal();
    }
}
