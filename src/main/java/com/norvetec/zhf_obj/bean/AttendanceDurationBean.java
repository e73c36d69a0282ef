/*
 * Holds duration and duration_day as doubles, so fractions such as 1.5 are kept. Both read 0 when
 * missing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class AttendanceDurationBean {
    @SerializedName("duration")
    private double duration;
    @SerializedName("duration_day")
    private double durationDay;

    public double getDuration() {
        return duration;
    }

    public double getDurationDay() {
        return durationDay;
    }
}
