/*
 * Menu screen with two entries, each of which opens the report editor with its own type. It
 * listens for the SUBMIT_WORKSUMMARY_SUCC broadcast and closes itself when one arrives.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.belsavel.widget.ImageTextItemView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.entity.MenuEntity;

import java.util.ArrayList;

/**
 * 写工作报告
 */

public class JobSummaryActivity extends ZHFBaseActivityV2 implements View.OnClickListener {
    private ImageTextItemView daytext, monthtext;
    private ArrayList<MenuEntity.Data> datas11 = new ArrayList<>();

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, JobSummaryActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_summary);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("写工作报告");
        daytext = (ImageTextItemView) findViewById(R.id.daytext);
        monthtext = (ImageTextItemView) findViewById(R.id.monthtext);
        // Both entries are made visible regardless of the layout's default.
        daytext.setVisibility(View.VISIBLE);
        monthtext.setVisibility(View.VISIBLE);
        daytext.setOnClickListener(this);
        monthtext.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daytext:
                // The editor gets type 0 from the daytext entry and type 1 from the monthtext
                // entry, each with an empty id; the record list passes a record's id when editing.
                JobSummaryCreateActivity.start(mContext, 0, "");
                break;
            case R.id.monthtext:
                JobSummaryCreateActivity.start(mContext, 1, "");
                break;
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // The base class's actions stay in the filter, and this action is added alongside them.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.SUBMIT_WORKSUMMARY_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // The base handler runs first for every broadcast; only the submit-success action finishes
        // this screen.
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.SUBMIT_WORKSUMMARY_SUCC")) {
            //工作报告提交成功
            finishActivity();
        }
    }
}
