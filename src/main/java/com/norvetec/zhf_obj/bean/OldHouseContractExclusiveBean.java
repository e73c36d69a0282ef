/*
 * Holds one contract record decoded from JSON by Gson, with every scalar kept as a String plus one
 * list of path strings. Gson fills the private fields by reflection from the keys named in each
 * @SerializedName, and callers read or overwrite them through the getters and setters. There is no
 * derived state and no required call order, and a key missing from the JSON leaves its field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldHouseContractExclusiveBean {

    /**
     * Each annotation string must match the JSON key exactly, and the Java field name plays no
     * part in binding. Renaming a field is harmless, but editing an annotation stops that value
     * from loading.
     */
    @SerializedName("ae_id")
    private String aeId;
    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("agr_del")
    private String agrDel;
    @SerializedName("aoh_type")
    private String aohType;
    @SerializedName("agr_type")
    private String agrType;
    @SerializedName("aoh_deseno_id")
    private String aohDesenoId;
    @SerializedName("aoh_price")
    private String aohPrice;
    @SerializedName("aoh_addr")
    private String aohAddr;
    @SerializedName("ae_num")
    private String aeNum;
    /**
     * The date is kept as raw text, and no parsing or format check happens here.
     */
    @SerializedName("ae_trade_date")
    private String aeTradeDate;
    @SerializedName("ae_agent_time_start")
    private String aeAgentTimeStart;
    @SerializedName("ae_agent_time_end")
    private String aeAgentTimeEnd;
    @SerializedName("ae_deposit")
    private String aeDeposit;
    @SerializedName("ae_consignor")
    private String aeConsignor;
    @SerializedName("ae_consignor_tel")
    private String aeConsignorTel;
    /**
     * Single path string held separately from the files_path list. No code here derives one from
     * the other.
     */
    @SerializedName("file_path")
    private String filePath;
    /**
     * Stored alongside the start and end fields, and nothing derives one from the others, so
     * setting aeAgentTime leaves them unchanged.
     */
    @SerializedName("ae_agent_time")
    private String aeAgentTime;
    /**
     * Gson builds an ArrayList from the files_path JSON array. The field is null when the key is
     * absent, and JSON null elements become null entries.
     */
    @SerializedName("files_path")
    private ArrayList<String> filesPath;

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

    public String getAgrDel() {
        return agrDel;
    }

    public void setAgrDel(String agrDel) {
        this.agrDel = agrDel;
    }

    public String getAohType() {
        return aohType;
    }

    public void setAohType(String aohType) {
        this.aohType = aohType;
    }

    public String getAgrType() {
        return agrType;
    }

    public void setAgrType(String agrType) {
        this.agrType = agrType;
    }

    public String getAohDesenoId() {
        return aohDesenoId;
    }

    public void setAohDesenoId(String aohDesenoId) {
        this.aohDesenoId = aohDesenoId;
    }

    public String getAohPrice() {
        return aohPrice;
    }

    public void setAohPrice(String aohPrice) {
        this.aohPrice = aohPrice;
    }

    public String getAohAddr() {
        return aohAddr;
    }

    public void setAohAddr(String aohAddr) {
        this.aohAddr = aohAddr;
    }

    public String getAeNum() {
        return aeNum;
    }

    public void setAeNum(String aeNum) {
        this.aeNum = aeNum;
    }

    public String getAeTradeDate() {
        return aeTradeDate;
    }

    public void setAeTradeDate(String aeTradeDate) {
        this.aeTradeDate = aeTradeDate;
    }

    public String getAeAgentTimeStart() {
        return aeAgentTimeStart;
    }

    public void setAeAgentTimeStart(String aeAgentTimeStart) {
        this.aeAgentTimeStart = aeAgentTimeStart;
    }

    public String getAeAgentTimeEnd() {
        return aeAgentTimeEnd;
    }

    public void setAeAgentTimeEnd(String aeAgentTimeEnd) {
        this.aeAgentTimeEnd = aeAgentTimeEnd;
    }

    public String getAeDeposit() {
        return aeDeposit;
    }

    public void setAeDeposit(String aeDeposit) {
        this.aeDeposit = aeDeposit;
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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public String getAeAgentTime() {
        return aeAgentTime;
    }

    public void setAeAgentTime(String aeAgentTime) {
        this.aeAgentTime = aeAgentTime;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * contents.
     */
    public ArrayList<String> getFilesPath() {
        return filesPath;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setFilesPath(ArrayList<String> filesPath) {
        this.filesPath = filesPath;
    }

    public String getAeId() {
        return aeId;
    }

    public void setAeId(String aeId) {
        this.aeId = aeId;
    }
}
