/*
 * Carries four strings read by Gson from snake_case JSON keys: a building name, an owner's phone
 * number, a room number and a unit name. Each field needs its @SerializedName because the Java
 * names are camelCase; dropping one annotation would leave that field null after parsing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldHouseSwitchPlsBean {
    @SerializedName("build_name")
    private String buildName;
    @SerializedName("owners_tel")
    private String ownersTel;
    @SerializedName("room_number")
    private String roomNumber;
    @SerializedName("unit_name")
    private String unitName;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getOwnersTel() {
        return ownersTel;
    }

    public void setOwnersTel(String ownersTel) {
        this.ownersTel = ownersTel;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
