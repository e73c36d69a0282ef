/*
 * Entry screen that routes at once. When UserInfo has a saved user, it forwards this launch's
 * extras to MainActivity; otherwise it opens the login screen. In both cases it sets STARTACTIVITY
 * to 1 and finishes itself.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;

/**
 * 启动页：已登录时把收到的 extras（推送的 EXTRA_BUNDLE 等）交给 MainActivity，否则打开登录页。
 */
public class StartActivity extends AppCompatActivity {
    /**
     * 启动后为 1，MainActivity.onResume 时复位为 0；为 1 时其它界面不读剪贴板。
     */
    public static int STARTACTIVITY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        STARTACTIVITY = 1;
        if (UserInfo.getInstance().isLogin(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        } else {
            LoginActivity.start(this);
        }
        finish();
    }
}
