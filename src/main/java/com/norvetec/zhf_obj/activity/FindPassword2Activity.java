/*
 * Second step of password recovery for the phone number passed to start. A code request goes out
 * as soon as the view is built and again on each tap of the resend label. Submit validates the
 * inputs, then chains two requests: checkCode, and only when that reports code 200, resetPassword.
 * One loading dialog spans both requests and is dismissed on every ending path. A CountDownTimer,
 * kept in a field so onDestroy can cancel it, holds the resend label disabled for 60 seconds after
 * a successful send.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.MD5;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 找回密码第二步：向第一步填的手机号发验证码（进入即发，60 秒后可重发），
 * 校验验证码后重置密码（与修改密码一样提交 MD5），成功后关闭本页。
 */
public class FindPassword2Activity extends ZHFBaseActivity implements View.OnClickListener {
    private String mPhone;
    private EditText mEtCode, mEtPassword, mEtRepeatPassword;
    private TextView mTvGetCode;
    private CountDownTimer mTimer;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, FindPassword2Activity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_password_2);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("找回密码");
        // Read once here; every request below sends this number.
        mPhone = getIntent().getStringExtra("phone");

        ((TextView) vId(R.id.tv_phone)).setText("验证码将发送到 " + mPhone);
        mEtCode = vId(R.id.et_code);
        mEtPassword = vId(R.id.et_password);
        mEtRepeatPassword = vId(R.id.et_repeat_password);
        mTvGetCode = vId(R.id.tv_get_code);
        mTvGetCode.setOnClickListener(this);
        vId(R.id.submit).setOnClickListener(this);
        // Sending on entry means the resend label starts disabled until the first request answers.
        sendCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.submit:
                // Only the code is trimmed; the password is compared and hashed exactly as typed.
                String code = mEtCode.getText().toString().trim();
                String pwd = mEtPassword.getText().toString();
                // Checks run in this order and stop at the first failure: empty code, empty
                // password, then the two passwords must be equal.
                if (StringUtils.isEmpty(code)) {
                    T.showShort(mContext, "请输入验证码");
                } else if (StringUtils.isEmpty(pwd)) {
                    T.showShort(mContext, "请输入新密码");
                } else if (!pwd.equals(mEtRepeatPassword.getText().toString())) {
                    T.showShort(mContext, "两次输入密码内容不一致");
                } else {
                    checkCode(code, pwd);
                }
                break;
        }
    }

    private void sendCode() {
        // Disabled before the request so repeated taps cannot send again while one is pending;
        // only a failed send or the end of the countdown enables it again.
        mTvGetCode.setEnabled(false);
        // Runs on a new thread and delivers on the main thread, because the callbacks touch views
        // and show toasts.
        ApiManager.getApiManager().getApiService().sendCode(mPhone)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        // Code 200 is the only success; any other code shows the server's message,
                        // and a null entity shows a fixed text.
                        if (entity != null && entity.getCode() == 200) {
                            T.showShort(mContext, "验证码已发送");
                            startCountDown();
                        } else {
                            mTvGetCode.setEnabled(true);
                            T.showShort(mContext, entity == null ? "验证码发送失败" : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mTvGetCode.setEnabled(true);
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void startCountDown() {
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down by integer division: 45,800 ms remaining shows
                // "45秒后重发".
                mTvGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                mTvGetCode.setText("获取验证码");
                mTvGetCode.setEnabled(true);
            }
        }.start();
    }

    /**
     * pwd is final because the anonymous callback below passes it on to resetPassword.
     */
    private void checkCode(String code, final String pwd) {
        showLoading("正在提交数据...");
        ApiManager.getApiManager().getApiService().checkCode(mPhone, code)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // The loading dialog stays up here; resetPassword dismisses it when
                            // its own request ends.
                            resetPassword(pwd);
                        } else {
                            dismissLoading();
                            T.showShort(mContext, entity == null ? "验证码错误" : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void resetPassword(String pwd) {
        // The same hash is sent twice, filling both password arguments of the request.
        String md5 = MD5.getMD5(pwd);
        ApiManager.getApiManager().getApiService().resetPassword(mPhone, md5, md5)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            T.showShort(mContext, "密码重置成功，请重新登录");
                            // Finishes only on success; on failure the user stays on the page with
                            // the inputs intact to retry.
                            finishActivity();
                        } else {
                            T.showShort(mContext, entity == null ? "密码重置失败" : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no send has succeeded; cancelling stops onTick and onFinish from touching the
        // label after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
