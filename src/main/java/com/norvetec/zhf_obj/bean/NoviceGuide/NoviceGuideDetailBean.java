/*
 * Holds one guide entry read from JSON by Gson: a title, its body text and a creation time, each
 * kept as a plain string.
 */
package com.norvetec.zhf_obj.bean.NoviceGuide;

import com.google.gson.annotations.SerializedName;

public class NoviceGuideDetailBean {
    private String content;
    /**
     * Bound to the JSON key create_time; the value stays unparsed text, so any date handling has
     * to parse it first.
     */
    @SerializedName("create_time")
    private String createTime;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
