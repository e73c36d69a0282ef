package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsPersonnelJurisdictionStoreBean {
    @SerializedName("city_id")
    private String cityId;
    private int id;
    private String name;
    @SerializedName("team_id")
    private String teamId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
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

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
