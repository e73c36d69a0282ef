package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.EntrantDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 入职申请详情（v2/starpromoteapply/detail，extra "ID"）：apply_status 1（待审核）时可通过或驳回
 * （v2/starpromoteapply/runAudit）。提醒 39 与 EntrantListActivity 由此进入。
 */
public class EntrantDetailActivity extends ZHFBaseActivityV2 {
    private String mId;
    private LinearLayout mLlInfo, mLltAction;
    private EditText mEtRemark;

    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, EntrantDetailActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("ID");
        setContentView(R.layout.activity_apply_process);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(mBaseTitle);
        mLlInfo = vId(R.id.ll_info);
        mLltAction = vId(R.id.llt_action);
        mEtRemark = vId(R.id.et_remark);
        View.OnClickListener audit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audit(v.getId() == R.id.rl_agree ? 1 : 2);
            }
        };
        vId(R.id.rl_agree).setOnClickListener(audit);
        vId(R.id.rl_refuse).setOnClickListener(audit);
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        showLoading();
        Flowable<ApiBaseEntity<EntrantDetailBean>> flowable = ApiManager.getApiManager().getApiService()
                .getEntrantDetail(ConvertUtil.convertToInt(mId, 0));
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<EntrantDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<EntrantDetailBean> entity) {
                        dismissLoading();
                        hideStatusError();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        EntrantDetailBean bean = entity.getData();
                        mLlInfo.removeAllViews();
                        String[] rows = {"姓名：" + bean.getUsrrealname(), "部门：" + bean.getDepartmentname(),
                                "申请时间：" + bean.getApplytime(), "申请理由：" + bean.getApplyreason(),
                                "状态：" + bean.getApplystatusname()};
                        for (String row : rows) {
                            TextView tv = new TextView(mContext);
                            tv.setPadding(0, 12, 0, 12);
                            tv.setText(row);
                            mLlInfo.addView(tv);
                        }
                        mLltAction.setVisibility("1".equals(bean.getApplystatus()) ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    /** status 1 通过，2 驳回 */
    private void audit(int status) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("status", status);
        params.put("remark", mEtRemark.getText().toString().trim());
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postEntrantRunAudit(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                            finishActivity();
                        } else {
                            showError(entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }
}
