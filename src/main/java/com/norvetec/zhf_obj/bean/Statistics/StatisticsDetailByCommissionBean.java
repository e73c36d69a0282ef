/*
 * Carries a set of commission figures for Gson, each one an amount kept as a String next to a
 * float rate. The amount and rate pairs share a prefix in their JSON keys: total, sales, rent,
 * agent, valuation and new. old_commission is the one amount declared without a rate. Accessors
 * only store and return fields, and their order in the class does not follow the field order.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsDetailByCommissionBean {

    /**
     * Amounts stay Strings, so the text the server sends is kept as it is; a missing key gives
     * null. The float rates default to 0 instead.
     */
    @SerializedName("total_commission")
    private String totalCommission;
    /**
     * A float keeps about seven significant digits, so a rate such as 12.5 is held exactly, while
     * 0.1 is held only as the nearest binary value.
     */
    @SerializedName("total_commission_rate")
    private float totalCommissionRate;
    @SerializedName("sales_commission")
    private String salesCommission;
    @SerializedName("sales_commission_rate")
    private float salesCommissionRate;
    @SerializedName("rent_commission")
    private String rentCommission;
    @SerializedName("rent_commission_rate")
    private float rentCommissionRate;
    @SerializedName("agent_commission")
    private String agentCommission;
    @SerializedName("agent_commission_rate")
    private float agentCommissionRate;
    @SerializedName("valuation_commission")
    private String valuationCommission;
    @SerializedName("valuation_commission_rate")
    private float valuationCommissionRate;
    @SerializedName("new_commission")
    private String newCommission;
    @SerializedName("new_commission_rate")
    private float newCommissionRate;
    /**
     * This is the only amount declared without a matching rate field, so this bean has no
     * old-commission rate to read.
     */
    @SerializedName("old_commission")
    private String oldCommission;

    public float getTotalCommissionRate() {
        return totalCommissionRate;
    }

    public void setTotalCommissionRate(float totalCommissionRate) {
        this.totalCommissionRate = totalCommissionRate;
    }

    public String getSalesCommission() {
        return salesCommission;
    }

    public void setSalesCommission(String salesCommission) {
        this.salesCommission = salesCommission;
    }

    public float getSalesCommissionRate() {
        return salesCommissionRate;
    }

    public void setSalesCommissionRate(float salesCommissionRate) {
        this.salesCommissionRate = salesCommissionRate;
    }

    public String getRentCommission() {
        return rentCommission;
    }

    public void setRentCommission(String rentCommission) {
        this.rentCommission = rentCommission;
    }

    public float getRentCommissionRate() {
        return rentCommissionRate;
    }

    public void setRentCommissionRate(float rentCommissionRate) {
        this.rentCommissionRate = rentCommissionRate;
    }

    public String getAgentCommission() {
        return agentCommission;
    }

    public void setAgentCommission(String agentCommission) {
        this.agentCommission = agentCommission;
    }

    public float getAgentCommissionRate() {
        return agentCommissionRate;
    }

    public void setAgentCommissionRate(float agentCommissionRate) {
        this.agentCommissionRate = agentCommissionRate;
    }

    public String getNewCommission() {
        return newCommission;
    }

    public void setNewCommission(String newCommission) {
        this.newCommission = newCommission;
    }

    public float getNewCommissionRate() {
        return newCommissionRate;
    }

    public void setNewCommissionRate(float newCommissionRate) {
        this.newCommissionRate = newCommissionRate;
    }

    public String getOldCommission() {
        return oldCommission;
    }

    public void setOldCommission(String oldCommission) {
        this.oldCommission = oldCommission;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    /**
     * The valuation getter and setter are split across the next few methods; each still reads or
     * writes the field its name gives.
     */
    public float getValuationCommissionRate() {
        return valuationCommissionRate;
    }

    public void setValuationCommission(String valuationCommission) {
        this.valuationCommission = valuationCommission;
    }

    public String getValuationCommission() {
        return valuationCommission;
    }

    public void setValuationCommissionRate(float valuationCommissionRate) {
        this.valuationCommissionRate = valuationCommissionRate;
    }
}
