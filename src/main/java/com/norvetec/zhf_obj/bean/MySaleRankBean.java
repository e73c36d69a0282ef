/*
 * Gson maps one name and its count, both as strings, so count needs parsing before any numeric
 * use.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class MySaleRankBean {
    @SerializedName("name")
    private String name;
    @SerializedName("count")
    private String count;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
