/*
 * Holds four strings bound from JSON, a department name, a name, a time and a title, with no
 * checks or conversion.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldHouseBelongBean {
    /**
     * Mapped from department_name; the other three fields use their own names as JSON keys under
     * Gson's default naming, so renaming them changes what is read.
     */
    @SerializedName("department_name")
    private String departmentName;
    private String name;
    /**
     * Kept as raw text; nothing here parses or validates it.
     */
    private String time;
    private String title;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
