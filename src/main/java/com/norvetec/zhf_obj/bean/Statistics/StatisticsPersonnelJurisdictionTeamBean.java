package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsPersonnelJurisdictionTeamBean {
    @SerializedName("area_city_id")
    private String areaCityId;
    private int id;
    private String name;
    @SerializedName("store_beans")
    private String storeBeans;

    public String getAreaCityId() {
        return areaCityId;
    }

    public void setAreaCityId(String areaCityId) {
        this.areaCityId = areaCityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreBeans() {
        return storeBeans;
    }

    public void setStoreBeans(String storeBeans) {
        this.storeBeans = storeBeans;
    }
}
