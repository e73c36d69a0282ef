/*
 * Starts from a day range passed in the launching intent, so submitting without picking returns
 * those same values. Picking goes out with the SELECT_DATE request code and comes back in
 * onActivityResult, which overwrites both days and redraws the label through setData.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.fieldman;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.SelectTwoTimeActivity;

/**
 * Picks a start and end date through SelectTwoTimeActivity, shows the chosen range and returns it
 * on submit, under the same keys.
 */
public class Field_Main_SelectActivity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * Request code sent with SelectTwoTimeActivity.start and matched in onActivityResult.
     */
    private static final int SELECT_DATE = 1;
    private TextView time_txt;
    private LinearLayout time_select;
    private TextView submit;

    private String startday;
    private String endday;

    public static void start(Context context, String startday, String endday) {
        Intent intent = new Intent(context, Field_Main_SelectActivity.class);
        intent.putExtra("startday", startday);
        intent.putExtra("endday", endday);
        context.startActivity(intent);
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
        submit.setOnClickListener(this);
        setData();
    }

    @Override
    public void initPresenter() {
    }


    /**
     * Shows the placeholder unless both days are non-empty, so a range with only one end set still
     * reads as unselected; otherwise the two days are joined with 至.
     */
    public void setData() {
        if (StringUtils.isEmpty(startday) || StringUtils.isEmpty(endday)) {
            time_txt.setText("请选择日期");
        } else {
            time_txt.setText(startday + " 至 " + endday);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_select:              //时间选择
                SelectTwoTimeActivity.start(Field_Main_SelectActivity.this, SELECT_DATE, startday, endday);
                break;
            case R.id.submit:                   //提交
                // Both days are returned even when unset, so the caller may receive null for
                // either extra.
                Intent intent = new Intent();
                intent.putExtra("START_DATE", startday);
                intent.putExtra("END_DATE", endday);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * resultCode is not checked: any returned intent for SELECT_DATE overwrites both days, while a
     * null intent, as when the picker is closed with no result set, leaves them as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case SELECT_DATE:
                    startday = data.getStringExtra("START_DATE");
                    endday = data.getStringExtra("END_DATE");
                    setData();
                    break;
            }
        }
    }
}
