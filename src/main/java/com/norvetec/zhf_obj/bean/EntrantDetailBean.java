/*
 * Holds one applicant's record as Gson reads it from JSON, with each @SerializedName giving the
 * snake_case key that fills a field, and the getters and setters only read and write those fields.
 * Every value, id and the times included, is kept as a String, so nothing is parsed here, and a
 * key missing from the JSON leaves its field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so a whole instance can be written with Java serialization; every field
 * is a String, which is serializable itself.
 */
public class EntrantDetailBean implements Serializable {
    @SerializedName("apply_reason")
    private String applyreason;
    @SerializedName("apply_status")
    private String applystatus;
    /**
     * The status and its name arrive as two separate keys, and nothing here keeps them consistent,
     * so setting one leaves the other unchanged.
     */
    @SerializedName("apply_status_name")
    private String applystatusname;
    @SerializedName("apply_time")
    private String applytime;
    @SerializedName("create_time")
    private String createtime;
    @SerializedName("department_name")
    private String departmentname;
    @SerializedName("id")
    private String id;
    @SerializedName("usr_realname")
    private String usrrealname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsrrealname() {
        return usrrealname;
    }

    public void setUsrrealname(String usrrealname) {
        this.usrrealname = usrrealname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getApplyreason() {
        return applyreason;
    }

    public void setApplyreason(String applyreason) {
        this.applyreason = applyreason;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getApplystatusname() {
        return applystatusname;
    }

    public void setApplystatusname(String applystatusname) {
        this.applystatusname = applystatusname;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public void setApplystatus(String applystatus) {
        this.applystatus = applystatus;
    }
}
