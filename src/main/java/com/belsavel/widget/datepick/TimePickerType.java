package com.belsavel.widget.datepick;

/**
 * Which wheels a TimePicker shows.
 */
public class TimePickerType {

    /**
     * ALL and YEAR_MONTH_DAY_HOUR_MIN show the same wheels in WheelTime. QUARTER and WEEK each
     * show only their own wheel.
     */
    public enum Type {
        /** 年月日时分 */
        ALL,
        /** 年月日时分 */
        YEAR_MONTH_DAY_HOUR_MIN,
        /** 年月日 */
        YEAR_MONTH_DAY,
        /** 年月 */
        YEAR_MONTH,
        /** 年 */
        YEAR,
        /** 月日时分 */
        MONTH_DAY_HOUR_MIN,
        /** 时分 */
        HOURS_MINS,
        /** 季度（当年） */
        QUARTER,
        /** 本周 */
        WEEK
    }
}
