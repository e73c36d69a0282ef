/*
 * Holds one String read by Gson from "repeat_order_num"; it stays null when the key is absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CheckDealRepeatBean {
    @SerializedName("repeat_order_num")
    private String repeatOrderNum; //-1   不重复

    public String getRepeatOrderNum() {
        return repeatOrderNum;
    }

    public void setRepeatOrderNum(String repeatOrderNum) {
        this.repeatOrderNum = repeatOrderNum;
    }
}
