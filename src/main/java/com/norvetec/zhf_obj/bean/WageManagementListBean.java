/*
 * Gson model of one list entry with a department name and a string id, read from department_name
 * and id.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class WageManagementListBean {
    @SerializedName("department_name")
    private String departmentName;
    private String id;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
