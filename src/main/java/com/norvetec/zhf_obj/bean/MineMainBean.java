/*
 * Gson fills one row of title, subtitle, an int img and an is_sub_title flag; the flag defaults to
 * false and img to 0 when their keys are missing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class MineMainBean {
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("img")
    private int img;
    @SerializedName("is_sub_title")
    private boolean isSubTitle;
    @SerializedName("title")
    private String title;

    public String getSubTitle() {
        return subTitle;
    }

    public int getImg() {
        return img;
    }

    public boolean isIsSubTitle() {
        return isSubTitle;
    }

    public String getTitle() {
        return title;
    }
}
