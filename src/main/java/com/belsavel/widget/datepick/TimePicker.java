/*
 * Wraps a WheelTime in a LinearLayout and reads the wheels back as a Date or as text. The
 * constructor inflates the picker layout, builds WheelTime on its timepicker child and seeds it
 * with the current time. getTime parses the wheel text into a Date, and getDate formats that Date
 * with a pattern chosen by mType. QUARTER and WEEK skip date parsing and use the raw wheel text
 * through getStrDate. setType updates mType and WheelTime together, so the output format always
 * matches the wheels shown.
 */
package com.belsavel.widget.datepick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belsavel.R;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePicker extends LinearLayout {

    private OptionsPickerView wheelOption;
    private TimePickerType.Type mType = TimePickerType.Type.YEAR_MONTH_DAY;
    private OnItemSelectedListener timeSelectListener;
    private WheelTime wheelTime;
    /**
     * Quarter labels, looked up by the wheel strings "0" to "3" in getStrDate.
     */
    String quarter[] = {"第一季度","第二季度","第三季度","第四季度"};

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        // Uses a defStyleAttr of 0 and the YEAR_MONTH_DAY type.
        this(context, attrs,0,TimePickerType.Type.YEAR_MONTH_DAY);

    }

    public TimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr, TimePickerType.Type type) {
        super(context, attrs, defStyleAttr);
        mType = type;
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, this, true);
        final View timepickerview = findViewById(R.id.timepicker);

        // WheelTime is built on a child of the inflated layout, so inflation must come first.
        wheelTime = new WheelTime(timepickerview, mType);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        int mYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (March gives 2), and the value is passed to setPicker
        // unchanged.
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        int mHour = cal.get(Calendar.HOUR_OF_DAY);
        int mMintue = cal.get(Calendar.MINUTE);
        String mWheelExPlain = "benzhou"; //默认本周
        wheelTime.setPicker(mYear, mMonth, mDay, mHour, mMintue, mWheelExPlain);

        setClickable(true);
        setFocusable(true);
    }

    /**
     * @return 滚轮当前选中的时间，解析失败时为当前时间
     */
    public Date getTime() {
        String time = wheelTime.getTime();
        // Expects wheelTime.getTime() in year-month-day hour:minute form. If parsing fails, mDate
        // keeps the new Date() value, so the caller gets the current time.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        Date mDate = new Date();
        try {
            mDate = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDate;
    }
    /**
     * @return 按当前选择类型格式化的日期
     */
    public String getDate() {
        Date date = getTime();
        SimpleDateFormat sdf = null;
        // Each pattern shows only the fields of the current type; for YEAR_MONTH, a Date in March
        // of year 2000 formats as 2000-03.
        switch (mType) {
            case YEAR:
                sdf = new SimpleDateFormat("yyyy");
                break;
            case YEAR_MONTH:
                sdf = new SimpleDateFormat("yyyy-MM");
                break;
            case YEAR_MONTH_DAY:
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case MONTH_DAY_HOUR_MIN:
                sdf = new SimpleDateFormat("MM-dd HH:mm");
                break;
            case YEAR_MONTH_DAY_HOUR_MIN:
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
            case HOURS_MINS:
                sdf = new SimpleDateFormat("HH:mm");
                break;
            case ALL:
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
            case QUARTER:
            case WEEK:
                // These types use wheel text instead of a formatted date.
                return getStrDate();
        }
        return sdf.format(date);

    }
    /**
     * @return 滚轮文字；季度类型返回季度名称，周类型返回本周
     */
    public String getStrDate() {
        String mDate = wheelTime.getWheelString();
        switch (mType){
            case QUARTER:
                // A wheel string of "2" gives quarter[2], the third-quarter label; any other
                // string is returned as it is.
                if("0".equals(mDate))
                    mDate = quarter[0];
                else if("1".equals(mDate))
                    mDate = quarter[1];
                else if("2".equals(mDate))
                    mDate = quarter[2];
                else if("3".equals(mDate))
                    mDate = quarter[3];
                break;
            case WEEK:
                // The wheel string is ignored, and the fixed label is always returned.
                mDate = "本周";
                break;
        }
        return mDate;

    }

    /**
     * 设置起始年终止年
     * @param startYear
     * @param endYear
     */
    public void setRange(int startYear, int endYear) {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    /**
     * 设置日期，为空时使用当前时间
     *
     * @param date
     */
    public void setTime(Date date) {
        Calendar cal = Calendar.getInstance();
        // A null date falls back to the current time.
        if (null == date) {
            cal.setTimeInMillis(System.currentTimeMillis());
        } else {
            cal.setTime(date);
        }
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        int mHour = cal.get(Calendar.HOUR_OF_DAY);
        int mMintue = cal.get(Calendar.MINUTE);
        wheelTime.setPicker(mYear, mMonth, mDay, mHour, mMintue, "benzhou");
    }

    public void setTime(int mYear, int mMonth, int mDay){
        // Hour and minute are set to zero and the extra wheel string is empty; mMonth is expected
        // to be zero-based, like Calendar.MONTH.
        wheelTime.setPicker(mYear, mMonth, mDay, 0, 0, "");
    }

    /**
     * @param cyclic
     *            设置是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    /**
     * @param type
     *            选择类型
     */
    public void setType(TimePickerType.Type type) {
        mType = type;
        // Updates both the field and the wheels, so getDate's pattern matches the wheels shown.
        wheelTime.setType(mType);
    }

    public TimePickerType.Type getType() {
        return mType;
    }

    public WheelTime getWheelTime() {
        return wheelTime;
    }
}
