/*
 * Holds one team with its id, name, area city id and the stores under it, as Gson reads them. The
 * store_beans array is parsed into StatisticsPersonnelJurisdictionStoreBean objects, and each one
 * carries its own team_id. Nothing here checks that those ids equal this team's id.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class StatisticsPersonnelJurisdictionTeamBean {
    @SerializedName("area_city_id")
    private int areaCityId;
    private int id;
    private String name;
    /**
     * Stays null when store_beans is missing, rather than becoming an empty list.
     */
    @SerializedName("store_beans")
    private ArrayList<StatisticsPersonnelJurisdictionStoreBean> storeBeans;

    public int getAreaCityId() {
        return areaCityId;
    }

    public void setAreaCityId(int areaCityId) {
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

    public ArrayList<StatisticsPersonnelJurisdictionStoreBean> getStoreBeans() {
        return storeBeans;
    }

    public void setStoreBeans(ArrayList<StatisticsPersonnelJurisdictionStoreBean> storeBeans) {
        this.storeBeans = storeBeans;
    }
}
