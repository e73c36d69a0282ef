/*
 * Describes one store by its own id and name plus a city_id and a team_id, as read from JSON. The
 * int fields default to 0 when a key is absent. It appears as the element type of the store_beans
 * list in StatisticsPersonnelJurisdictionTeamBean.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsPersonnelJurisdictionStoreBean {
    @SerializedName("city_id")
    private int cityId;
    private int id;
    private String name;
    /**
     * team_id is read from each store's own JSON and is not filled in from the enclosing team
     * object.
     */
    @SerializedName("team_id")
    private int teamId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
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

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
}
