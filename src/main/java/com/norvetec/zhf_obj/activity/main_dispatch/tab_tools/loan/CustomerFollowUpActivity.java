/*
 * Sends one follow-up note for a customer. start passes the customer id in the intent, onCreate
 * reads it before setContentView, and initView wires the submit button. submit checks the text,
 * posts it with the customer id and, on code 200, shows success, sends a broadcast and finishes;
 * any other outcome keeps the screen open with the text in place.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 安鑫客户写跟进。提交成功后发 ANXIN_CUSTOMER_FOLLOWUP_SUBMIT，客户列表与客户详情据此刷新。
 */
public class CustomerFollowUpActivity extends ZHFBaseActivityV2 {
    /**
     * Kept as a String and sent as-is under "customer_id".
     */
    private String mCustomerId;
    private EditText mEtContent;

    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, CustomerFollowUpActivity.class);
        intent.putExtra("id", customerId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomerId = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_loan_customer_follow_up);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("写跟进");
        mEtContent = vId(R.id.et_content);
        vId(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The text is trimmed first, so input made only of whitespace is rejected as empty.
        String content = mEtContent.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(content)) {
            showError("请填写跟进内容");
            return;
        }
        // Loading is shown only after validation passes, so an empty submit needs no dismiss.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", mCustomerId);
        map.put("content", content);
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().anxinCustomerSubmitFollow(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess("提交成功");
                            // Sent before finishActivity, so screens still listening receive it
                            // while this one closes.
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_SUBMIT"));
                            finishActivity();
                        } else {
                            // A null entity shows the generic failure string; otherwise the
                            // server's message is shown and the screen stays open for another try.
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On a network failure the text stays in the field, so the user can submit
                        // again.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
