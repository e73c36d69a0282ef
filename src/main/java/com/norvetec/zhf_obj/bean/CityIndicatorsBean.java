/*
 * Holds one text value from the content key, null when the key is absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CityIndicatorsBean {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
