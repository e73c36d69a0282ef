/*
 * Holds a single agr_id value mapped by Gson; a missing key leaves it 0.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

public class AnXinAgrSaveBean {
    @SerializedName("agr_id")
    private int agrId;

    public int getAgrId() {
        return agrId;
    }

    public void setAgrId(int agrId) {
        this.agrId = agrId;
    }
}
