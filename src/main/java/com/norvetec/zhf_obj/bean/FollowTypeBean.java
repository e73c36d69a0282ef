/*
 * Holds the single follow_type value Gson reads from JSON; a missing key leaves it null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class FollowTypeBean {
    @SerializedName("follow_type")
    private String followType;

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }
}
