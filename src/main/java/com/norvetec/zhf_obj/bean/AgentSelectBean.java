/*
 * One agent option as Gson parses it: string id, name, avatar and department name. There are no
 * setters, so the values come only from the JSON.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class AgentSelectBean {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("dep_name")
    private String depName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDepName() {
        return depName;
    }
}
