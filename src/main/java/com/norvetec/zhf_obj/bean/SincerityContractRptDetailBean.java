/*
 * Has the same header fields as the money detail bean, with rpt_data in place of money_detail: a
 * Gson-parsed list of rows, each row a list of strings. The getters hand back the stored lists, so
 * a change made by one caller is seen by every other holder of this bean.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SincerityContractRptDetailBean {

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
     * Rows may differ in length and may be empty. An absent rpt_data key leaves the field null
     * rather than an empty list, so callers meet both a null and an empty outer list.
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


    public ArrayList<ArrayList<String>> getRptData() {
        return rptData;
    }

    public void setRptData(ArrayList<ArrayList<String>> rptData) {
        this.rptData = rptData;
    }
}
