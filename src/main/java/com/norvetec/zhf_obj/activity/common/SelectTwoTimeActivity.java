/*
 * Lets the user choose a start date and an end date and returns both. Either start overload passes
 * the current range. initView reads it, shows "start 至 end" when both dates are non-empty, and
 * builds a two-date picker dialog seeded with them. Picking updates the fields and the label, and
 * Complete returns both dates with RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.DialogUtil;

/**
 * 公用地选择两个时间界面
 *
 */

public class SelectTwoTimeActivity extends ZHFBaseActivity{
    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";
    private Dialog mBottomDialog;
    private String mStartDate;
    private String mEndDate;
    private TextView mSelectDate;
    private TextView mComplete;
    public static void start(Context context, int requestCode,String startDate, String endDate) {
        Intent intent = new Intent(context, SelectTwoTimeActivity.class);
        intent.putExtra(START_DATE, startDate);
        intent.putExtra(END_DATE, endDate);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
    /**
     * This overload launches through the fragment, so the result reaches the fragment's
     * onActivityResult rather than the activity's.
     */
    public static void start(Fragment fragment, int requestCode,String startDate, String endDate) {
        Intent intent = new Intent(fragment.getActivity(), SelectTwoTimeActivity.class);
        intent.putExtra(START_DATE, startDate);
        intent.putExtra(END_DATE, endDate);
        fragment.startActivityForResult(intent, requestCode);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_two_time);
    }

    @Override
    public void initView() {
        mStartDate = getIntent().getStringExtra(START_DATE);
        mEndDate = getIntent().getStringExtra(END_DATE);
        addToolBar(R.drawable.lib_back);
        this.setTitle("选择日期");
        mComplete=(TextView) vId(R.id.complete);
        mSelectDate=(TextView) vId(R.id.select_date);
        // The label is set only when both dates are present; otherwise it keeps its layout text.
        if(!StringUtils.isEmpty(mStartDate)&&!StringUtils.isEmpty(mEndDate)){
            mSelectDate.setText(mStartDate+" 至 "+mEndDate);
        }
        // The dialog is built once and reused; the picked pair overwrites both fields together.
        mBottomDialog= DialogUtil.getTwoDataPicker(mContext ,mStartDate,mEndDate,new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate=startDate;
                mEndDate=endDate;
                mSelectDate.setText(mStartDate+" 至 "+mEndDate);
            }
        });
        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against showing the same dialog twice on repeated taps.
                if(!mBottomDialog.isShowing()){
                    mBottomDialog.show();
                }
            }
        });
        mComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the current pair even if the user never opened the picker, so it may be
                // exactly what the caller passed in, nulls included.
                Intent intent = new Intent();
                intent.putExtra(START_DATE, mStartDate);
                intent.putExtra(END_DATE,mEndDate);
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
    }
}
