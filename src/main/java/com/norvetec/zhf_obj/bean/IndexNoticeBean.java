/*
 * Gson fills two strings, title and top, from the matching JSON keys; top is kept as text, not as
 * a number.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class IndexNoticeBean {
    @SerializedName("title")
    private String title;
    @SerializedName("top")
    private String top;

    public String getTitle() {
        return title;
    }

    public String getTop() {
        return top;
    }
}
