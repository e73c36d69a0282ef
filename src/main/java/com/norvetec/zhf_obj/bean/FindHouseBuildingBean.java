/*
 * Gson maps one building's houses onto this class: its name, a total count, a list of OldHouseBean
 * rows and a limit int.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FindHouseBuildingBean {
    @SerializedName("name")
    private String name;
    /**
     * total_count is a String while limit is an int, so comparing them needs a parse first.
     */
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("items")
    private ArrayList<OldHouseBean> items;
    @SerializedName("limit")
    private int limit;

    public String getName() {
        return name;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public ArrayList<OldHouseBean> getItems() {
        return items;
    }

    public int getLimit() {
        return limit;
    }
}
