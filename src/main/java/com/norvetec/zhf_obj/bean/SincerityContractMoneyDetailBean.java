/*
 * Holds a Gson-parsed money detail response: header fields for one agr_ record with its as_
 * contact, address and deposit strings, plus money_detail as a list of rows, each row a list of
 * strings. Nothing here fixes how many cells a row has or what each cell means, so any code that
 * reads a cell by position depends on the order in which the JSON sends them.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SincerityContractMoneyDetailBean {

    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("as_consignor")
    private String asConsignor;
    @SerializedName("as_consignor_tel")
    private String asConsignorTel;
    @SerializedName("as_addr")
    private String asAddr;
    @SerializedName("as_deposit")
    private String asDeposit;
    /**
     * Gson builds nested ArrayLists from a JSON array of arrays. A number cell is read in its
     * string form, and an absent key leaves the whole field null.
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

    public String getAsConsignor() {
        return asConsignor;
    }

    public void setAsConsignor(String asConsignor) {
        this.asConsignor = asConsignor;
    }

    public String getAsConsignorTel() {
        return asConsignorTel;
    }

    public void setAsConsignorTel(String asConsignorTel) {
        this.asConsignorTel = asConsignorTel;
    }

    public String getAsAddr() {
        return asAddr;
    }

    public void setAsAddr(String asAddr) {
        this.asAddr = asAddr;
    }

    public String getAsDeposit() {
        return asDeposit;
    }

    public void setAsDeposit(String asDeposit) {
        this.asDeposit = asDeposit;
    }

    public ArrayList<ArrayList<String>> getMoneyDetail() {
        return moneyDetail;
    }

    public void setMoneyDetail(ArrayList<ArrayList<String>> moneyDetail) {
        this.moneyDetail = moneyDetail;
    }
}
