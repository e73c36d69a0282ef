/*
 * Holds one interview invitee's detail record as Gson reads it from JSON. Each field is bound to a
 * snake_case key by @SerializedName, and the getters and setters only read and write those fields,
 * with no checks or conversion. Gson matches on the annotation strings, not the Java names.
 * Renaming a field is therefore harmless, but editing an annotation string breaks the match with
 * the incoming keys. A key missing from the JSON leaves its String field null and the int field 0,
 * so callers must handle null for every text value.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 面试到底详情
 */

public class InviteeDetailBean {

    /**
     * The id is kept as a String. Any numeric comparison or sorting on it needs parsing first, and
     * it may be null when the key is absent.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("username")
    private String username;
    @SerializedName("department_name")
    private String departmentName;
    /**
     * usr_realname and username are read from separate keys with no link between them, so either
     * may be null or empty while the other is set.
     */
    @SerializedName("usr_realname")
    private String usrRealname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("interview_method")
    private String interviewMethod;
    /**
     * interview_time, report_time, real_interview_time and real_report_time are all kept as raw
     * strings with no date parsing. Their format is whatever the JSON holds, and any comparison or
     * formatting is left to the caller.
     */
    @SerializedName("interview_time")
    private String interviewTime;
    /**
     * status and status_name arrive as separate keys and nothing here derives one from the other.
     * Changing one with its setter leaves the other as it was.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("report_department_name")
    private String reportDepartmentName;
    @SerializedName("report_time")
    private String reportTime;
    @SerializedName("real_interview_time")
    private String realInterviewTime;
    @SerializedName("real_report_time")
    private String realReportTime;
    /**
     * The reason text and interview_fail_reason_code are independent keys. Setting one does not
     * update the other, so code that edits a reason must set both to keep them matching.
     */
    @SerializedName("interview_fail_reason")
    private String interviewFailReason;
    @SerializedName("unreported_reason")
    private String unreportedReason;
    @SerializedName("non_entry_reason")
    private String nonEntryReason;
    /**
     * This key uses an upper-case D, unlike the other keys. Gson matches names case-sensitively,
     * so the JSON must use exactly this spelling or the field stays null.
     */
    @SerializedName("bole_Department")
    private String boleDepartment;
    @SerializedName("position")
    private String position;
    @SerializedName("schooling_record")
    private String schoolingRecord;
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("apply_position")
    private String applyPosition;
    @SerializedName("hq_interview_store")
    private String hqInterviewStore;
    @SerializedName("interview_file_order_remark")
    private String interviewFileOrderRemark;
    /**
     * This is the only int field. A missing key leaves it 0, which cannot be told apart from a
     * code of 0, and a non-numeric JSON value makes the Gson parse fail.
     */
    @SerializedName("interview_fail_reason_code")
    private int interviewFailReasonCode;
    /**
     * Kept as text like id. Its accessors are placed next to getId rather than at the end with the
     * other late fields, and this has no effect on parsing.
     */
    @SerializedName("usr_department_id")
    private String usrDepartmentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsrDepartmentId() {
        return usrDepartmentId;
    }

    /**
     * The parameter spelling differs in case from the field, but it assigns usrDepartmentId
     * directly.
     */
    public void setUsrDepartmentId(String usrDepartmentID) {
        this.usrDepartmentId = usrDepartmentID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInterviewMethod() {
        return interviewMethod;
    }

    public void setInterviewMethod(String interviewMethod) {
        this.interviewMethod = interviewMethod;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReportDepartmentName() {
        return reportDepartmentName;
    }

    public void setReportDepartmentName(String reportDepartmentName) {
        this.reportDepartmentName = reportDepartmentName;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getInterviewFailReason() {
        return interviewFailReason;
    }

    public void setInterviewFailReason(String interviewFailReason) {
        this.interviewFailReason = interviewFailReason;
    }

    public String getUnreportedReason() {
        return unreportedReason;
    }

    public void setUnreportedReason(String unreportedReason) {
        this.unreportedReason = unreportedReason;
    }

    public String getNonEntryReason() {
        return nonEntryReason;
    }

    public void setNonEntryReason(String nonEntryReason) {
        this.nonEntryReason = nonEntryReason;
    }

    public String getBoleDepartment() {
        return boleDepartment;
    }

    public void setBoleDepartment(String boleDepartment) {
        this.boleDepartment = boleDepartment;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSchoolingRecord() {
        return schoolingRecord;
    }

    public void setSchoolingRecord(String schoolingRecord) {
        this.schoolingRecord = schoolingRecord;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getApplyPosition() {
        return applyPosition;
    }

    public void setApplyPosition(String applyPosition) {
        this.applyPosition = applyPosition;
    }

    public String getRealInterviewTime() {
        return realInterviewTime;
    }

    public void setRealInterviewTime(String realInterviewTime) {
        this.realInterviewTime = realInterviewTime;
    }

    public String getRealReportTime() {
        return realReportTime;
    }

    public void setRealReportTime(String realReportTime) {
        this.realReportTime = realReportTime;
    }

    public String getHqInterviewStore() {
        return hqInterviewStore;
    }

    public void setHqInterviewStore(String hqInterviewStore) {
        this.hqInterviewStore = hqInterviewStore;
    }

    public String getInterviewFileOrderRemark() {
        return interviewFileOrderRemark;
    }

    public void setInterviewFileOrderRemark(String interviewFileOrderRemark) {
        this.interviewFileOrderRemark = interviewFileOrderRemark;
    }

    /**
     * Returns 0 both for an explicit code of 0 and for a response that had no
     * interview_fail_reason_code key.
     */
    public int getInterviewFailReasonCode() {
        return interviewFailReasonCode;
    }

    public void setInterviewFailReasonCode(int interviewFailReasonCode) {
        this.interviewFailReasonCode = interviewFailReasonCode;
    }
}
