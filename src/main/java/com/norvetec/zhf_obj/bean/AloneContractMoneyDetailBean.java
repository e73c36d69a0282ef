/*
 * Holds a contract's money detail as Gson maps it from JSON. It has ten String fields read from
 * the same keys that AloneContractBaseDetailBean uses, plus money_detail as a list of string
 * lists. It does not extend that class, so a change to a shared key has to be made in each bean.
 * Accessors only read and write fields, and Serializable holds because String and nested
 * ArrayLists of String are serializable.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AloneContractMoneyDetailBean implements Serializable{

    @SerializedName("ae_deposit")
    private String aeDeposit;
    @SerializedName("ae_addr")
    private String aeAddr;
    @SerializedName("ae_type")
    private String aeType;
    @SerializedName("ae_agent_time")
    private String aeAgentTime;
    @SerializedName("ae_trade_date")
    private String aeTradeDate;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("ae_consignor")
    private String aeConsignor;
    @SerializedName("ae_consignor_tel")
    private String aeConsignorTel;
    @SerializedName("ae_type_id")
    private String aeTypeId;

    /**
     * Parsed from a JSON array of arrays into rows of string cells. Gson does not require the rows
     * to have equal length, so code that indexes into a row must check its size first.
     */
    @SerializedName("money_detail")
    private ArrayList<ArrayList<String>> moneyDetail;

    public String getAgrId() {
        return agrId;
    }

    public void setAgrId(String agrId) {
        this.agrId = agrId;
    }

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
    }

    public String getAeTypeId() {
        return aeTypeId;
    }

    public void setAeTypeId(String aeTypeId) {
        this.aeTypeId = aeTypeId;
    }

    public String getAeType() {
        return aeType;
    }

    public void setAeType(String aeType) {
        this.aeType = aeType;
    }

    public String getAeTradeDate() {
        return aeTradeDate;
    }

    public void setAeTradeDate(String aeTradeDate) {
        this.aeTradeDate = aeTradeDate;
    }

    public String getAeDeposit() {
        return aeDeposit;
    }

    public void setAeDeposit(String aeDeposit) {
        this.aeDeposit = aeDeposit;
    }

    public String getAeAddr() {
        return aeAddr;
    }

    public void setAeAddr(String aeAddr) {
        this.aeAddr = aeAddr;
    }

    public String getAeConsignor() {
        return aeConsignor;
    }

    public void setAeConsignor(String aeConsignor) {
        this.aeConsignor = aeConsignor;
    }

    public String getAeConsignorTel() {
        return aeConsignorTel;
    }

    public void setAeConsignorTel(String aeConsignorTel) {
        this.aeConsignorTel = aeConsignorTel;
    }

    public String getAeAgentTime() {
        return aeAgentTime;
    }

    public void setAeAgentTime(String aeAgentTime) {
        this.aeAgentTime = aeAgentTime;
    }

    /**
     * Returns the stored outer list itself, so changes made through it alter this bean.
     */
    public ArrayList<ArrayList<String>> getMoneyDetail() {
        return moneyDetail;
    }

    public void setMoneyDetail(ArrayList<ArrayList<String>> moneyDetail) {
        this.moneyDetail = moneyDetail;
    }

}
