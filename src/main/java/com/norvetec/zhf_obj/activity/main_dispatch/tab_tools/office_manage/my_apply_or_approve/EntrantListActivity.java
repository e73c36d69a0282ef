/*
 * Lists entrant applications as simple text rows and opens the detail screen for the tapped row,
 * passing on this screen's title and the row id. The list reloads on resume, so a status changed
 * on the detail screen is shown when the user returns.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.EntrantDetailBean;
import com.norvetec.zhf_obj.bean.EntrantListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 入职申请列表（v2/starpromoteapply/list）；点一行打开 EntrantDetailActivity 审批。
 */
public class EntrantListActivity extends SimpleTextListActivity<EntrantListBean, EntrantDetailBean> {

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, EntrantListActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected boolean refreshOnResume() {
        return true;
    }

    @Override
    protected Flowable<ApiBaseEntity<EntrantListBean>> request() {
        return ApiManager.getApiManager().getApiService().getEntrantList();
    }

    @Override
    protected List<EntrantDetailBean> items(EntrantListBean data) {
        return data.getItems();
    }

    @Override
    protected void onRowClick(EntrantDetailBean bean, int index) {
        EntrantDetailActivity.start(mContext, mBaseTitle, bean.getId());
    }

    @Override
    protected String[] row(EntrantDetailBean bean, int position) {
        // Each row has three lines: the name and status name separated by two spaces, then the
        // department, then the creation time.
        return new String[]{bean.getUsrrealname() + "  " + bean.getApplystatusname(), bean.getDepartmentname(), bean.getCreatetime()};
    }
}
