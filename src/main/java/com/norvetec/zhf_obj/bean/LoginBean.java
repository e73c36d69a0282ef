/*
 * Gson maps a login answer into a numeric provinceId and a token string; provinceId reads 0 if its
 * key is absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class LoginBean {
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("token")
    private String token;

    public int getProvinceId() {
        return provinceId;
    }

    public String getToken() {
        return token;
    }
}
