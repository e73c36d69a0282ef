/*
 * Holds one reporting detail record, filled by Gson from the key in each @SerializedName. Most
 * values stay as response text; only reporting_status_id is an int. The status arrives twice, as
 * the text reporting_status and as that numeric id, and no code here keeps the two in step.
 * Accessors only read and write the fields.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes the fields directly, so a missing key leaves a String field null and
 * reportingStatusId at 0. A caller cannot tell a missing id from an id of 0.
 */
public class ReportingApproveDetailBean {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("cover_src")
    private String coverSrc;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_tel")
    private String customerTel;
    @SerializedName("reporting_status")
    private String reportingStatus;
    @SerializedName("usr_avatar")
    private String usrAvatar;
    @SerializedName("agency")
    private String agency;
    @SerializedName("usr_realname")
    private String usrRealname;
    @SerializedName("sex")
    private String sex;
    @SerializedName("usr_mobile")
    private String usrMobile;
    @SerializedName("department_name")
    private String departmentName;
    /**
     * Times stay as response strings, with no parsing or time zone handling here, so any format
     * check belongs to the caller.
     */
    @SerializedName("reporting_time")
    private String reportingTime;
    @SerializedName("create_time")
    private String createTime;
    /**
     * Held as sent; no code in this class ties it to either status field.
     */
    @SerializedName("reject_reason")
    private String rejectReason;
    @SerializedName("remark")
    private String remark;
    /**
     * A String flag: a JSON boolean or number is stored as its text, e.g. true becomes "true", so
     * checks must compare strings.
     */
    @SerializedName("is_copy_info")
    private String isCopyInfo;
    /**
     * Primitive int: a quoted number like "3" is accepted. A non-integer value makes parsing
     * throw, which fails the whole object, not only this field.
     */
    @SerializedName("reporting_status_id")
    private int reportingStatusId;
    @SerializedName("additional_info")
    private String additionalInfo;
    /**
     * Mapped from "plan_see_time" although the field and accessor names differ from the key.
     * Renaming them does not affect parsing as long as this annotation keeps the key.
     */
    @SerializedName("plan_see_time")
    private String planseetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getReportingStatus() {
        return reportingStatus;
    }

    public void setReportingStatus(String reportingStatus) {
        this.reportingStatus = reportingStatus;
    }

    public String getUsrAvatar() {
        return usrAvatar;
    }

    public void setUsrAvatar(String usrAvatar) {
        this.usrAvatar = usrAvatar;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUsrMobile() {
        return usrMobile;
    }

    public void setUsrMobile(String usrMobile) {
        this.usrMobile = usrMobile;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getReportingTime() {
        return reportingTime;
    }

    public void setReportingTime(String reportingTime) {
        this.reportingTime = reportingTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsCopyInfo() {
        return isCopyInfo;
    }

    public void setIsCopyInfo(String isCopyInfo) {
        this.isCopyInfo = isCopyInfo;
    }

    public int getReportingStatusId() {
        return reportingStatusId;
    }

    public void setReportingStatusId(int reportingStatusId) {
        this.reportingStatusId = reportingStatusId;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getPlanseetime() {
        return planseetime;
    }

    public void setPlanseetime(String planseetime) {
        this.planseetime = planseetime;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }
}
