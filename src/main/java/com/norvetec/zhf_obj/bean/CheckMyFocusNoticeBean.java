/*
 * Holds the boolean under result; a missing or null key leaves it false.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CheckMyFocusNoticeBean {
    @SerializedName("result")
    private boolean result;

    public boolean getResult() {
        return result;
    }
}
