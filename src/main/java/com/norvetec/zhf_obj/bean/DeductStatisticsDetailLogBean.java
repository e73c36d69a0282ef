/*
 * Gson maps one entry of a deduction log onto this read-only class: an int type, the option and
 * append texts, who created it and when, and a remark.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class DeductStatisticsDetailLogBean {
    /**
     * No setters exist, so only Gson or reflection can fill these fields.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("option")
    private String option;
    @SerializedName("append")
    private String append;
    @SerializedName("create_name")
    private String createName;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("remark")
    private String remark;

    public int getType() {
        return type;
    }

    public String getOption() {
        return option;
    }

    public String getAppend() {
        return append;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }
}
