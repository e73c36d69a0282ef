/*
 * Lets the user pick a start and an end date as year-month-day strings and returns them with
 * RESULT_OK under START_DATE and END_DATE. initView takes the initial strings from the intent,
 * falling back to TimeUtils values when either is empty, and shows them in a summary label.
 * Tapping the label opens a dialog with two fresh DatePickers preset from the current strings; the
 * button whose listener reads the pickers rewrites both strings and the label. The complete button
 * returns the strings as they stand at that moment.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class SelectTwoTimeActivity extends ZHFBaseActivity {

    //开始日期
    public static final String START_DATE = "START_DATE";
    //结束日期
    public static final String END_DATE = "END_DATE";

    private View view;
    private TextView complete;
    private TextView select_date;
    private DatePicker start_time;
    private DatePicker end_time;
    /**
     * Current choice, shared by the summary label, the dialog presets and the returned result.
     */
    private String startDate;
    private String endDate;

    /**
     * @param context     上下文
     * @param startDate   初始时开始日期
     * @param endDate     初始时结束日期
     * @param requestCode 请求码
     */
    public static void start(Context context, int requestCode, String startDate, String endDate) {
        Intent intent = new Intent(context, SelectTwoTimeActivity.class);
        intent.putExtra(START_DATE, startDate);
        intent.putExtra(END_DATE, endDate);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * @param fragment    发起页面的Fragment
     * @param startDate   初始时开始日期
     * @param endDate     初始时结束日期
     * @param requestCode 请求码
     */
    public static void start(Fragment fragment, int requestCode, String startDate, String endDate) {
        Intent intent = new Intent(fragment.getActivity(), SelectTwoTimeActivity.class);
        intent.putExtra(START_DATE, startDate);
        intent.putExtra(END_DATE, endDate);
        // Started from the fragment, so Android delivers the result to that fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_two_time);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        startDate = getIntent().getStringExtra(START_DATE);
        endDate = getIntent().getStringExtra(END_DATE);

        addToolBar(R.drawable.lib_back);
        setTitle("选择日期");

        complete = (TextView) vId(R.id.complete);
        select_date = (TextView) vId(R.id.select_date);

        // Both initial dates must be present; if either is empty, both are replaced together by
        // the two TimeUtils values.
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            select_date.setText(startDate + " 至 " + endDate);
        } else {
            startDate = TimeUtils.getDate();
            endDate = TimeUtils.dayAfterCurrentDate();
            select_date.setText(startDate + " 至 " + endDate);
        }

        select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout is inflated on every tap, so each dialog gets its own pickers and the
                // start_time and end_time fields always point at the latest ones.
                view = LayoutInflater.from(SelectTwoTimeActivity.this).inflate(R.layout.view_two_time, null);
                start_time = (DatePicker) view.findViewById(R.id.start_time);
                end_time = (DatePicker) view.findViewById(R.id.end_time);

                setShowDate(start_time, startDate);
                setShowDate(end_time, endDate);

                new SimpleDialog(SelectTwoTimeActivity.this)
                        .setTitle("请选择开始日期和结束日期")
                        .setView(view)
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // DatePicker months start at 0, hence the +1, and parts are not
                                // zero-padded: month index 2 and day 5 give a string ending in
                                // -3-5.
                                startDate = start_time.getYear() + "-" + (start_time.getMonth() + 1) + "-" + start_time.getDayOfMonth();
                                endDate = end_time.getYear() + "-" + (end_time.getMonth() + 1) + "-" + end_time.getDayOfMonth();

                                select_date.setText(startDate + " 至 " + endDate);
                            }
                        })
                        .show();
            }
        });

        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the current strings even when the dialog was never opened, that is, the
                // initial or default values.
                Intent intent = new Intent();
                intent.putExtra(START_DATE, startDate);
                intent.putExtra(END_DATE, endDate);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 在DatePicker上显示指定日期
     *
     * @param mDatePicker
     * @param date
     */
    private void setShowDate(DatePicker mDatePicker, String date) {
        try {
            if (!StringUtils.isEmpty(date)) {
                // The string is split on '-', so padded and unpadded parts both parse; the month
                // is lowered by one to match DatePicker's 0-based months. A missing part or
                // non-numeric text throws, is caught, and leaves the picker unchanged.
                String[] ymd = date.split("-");
                int year = Integer.parseInt(ymd[0]);
                int month = Integer.parseInt(ymd[1]) - 1;
                int day = Integer.parseInt(ymd[2]);

                mDatePicker.updateDate(year, month, day);
            }
        } catch (Exception e) {

        }
    }
}
