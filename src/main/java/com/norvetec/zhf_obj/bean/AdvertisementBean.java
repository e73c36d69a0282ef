/*
 * One advertisement's image source string, read from image_src.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class AdvertisementBean {
    @SerializedName("image_src")
    private String imageSrc;

    public String getImageSrc() {
        return imageSrc;
    }
}
