/*
 * Gson fills a numeric dateType together with a title and a content string; dateType reads 0 when
 * its key is missing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class MyScoreDateConfigBean {
    @SerializedName("date_type")
    private int dateType;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public int getDateType() {
        return dateType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
