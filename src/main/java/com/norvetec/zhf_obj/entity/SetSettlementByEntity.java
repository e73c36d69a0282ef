/*
 * Holds a record id and a settlementBy code, both ints, for choosing a settlement method.
 */
package com.norvetec.zhf_obj.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Description: ${选择结算方式}<br>
 */
public class SetSettlementByEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("settlementBy")
    private int settlementBy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSettlementBy() {
        return settlementBy;
    }

    public void setSettlementBy(int settlementBy) {
        this.settlementBy = settlementBy;
    }
}
