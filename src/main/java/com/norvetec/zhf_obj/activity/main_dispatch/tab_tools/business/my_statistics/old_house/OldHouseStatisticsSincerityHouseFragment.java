/*
 * Loads one page of sincerity-money house records for the statistics screen and turns each record
 * into four display strings. The shared list fragment calls request for a page, then items and
 * totalPages on the response, then row for each item. Dates come from the hosting activity
 * instance and department and permission from its static fields, so the fragment only works inside
 * OldHouse_SincerityNumActivity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import com.norvetec.zhf_obj.bean.OldHouseStatisticsSincerityHouseNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 二手房统计/诚意金数量 - 诚意金房源列表。
 * 日期取自宿主 OldHouse_SincerityNumActivity，部门与权限取其静态字段。
 */
public class OldHouseStatisticsSincerityHouseFragment extends OldHouseStatisticsListFragment<OldHouseStatisticsSincerityHouseNumBean, OldHouseStatisticsSincerityHouseNumBean.ItemsBean> {

    public static OldHouseStatisticsSincerityHouseFragment newInstance() {
        return new OldHouseStatisticsSincerityHouseFragment();
    }

    @Override
    protected Flowable<ApiBaseEntity<OldHouseStatisticsSincerityHouseNumBean>> request() {
        // The cast throws ClassCastException under any other host activity.
        OldHouse_SincerityNumActivity host = (OldHouse_SincerityNumActivity) getActivity();
        // Argument order differs from the customer list: permission flag (2 or 1) and department
        // come first, then page, page size and the two dates.
        return ApiManager.getApiManager().getApiService()
                .getOldHouseStatisticsSinHouseList(OldHouse_SincerityNumActivity.mIsOperation ? 2 : 1, OldHouse_SincerityNumActivity.mDepartmentId,
                        mPage, PAGE_SIZE, host.mStartDate, host.mEndDate);
    }

    @Override
    protected List<OldHouseStatisticsSincerityHouseNumBean.ItemsBean> items(OldHouseStatisticsSincerityHouseNumBean data) {
        return data.getItems();
    }

    @Override
    protected int totalPages(OldHouseStatisticsSincerityHouseNumBean data) {
        return data.getTotalPages();
    }

    @Override
    protected String[] row(OldHouseStatisticsSincerityHouseNumBean.ItemsBean bean) {
        // Same four-cell shape as the customer row, with the house address in the first cell.
        return new String[]{bean.getAddress(), "诚意金：" + bean.getMoney(), bean.getCreateTime(),
                bean.getAgentName() + " " + bean.getAgentDepartment()};
    }
}
