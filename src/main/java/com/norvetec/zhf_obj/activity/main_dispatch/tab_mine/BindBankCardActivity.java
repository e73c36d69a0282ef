/*
 * Collects the account holder's name, the card number and the bank name, and submits them as one
 * update request. submit checks the trimmed fields, shows loading and posts the map. On a 200
 * result it shows the server message, broadcasts the success action and closes; on any other
 * result it stays open with an error.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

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
 * 绑定银行卡（我的资料里没有卡时进入）：填开户人、卡号和开户行，提交 v2/user/updateBankCard，
 * 成功后发 BIND_BANDCARD_SUCC（我的资料据此重新取资料）并关闭。
 */
public class BindBankCardActivity extends ZHFBaseActivityV2 {
    /**
     * Bound in initView, which also wires the submit button, so submit always finds these fields
     * set.
     */
    private EditText mEtName;
    private EditText mEtCardNumber;
    private EditText mEtBankName;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindBankCardActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("绑定银行卡");
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtCardNumber = (EditText) findViewById(R.id.et_card_number);
        mEtBankName = (EditText) findViewById(R.id.et_bank_name);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Each field is trimmed, so input made only of spaces counts as empty. If any of the three is
     * empty, a toast appears and nothing is sent.
     */
    private void submit() {
        String name = mEtName.getText().toString().trim();
        String number = mEtCardNumber.getText().toString().trim();
        String bank = mEtBankName.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(name) || StringUtil.isNullOrEmpty(number) || StringUtil.isNullOrEmpty(bank)) {
            T.showShort(mContext, "请填写完整的银行卡信息");
            return;
        }
        // Each callback below calls dismissLoading, so the indicator clears on success, on a
        // server error and on a network failure alike.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("bank_card_name", name);
        map.put("bank_card_number", number);
        map.put("bank_name", bank);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().updateBankCard(map);
        // The request runs on a new thread, while the callbacks run on the main thread because
        // they touch views and finish the activity.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Only code 200 counts as success. Any other code shows the server
                        // message, and a null entity shows the send-failure string.
                        if (entity != null && entity.getCode() == 200) {
                            T.showShort(mContext, entity.getMsg());
                            // Receivers registered for this action are told that the card is bound
                            // before this screen closes.
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.BIND_BANDCARD_SUCC"));
                            finishActivity();
                        } else {
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A network or parse failure gives only a toast and leaves the form
                        // filled, so the user can submit again.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
