package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of ApiService.getNewHouseType: one room type (户型分类) of a new house, read by
 * NewHouseRoomTypeActivity for its tabs.
 */
public class NewHouseRoomTypeBean {
    /**
     * id is an int, so a non-integer value fails Gson's parse. It stays 0 when missing.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
