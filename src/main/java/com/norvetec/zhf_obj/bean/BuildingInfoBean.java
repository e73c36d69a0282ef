/*
 * Holds one JSON answer read by Gson: a list of strings under build_arr, plus type, address,
 * coordinates, community id and completion time, all strings, with only getters.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BuildingInfoBean {
    @SerializedName("build_arr")
    private ArrayList<String> buildArr;
    @SerializedName("type")
    private String type;
    @SerializedName("address")
    private String address;
    /**
     * lat and lng stay text, so a coordinate must be parsed after a null check, e.g.
     * Double.parseDouble on "30.5" gives 30.5.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("community_id")
    private String communityId;
    @SerializedName("complete_time")
    private String completeTime;

    public ArrayList<String> getBuildArr() {
        return buildArr;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCompleteTime() {
        return completeTime;
    }
}
