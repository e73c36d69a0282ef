/*
 * Loads one entrant application by its ID extra and shows name, department, time, reason and
 * status. The approve buttons appear only while the status string is 1. The detail call converts
 * the ID to an int, while the audit call sends the raw string.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.bean.EntrantDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * 入职申请详情（v2/starpromoteapply/detail，extra "ID"）：apply_status 1（待审核）时可通过或驳回
 * （v2/starpromoteapply/runAudit）。提醒 39 与 EntrantListActivity 由此进入。
 */
public class EntrantDetailActivity extends ApproveDetailActivity<EntrantDetailBean> {

    /**
     * Stores id as a String extra, and both requests below read it back from the intent.
     */
    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, EntrantDetailActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    protected Flowable<ApiBaseEntity<EntrantDetailBean>> detailRequest() {
        // The string ID is converted to an int here, with 0 passed as the default argument.
        return ApiManager.getApiManager().getApiService().getEntrantDetail(ConvertUtil.convertToInt(getIntent().getStringExtra("ID"), 0));
    }

    @Override
    protected void fill(EntrantDetailBean bean) {
        addRow("姓名", bean.getUsrrealname());
        addRow("部门", bean.getDepartmentname());
        addRow("申请时间", bean.getApplytime());
        addRow("申请理由", bean.getApplyreason());
        addRow("状态", bean.getApplystatusname());
    }

    @Override
    protected boolean canApprove(EntrantDetailBean bean) {
        // Compares with the literal first, so a null status gives false instead of throwing.
        return "1".equals(bean.getApplystatus());
    }

    /** status 1 通过，2 驳回 */
    @Override
    protected Flowable<ApiBaseEntity> approveRequest(int status, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("ID"));
        params.put("status", status);
        params.put("remark", remark);
        return ApiManager.getApiManager().getApiService().postEntrantRunAudit(params);
    }
}
