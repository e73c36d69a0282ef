/*
 * Lets the signed-in user change their password and then signs them out. Tapping submit checks in
 * turn that the old, new and confirm fields are non-empty, stopping with a prompt at the first
 * empty one. It then starts a changePwd request whose parameters are the MD5 hashes of all three
 * fields. When the server accepts the change, its message is shown and LoginHelper logs out one
 * second later.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.MD5;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.LoginHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 修改密码
 */
public class UpdatePasswordActivity extends ZHFBaseActivity implements OnClickListener {
    private EditText check_password;
    private EditText new_password;
    private EditText old_password;
    private TextView submit;
    private NewBasePresenter putPresenter;

    /**
     * Starts this screen with a plain startActivity, so no result goes back to the caller.
     */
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

    /**
     * Must run before submit is tapped, because onClick sends through this presenter.
     */
    @Override
    public void initPresenter() {
        putPresenter = new NewBasePresenter<BaseEntity>(putView);
    }

    INewBaseView<BaseEntity> putView = new INewBaseView<BaseEntity>() {

        @Override
        public String getUrl() {
            return "http://app.housing-api.example/api/v3/users.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "changePwd");
            // Each field is hashed with MD5 from the text at the moment the request map is built.
            // The confirmation is sent as its own parameter, since onClick compares it with
            // nothing.
            map.put("oldPwd", MD5.getMD5(old_password.getText().toString()));// 旧密码
            map.put("newPwd", MD5.getMD5(new_password.getText().toString()));// 新密码
            map.put("confirmPwd", MD5.getMD5(check_password.getText().toString()));// 再次新密码
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String ret, String msg) {
            dismissLoading();
            T.showShort(mContext, msg);
        }

        // A rejection shows the server message longer and keeps the user on the form. A null
        // response only hides the loading indicator.
        @Override
        public void onSuccss(BaseEntity data) {
            dismissLoading();
            if (data != null) {
                if (data.result) {
                    T.showShort(mContext, data.msg);
                    // The one-second delay leaves the success toast visible before logout runs.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginHelper.getHelper(UpdatePasswordActivity.this).logout();
                        }
                    }, 1000);
                } else {
                    T.showLong(mContext, data.msg);
                }
            }
        }

        @Override
        public void onLoading() {
            showLoading("正在提交数据");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // The checks run in field order, so only the first empty field is reported. An
                // input of whitespace passes if StringUtils.isEmpty treats it as non-empty.
                if (StringUtils.isEmpty(old_password.getText().toString())) {
                    T.showLong(mContext, "请输入旧密码");
                    old_password.findFocus();
                    return;
                }
                if (StringUtils.isEmpty(new_password.getText().toString())) {
                    T.showLong(mContext, "请输入新密码");
                    new_password.findFocus();
                    return;
                }
                if (StringUtils.isEmpty(check_password.getText().toString())) {
                    T.showLong(mContext, "请再次输入新密码");
                    check_password.findFocus();
                    return;
                }
                putPresenter.doRequest();
                break;
        }
    }
}
