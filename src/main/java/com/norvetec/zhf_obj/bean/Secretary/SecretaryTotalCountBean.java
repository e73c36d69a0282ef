/*
 * Carries two totals, publish_count and view_count, mapped by @SerializedName onto String fields.
 * Numeric JSON values therefore arrive as text and must be parsed before any arithmetic.
 */
package com.norvetec.zhf_obj.bean.Secretary;

import com.google.gson.annotations.SerializedName;

public class SecretaryTotalCountBean {
    @SerializedName("publish_count")
    private String publishCount;
    @SerializedName("view_count")
    private String viewCount;

    public String getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(String publishCount) {
        this.publishCount = publishCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
