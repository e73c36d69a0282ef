/*
 * Hosts one fragment in the container fl_remind and passes the string extra "id" to it through its
 * constructor.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_remind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

/**
 * 一个提醒分组的提醒列表（消息页卡的分组、推送 49/50）。列表和标题栏都在 RemindMainOneFragment 里，
 * 其返回键把本页当作 ZHFBaseActivity 关闭，所以这里隐藏自带的标题栏。extra "id" 为分组 id。
 */
public class RemindActivity extends ZHFBaseActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RemindActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind);
    }

    @Override
    public void initView() {
        isHiddenToolbar(true);
        // replace swaps in a fresh fragment instead of stacking a second one in fl_remind. commit
        // is asynchronous, so the fragment attaches after initView returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_remind, new RemindMainOneFragment(getIntent().getStringExtra("id")))
                .commit();
    }
}
