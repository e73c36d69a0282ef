/*
 * Gson target for a server time reply: one int timestamp and seven String time parts, each filled
 * from its key. A missing key leaves a String part null and the timestamp 0. Unlike several
 * sibling beans, this class is not Serializable.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CurrentTimeBean {
    @SerializedName("s_time")
    private String sTime;     //s
    @SerializedName("i_time")
    private String iTime;     //i
    @SerializedName("h_time")
    private String hTime;     //h
    @SerializedName("d_time")
    private String dTime;     //d
    @SerializedName("hi_time")
    private String hiTime;     //hi
    @SerializedName("m_time")
    private String mTime;     //m
    @SerializedName("hs_time")
    private String hsTime;     //hs
    /**
     * An int holds at most 2147483647, which is enough for a count of seconds but not for a
     * 13-digit count of milliseconds, which Gson would reject.
     */
    @SerializedName("timestamp")
    private int timestamp;     //当前时间
    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Accessor names capitalise the first letter, for example getSTime for sTime; Gson binds the
     * fields, not these methods.
     */
    public String getSTime() {
        return sTime;
    }

    public void setSTime(String sTime) {
        this.sTime = sTime;
    }

    public String getITime() {
        return iTime;
    }

    public void setITime(String iTime) {
        this.iTime = iTime;
    }

    public String getHTime() {
        return hTime;
    }

    public void setHTime(String hTime) {
        this.hTime = hTime;
    }

    public String getDTime() {
        return dTime;
    }

    public void setDTime(String dTime) {
        this.dTime = dTime;
    }


    public String getMTime() {
        return mTime;
    }

    public void setMTime(String mTime) {
        this.mTime = mTime;
    }

    public String getHsTime() {
        return hsTime;
    }

    public void setHsTime(String hsTime) {
        this.hsTime = hsTime;
    }

    public String getHiTime() {
        return hiTime;
    }

    public void setHiTime(String hiTime) {
        this.hiTime = hiTime;
    }
}
