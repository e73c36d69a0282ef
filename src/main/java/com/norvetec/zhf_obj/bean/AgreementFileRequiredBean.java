/*
 * Pairs a file type name with a boolean is_required flag, which stays false when the key is
 * absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class AgreementFileRequiredBean {
    @SerializedName("typename")
    private String typename;
    @SerializedName("is_required")
    private boolean isRequired;

    public String getTypename() {
        return typename;
    }

    public boolean getIsRequired() {
        return isRequired;
    }
}
