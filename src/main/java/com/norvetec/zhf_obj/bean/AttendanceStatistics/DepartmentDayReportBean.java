/*
 * Holds one department's attendance figures for a single day, filled by Gson from a JSON object
 * whose snake_case keys the @SerializedName annotations map onto the camelCase fields. Every count
 * is a primitive int, so a key missing from the JSON leaves that count at 0 rather than null, and
 * only departmentName can come out null.
 */
package com.norvetec.zhf_obj.bean.AttendanceStatistics;

import com.google.gson.annotations.SerializedName;

public class DepartmentDayReportBean {
    @SerializedName("department_name")
    private String departmentName;
    /**
     * Gson matches the annotation string, not the field name, so renaming a field leaves parsing
     * unchanged while editing the annotation changes which JSON key is read.
     */
    @SerializedName("sign_in_number_user")
    private int signInNumberUser;
    @SerializedName("department_number_user")
    private int departmentNumberUser;
    /**
     * Each count is stored on its own; the class derives no total or difference from the others,
     * so any sum or comparison is left to the caller.
     */
    @SerializedName("on_join_number_user")
    private int onJoinNumberUser;
    @SerializedName("un_sign_in_number_user")
    private int unSignInNumberUser;
    @SerializedName("late_number_user")
    private int lateNumberUser;
    @SerializedName("out_number_user")
    private int outNumberUser;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getSignInNumberUser() {
        return signInNumberUser;
    }

    public void setSignInNumberUser(int signInNumberUser) {
        this.signInNumberUser = signInNumberUser;
    }

    public int getDepartmentNumberUser() {
        return departmentNumberUser;
    }

    public void setDepartmentNumberUser(int departmentNumberUser) {
        this.departmentNumberUser = departmentNumberUser;
    }

    public int getOnJoinNumberUser() {
        return onJoinNumberUser;
    }

    public void setOnJoinNumberUser(int onJoinNumberUser) {
        this.onJoinNumberUser = onJoinNumberUser;
    }

    public int getUnSignInNumberUser() {
        return unSignInNumberUser;
    }

    public void setUnSignInNumberUser(int unSignInNumberUser) {
        this.unSignInNumberUser = unSignInNumberUser;
    }

    public int getLateNumberUser() {
        return lateNumberUser;
    }

    public void setLateNumberUser(int lateNumberUser) {
        this.lateNumberUser = lateNumberUser;
    }

    public int getOutNumberUser() {
        return outNumberUser;
    }

    public void setOutNumberUser(int outNumberUser) {
        this.outNumberUser = outNumberUser;
    }
}
