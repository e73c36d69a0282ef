/*
 * Lists the user's own resignation applications. The base list calls request, gets the rows from
 * the response data through items, renders each one with row and, on a tap, opens the detail with
 * detailType. The approval subclass overrides request, items and detailType to reuse this list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.DimissionMyApplyBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 我的离职申请（v2/dimission/myApply）；点一行以 TYPE 1（本人查看）打开 DimissionDetailActivity。
 * 离职审批（DimissionApprovalActivity）是同一列表，换数据来源和 TYPE。
 */
public class DimissionMyApplyActivity extends SimpleTextListActivity<Object, DimissionMyApplyBean.ItemsBean> {

    @Override
    protected String listTitle() {
        return "我的离职申请";
    }

    /** DimissionDetailActivity 的 TYPE：1 本人查看，2 审批 */
    protected int detailType() {
        // 1 opens the detail in the applicant's view; the approval subclass returns 2.
        return 1;
    }

    @Override
    protected boolean refreshOnResume() {
        // Reloads when the screen resumes, so changes made in the detail screen appear on return.
        return true;
    }

    @Override
    protected Flowable<? extends ApiBaseEntity<?>> request() {
        return ApiManager.getApiManager().getApiService().getDimissionMyApply();
    }

    @Override
    protected List<DimissionMyApplyBean.ItemsBean> items(Object data) {
        // The response data is cast to DimissionMyApplyBean to reach its items.
        return ((DimissionMyApplyBean) data).getItems();
    }

    @Override
    protected void onRowClick(DimissionMyApplyBean.ItemsBean bean, int index) {
        // Uses detailType() rather than a constant, so the approval subclass opens the same detail
        // in approval mode.
        DimissionDetailActivity.start(mContext, "申请离职", detailType(), bean.getId());
    }

    @Override
    protected String[] row(DimissionMyApplyBean.ItemsBean bean, int position) {
        // The first cell joins the title and the state with two spaces; the department and the
        // apply time fill the other two cells.
        return new String[]{bean.getTitle() + "  " + bean.getState(), bean.getDepartmentName(), bean.getApplyTime()};
    }
}
