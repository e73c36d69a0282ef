/*
 * Holds a start and end date passed in by the caller, displays them, lets the user replace them
 * through SelectTwoTimeActivity, and returns them to the caller as the activity result. startday
 * and endday are the shared state: start seeds them through intent extras, onActivityResult
 * overwrites them, setData renders them, and submit hands them back under START_DATE and END_DATE.
 * The picker returns its range under those same two keys.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business._zc_bbzy_kfs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;

/**
 *  日期选择
 */
public class Field_Main_SelectActivity extends ZHFBaseActivity implements View.OnClickListener {

    /**
     * Request code passed to SelectTwoTimeActivity and matched in onActivityResult.
     */
    private static final int SELECT_DATE = 1;
    private LinearLayout time_select;
    private TextView time_txt;
    private TextView submit;

    private String startday;
    private String endday;

    public static void start(Context context,
                             String startday,
                             String endday) {
        Intent starter = new Intent(context, Field_Main_SelectActivity.class);
        starter.putExtra("startday", startday);
        starter.putExtra("endday", endday);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_main_select);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(false);
        setTitle("选择日期");


        startday = getIntent().getStringExtra("startday");
        endday = getIntent().getStringExtra("endday");

        time_select = (LinearLayout) findViewById(R.id.time_select);
        time_select.setOnClickListener(this);
        time_txt = (TextView) findViewById(R.id.time_txt);
        submit = (TextView) findViewById(R.id.submit);
        // Tapping submit returns the chosen range as the result, under the picker's keys.
        submit.setOnClickListener(this);
        setData();
    }

    public void setData() {
        // If either bound is empty, the placeholder is shown. Otherwise both bounds are joined,
        // e.g. "2020-01-01" and "2020-01-31" give "2020-01-01 至 2020-01-31".
        if(StringUtils.isEmpty(startday)||StringUtils.isEmpty(endday)){
            time_txt.setText("请选择日期");
        }else {
            time_txt.setText(startday + " 至 " + endday);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_select:
                // Passes the current range to the picker; its reply arrives in onActivityResult
                // under SELECT_DATE.
                SelectTwoTimeActivity.start(this, SELECT_DATE, startday, endday);
                break;
            case R.id.submit:
                Intent intent = new Intent();
                // Both extras are put as they stand, so a caller can receive null when no range
                // was ever set.
                intent.putExtra("START_DATE", startday);
                intent.putExtra("END_DATE", endday);
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When no intent comes back, the current range and its label stay unchanged.
        if (data != null) {
            switch (requestCode) {
                case SELECT_DATE:
                    startday = data.getStringExtra("START_DATE");
                    endday = data.getStringExtra("END_DATE");
                    // Refreshes the label, which was drawn in initView from the old values.
                    setData();
                    break;
            }

        }
    }
}
