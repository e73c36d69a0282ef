// Stand-in for codbking PickTime 1.0.x (com.codbking.widget), written from the app's call sites.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog with year/month/day (and hour/minute) wheels. It starts at the start date, shows the
 * chosen date in the message format, and gives it to the OnSureLisener on confirm.
 */
public class DatePickDialog extends Dialog {

    private int mYearLimit = 10;
    private String mTitle = "";
    private DateType mType = DateType.TYPE_ALL;
    private String mMessageFormat = "yyyy-MM-dd HH:mm";
    private Date mStartDate = new Date();
    private OnSureLisener mOnSureLisener;

    private final Calendar mCalendar = Calendar.getInstance();
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;
    private TextView mMessage;

    public DatePickDialog(Context context) {
        super(context);
    }

    /** How many years before and after the start date can be chosen. */
    public void setYearLimt(int yearLimit) {
        mYearLimit = yearLimit;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(DateType type) {
        mType = type;
    }

    /** SimpleDateFormat pattern of the line that shows the chosen date. */
    public void setMessageFormat(String format) {
        mMessageFormat = format;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate == null ? new Date() : startDate;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        mOnSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        mCalendar.setTime(mStartDate);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView title = new TextView(context);
        title.setText(mTitle);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        root.addView(mMessage);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        int year = mCalendar.get(Calendar.YEAR);
        mYear = wheel(wheels, year - mYearLimit, year + mYearLimit, year);
        mMonth = wheel(wheels, 1, 12, mCalendar.get(Calendar.MONTH) + 1);
        mDay = wheel(wheels, 1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        if (mType != DateType.TYPE_YMD) {
            mHour = wheel(wheels, 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY));
            mMinute = wheel(wheels, 0, 59, mCalendar.get(Calendar.MINUTE));
        }
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button sure = new Button(context);
        sure.setText(android.R.string.ok);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnSureLisener != null) {
                    mOnSureLisener.onSure(getSelectDate());
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        showMessage();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                showMessage();
            }
        });
        parent.addView(picker);
        return picker;
    }

    /** The date the wheels show; the day is kept within the chosen month. */
    private Date getSelectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay.setMaxValue(lastDay);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getValue(), lastDay));
        if (mHour != null) {
            calendar.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            calendar.set(Calendar.MINUTE, mMinute.getValue());
        }
        return calendar.getTime();
    }

    private void showMessage() {
        mMessage.setText(new SimpleDateFormat(mMessageFormat, Locale.getDefault()).format(getSelectDate()));
    }
}
