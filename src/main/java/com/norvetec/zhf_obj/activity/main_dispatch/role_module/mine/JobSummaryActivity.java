/*
 * Menu screen for work summaries. Its two items open the summary-creation screen for a daily or a
 * monthly summary. The second right toolbar menu, which shows a record icon, opens the summary
 * record screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belsavel.widget.ImageTextItemView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.JobSummaryCreateActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.JobSummaryRecordActivity;

public class JobSummaryActivity extends ZHFBaseActivity implements View.OnClickListener {
    public static void start(Context context) {
        final Intent intent = new Intent(context, JobSummaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_summary);
        // Turns on the second right menu, whose clicks arrive in onRight2Click.
        setRight2Menu(true);
        setRightMenuIcon(R.drawable.record);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("工作总结");
        daytext = (ImageTextItemView) findViewById(R.id.daytext);
        monthtext = (ImageTextItemView) findViewById(R.id.monthtext);
        daytext.setOnClickListener(this);
        monthtext.setOnClickListener(this);
    }

    @Override
    public void onRight2Click(View v) {
        // Passes 0 as the record screen's argument.
        JobSummaryRecordActivity.start(this, 0);
    }

    /**
     * Left empty because this screen sends no requests of its own.
     */
    @Override
    public void initPresenter() {

    }

    private ImageTextItemView daytext, monthtext;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daytext:
                // The second argument picks the summary kind: 0 for daily and 1 for monthly, each
                // with no existing entity.
                JobSummaryCreateActivity.start(mContext, 0, null);
                break;
            case R.id.monthtext:
                JobSummaryCreateActivity.start(mContext, 1, null);
                break;
            default:
                break;


        }
    }
}
