/*
 * Lists the current user's own deduction periods in two tabs through the SimpleTextListActivity
 * hooks. The base class supplies mPage and mTab and drives request, items and hasMore for each
 * page. row formats each period, and onRowClick opens the detail page where it can be confirmed or
 * disputed. The tab index is forwarded as that page's type, so the detail matches the list it was
 * picked from.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.DailyDeductStatisticsMyListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的量化费（菜单 myQuantitativeConfirm）：我的量化/定量扣款周期列表（v2/Statistics/
 * quantitativeDeductStatisticsMyList、dailyDeductStatisticsMyList），点一行进 MyQuantificationFeeDetailActivity 确认或提异议。
 * 页签 mTab：0 量化（quantitative 接口），1 定量（daily 接口），与详情页的 type 相同。
 */
public class MyQuantificationFeeActivity extends SimpleTextListActivity<DailyDeductStatisticsMyListBean, DailyDeductStatisticsMyListBean.ItemsBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyQuantificationFeeActivity.class));
    }

    @Override
    protected String listTitle() {
        return "我的量化费";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"量化扣款", "定量扣款"};
    }

    @Override
    protected Flowable<ApiBaseEntity<DailyDeductStatisticsMyListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", 10);
        // Only tab 0 selects the quantitative endpoint; any other index uses the daily one. The
        // page size of 10 is fixed here, so changing it changes how many pages the server reports.
        return mTab == 0
                ? ApiManager.getApiManager().getApiService().getQuantitativeDeductStatisticsMyList(map)
                : ApiManager.getApiManager().getApiService().getDailyDeductStatisticsMyList(map);
    }

    @Override
    protected List<DailyDeductStatisticsMyListBean.ItemsBean> items(DailyDeductStatisticsMyListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(DailyDeductStatisticsMyListBean data, List<? extends DailyDeductStatisticsMyListBean.ItemsBean> items) {
        // Compares the current page with the server's total. With 5 total pages, mPage 4 asks for
        // more and mPage 5 does not. The items argument is not consulted.
        return mPage < data.getTotalPages();
    }

    @Override
    protected void onRowClick(DailyDeductStatisticsMyListBean.ItemsBean bean, int index) {
        // The row's id and the current tab are all the detail page receives, so it must reload the
        // period itself.
        MyQuantificationFeeDetailActivity.start(mContext, bean.getId(), mTab);
    }

    @Override
    protected String[] row(DailyDeductStatisticsMyListBean.ItemsBean bean, int position) {
        // Unlike the store list, no department name is shown, because every row here belongs to
        // the current user.
        return new String[]{"考核周期：" + bean.getTimeText(), "扣款：" + bean.getQuantitativeAll(), bean.getStatusText()};
    }
}
