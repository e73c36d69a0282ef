/*
 * Gson model of a department option that binds department_id as an int and department_name as
 * text; a missing id leaves 0, which looks the same as a real id of 0.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class WorkRestArrangeDepartmentListBean {
    @SerializedName("department_id")
    private int departmentId;
    @SerializedName("department_name")
    private String departmentName;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
