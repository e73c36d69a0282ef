/*
 * Holds one contract's base detail as Gson reads it from JSON. Each field takes the value of the
 * key named in its @SerializedName annotation, so Java field and accessor names can differ from
 * the keys without breaking the mapping. Every value is kept as a String except four
 * ArrayList<String> path lists. The getters and setters only read and write fields, with no
 * parsing, checks or defaults. Implementing Serializable lets the whole object go through Java
 * serialization, since String and ArrayList are both serializable.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and older serialized forms stop reading back.
 */
public class AloneContractBaseDetailBean implements Serializable {

    /**
     * This flag is kept as a String, not a boolean, so callers must compare its text; a key
     * missing from the JSON leaves it null.
     */
    @SerializedName("is_approval_agr")
    private String isapprovalagr;
    @SerializedName("ae_deposit")
    private String aeDeposit;
    @SerializedName("old_agreement_num")
    private String oldagreementnum;
    @SerializedName("old_agreement_trade_time")
    private String oldagreementtradetime;
    @SerializedName("ae_addr")
    private String aeAddr;
    /**
     * approval_reward_status and approval_reward_status_string arrive as two separate fields.
     * Setting one through its setter does not update the other, so a change to one leaves the
     * other as it was.
     */
    @SerializedName("approval_reward_status")
    private String approvalrewardstatus;
    /**
     * form and form_txt are likewise independent fields, filled from two separate keys.
     */
    @SerializedName("form")
    private String form;
    @SerializedName("ae_type")
    private String aeType;
    @SerializedName("ae_agent_time")
    private String aeAgentTime;
    /**
     * Paired with approval_agr_status below; neither field is derived from the other here.
     */
    @SerializedName("approval_agr_status_string")
    private String approvalagrstatusstring;
    @SerializedName("ae_trade_date")
    private String aeTradeDate;
    @SerializedName("approval_reward_status_string")
    private String approvalrewardstatusstring;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("form_txt")
    private String formtxt;
    @SerializedName("ae_consignor")
    private String aeConsignor;
    @SerializedName("is_approval_reward")
    private String isapprovalreward;
    @SerializedName("ae_consignor_tel")
    private String aeConsignorTel;
    @SerializedName("ae_operator")
    private String aeoperator;
    @SerializedName("approval_agr_status")
    private String approvalagrstatus;
    @SerializedName("ae_operator_department_name")
    private String aeoperatordepartmentname;
    @SerializedName("ae_type_id")
    private String aeTypeId;
    @SerializedName("ae_operator_tel")
    private String aeoperatortel;
    @SerializedName("serial_number")
    private String serialNumber;
    /**
     * The JSON key is agr_files_path while the field is filesPath. Renaming the field is harmless,
     * but changing the annotation string would leave the list null on the next parse.
     */
    @SerializedName("agr_files_path")
    private ArrayList<String> filesPath;
    @SerializedName("id_card_files_path")
    private ArrayList<String> idCardFilesPath;
    @SerializedName("other_files_path")
    private ArrayList<String> otherFilesPath;
    /**
     * Each of the four path lists is null when its key is absent and empty when the key holds an
     * empty array, so callers must handle both cases.
     */
    @SerializedName("another_files_path")
    private ArrayList<String> anotherFilesPath;
    @SerializedName("house_owner_name")
    private String houseownername;
    @SerializedName("house_owner_department_name")
    private String houseownerdepartmentname;
    @SerializedName("house_owner_tel")
    private String houseownertel;


    /**
     * Like every accessor in this class, this returns the field as is, with no null check.
     */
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
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean's contents.
     */
    public ArrayList<String> getFilesPath() {
        return filesPath;
    }

    /**
     * Stores the caller's list by reference, so any later change the caller makes to that list
     * shows through getFilesPath.
     */
    public void setFilesPath(ArrayList<String> filesPath) {
        this.filesPath = filesPath;
    }

    public ArrayList<String> getIdCardFilesPath() {
        return idCardFilesPath;
    }

    public void setIdCardFilesPath(ArrayList<String> idCardFilesPath) {
        this.idCardFilesPath = idCardFilesPath;
    }

    public ArrayList<String> getOtherFilesPath() {
        return otherFilesPath;
    }

    public void setOtherFilesPath(ArrayList<String> otherFilesPath) {
        this.otherFilesPath = otherFilesPath;
    }

    public ArrayList<String> getAnotherFilesPath() {
        return anotherFilesPath;
    }

    public void setAnotherFilesPath(ArrayList<String> anotherFilesPath) {
        this.anotherFilesPath = anotherFilesPath;
    }

    /**
     * Accessor names here follow the field spelling, such as getHouseownername for
     * house_owner_name, not the JSON key.
     */
    public String getHouseownername() {
        return houseownername;
    }

    public void setHouseownername(String houseownername) {
        this.houseownername = houseownername;
    }

    public String getHouseownerdepartmentname() {
        return houseownerdepartmentname;
    }

    public void setHouseownerdepartmentname(String houseownerdepartmentname) {
        this.houseownerdepartmentname = houseownerdepartmentname;
    }

    public String getHouseownertel() {
        return houseownertel;
    }

    public void setHouseownertel(String houseownertel) {
        this.houseownertel = houseownertel;
    }

    public String getAeoperator() {
        return aeoperator;
    }

    public void setAeoperator(String aeoperator) {
        this.aeoperator = aeoperator;
    }

    public String getAeoperatordepartmentname() {
        return aeoperatordepartmentname;
    }

    public void setAeoperatordepartmentname(String aeoperatordepartmentname) {
        this.aeoperatordepartmentname = aeoperatordepartmentname;
    }

    public String getAeoperatortel() {
        return aeoperatortel;
    }

    public void setAeoperatortel(String aeoperatortel) {
        this.aeoperatortel = aeoperatortel;
    }

    public String getApprovalagrstatus() {
        return approvalagrstatus;
    }

    public void setApprovalagrstatus(String approvalagrstatus) {
        this.approvalagrstatus = approvalagrstatus;
    }

    public String getApprovalagrstatusstring() {
        return approvalagrstatusstring;
    }

    public void setApprovalagrstatusstring(String approvalagrstatusstring) {
        this.approvalagrstatusstring = approvalagrstatusstring;
    }

    public String getApprovalrewardstatus() {
        return approvalrewardstatus;
    }

    public void setApprovalrewardstatus(String approvalrewardstatus) {
        this.approvalrewardstatus = approvalrewardstatus;
    }

    public String getApprovalrewardstatusstring() {
        return approvalrewardstatusstring;
    }

    public void setApprovalrewardstatusstring(String approvalrewardstatusstring) {
        this.approvalrewardstatusstring = approvalrewardstatusstring;
    }

    /**
     * old_agreement_num and old_agreement_trade_time are read and returned untouched; the trade
     * time stays a String and is not parsed as a date here.
     */
    public String getOldagreementnum() {
        return oldagreementnum;
    }

    public void setOldagreementnum(String oldagreementnum) {
        this.oldagreementnum = oldagreementnum;
    }

    public String getOldagreementtradetime() {
        return oldagreementtradetime;
    }

    public void setOldagreementtradetime(String oldagreementtradetime) {
        this.oldagreementtradetime = oldagreementtradetime;
    }

    public String getIsapprovalagr() {
        return isapprovalagr;
    }

    public void setIsapprovalagr(String isapprovalagr) {
        this.isapprovalagr = isapprovalagr;
    }

    public String getIsapprovalreward() {
        return isapprovalreward;
    }

    public void setIsapprovalreward(String isapprovalreward) {
        this.isapprovalreward = isapprovalreward;
    }


    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getFormtxt() {
        return formtxt;
    }

    public void setFormtxt(String formtxt) {
        this.formtxt = formtxt;
    }

    /**
     * serial_number is kept separately from agr_num and agr_id, and this class derives none of the
     * three from another.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


}
