/*
 * Holds an agreement number and id read by Gson; agr_id is a String here, whereas
 * AnXinProgressListBean and AnXinProgressDetailBean read the same key as an int.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

public class AnxinAgrPrepareBean {

    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("agr_id")
    private String agrId;

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
    }

    public String getAgrId() {
        return agrId;
    }

    public void setAgrId(String agrId) {
        this.agrId = agrId;
    }
}
