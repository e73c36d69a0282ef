/*
 * Carries four string fields of one data-bank record, filled by Gson from the keys in the
 * @SerializedName annotations. It implements Serializable so the object can pass through Java
 * serialization as a whole. Ids arrive as text and must be compared with equals.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataBankActiveHouseBean implements Serializable {


    @SerializedName("databases_id")
    private String databasesid;
    @SerializedName("building_name")
    private String buildingname;
    @SerializedName("community_id")
    private String communityid;
    @SerializedName("owner_name")
    private String ownername;


    /**
     * Explicit no-argument constructor; it leaves every field null until a setter or Gson fills
     * it.
     */
    public DataBankActiveHouseBean() {
    }

    public String getDatabasesid() {
        return databasesid;
    }

    public void setDatabasesid(String databasesid) {
        this.databasesid = databasesid;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }
}
