/*
 * Supplies the listing rows of the second-hand deal count screen, built on
 * OldHouseStatisticsListFragment. Trade type, usage and dates are taken from the host when the
 * view is created and replaced through getData. Department and authority are read from the host's
 * static fields on each request, and each loaded page's counts are broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvetec.zhf_obj.bean.OldHouseStatisticsDealHouseNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 二手房统计/成交数量 - 成交房源列表。
 * 部门与权限取自宿主 OldHouse_DealNumActivity 的静态字段；每次加载后把房源、客源两个数量
 * 以广播 OLD_HOUSE_STATISTICS_DEAL 告知宿主。
 */
public class OldHouseStatisticsDealHouseNumFragment extends OldHouseStatisticsListFragment<OldHouseStatisticsDealHouseNumBean, OldHouseStatisticsDealHouseNumBean.ItemsBean> {
    /**
     * Filter sent with each request; set from the host once, then only by getData.
     */
    private int mTradeTypeId, mUsageId;
    private String mStartDate = "", mEndDate = "";

    public static OldHouseStatisticsDealHouseNumFragment newInstance() {
        return new OldHouseStatisticsDealHouseNumFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        OldHouse_DealNumActivity host = (OldHouse_DealNumActivity) getActivity();
        // Copied before calling super, since the base class's onViewCreated makes the first
        // request, which reads these fields.
        mTradeTypeId = host.mTradeTypeId;
        mUsageId = host.mUsageId;
        mStartDate = host.mStartDate;
        mEndDate = host.mEndDate;
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 按条件从第一页重新加载
     */
    public void getData(int tradeTypeId, int usageId, String startDate, String endDate) {
        mTradeTypeId = tradeTypeId;
        mUsageId = usageId;
        mStartDate = startDate;
        mEndDate = endDate;
        refreshData();
    }

    @Override
    protected Flowable<ApiBaseEntity<OldHouseStatisticsDealHouseNumBean>> request() {
        return ApiManager.getApiManager().getApiService()
                .getOldHouseStatisticsDealHouseNumList(mTradeTypeId, mUsageId, OldHouse_DealNumActivity.mIsOperation ? 2 : 1,
                        OldHouse_DealNumActivity.mDepartmentId, mPage, PAGE_SIZE, mStartDate, mEndDate);
    }

    @Override
    protected List<OldHouseStatisticsDealHouseNumBean.ItemsBean> items(OldHouseStatisticsDealHouseNumBean data) {
        return data.getItems();
    }

    @Override
    protected int totalPages(OldHouseStatisticsDealHouseNumBean data) {
        return data.getTotalPages();
    }

    @Override
    protected void onLoaded(OldHouseStatisticsDealHouseNumBean data) {
        Intent intent = new Intent("com.norvetec.zhf_obj.OLD_HOUSE_STATISTICS_DEAL");
        // The reply's house and customer counts are both sent, under "house" and "customer".
        intent.putExtra("house", data.getHouseCou());
        intent.putExtra("customer", data.getCustomerCou());
        mContext.sendBroadcast(intent);
    }

    @Override
    protected String[] row(OldHouseStatisticsDealHouseNumBean.ItemsBean bean) {
        // Address, deal price, deal date, and then agent and department, in the order the base
        // class binds them.
        return new String[]{bean.getAohAddr(), "成交价：" + bean.getAohPrice(), "成交日期：" + bean.getAohTradeTime(),
                bean.getAgentName() + " " + bean.getAgentDepartment()};
    }
}
