/*
 * Shows the current user's store deduction periods in two tabs, on top of SimpleTextListActivity.
 * The base class owns mPage, mTab, paging and the list view, and calls the hooks below. request
 * builds a 10-row page query and picks the endpoint from mTab. items and hasMore unpack the
 * response and decide whether another page exists. row turns each item into three text lines, and
 * onRowClick passes the item id and the current tab to the confirmation page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.DailyDeductDeptStatisticsMyListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的门店扣减（菜单 myStoreDeductionConfirm）：门店的量化/定量扣款周期列表（v2/Statistics/
 * quantitativeDeductDeptStatisticsMyList、dailyDeductDeptStatisticsMyList），点一行进 MyDepDeductConfirmListActivity 逐人确认。
 * 页签 mTab：0 量化（quantitative 接口），1 定量（daily 接口），与确认页的 type 相同。
 */
public class MyDepDeductListActivity extends SimpleTextListActivity<DailyDeductDeptStatisticsMyListBean, DailyDeductDeptStatisticsMyListBean.ItemsBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDepDeductListActivity.class));
    }

    @Override
    protected String listTitle() {
        return "我的门店扣减";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"量化扣款", "定量扣款"};
    }

    @Override
    protected Flowable<ApiBaseEntity<DailyDeductDeptStatisticsMyListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", 10);
        // Only tab 0 uses the quantitative endpoint; every other tab index falls through to the
        // daily one. A third tab would reuse the daily request unless this test changes.
        return mTab == 0
                ? ApiManager.getApiManager().getApiService().getQuantitativeDeductDeptStatisticsMyList(map)
                : ApiManager.getApiManager().getApiService().getDailyDeductDeptStatisticsMyList(map);
    }

    @Override
    protected List<DailyDeductDeptStatisticsMyListBean.ItemsBean> items(DailyDeductDeptStatisticsMyListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(DailyDeductDeptStatisticsMyListBean data, List<? extends DailyDeductDeptStatisticsMyListBean.ItemsBean> items) {
        // Paging is decided by the server's page count, not by how many rows came back. With
        // getTotalPages() of 3, mPage 2 gives true and mPage 3 gives false.
        return mPage < data.getTotalPages();
    }

    @Override
    protected void onRowClick(DailyDeductDeptStatisticsMyListBean.ItemsBean bean, int index) {
        // mTab is passed as the confirmation page's type, so that page queries the same deduction
        // kind as the tab the row came from.
        MyDepDeductConfirmListActivity.start(mContext, bean.getId(), mTab);
    }

    @Override
    protected String[] row(DailyDeductDeptStatisticsMyListBean.ItemsBean bean, int position) {
        // The first line joins the department name and the period text with two spaces. The second
        // prefixes the total deduction, and the third shows the status text as received.
        return new String[]{bean.getDepartmentName() + "  考核周期：" + bean.getTimeText(), "扣款：" + bean.getQuantitativeAll(), bean.getStatusText()};
    }
}
