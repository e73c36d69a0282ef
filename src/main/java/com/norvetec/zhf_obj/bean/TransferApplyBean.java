/*
 * Carries one record as Gson maps it from JSON. User type and company each have a before and an
 * after value, while department and job have only a before value, and each of these sits beside a
 * matching _lab string. Every field is bound by its @SerializedName key, so Gson reads and writes
 * the JSON through the fields and never through the accessors, some of whose names differ from the
 * field names. Serializable lets the whole object travel through Java serialization.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferApplyBean implements Serializable {

    /**
     * usr_id : 2
     * usr_worknumber :38037
     * usr_type_before : 12
     * usr_type_after : 11
     * usr_company_before : 1
     * usr_company_after : 1
     * usr_department_before : 2523
     * usr_department_after : 2523
     * usr_job_before : 99
     * usr_job_after : 99
     * change_type : 18
     * usr_type_before_lab : 门店员工
     * usr_type_after_lab : 运营人员
     * usr_department_before_lab : 1
     * usr_job_before_lab : 就
     * change_type_lab : 升职
     */

    @SerializedName("usr_id")
    private int usrId;
    /**
     * Kept as a String while usr_id is an int, so a work number sent as a JSON string keeps its
     * exact text, leading zeros included.
     */
    @SerializedName("usr_worknumber")
    private String usrworknumber;
    @SerializedName("usr_name")
    private String usrname;
    @SerializedName("usr_type_before")
    private String usrTypeBefore;
    @SerializedName("usr_type_after")
    private String usrTypeAfter;
    @SerializedName("usr_company_before")
    private String usrCompanyBefore;
    @SerializedName("usr_company_after")
    private String usrCompanyAfter;
    @SerializedName("usr_department_before")
    private String usrdepartmentbefore;
    @SerializedName("usr_job_before")
    private String usrjobbefore;
    @SerializedName("change_type")
    private String changetype;
    /**
     * Each _lab field pairs with the raw field of the same stem. The two are filled independently
     * from their own keys, so one can be null while the other is set.
     */
    @SerializedName("usr_type_before_lab")
    private String usrTypeBeforeLab;
    @SerializedName("usr_type_after_lab")
    private String usrTypeAfterLab;
    @SerializedName("usr_company_before_lab")
    private String usrCompanyBeforeLab;
    @SerializedName("usr_company_after_lab")
    private String usrCompanyAfterLab;
    @SerializedName("usr_department_before_lab")
    private String usrdepartmentbeforeLab;
    @SerializedName("usr_job_before_lab")
    private String usrjobbeforeLab;
    @SerializedName("change_type_lab")
    private String changetypeLab;

    /**
     * usr_id is the only int field here. An absent key leaves it at 0, so 0 cannot be told apart
     * from a missing id.
     */
    public int getUsrId() {
        return usrId;
    }

    public void setUsrId(int usrId) {
        this.usrId = usrId;
    }

    public String getUsrWorknumber() {
        return usrworknumber;
    }

    public void setUsrWorknumber(String usrworknumber) {
        this.usrworknumber = usrworknumber;
    }

    public String getUsrName() {
        return usrname;
    }

    public void setUsrName(String usrname) {
        this.usrname = usrname;
    }

    public String getUsrTypeBefore() {
        return usrTypeBefore;
    }

    public void setUsrTypeBefore(String usrTypeBefore) {
        this.usrTypeBefore = usrTypeBefore;
    }

    public String getUsrTypeBeforeLab() {
        return usrTypeBeforeLab;
    }

    public void setUsrTypeBeforeLab(String usrTypeBeforeLab) {
        this.usrTypeBeforeLab = usrTypeBeforeLab;
    }

    public String getUsrTypeAfter() {
        return usrTypeAfter;
    }

    public void setUsrTypeAfter(String usrTypeAfter) {
        this.usrTypeAfter = usrTypeAfter;
    }

    public String getUsrTypeAfterLab() {
        return usrTypeAfterLab;
    }

    public void setUsrTypeAfterLab(String usrTypeAfterLab) {
        this.usrTypeAfterLab = usrTypeAfterLab;
    }

    public String getUsrCompanyBefore() {
        return usrCompanyBefore;
    }

    public void setUsrCompanyBefore(String usrCompanyBefore) {
        this.usrCompanyBefore = usrCompanyBefore;
    }

    public String getUsrCompanyBeforeLab() {
        return usrCompanyBeforeLab;
    }

    public void setUsrCompanyBeforeLab(String usrCompanyBeforeLab) {
        this.usrCompanyBeforeLab = usrCompanyBeforeLab;
    }

    public String getUsrCompanyAfter() {
        return usrCompanyAfter;
    }

    public void setUsrCompanyAfter(String usrCompanyAfter) {
        this.usrCompanyAfter = usrCompanyAfter;
    }

    public String getUsrCompanyAfterLab() {
        return usrCompanyAfterLab;
    }

    public void setUsrCompanyAfterLab(String usrCompanyAfterLab) {
        this.usrCompanyAfterLab = usrCompanyAfterLab;
    }

    public String getUsrDepartmentBefore() {
        return usrdepartmentbefore;
    }

    public void setUsrDepartmentBefore(String usrdepartmentbefore) {
        this.usrdepartmentbefore = usrdepartmentbefore;
    }

    /**
     * Unlike the neighbouring accessors, this pair keeps the field's lower-case spelling, so
     * callers must use getUsrdepartmentbeforeLab, not getUsrDepartmentBeforeLab;
     * getUsrjobbeforeLab below is the same.
     */
    public String getUsrdepartmentbeforeLab() {
        return usrdepartmentbeforeLab;
    }

    public void setUsrdepartmentbeforeLab(String usrdepartmentbeforeLab) {
        this.usrdepartmentbeforeLab = usrdepartmentbeforeLab;
    }

    public String getUsrJobBefore() {
        return usrjobbefore;
    }

    public void setUsrJobBefore(String usrjobbefore) {
        this.usrjobbefore = usrjobbefore;
    }

    public String getUsrjobbeforeLab() {
        return usrjobbeforeLab;
    }

    public void setUsrjobbeforeLab(String usrjobbeforeLab) {
        this.usrjobbeforeLab = usrjobbeforeLab;
    }

    /**
     * Returns the raw change_type value; its paired string comes from getChangetypeLab.
     */
    public String getChangetype() {
        return changetype;
    }

    public void setChangetype(String changetype) {
        this.changetype = changetype;
    }

    public String getChangetypeLab() {
        return changetypeLab;
    }

    public void setChangetypeLab(String changetypeLab) {
        this.changetypeLab = changetypeLab;
    }
}
