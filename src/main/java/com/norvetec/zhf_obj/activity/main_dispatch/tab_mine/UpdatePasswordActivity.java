/*
 * Lets the user change the account password. On submit the three text fields are checked for
 * emptiness, then compared, and only then hashed and sent to the API. initView finds the fields
 * and attaches this activity as the submit listener, so onClick is the only path into changePwd
 * from this screen. A 200 response closes the screen, other codes show a generic failure, and a
 * transport error is only logged.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.MD5;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordActivity extends ZHFBaseActivity implements View.OnClickListener {
    private EditText old_password, new_password, check_password;
    private TextView submit;

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_password);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("修改密码");

        old_password = (EditText) findViewById(R.id.old_password);
        new_password = (EditText) findViewById(R.id.new_password);
        check_password = (EditText) findViewById(R.id.check_password);

        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // Checks run in field order and stop at the first empty field, so only one error
                // shows per tap.
                if (StringUtils.isEmpty(old_password.getText().toString())) {
                    showError("请输入旧密码");
                    old_password.findFocus();
                } else if (StringUtils.isEmpty(new_password.getText().toString())) {
                    showError("请输入新密码");
                    new_password.findFocus();
                } else if (StringUtils.isEmpty(check_password.getText().toString())) {
                    showError("请再次输入新密码");
                    check_password.findFocus();
                } else {
                    changePwd();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Compares the raw strings before hashing. Old 'abc' with new 'abc' is rejected, and new 'abc'
     * with confirm 'abd' is rejected; a request is made only when both checks pass.
     */
    public void changePwd() {
        Map<String, String> params = new HashMap<>();
        String oldPwd = old_password.getText().toString();
        String newPwd = new_password.getText().toString();
        String checkPwd = check_password.getText().toString();

        if (oldPwd.equals(newPwd)) {
            T.showShort(mContext, "新密码与旧密码不能相同");
        } else if (!newPwd.equals(checkPwd)) {
            T.showShort(mContext, "两次输入密码内容不一致");
        } else {
            showLoading("正在提交数据...");
            // All three values are sent as MD5 digests from the helper; plain text is never put in
            // the params map.
            params.put("old_password", MD5.getMD5(oldPwd));
            params.put("password", MD5.getMD5(newPwd));
            params.put("rep_password", MD5.getMD5(checkPwd));
            Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().changePassWord(params);
            flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                @Override
                public void onSuccess(ApiBaseEntity<Object> entity) {
                    if (entity != null && entity.getCode() == 200) {
                        T.showShort(mContext, "修改密码成功");
                        // A toast stays on screen after the activity finishes, and dismissLoading
                        // still runs after finishActivity, so the loading view is closed on this
                        // path too.
                        finishActivity();
                    } else {
                        T.showShort(mContext, "修改密码失败，请稍后重新尝试");
                    }
                    dismissLoading();
                }

                @Override
                public void onFailure(Throwable t) {
                    // Log rejects a null message, so guard it to still reach dismissLoading()
                    Log.i("Test", String.valueOf(t.getMessage()));
                    // A transport failure shows the user no message; it is only logged, then the
                    // loading view is closed.
                    dismissLoading();
                }
            });
        }
    }
}
