/*
 * Lists personnel change applications 20 at a time for the TYPE given at launch, and opens the
 * detail page for a tapped row. The type is read back from the intent on every request and every
 * click rather than cached. refreshOnResume returns true, so the base list is asked to reload when
 * the page comes back into view.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.TransferApplyListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 异动申请列表（v2/personnelChangeApply/list）：TYPE 1 我的异动申请，2 异动审核；
 * 点一行以同一 TYPE 打开 TransferDetailActivity。
 */
public class TransferApprovalActivity extends SimpleTextListActivity<TransferApplyListBean, TransferApplyListBean.ItemsBean> {

    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, TransferApprovalActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    private int type() {
        // A missing TYPE extra falls back to 1, the own-applications list.
        return getIntent().getIntExtra("TYPE", 1);
    }

    @Override
    protected boolean refreshOnResume() {
        return true;
    }

    @Override
    protected Flowable<ApiBaseEntity<TransferApplyListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type());
        map.put("page", mPage);
        map.put("limit", 20);
        return ApiManager.getApiManager().getApiService().getTransferApplyList(map);
    }

    @Override
    protected List<TransferApplyListBean.ItemsBean> items(TransferApplyListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(TransferApplyListBean data, List<? extends TransferApplyListBean.ItemsBean> items) {
        return mDatas.size() < data.getTotalItems();
    }

    @Override
    protected void onRowClick(TransferApplyListBean.ItemsBean bean, int index) {
        // The list's type is forwarded unchanged together with the row id. The detail title is
        // always the same fixed text.
        TransferDetailActivity.start(mContext, "异动申请", type(), bean.getId());
    }

    @Override
    protected String[] row(TransferApplyListBean.ItemsBean bean, int position) {
        // Each row shows the applicant with the approval status, then the department before and
        // after the change, then the change time.
        return new String[]{bean.getUsrName() + "  " + bean.getApproveStatusLab(),
                bean.getUsrDepartmentBefore() + " → " + bean.getUsrDepartmentAfter(), bean.getChangeTime()};
    }
}
