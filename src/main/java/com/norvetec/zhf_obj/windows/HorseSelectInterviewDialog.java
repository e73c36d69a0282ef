/*
 * Date-and-time selection dialog. The shared select field opens a year-month-day-hour-minute
 * picker, which is built on the first tap and reused after that. The picker's result is written
 * into the field, and confirm hands the field's current text to the listener without closing.
 * setHolder resets the field, so one instance can serve different prompts.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsavel.widget.datepick.TimePickerType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DialogUtil;

/**
 * 选择实际面试/报到时间：点选择框弹出年月日时分选择，确定时回调所选时间（未选为空串），
 * 由调用方校验后关闭
 */
public class HorseSelectInterviewDialog extends WindowInputDialog {
    private final TextView mTvDate;
    private OnConfirmListener mLsnOnConfirm;
    /**
     * Created lazily on the first tap and kept, so later taps reopen the same picker.
     */
    private Dialog mPickerDialog;

    public HorseSelectInterviewDialog(Context context) {
        super(context, 0.85f);
        mTvDate = (TextView) findViewById(R.id.dw_select);
        mTvDate.setVisibility(View.VISIBLE);
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerDialog == null) {
                    mPickerDialog = DialogUtil.getSingleDatePicker(getContext(), TimePickerType.Type.YEAR_MONTH_DAY_HOUR_MIN,
                            new DialogUtil.onSelectDatePickerListener() {
                                @Override
                                public void onSelectDate(String selectDate) {
                                    mTvDate.setText(selectDate);
                                }
                            });
                }
                mPickerDialog.show();
            }
        });
    }

    @Override
    protected void onConfirmClick() {
        if (mLsnOnConfirm != null) {
            // The text is passed as shown; with nothing picked it is an empty string, which is
            // left for the caller to check.
            mLsnOnConfirm.onConfirm(mTvDate.getText().toString());
        }
    }

    public void setTitle(String title) {
        // Writes straight into the title view, so unlike the sibling dialogs the title does not
        // wait for show().
        mTvTitle.setText(title);
    }

    /** 选择框的提示文字；换用途时清掉上次选的时间 */
    public void setHolder(String holder) {
        mTvDate.setText("");
        mTvDate.setHint(holder);
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm(String date);
    }
}
