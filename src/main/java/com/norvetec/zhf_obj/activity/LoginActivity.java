/*
 * Shows the login form, fills in the last saved user name and sends a trimmed user name, the
 * untrimmed password, and the device's OS release, model and brand to LoginHelper's login. The
 * success callback dismisses the loading state and closes this screen. The failure callback shows
 * the returned tip and leaves the form in place. The static start methods build the launch intent
 * with an optional message, which onCreate toasts once when both the show flag and the text allow
 * it. Register and forgot-password taps open their own screens without closing this one.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belsavel.utils.PreUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.helper.LoginHelper;
import com.norvetec.zhf_obj.util.StringUtil;

/**
 * 登录页：经 LoginHelper 登录，成功后 LoginHelper 打开 MainActivity，本页关闭；
 * 用户名或密码为空、或服务器拒绝时提示并留在本页。
 */
public class LoginActivity extends ZHFBaseActivityNoToolBar implements View.OnClickListener {
    /**
     * Extra names read back in onCreate; the boolean gates the string, so a message passed with
     * showMsg false is never shown.
     */
    private static final String EXTRA_SHOW_MSG = "showMsg";
    private static final String EXTRA_MSG = "msg";

    private EditText mEtUserName;
    private EditText mEtPassword;

    public static void start(Context context) {
        start(context, false, null);
    }

    /**
     * @param showMsg 打开时提示 msg（如登录失效）
     */
    public static void start(Context context, boolean showMsg, String msg) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_SHOW_MSG, showMsg);
        intent.putExtra(EXTRA_MSG, msg);
        // 登录页成为任务中唯一的界面；context 可以是 Application
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        String msg = getIntent().getStringExtra(EXTRA_MSG);
        // Both conditions must hold: showMsg true with a null or empty msg shows nothing.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_MSG, false) && !StringUtil.isNullOrEmpty(msg)) {
            T.showShort(mContext, msg);
        }
    }

    @Override
    public void initView() {
        mEtUserName = (EditText) findViewById(R.id.et_user_name);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        // 上次登录成功的用户名（LoginHelper 保存）
        mEtUserName.setText(PreUtils.getString(mContext, "userName"));
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                RegisterActivity.start(mContext);
                break;
            case R.id.tv_forget_password:
                FindPassword1Activity.start(mContext);
                break;
        }
    }

    private void login() {
        // Only the user name is trimmed; the password is sent exactly as typed, so leading or
        // trailing spaces are part of it.
        String userName = mEtUserName.getText().toString().trim();
        String password = mEtPassword.getText().toString();
        if (StringUtil.isNullOrEmpty(userName)) {
            T.showShort(mContext, "请输入用户名");
            return;
        }
        if (StringUtil.isNullOrEmpty(password)) {
            T.showShort(mContext, "请输入密码");
            return;
        }
        // The loading state shown here is dismissed in both callbacks below, so each new callback
        // path has to dismiss it as well.
        showLoading("登录中");
        LoginHelper.getHelper(mContext).login(userName, password, Build.VERSION.RELEASE, Build.MODEL, Build.BRAND,
                new LoginHelper.OnLoginListener() {
                    @Override
                    public void onSuccss(UserEntity entity) {
                        dismissLoading();
                        // Only this screen is closed here; where the user goes next is left to
                        // LoginHelper.
                        finish();
                    }

                    @Override
                    public void onFaild(String code, String tip) {
                        dismissLoading();
                        // The code argument is not checked, so every kind of failure is shown the
                        // same way, as the tip text alone.
                        T.showShort(mContext, tip);
                    }
                });
    }
}
