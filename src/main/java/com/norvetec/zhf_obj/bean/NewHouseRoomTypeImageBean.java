package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of ApiService.getNewHouseTypeImages: one layout image of a room type, read by
 * NewHouseRoomTypeActivity.
 */
public class NewHouseRoomTypeImageBean {
    /**
     * Only image_src is read. Gson skips any other keys in each entry.
     */
    @SerializedName("image_src")
    private String imageSrc;

    public String getImageSrc() {
        return imageSrc;
    }
}
