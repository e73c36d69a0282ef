/*
 * Carries the report-audit filter criteria and is Serializable, so it can travel as an Intent
 * extra to the filter screen and back. The filter screen writes the date range and approval result
 * into it as the user picks them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

import java.io.Serializable;

public class OldHouseReportAuditFilterBean implements Serializable {

    private String cmyIds;
    private String cmyNames;
    private String startTime;
    private String endTime;
    /**
     * Holds the chosen AuditResultBean id as a string, for example "3"; null means no result was
     * picked.
     */
    private String approvalResultCode;
    /**
     * Starts as an empty string, unlike the other text fields, which start as null.
     */
    private String approvalResultTxt = "";

    /**
     * When true, the filter screen shows the approval-result grid; false hides it.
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
}
