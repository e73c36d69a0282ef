/*
 * Gson model of one building unit with its id, name and total floor count, all kept as strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class UnitInfoBean {
    /**
     * Floor total is text, so code that builds a floor range from it must parse it first and
     * handle an empty or missing value.
     */
    @SerializedName("total_floor")
    private String totalFloor;
    @SerializedName("unit_id")
    private String unitId;
    @SerializedName("unit_name")
    private String unitName;

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
