/*
 * Gson model of a department reference that binds department_id and department_name to camel-case
 * fields; the id is kept as a String here, while the nested StoreBean in UserStoreByUserBean
 * parses the same key as an int.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class StoreBean {
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("department_name")
    private String departmentName;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
