/*
 * Carries one department's attendance summary for a month, parsed by Gson from JSON: six int
 * counts, each paired with a list of per-person entries under the same key plus an _arr suffix.
 * The list elements use the nested ItemsBean type of DepartmentDayReportDetailBean, so the monthly
 * lists share their entry shape with that class. Counts and lists are read as separate keys, and
 * nothing here ties a count to the size of its list.
 */
package com.norvetec.zhf_obj.bean.AttendanceStatistics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The department_name key is the same one the daily report bean uses, so both beans read the
 * department name from the same JSON key.
 */
public class DepartmentMonthReportBean {
    @SerializedName("department_name")
    private String departmentName;
    /**
     * The counts are primitive ints, so a missing key reads as 0, while a missing list key further
     * down leaves that list field null rather than empty.
     */
    @SerializedName("late_number_user")
    private int lateNumberUser;
    @SerializedName("leave_early_number_user")
    private int leaveEarlyNumberUser;
    @SerializedName("clock_in_leakage_number_user")
    private int clockInLeakageNumberUser;
    @SerializedName("absenteeism_number_user")
    private int absenteeismNumberUser;
    @SerializedName("out_number_user")
    private int outNumberUser;
    @SerializedName("over_time_number_user")
    private int overTimeNumberUser;

    /**
     * Each list stays null unless the JSON carries its key; an empty JSON array gives an empty
     * list instead, so code iterating these must handle both null and empty.
     */
    @SerializedName("late_number_user_arr")
    private List<DepartmentDayReportDetailBean.ItemsBean> lateNumberUserArr;
    @SerializedName("leave_early_number_user_arr")
    private List<DepartmentDayReportDetailBean.ItemsBean> leaveEarlyNumberUserArr;
    @SerializedName("clock_in_leakage_number_user_arr")
    private List<DepartmentDayReportDetailBean.ItemsBean> clockInLeakageNumberUserArr;
    @SerializedName("absenteeism_number_user_arr")
    private List<DepartmentDayReportDetailBean.ItemsBean> absenteeismNumberUserArr;
    @SerializedName("out_number_user_arr")
    private List<DepartmentDayReportDetailBean.ItemsBean> outNumberUserArr;
    @SerializedName("over_time_number_user_arr")
    private List<DepartmentDayReportDetailBean.ItemsBean> overTimeNumberUserArr;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getLateNumberUser() {
        return lateNumberUser;
    }

    public void setLateNumberUser(int lateNumberUser) {
        this.lateNumberUser = lateNumberUser;
    }

    public int getLeaveEarlyNumberUser() {
        return leaveEarlyNumberUser;
    }

    public void setLeaveEarlyNumberUser(int leaveEarlyNumberUser) {
        this.leaveEarlyNumberUser = leaveEarlyNumberUser;
    }

    public int getClockInLeakageNumberUser() {
        return clockInLeakageNumberUser;
    }

    public void setClockInLeakageNumberUser(int clockInLeakageNumberUser) {
        this.clockInLeakageNumberUser = clockInLeakageNumberUser;
    }

    public int getAbsenteeismNumberUser() {
        return absenteeismNumberUser;
    }

    public void setAbsenteeismNumberUser(int absenteeismNumberUser) {
        this.absenteeismNumberUser = absenteeismNumberUser;
    }

    public int getOutNumberUser() {
        return outNumberUser;
    }

    public void setOutNumberUser(int outNumberUser) {
        this.outNumberUser = outNumberUser;
    }

    /**
     * Overtime follows the same pattern as the other five categories, an int count plus a matching
     * list; a new category needs both annotated fields and their accessors.
     */
    public int getOverTimeNumberUser() {
        return overTimeNumberUser;
    }

    public void setOverTimeNumberUser(int overTimeNumberUser) {
        this.overTimeNumberUser = overTimeNumberUser;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through the returned list are
     * visible in this bean.
     */
    public List<DepartmentDayReportDetailBean.ItemsBean> getLateNumberUserArr() {
        return lateNumberUserArr;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list show through this
     * bean.
     */
    public void setLateNumberUserArr(List<DepartmentDayReportDetailBean.ItemsBean> lateNumberUserArr) {
        this.lateNumberUserArr = lateNumberUserArr;
    }

    public List<DepartmentDayReportDetailBean.ItemsBean> getLeaveEarlyNumberUserArr() {
        return leaveEarlyNumberUserArr;
    }

    public void setLeaveEarlyNumberUserArr(List<DepartmentDayReportDetailBean.ItemsBean> leaveEarlyNumberUserArr) {
        this.leaveEarlyNumberUserArr = leaveEarlyNumberUserArr;
    }

    public List<DepartmentDayReportDetailBean.ItemsBean> getClockInLeakageNumberUserArr() {
        return clockInLeakageNumberUserArr;
    }

    public void setClockInLeakageNumberUserArr(List<DepartmentDayReportDetailBean.ItemsBean> clockInLeakageNumberUserArr) {
        this.clockInLeakageNumberUserArr = clockInLeakageNumberUserArr;
    }

    public List<DepartmentDayReportDetailBean.ItemsBean> getAbsenteeismNumberUserArr() {
        return absenteeismNumberUserArr;
    }

    public void setAbsenteeismNumberUserArr(List<DepartmentDayReportDetailBean.ItemsBean> absenteeismNumberUserArr) {
        this.absenteeismNumberUserArr = absenteeismNumberUserArr;
    }

    public List<DepartmentDayReportDetailBean.ItemsBean> getOutNumberUserArr() {
        return outNumberUserArr;
    }

    public void setOutNumberUserArr(List<DepartmentDayReportDetailBean.ItemsBean> outNumberUserArr) {
        this.outNumberUserArr = outNumberUserArr;
    }

    /**
     * Returns null if the JSON had no over_time_number_user_arr key, the same as the other list
     * getters.
     */
    public List<DepartmentDayReportDetailBean.ItemsBean> getOverTimeNumberUserArr() {
        return overTimeNumberUserArr;
    }

    public void setOverTimeNumberUserArr(List<DepartmentDayReportDetailBean.ItemsBean> overTimeNumberUserArr) {
        this.overTimeNumberUserArr = overTimeNumberUserArr;
    }
}
