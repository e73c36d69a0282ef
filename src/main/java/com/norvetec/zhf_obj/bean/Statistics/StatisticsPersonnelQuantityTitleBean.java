/*
 * Holds one rank entry of a headcount breakdown: a name, a tag and its count. Gson parses all
 * three as text from the annotated keys and leaves null for any key that is missing.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

/**
 * 职级
 */
public class StatisticsPersonnelQuantityTitleBean {

    @SerializedName("count")
    private String count;
    @SerializedName("name")
    private String name;
    @SerializedName("tag")
    private String tag;

    public String getCount() {
        return count;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTag() {
        return tag;
    }

    public void setName(String name) {
        this.name = name;
    }
}
