/*
 * Holds one edit flag read from the edit key; a missing key leaves it false.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class HousePermissionBean {
    @SerializedName("edit")
    private boolean edit;

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
