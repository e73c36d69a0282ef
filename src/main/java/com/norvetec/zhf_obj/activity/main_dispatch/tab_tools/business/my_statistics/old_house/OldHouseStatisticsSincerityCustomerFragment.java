/*
 * Loads one page of sincerity-money customer records for the statistics screen and turns each
 * record into four display strings. The shared list fragment calls request for a page, then items
 * and totalPages on the response, then row for each item. Dates come from the hosting activity
 * instance, while department and permission come from that activity's static fields, so the
 * fragment only works inside OldHouse_SincerityNumActivity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import com.norvetec.zhf_obj.bean.OldHouseStatisticsSincerityCustomerNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 二手房统计/诚意金数量 - 诚意金客源列表。
 * 日期取自宿主 OldHouse_SincerityNumActivity，部门与权限取其静态字段。
 */
public class OldHouseStatisticsSincerityCustomerFragment extends OldHouseStatisticsListFragment<OldHouseStatisticsSincerityCustomerNumBean, OldHouseStatisticsSincerityCustomerNumBean.ItemsBean> {

    public static OldHouseStatisticsSincerityCustomerFragment newInstance() {
        return new OldHouseStatisticsSincerityCustomerFragment();
    }

    @Override
    protected Flowable<ApiBaseEntity<OldHouseStatisticsSincerityCustomerNumBean>> request() {
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        OldHouse_SincerityNumActivity host = (OldHouse_SincerityNumActivity) getActivity();
        // This endpoint takes page and page size first, then 2 when mIsOperation is set or 1
        // otherwise, then department, start date and end date.
        return ApiManager.getApiManager().getApiService()
                .getOldHouseStatisticsSinCustomerList(mPage, PAGE_SIZE, OldHouse_SincerityNumActivity.mIsOperation ? 2 : 1,
                        OldHouse_SincerityNumActivity.mDepartmentId, host.mStartDate, host.mEndDate);
    }

    @Override
    protected List<OldHouseStatisticsSincerityCustomerNumBean.ItemsBean> items(OldHouseStatisticsSincerityCustomerNumBean data) {
        return data.getItems();
    }

    @Override
    protected int totalPages(OldHouseStatisticsSincerityCustomerNumBean data) {
        return data.getTotalPages();
    }

    @Override
    protected String[] row(OldHouseStatisticsSincerityCustomerNumBean.ItemsBean bean) {
        // Cells are customer name, labelled money, creation time, and agent name joined to agent
        // department by one space.
        return new String[]{bean.getCustomerName(), "诚意金：" + bean.getMoney(), bean.getCreateTime(),
                bean.getAgentName() + " " + bean.getAgentDepartment()};
    }
}
