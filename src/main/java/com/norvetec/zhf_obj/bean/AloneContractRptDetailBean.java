/*
 * Holds a contract's rpt detail as Gson maps it from JSON. It has the same ten String fields and
 * keys as the base and money detail beans, plus rpt_data as a list of string lists. No class here
 * extends another, so each shared key is declared once per bean and must be kept in step by hand.
 * The accessors do no conversion, and every field type is serializable, which satisfies the
 * Serializable contract.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AloneContractRptDetailBean implements Serializable {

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
     * Gson fills this from a JSON array of arrays. Rows may differ in length and any row may be
     * empty, so check sizes before reading a cell by index; the whole list is null when rpt_data
     * is absent.
     */
    @SerializedName("rpt_data")
    private ArrayList<ArrayList<String>> rptData;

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
     * Returns the stored list, not a copy, so edits through it change this bean.
     */
    public ArrayList<ArrayList<String>> getRptData() {
        return rptData;
    }

    public void setRptData(ArrayList<ArrayList<String>> rptData) {
        this.rptData = rptData;
    }

   
}
