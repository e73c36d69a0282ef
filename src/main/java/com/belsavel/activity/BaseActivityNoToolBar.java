/*
 * Sets the subclass layout as is, with no toolbar frame, and adds a loading dialog and a broadcast
 * receiver that is registered only when the subclass asks for actions. The receiver is set up each
 * time setContentView runs, passes broadcasts to receiveBroadcast, and is unregistered in
 * onDestroy.
 */
package com.belsavel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.maning.mndialoglibrary.MProgressDialog;

/**
 * 无标题栏的activity基类：加载框与广播接收
 */
public abstract class BaseActivityNoToolBar extends SuperActivity {
    protected Context mContext;
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout goes in first, so registerReceiver overrides can already reach its views.
        super.setContentView(layoutResID);
        startReceiver();
    }

    public abstract void initView();

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String msg) {
        MProgressDialog.showProgress(this, msg);
    }

    public void dismissLoading() {
        MProgressDialog.dismissProgress();
    }

    /**
     * 子类在 registerReceiver(IntentFilter) 中加入 action；有 action 时才注册接收器
     */
    private void startReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        registerReceiver(intentFilter);
        if (intentFilter.countActions() > 0) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    receiveBroadcast(context, intent);
                }
            };
            // Context.registerReceiver, not this class's IntentFilter hook.
            registerReceiver(mReceiver, intentFilter);
        }
    }

    // 子类向intentFilter中添加需要监听的广播
    public void registerReceiver(IntentFilter intentFilter) {
    }

    public void receiveBroadcast(Context context, Intent intent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no action was added; clearing it means a later call never unregisters twice.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
