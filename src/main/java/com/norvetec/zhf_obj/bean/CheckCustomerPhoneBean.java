/*
 * Holds one string from the tel key, null when the answer lacks it.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CheckCustomerPhoneBean {
    @SerializedName("tel")
    private String tel;

    public String getTel() {
        return tel;
    }
}
