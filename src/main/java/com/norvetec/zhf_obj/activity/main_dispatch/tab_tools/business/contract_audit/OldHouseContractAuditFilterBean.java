/*
 * Holds the filter choices for the contract audit list as a Serializable value, so it can be
 * passed to the filter screen and read back from an Intent extra. The fragment turns the non-empty
 * start time, end time, approval result code and trade type code into request parameters. Each
 * code field sits beside a text field that holds its display label.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit;

import java.io.Serializable;

public class OldHouseContractAuditFilterBean implements Serializable {
    private String cmyIds;
    private String cmyNames;
    private String startTime;
    private String endTime;
    private String approvalResultCode;
    /**
     * The label and trade type fields start as empty strings, so their getters return "" and not
     * null before any setter runs; the company and time fields start as null.
     */
    private String approvalResultTxt = "";
    private String tradeTypeCode = "";
    private String tradeTypeTxt = "";
    /**
     * The activity sets this to false on the first tab and true on the second, just before it
     * opens the filter screen.
     */
    private boolean isShowAll = false;

    public String getCmyIds() {
        return cmyIds;
    }

    public void setCmyIds(String cmyIds) {
        this.cmyIds = cmyIds;
    }

    public String getCmyNames() {
        return cmyNames;
    }

    public void setCmyNames(String cmyNames) {
        this.cmyNames = cmyNames;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getApprovalResultCode() {
        return approvalResultCode;
    }

    public void setApprovalResultCode(String approvalResultCode) {
        this.approvalResultCode = approvalResultCode;
    }

    public String getApprovalResultTxt() {
        return approvalResultTxt;
    }

    public void setApprovalResultTxt(String approvalResultTxt) {
        this.approvalResultTxt = approvalResultTxt;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public String getTradeTypeCode() {
        return tradeTypeCode;
    }

    public void setTradeTypeCode(String tradeTypeCode) {
        this.tradeTypeCode = tradeTypeCode;
    }

    public String getTradeTypeTxt() {
        return tradeTypeTxt;
    }

    public void setTradeTypeTxt(String tradeTypeTxt) {
        this.tradeTypeTxt = tradeTypeTxt;
    }
}
