/*
 * Holds one response record as Gson decodes it: receipt fields, a list of image addresses, a
 * remark, a status code and a list of LogBean entries. Each snake_case JSON key is bound to its
 * camelCase field through @SerializedName, while log, remark and status are matched by their own
 * names. The class only stores values and does no formatting, checking or conversion.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class ReceiptPefundProgressBean {
    /**
     * Gson fills this list from the JSON array "image_url". If the key is missing the field stays
     * null, so check it before iterating.
     */
    @SerializedName("image_url")
    private ArrayList<String> imageUrl;
    /**
     * This field has no annotation, so the JSON key must be exactly "log". Each array element
     * becomes one LogBean, kept in array order.
     */
    private List<LogBean> log;
    private String remark;
    @SerializedName("rpt_customer_type_name")
    private String rptCustomerTypeName;
    /**
     * The amount is kept as the text received. Nothing here parses it, so any arithmetic needs the
     * caller to convert it first.
     */
    @SerializedName("rpt_money")
    private String rptMoney;
    @SerializedName("rpt_money_type_name")
    private String rptMoneyTypeName;
    @SerializedName("rpt_num")
    private String rptNum;
    @SerializedName("rpt_payer")
    private String rptPayer;
    @SerializedName("rpt_reconciliation_time")
    private String rptReconciliationTime;
    /**
     * This is a primitive int, so a missing key leaves it at 0, and 0 cannot be told apart from an
     * absent value.
     */
    private int status;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean.
     */
    public ArrayList<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(ArrayList<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<LogBean> getLog() {
        return log;
    }

    public void setLog(List<LogBean> log) {
        this.log = log;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRptCustomerTypeName() {
        return rptCustomerTypeName;
    }

    public void setRptCustomerTypeName(String rptCustomerTypeName) {
        this.rptCustomerTypeName = rptCustomerTypeName;
    }

    public String getRptMoney() {
        return rptMoney;
    }

    public void setRptMoney(String rptMoney) {
        this.rptMoney = rptMoney;
    }

    public String getRptMoneyTypeName() {
        return rptMoneyTypeName;
    }

    public void setRptMoneyTypeName(String rptMoneyTypeName) {
        this.rptMoneyTypeName = rptMoneyTypeName;
    }

    public String getRptNum() {
        return rptNum;
    }

    public void setRptNum(String rptNum) {
        this.rptNum = rptNum;
    }

    public String getRptPayer() {
        return rptPayer;
    }

    public void setRptPayer(String rptPayer) {
        this.rptPayer = rptPayer;
    }

    public String getRptReconciliationTime() {
        return rptReconciliationTime;
    }

    public void setRptReconciliationTime(String rptReconciliationTime) {
        this.rptReconciliationTime = rptReconciliationTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One element of the log array. "audit_status" is bound to auditStatus and the other keys
     * match by field name; like the outer class, it only carries values.
     */
    public static class LogBean {
        @SerializedName("audit_status")
        private int auditStatus;
        private String behavior;
        private String name;
        private String remark;
        /**
         * time is a plain string; no date parsing or ordering happens here.
         */
        private String time;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getBehavior() {
            return behavior;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
