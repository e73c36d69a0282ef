package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of ApiService.findHouseWithArea/findHouseWithBuilding/findHouseWithStreet: one place on
 * the find-house map (area, street or building) with its position and house count, read by
 * MapFindHouseActivity.
 */
public class FindHouseBean {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * lat and lng are primitives, so a place sent without a position parses as 0,0 rather than
     * null. An absent key can't be told apart from a real zero.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("count")
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getCount() {
        return count;
    }
}
