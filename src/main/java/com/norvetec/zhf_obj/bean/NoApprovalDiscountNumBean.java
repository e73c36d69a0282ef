/*
 * Wraps the single JSON key count, read as text, so a missing key gives null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class NoApprovalDiscountNumBean {
    @SerializedName("count")
    private String count;

    public String getCount() {
        return count;
    }
}
