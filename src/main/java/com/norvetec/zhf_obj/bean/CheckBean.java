/*
 * Holds one record of address, time, week, remarks, image, register type and id, all strings read
 * by Gson; CheckListBean parses a list of these under items.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CheckBean {
    @SerializedName("address")
    private String address;
    @SerializedName("time")
    private String time;
    @SerializedName("week")
    private String week;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("image")
    private String image;
    /**
     * checkRegisterType is text, so compare it with equals; a missing key reads as null.
     */
    @SerializedName("check_register_type")
    private String checkRegisterType;
    @SerializedName("id")
    private String id;

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getImage() {
        return image;
    }

    public String getCheckRegisterType() {
        return checkRegisterType;
    }

    public String getId() {
        return id;
    }
}
