/*
 * Maps one sincerity-money record from JSON into a single flat object through Gson annotations. It
 * combines contract identifiers with the fields of one receipt (number, status, amount, method,
 * payer, receiving party, time and remark) and a list of uploaded file paths. There is no nested
 * class and no logic beyond plain accessors, so every value is kept exactly as the server sends
 * it.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 二手房合同诚意金信息绑定相应的实体类
 */
public class OldHouseContractSincerityBean {
    @SerializedName("agr_id")
    private String agrId;//合同id
    @SerializedName("agr_num")
    private String agrNum;//合同编号
    @SerializedName("agr_del")
    private String agrDel;
    @SerializedName("aoh_type")
    private String aohType;
    @SerializedName("agr_type")
    private String agrType;
    /**
     * Kept as a String, separate from agr_id and rpt_num; the bean does not link the three.
     */
    @SerializedName("aoh_sincerity_id")
    private String aohSincerityId;//诚意金id
    @SerializedName("tel")
    private String tel;//中介代收电话
    @SerializedName("agr_sin_num")
    private String agrSinNum;//诚意金签收证明编号
    /**
     * Dates and times stay unparsed Strings in whatever format the server uses.
     */
    @SerializedName("trade_date")
    private String tradeDate;//成交日期
    @SerializedName("rpt_num")
    private String rptNum;//诚意金编号
    /**
     * Status text and rpt_status_id are stored independently; nothing here keeps them in step.
     */
    @SerializedName("rpt_status")
    private String rptStatus;//交易状态
    /**
     * The amount is text, so callers must parse it before doing any arithmetic and must handle
     * null or empty text.
     */
    @SerializedName("rpt_money")
    private String rptMoney;//收款金额
    @SerializedName("rpt_type")
    private String rptType;//收款方式
    @SerializedName("rpt_payer")
    private String rptPayer;//付款人
    @SerializedName("rpt_obj_name")
    private String rptObjName;//收款主体
    @SerializedName("rpt_create_time")
    private String rptCreateTime;//收款时间
    @SerializedName("rpt_remark")
    private String rptRemark;//收款描述
    @SerializedName("rpt_status_id")
    private String rptStatusId;//收款状态
    /**
     * A second contract id under its own key, held alongside agr_id; the class neither compares
     * nor copies one into the other.
     */
    @SerializedName("rpt_agr_id")
    private String rptAgrId;//合同id
    /**
     * Null when files_path is absent and empty for an empty array. The getter returns this same
     * list, so changes made through it alter the bean.
     */
    @SerializedName("files_path")
    private ArrayList<String> filesPath;//上传的文件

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

    public String getAohSincerityId() {
        return aohSincerityId;
    }

    public void setAohSincerityId(String aohSincerityId) {
        this.aohSincerityId = aohSincerityId;
    }

    public String getRptNum() {
        return rptNum;
    }

    public void setRptNum(String rptNum) {
        this.rptNum = rptNum;
    }

    public String getRptStatus() {
        return rptStatus;
    }

    public void setRptStatus(String rptStatus) {
        this.rptStatus = rptStatus;
    }

    public String getRptMoney() {
        return rptMoney;
    }

    public void setRptMoney(String rptMoney) {
        this.rptMoney = rptMoney;
    }

    public String getRptType() {
        return rptType;
    }

    public void setRptType(String rptType) {
        this.rptType = rptType;
    }

    public String getRptAgrId() {
        return rptAgrId;
    }

    public void setRptAgrId(String rptAgrId) {
        this.rptAgrId = rptAgrId;
    }

    public String getRptPayer() {
        return rptPayer;
    }

    public void setRptPayer(String rptPayer) {
        this.rptPayer = rptPayer;
    }

    public String getRptObjName() {
        return rptObjName;
    }

    public void setRptObjName(String rptObjName) {
        this.rptObjName = rptObjName;
    }

    public String getRptCreateTime() {
        return rptCreateTime;
    }

    public void setRptCreateTime(String rptCreateTime) {
        this.rptCreateTime = rptCreateTime;
    }

    public String getRptRemark() {
        return rptRemark;
    }

    public void setRptRemark(String rptRemark) {
        this.rptRemark = rptRemark;
    }

    public String getRptStatusId() {
        return rptStatusId;
    }

    public void setRptStatusId(String rptStatusId) {
        this.rptStatusId = rptStatusId;
    }


    public ArrayList<String> getFilesPath() {
        return filesPath;
    }

    public void setFilesPath(ArrayList<String> filesPath) {
        this.filesPath = filesPath;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAgrSinNum() {
        return agrSinNum;
    }

    public void setAgrSinNum(String agrSinNum) {
        this.agrSinNum = agrSinNum;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }
}
