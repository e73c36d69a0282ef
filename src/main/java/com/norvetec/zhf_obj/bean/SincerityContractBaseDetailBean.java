/*
 * Maps one JSON detail object, through Gson field annotations, into a flat bean that joins agr_
 * fields, as_ fields, rpt_ fields, four lists of file path strings, and approval data. The
 * approval data arrives as a status code, a remark, a list of file paths and approval_list, whose
 * elements become approvalFilesBean entries that each carry their own status, name, msg, time and
 * remark. Every getter returns the stored reference and every setter stores the given one, with no
 * copying or checks, so all lists are shared with whoever holds them.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SincerityContractBaseDetailBean {
    /**
     * agr_id is a String here, while the refund-record list bean reads the same key as an int;
     * Gson parses a JSON number into either type, but values compared across the two beans need
     * converting.
     */
    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("agr_create_time")
    private String agrCreateTime;
    @SerializedName("agr_remark")
    private String agrRemark;
    @SerializedName("as_consignor")
    private String asConsignor;
    @SerializedName("as_consignor_tel")
    private String asConsignorTel;
    @SerializedName("as_addr")
    private String asAddr;
    @SerializedName("as_trade_date")
    private String asTradeDate;
    @SerializedName("as_deposit")
    private String asDeposit;
    /**
     * rpt_status and rpt_status_id arrive under separate keys, as text and as an int. When
     * rpt_status_id is missing from the JSON it reads as 0, the same as an explicit 0, while a
     * missing rpt_status reads as null.
     */
    @SerializedName("rpt_status")
    private String rptStatus;
    @SerializedName("rpt_status_id")
    private int rptStatusId;
    @SerializedName("rpt_time")
    private String rptTime;
    @SerializedName("rpt_reason")
    private String rptReason;
    @SerializedName("rpt_num")
    private String rptNum;
    /**
     * The four path lists are kept under different keys, and each may be null when its key is
     * absent or empty when it is sent as [], so a reader of any of them meets both cases.
     */
    @SerializedName("files_path")
    private ArrayList<String> filesPath;
    @SerializedName("files_path_other")
    private ArrayList<String> filesPathOther;
    @SerializedName("files_path_another")
    private ArrayList<String> filesPathAnother;
    @SerializedName("files_path_card")
    private ArrayList<String> filesPathCard;
    //可退金额
    @SerializedName("can_refund_money")
    private String canRefundMoney;
    //审批状态
    @SerializedName("approval_status")
    private int approvalStatus;

    /**
     * approval_remark and approval_files sit apart from the entries in approval_list, each of
     * which has its own remark.
     */
    @SerializedName("approval_remark")
    private String approvalRemark;

    @SerializedName("approval_files")
    private ArrayList<String> approvalFiles;

    /**
     * Gson fills this list with approvalFilesBean objects in the order of the JSON array.
     */
    @SerializedName("approval_list")
    private ArrayList<approvalFilesBean> approvalList;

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

    public String getAgrCreateTime() {
        return agrCreateTime;
    }

    public void setAgrCreateTime(String agrCreateTime) {
        this.agrCreateTime = agrCreateTime;
    }

    public String getAgrRemark() {
        return agrRemark;
    }

    public void setAgrRemark(String agrRemark) {
        this.agrRemark = agrRemark;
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

    public String getAsTradeDate() {
        return asTradeDate;
    }

    public void setAsTradeDate(String asTradeDate) {
        this.asTradeDate = asTradeDate;
    }

    public String getAsDeposit() {
        return asDeposit;
    }

    public void setAsDeposit(String asDeposit) {
        this.asDeposit = asDeposit;
    }

    public String getRptStatus() {
        return rptStatus;
    }

    public void setRptStatus(String rptStatus) {
        this.rptStatus = rptStatus;
    }

    public int getRptStatusId() {
        return rptStatusId;
    }

    public void setRptStatusId(int rptStatusId) {
        this.rptStatusId = rptStatusId;
    }

    public String getRptTime() {
        return rptTime;
    }

    public void setRptTime(String rptTime) {
        this.rptTime = rptTime;
    }

    public String getRptReason() {
        return rptReason;
    }

    public void setRptReason(String rptReason) {
        this.rptReason = rptReason;
    }

    public String getRptNum() {
        return rptNum;
    }

    public void setRptNum(String rptNum) {
        this.rptNum = rptNum;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes what every holder of this bean
     * sees.
     */
    public ArrayList<String> getFilesPath() {
        return filesPath;
    }

    public void setFilesPath(ArrayList<String> filesPath) {
        this.filesPath = filesPath;
    }

    public ArrayList<String> getFilesPathCard() {
        return filesPathCard;
    }

    public void setFilesPathCard(ArrayList<String> filesPathCard) {
        this.filesPathCard = filesPathCard;
    }

    public ArrayList<String> getFilesPathOther() {
        return filesPathOther;
    }

    public void setFilesPathOther(ArrayList<String> filesPathOther) {
        this.filesPathOther = filesPathOther;
    }

    public ArrayList<String> getFilesPathAnother() {
        return filesPathAnother;
    }

    public void setFilesPathAnother(ArrayList<String> filesPathAnother) {
        this.filesPathAnother = filesPathAnother;
    }

    public String getCanRefundMoney() {
        return canRefundMoney;
    }

    public void setCanRefundMoney(String canRefundMoney) {
        this.canRefundMoney = canRefundMoney;
    }

    /**
     * approval_status is an int code whose values are not defined in this class; an absent key
     * reads as 0.
     */
    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setApprovalFiles(ArrayList<String> approvalFiles) {
        this.approvalFiles = approvalFiles;
    }

    public ArrayList<String> getApprovalFiles() {
        return approvalFiles;
    }

    public ArrayList<approvalFilesBean> getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(ArrayList<approvalFilesBean> approvalList) {
        this.approvalList = approvalList;
    }

    /**
     * One entry of approval_list, which Gson reads by field. The accessors come in a different
     * order from the fields, but Gson ignores methods, so renaming or reordering accessors does
     * not change parsing. status is a raw int, and time is a string as sent, so ordering entries
     * by time needs it parsed first.
     */
    public class approvalFilesBean {

        @SerializedName("status")
        private int status;
        @SerializedName("name")
        private String name;
        @SerializedName("msg")
        private String msg;
        @SerializedName("time")
        private String time;
        @SerializedName("remark")
        private String remark;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
