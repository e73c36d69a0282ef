/*
 * Holds a name and a see_prize value, both as Strings. see_prize is mapped by @SerializedName, and
 * name by its own field name.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class StationedPersonSchemeBean {
    private String name;
    @SerializedName("see_prize")
    private String seePrize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeePrize() {
        return seePrize;
    }

    public void setSeePrize(String seePrize) {
        this.seePrize = seePrize;
    }
}
