/*
 * Holds one record of call statistics for a user and month, read by Gson from the annotated keys.
 * Every field is a String, including the counts, the connected_probability ratio and the
 * duration_ave average. No arithmetic happens here, so the derived values are exactly what the
 * response sent. The record also carries user and department names next to their ids.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Because all fields are Strings, Gson stores JSON numbers as their text, e.g. 0.5 becomes "0.5".
 * A missing key leaves null rather than 0.
 */
public class SimulationPhoneBillDetailInfoBean {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    /**
     * Here "month" is a String, while the bill row bean reads the same key into an int. Code
     * moving values between the two must convert.
     */
    @SerializedName("month")
    private String month;
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("call_count")
    private String callCount;
    @SerializedName("bill_count")
    private String billCount;
    @SerializedName("connected_count")
    private String connectedCount;
    /**
     * Not computed from connected_count and call_count: 30 connected out of 60 calls would be 0.5,
     * but the bean only returns the text it received.
     */
    @SerializedName("connected_probability")
    private String connectedProbability;
    @SerializedName("duration_count")
    private String durationCount;
    /**
     * Likewise read as given, not derived from duration_count divided by any count.
     */
    @SerializedName("duration_ave")
    private String durationAve;
    /**
     * Held as text; nothing in this class filters records by this flag.
     */
    @SerializedName("is_del")
    private String isDel;
    @SerializedName("create_by")
    private String createBy;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_worknum")
    private String userWorknum;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("month_str")
    private String monthStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getCallCount() {
        return callCount;
    }

    public void setCallCount(String callCount) {
        this.callCount = callCount;
    }

    public String getBillCount() {
        return billCount;
    }

    public void setBillCount(String billCount) {
        this.billCount = billCount;
    }

    public String getConnectedCount() {
        return connectedCount;
    }

    public void setConnectedCount(String connectedCount) {
        this.connectedCount = connectedCount;
    }

    public String getConnectedProbability() {
        return connectedProbability;
    }

    public void setConnectedProbability(String connectedProbability) {
        this.connectedProbability = connectedProbability;
    }

    public String getDurationCount() {
        return durationCount;
    }

    public void setDurationCount(String durationCount) {
        this.durationCount = durationCount;
    }

    public String getDurationAve() {
        return durationAve;
    }

    public void setDurationAve(String durationAve) {
        this.durationAve = durationAve;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserWorknum() {
        return userWorknum;
    }

    public void setUserWorknum(String userWorknum) {
        this.userWorknum = userWorknum;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }
}
