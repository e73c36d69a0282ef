/*
 * Holds five commission figures as Strings, each filled by Gson from the key in its annotation.
 * The keys here are camelCase, so the annotation text must match that spelling exactly.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * No relation between the figures is enforced: nothing checks that commission equals the sum of
 * the parts. Each number must be parsed from text before use.
 */
public class DepartmentCommissionBean {

    @SerializedName("commission")
    private String commission;
    @SerializedName("checkedCommission")
    private String checkedCommission;
    @SerializedName("newCommission")
    private String newCommission;
    @SerializedName("sellCommission")
    private String sellCommission;
    @SerializedName("rentCommission")
    private String rentCommission;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCheckedCommission() {
        return checkedCommission;
    }

    public void setCheckedCommission(String checkedCommission) {
        this.checkedCommission = checkedCommission;
    }

    public String getNewCommission() {
        return newCommission;
    }

    public void setNewCommission(String newCommission) {
        this.newCommission = newCommission;
    }

    public String getSellCommission() {
        return sellCommission;
    }

    public void setSellCommission(String sellCommission) {
        this.sellCommission = sellCommission;
    }

    public String getRentCommission() {
        return rentCommission;
    }

    public void setRentCommission(String rentCommission) {
        this.rentCommission = rentCommission;
    }
}
