/*
 * Holds six integer ids and type codes decoded by Gson from JSON and implements Serializable so
 * the whole object can be passed on in serialized form. It only stores and returns values.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushBean implements Serializable {

    /**
     * Every field is an int, so an absent key reads as 0, and a fractional or out-of-range JSON
     * number makes the Gson parse fail.
     */
    @SerializedName("source_id")
    private int sourceId;
    /**
     * source_type and deal_type are raw codes; this class gives their values no meaning, so
     * callers must interpret them.
     */
    @SerializedName("source_type")
    private int sourceType;
    @SerializedName("house_id")
    private int houseId;
    @SerializedName("new_house_id")
    private int newHouseId;
    @SerializedName("deal_type")
    private int dealType;
    @SerializedName("remind_group_id")
    private int remindGroupId;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getNewHouseId() {
        return newHouseId;
    }

    public void setNewHouseId(int newHouseId) {
        this.newHouseId = newHouseId;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public int getRemindGroupId() {
        return remindGroupId;
    }

    public void setRemindGroupId(int remindGroupId) {
        this.remindGroupId = remindGroupId;
    }
}
