package com.belsavel.widget.datepick;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * The wheels of a TimePicker: year, month, day, hour and minute, plus a quarter wheel
 * (第一季度 to 第四季度) and a week wheel (本周). The wheels are NumberPickers placed in a row inside
 * the given view, which must be a ViewGroup; setType chooses which are visible. Hidden wheels
 * keep their values, so getTime always gives a full "yyyy-MM-dd HH:mm".
 */
public class WheelTime {

    /**
     * The quarter wheel's value is an index into this array. setPicker fills it with month / 3, so
     * months 0-2 give 0 and 9-11 give 3.
     */
    private static final String[] QUARTERS = {"第一季度", "第二季度", "第三季度", "第四季度"};

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private final NumberPicker mQuarter;
    private final NumberPicker mWeek;
    private TimePickerType.Type mType;
    /**
     * getTime pads the year to four digits.
     */
    private int mStartYear = 1900;
    private int mEndYear = 2100;
    /**
     * setRange reads this on every range change, such as when the day wheel is reset after a month
     * change. Keeping it here lets rebuilt wheels keep the wrap setting.
     */
    private boolean mCyclic = true;
    private OnSelectChangedListener mOnSelectChangedListener;

    /**
     * The wheels are added to the row in a fixed order. If view is not a ViewGroup, the row is
     * never attached and nothing shows, but the wheels still hold values.
     */
    public WheelTime(View view, TimePickerType.Type type) {
        LinearLayout row = new LinearLayout(view.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        mYear = addWheel(row);
        mMonth = addWheel(row);
        mDay = addWheel(row);
        mHour = addWheel(row);
        mMinute = addWheel(row);
        mQuarter = addWheel(row);
        mWeek = addWheel(row);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The day wheel starts at 1..31. It is narrowed only by setPicker, setStartYear,
        // setEndYear or a user change of year or month.
        setRange(mYear, mStartYear, mEndYear, "年");
        setRange(mMonth, 1, 12, "月");
        setRange(mDay, 1, 31, "日");
        setRange(mHour, 0, 23, "时");
        setRange(mMinute, 0, 59, "分");
        // Labels are indexed from 0, so min must stay 0 and max must stay QUARTERS.length - 1.
        mQuarter.setMinValue(0);
        mQuarter.setMaxValue(QUARTERS.length - 1);
        mQuarter.setDisplayedValues(QUARTERS);
        // A single fixed value 0; this wheel exists only to show 本周.
        mWeek.setMinValue(0);
        mWeek.setMaxValue(0);
        mWeek.setDisplayedValues(new String[]{"本周"});
        setType(type);
    }

    private NumberPicker addWheel(LinearLayout row) {
        NumberPicker picker = new NumberPicker(row.getContext());
        // Blocks focus to the picker's inner text field, so values can't be typed and no keyboard
        // comes up.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                // Only year and month change the number of days in the month.
                if (p == mYear || p == mMonth) {
                    updateDays();
                }
                if (mOnSelectChangedListener != null) {
                    mOnSelectChangedListener.onSelectChanged();
                }
            }
        });
        // Zero width with weight 1 lets visible wheels share the row evenly. GONE wheels take no
        // space.
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Sets min..max with labels like "05月"; the current value is kept within the range.
     */
    private void setRange(NumberPicker picker, int min, int max, String suffix) {
        // Read before the range changes, because setMinValue and setMaxValue can move the value
        // themselves.
        int value = Math.max(min, Math.min(max, picker.getValue()));
        // Cleared first. With the old, shorter label array still set, widening the range would
        // index past its end.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            // For example, min 1 with "月" gives "01月" to "12月".
            labels[i] = String.format(Locale.getDefault(), "%02d", min + i) + suffix;
        }
        picker.setDisplayedValues(labels);
        // Set after the new labels so the clamped value shows with them.
        picker.setValue(value);
        picker.setWrapSelectorWheel(mCyclic);
    }

    /**
     * Day wheel range follows the chosen year and month (28 to 31 days).
     */
    private void updateDays() {
        // clear() drops the current time of day. Day 1 keeps set() from rolling into the next
        // month, for example from a 30th in February.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        // For example, 2024 with month 2 gives 29, and 2023 with month 2 gives 28.
        setRange(mDay, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日");
    }

    /**
     * Moves the wheels to a moment; month is zero-based like Calendar.MONTH. The quarter wheel
     * goes to the quarter of that month. explain is the text of the week wheel, which always
     * shows 本周.
     */
    public void setPicker(int year, int month, int day, int hour, int minute, String explain) {
        if (year < mStartYear || year > mEndYear) {
            // With the default range, 1850 becomes 1900.
            year = Math.max(mStartYear, Math.min(mEndYear, year));
        }
        mYear.setValue(year);
        mMonth.setValue(month + 1);
        // The day range must match the new month before the day is set.
        updateDays();
        // For example, day 31 in a 30-day month becomes 30.
        mDay.setValue(Math.min(day, mDay.getMaxValue()));
        mHour.setValue(hour);
        mMinute.setValue(minute);
        mQuarter.setValue(month / 3);
    }

    /**
     * "yyyy-MM-dd HH:mm" of the wheels.
     */
    public String getTime() {
        // Locale.US keeps the digits ASCII on any device, as in "2024-03-05 09:07".
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", mYear.getValue(), mMonth.getValue(),
                mDay.getValue(), mHour.getValue(), mMinute.getValue());
    }

    /**
     * QUARTER: the quarter index "0" to "3"; WEEK: "本周"; other types: getTime().
     */
    public String getWheelString() {
        if (mType == TimePickerType.Type.QUARTER) {
            // Returns the index, not the 第…季度 label.
            return String.valueOf(mQuarter.getValue());
        } else if (mType == TimePickerType.Type.WEEK) {
            return "本周";
        }
        return getTime();
    }

    /**
     * The current year is clamped into the new range. Days are then recomputed, since the year may
     * have moved.
     */
    public void setStartYear(int startYear) {
        mStartYear = startYear;
        setRange(mYear, mStartYear, mEndYear, "年");
        updateDays();
    }

    public void setEndYear(int endYear) {
        mEndYear = endYear;
        setRange(mYear, mStartYear, mEndYear, "年");
        updateDays();
    }

    /**
     * true: each wheel wraps around from its last value to its first.
     */
    public void setCyclic(boolean cyclic) {
        // Stored as well, so later setRange calls keep the same wrap setting.
        mCyclic = cyclic;
        mYear.setWrapSelectorWheel(cyclic);
        mMonth.setWrapSelectorWheel(cyclic);
        mDay.setWrapSelectorWheel(cyclic);
        mHour.setWrapSelectorWheel(cyclic);
        mMinute.setWrapSelectorWheel(cyclic);
        mQuarter.setWrapSelectorWheel(cyclic);
    }

    /**
     * Only visibility changes; wheel values and getTime are unaffected.
     */
    public void setType(TimePickerType.Type type) {
        mType = type;
        boolean year = false, month = false, day = false, time = false, quarter = false, week = false;
        switch (type) {
            case YEAR:
                year = true;
                break;
            case YEAR_MONTH:
                year = month = true;
                break;
            case YEAR_MONTH_DAY:
                year = month = day = true;
                break;
            case MONTH_DAY_HOUR_MIN:
                month = day = time = true;
                break;
            case HOURS_MINS:
                time = true;
                break;
            case QUARTER:
                quarter = true;
                break;
            case WEEK:
                week = true;
                break;
            // Any new Type constant also lands here and shows these four wheel groups.
            default: // ALL, YEAR_MONTH_DAY_HOUR_MIN
                year = month = day = time = true;
                break;
        }
        mYear.setVisibility(year ? View.VISIBLE : View.GONE);
        mMonth.setVisibility(month ? View.VISIBLE : View.GONE);
        mDay.setVisibility(day ? View.VISIBLE : View.GONE);
        mHour.setVisibility(time ? View.VISIBLE : View.GONE);
        mMinute.setVisibility(time ? View.VISIBLE : View.GONE);
        mQuarter.setVisibility(quarter ? View.VISIBLE : View.GONE);
        mWeek.setVisibility(week ? View.VISIBLE : View.GONE);
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        mOnSelectChangedListener = listener;
    }

    /**
     * Called whenever any wheel changes value.
     */
    public interface OnSelectChangedListener {
        /**
         * NumberPicker reports only user scrolling, so setPicker and setRange do not fire this.
         */
        void onSelectChanged();
    }
}
