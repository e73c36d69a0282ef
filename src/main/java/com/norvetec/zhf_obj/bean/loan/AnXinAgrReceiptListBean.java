/*
 * Describes one receipt row decoded by Gson from snake_case JSON keys. Money type, status and
 * reconciliation status each come twice, as a raw value and as a matching _text string. Nothing
 * here derives one form from the other, so both forms are filled, and changed through the setters,
 * independently.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

public class AnXinAgrReceiptListBean {
    @SerializedName("rpt_id")
    private int rptId;

    public int getRptId() {
        return rptId;
    }

    public void setRptId(int rptId) {
        this.rptId = rptId;
    }

    @SerializedName("rpt_num")
    private String rptNum;

    public String getRptNum() {
        return rptNum;
    }

    public void setRptNum(String rptNum) {
        this.rptNum = rptNum;
    }

    /**
     * Amount kept as the JSON text with no number parsing, so its formatting and precision are
     * whatever the payload held.
     */
    @SerializedName("rpt_money")
    private String rptMoney;

    public String getRptMoney() {
        return rptMoney;
    }

    public void setRptMoney(String rptMoney) {
        this.rptMoney = rptMoney;
    }

    @SerializedName("rpt_money_type")
    private int rptMoneyType;

    public int getRptMoneyType() {
        return rptMoneyType;
    }

    public void setRptMoneyType(int rptMoneyType) {
        this.rptMoneyType = rptMoneyType;
    }

    /**
     * Unlike rpt_status and rpt_money_type this one is a String, so a JSON number here is read as
     * its text form.
     */
    @SerializedName("rpt_reconciliation_status")
    private String rptReconciliationStatus;

    public String getRptReconciliationStatus() {
        return rptReconciliationStatus;
    }

    public void setRptReconciliationStatus(String rptReconciliationStatus) {
        this.rptReconciliationStatus = rptReconciliationStatus;
    }

    /**
     * Primitive int, so a missing key leaves 0, which looks the same as a sent 0.
     */
    @SerializedName("rpt_status")
    private int rptStatus;

    public int getRptStatus() {
        return rptStatus;
    }

    public void setRptStatus(int rptStatus) {
        this.rptStatus = rptStatus;
    }

    /**
     * Text forms of the three codes above; Gson fills each from its own key, so a field stays null
     * when its key is absent.
     */
    @SerializedName("rpt_money_type_text")
    private String rptMoneyTypeText;

    @SerializedName("rpt_status_text")
    private String rptStatusText;

    @SerializedName("rpt_reconciliation_status_text")
    private String rptReconciliationStatusText;

    public String getRptMoneyTypeText() {
        return rptMoneyTypeText;
    }

    public void setRptMoneyTypeText(String rptMoneyTypeText) {
        this.rptMoneyTypeText = rptMoneyTypeText;
    }

    public String getRptStatusText() {
        return rptStatusText;
    }

    public void setRptStatusText(String rptStatusText) {
        this.rptStatusText = rptStatusText;
    }

    public String getRptReconciliationStatusText() {
        return rptReconciliationStatusText;
    }

    public void setRptReconciliationStatusText(String rptReconciliationStatusText) {
        this.rptReconciliationStatusText = rptReconciliationStatusText;
    }
}
