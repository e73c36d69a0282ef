/*
 * Describes one person as Gson reads it: department id and name, user and erp ids, nickname, post
 * and phone. Only nickName and erpId have setters, so those two can be changed after parsing and
 * the rest stay as read.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectCertificatePersonBean implements Serializable {
    /**
     * deptId is an int that reads 0 when absent, while the id fields are strings that read null,
     * so the two kinds of id mark a missing value differently.
     */
    @SerializedName("deptId")
    private int deptId;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("userId")
    private String userId;
    @SerializedName("erpId")
    private String erpId;
    @SerializedName("postName")
    private String postName;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("deptName")
    private String deptName;

    public int getDeptId() {
        return deptId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getErpId() {
        return erpId;
    }

    public void setErpId(String erpId) {
        this.erpId = erpId;
    }

    public String getPostName() {
        return postName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDeptName() {
        return deptName;
    }
}
