/*
 * Describes one city for Gson and Java serialization: an int id, a name, and lists of team and
 * store beans. Both lists start empty, so a new instance, or a response that omits their keys,
 * still gives callers lists they can iterate.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticsPersonnelJurisdictionCityBean implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Gson runs this initializer through the default constructor, so the empty list survives when
     * teams is absent; an explicit JSON null still replaces it with null.
     */
    @SerializedName("teams")
    private ArrayList<StatisticsPersonnelJurisdictionTeamBean> teams = new ArrayList<>();
    @SerializedName("store_beans")
    private ArrayList<StatisticsPersonnelJurisdictionStoreBean> storeBeans = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<StatisticsPersonnelJurisdictionTeamBean> getTeams() {
        return teams;
    }

    /**
     * Stores the reference it is given without copying it or checking for null, so passing null
     * undoes the empty-list default.
     */
    public void setTeams(ArrayList<StatisticsPersonnelJurisdictionTeamBean> teams) {
        this.teams = teams;
    }

    public ArrayList<StatisticsPersonnelJurisdictionStoreBean> getStoreBeans() {
        return storeBeans;
    }

    public void setStoreBeans(ArrayList<StatisticsPersonnelJurisdictionStoreBean> storeBeans) {
        this.storeBeans = storeBeans;
    }
}
