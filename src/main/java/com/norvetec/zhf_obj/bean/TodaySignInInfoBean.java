/*
 * Gson model of one sign-in record: address, sign_time and status_name are kept as text, while
 * type is a number delivered alongside its type_name label.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class TodaySignInInfoBean {
    private String address;
    @SerializedName("sign_time")
    private String signTime;
    @SerializedName("status_name")
    private String statusName;
    /**
     * Numeric type code; the label in typeName comes separately from the JSON and is never derived
     * from this value.
     */
    private int type;
    @SerializedName("type_name")
    private String typeName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
