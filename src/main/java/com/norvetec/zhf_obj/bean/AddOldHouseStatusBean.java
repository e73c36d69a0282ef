/*
 * Holds a Gson-parsed status and two int flags whose keys name old house title and intro as
 * required. Any missing key reads as 0.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class AddOldHouseStatusBean {
    @SerializedName("status")
    private int status;
    @SerializedName("old_house_title_required")
    private int oldHouseTitleRequired;
    @SerializedName("old_house_intro_required")
    private int oldHouseIntroRequired;

    public int getStatus() {
        return status;
    }

    public int getOldHouseTitleRequired() {
        return oldHouseTitleRequired;
    }

    public int getOldHouseIntroRequired() {
        return oldHouseIntroRequired;
    }
}
