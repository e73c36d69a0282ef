/*
 * Registers each instance with the default EventBus from onCreate until onDestroy, so events
 * posted elsewhere reach its onEvent.
 */
package com.belsavel.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 所有界面基类的根（BaseActivity、BaseActivityNoToolBar、BaseActivityV2、BaseCoordinatorRefreshActivity）：
 * 在 EventBus 上注册，子类重写 onEvent 接收其它界面 post 的事件。
 */
public class SuperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus needs at least one @Subscribe method to register. onEvent(Object) supplies it,
        // and its Object parameter matches every posted event.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus 事件（其它界面 post 的选择结果等）；子类重写
     */
    @Subscribe
    public void onEvent(Object event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
