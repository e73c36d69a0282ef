package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of ApiService.getOldHouseBelong: a role held on the house (title), who holds it and
 * since when; read by BelongActivity.
 */
public class OldHouseBelongBean {
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("time")
    private String time;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getTime() {
        return time;
    }
}
