/*
 * Holds one person's attendance totals for a month as a plain data carrier that Gson fills from
 * JSON, with each field bound to a snake_case key by its @SerializedName annotation. Each of the
 * twenty *_count fields is a String and has a List<String> *_detail field with the same stem, so a
 * caller reads a total and the entries behind it through paired getters. The class does no
 * parsing, validation or arithmetic of its own. Values come back exactly as they were deserialized
 * or set, and a key absent from the JSON leaves its field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor and assigns fields directly
 * by reflection, so the setters below do not run during deserialization. Any logic added to a
 * setter would be skipped for parsed objects.
 */
public class AttendanceMonthReportBean {

    /**
     * Each annotation value must match the incoming JSON key exactly. Renaming the Java field is
     * harmless, but changing the annotation string breaks the mapping without any error and leaves
     * that field null.
     */
    @SerializedName("usr_id")
    private String usrId;
    @SerializedName("usr_realname")
    private String usrRealname;
    @SerializedName("usr_worknumber")
    private String usrWorknumber;
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("department_name")
    private String departmentName;
    /**
     * signMonths is kept as the raw string from the JSON. Nothing here parses it into a date, so
     * its format is whatever the source sends.
     */
    @SerializedName("sign_months")
    private String signMonths;
    /**
     * The counts are typed String rather than int. Gson's string adapter accepts a JSON string or
     * a JSON number here, so a caller that needs arithmetic must parse the value itself and handle
     * null or non-numeric text.
     */
    @SerializedName("sign_in_count")
    private String signInCount;
    @SerializedName("late_count")
    private String lateCount;
    @SerializedName("early_count")
    private String earlyCount;
    @SerializedName("out_count")
    private String outCount;
    @SerializedName("overtime_count")
    private String overtimeCount;
    @SerializedName("go_out_count")
    private String goOutCount;
    @SerializedName("on_business_count")
    private String onBusinessCount;
    @SerializedName("sick_leave_count")
    private String sickLeaveCount;
    @SerializedName("annual_leave_count")
    private String annualLeaveCount;
    @SerializedName("maternity_leave_count")
    private String maternityLeaveCount;
    @SerializedName("paternity_leave_count")
    private String paternityLeaveCount;
    @SerializedName("marriage_leave_count")
    private String marriageLeaveCount;
    @SerializedName("honor_leave_count")
    private String honorLeaveCount;
    @SerializedName("funeral_leave_count")
    private String funeralLeaveCount;
    @SerializedName("affair_leave_count")
    private String affairLeaveCount;
    @SerializedName("clock_in_leakage_count")
    private String clockInLeakageCount;
    @SerializedName("work_to_rest_count")
    private String workToRestCount;
    @SerializedName("rest_count")
    private String restCount;
    @SerializedName("absenteeism_count")
    private String absenteeismCount;
    /**
     * userAvatar is stored as received. Nothing here checks it for null or empty text.
     */
    @SerializedName("user_avatar")
    private String userAvatar;
    /**
     * Gson creates an ArrayList for a List<String> field when the key holds an array. A JSON null
     * or a missing key leaves the field null rather than empty, so callers must check before
     * iterating. Nothing keeps a list's size equal to its matching count string; both are stored
     * independently.
     */
    @SerializedName("clock_in_leakage_detail")
    private List<String> clockInLeakageDetail;
    @SerializedName("work_to_rest_detail")
    private List<String> workToRestDetail;
    @SerializedName("rest_detail")
    private List<String> restDetail;
    @SerializedName("absenteeism_detail")
    private List<String> absenteeismDetail;
    @SerializedName("sign_in_detail")
    private List<String> signInDetail;
    @SerializedName("late_detail")
    private List<String> lateDetail;
    @SerializedName("early_detail")
    private List<String> earlyDetail;
    @SerializedName("out_detail")
    private List<String> outDetail;
    @SerializedName("overtime_detail")
    private List<String> overtimeDetail;
    @SerializedName("annual_leave_detail")
    private List<String> annualLeaveDetail;
    /**
     * longLeaveCount is declared among the detail lists but is an ordinary String count, paired
     * with longLeaveDetail. Gson matches by key, not by declaration position, so moving the field
     * changes nothing in parsing.
     */
    @SerializedName("long_leave_count")
    private String longLeaveCount;
    @SerializedName("affair_leave_detail")
    private List<String> affairLeaveDetail;
    @SerializedName("sick_leave_detail")
    private List<String> sickLeaveDetail;
    @SerializedName("honor_leave_detail")
    private List<String> honorLeaveDetail;
    @SerializedName("maternity_leave_detail")
    private List<String> maternityLeaveDetail;
    @SerializedName("paternity_leave_detail")
    private List<String> paternityLeaveDetail;
    @SerializedName("long_leave_detail")
    private List<String> longLeaveDetail;
    @SerializedName("marriage_leave_detail")
    private List<String> marriageLeaveDetail;
    @SerializedName("funeral_leave_detail")
    private List<String> funeralLeaveDetail;
    @SerializedName("go_out_detail")
    private List<String> goOutDetail;
    @SerializedName("on_business_detail")
    private List<String> onBusinessDetail;

    /**
     * Every getter returns the stored field as is, and every setter stores its argument unchanged
     * with no null or format check. The accessors are grouped in a different order from the
     * fields, which has no effect on Gson or callers.
     */
    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public String getUsrWorknumber() {
        return usrWorknumber;
    }

    public void setUsrWorknumber(String usrWorknumber) {
        this.usrWorknumber = usrWorknumber;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Returns signMonths exactly as deserialized or last set. Nothing here normalizes it.
     */
    public String getSignMonths() {
        return signMonths;
    }

    public void setSignMonths(String signMonths) {
        this.signMonths = signMonths;
    }

    /**
     * Example: {"sign_in_count": 20} and {"sign_in_count": "20"} both make this return "20". A
     * missing key makes it return null, so Integer.parseInt on the result needs a null check.
     */
    public String getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(String signInCount) {
        this.signInCount = signInCount;
    }

    public String getLateCount() {
        return lateCount;
    }

    public void setLateCount(String lateCount) {
        this.lateCount = lateCount;
    }

    public String getEarlyCount() {
        return earlyCount;
    }

    public void setEarlyCount(String earlyCount) {
        this.earlyCount = earlyCount;
    }

    public String getOutCount() {
        return outCount;
    }

    public void setOutCount(String outCount) {
        this.outCount = outCount;
    }

    public String getOvertimeCount() {
        return overtimeCount;
    }

    public void setOvertimeCount(String overtimeCount) {
        this.overtimeCount = overtimeCount;
    }

    public String getGoOutCount() {
        return goOutCount;
    }

    public void setGoOutCount(String goOutCount) {
        this.goOutCount = goOutCount;
    }

    public String getOnBusinessCount() {
        return onBusinessCount;
    }

    public void setOnBusinessCount(String onBusinessCount) {
        this.onBusinessCount = onBusinessCount;
    }

    /**
     * The work-to-rest count sits here among the leave counts even though its field is declared
     * after the clock-in leakage count. Ordering in this class carries no meaning.
     */
    public String getWorkToRestCount() {
        return workToRestCount;
    }

    public void setWorkToRestCount(String workToRestCount) {
        this.workToRestCount = workToRestCount;
    }

    public String getSickLeaveCount() {
        return sickLeaveCount;
    }

    public void setSickLeaveCount(String sickLeaveCount) {
        this.sickLeaveCount = sickLeaveCount;
    }

    public String getAnnualLeaveCount() {
        return annualLeaveCount;
    }

    public void setAnnualLeaveCount(String annualLeaveCount) {
        this.annualLeaveCount = annualLeaveCount;
    }

    public String getMaternityLeaveCount() {
        return maternityLeaveCount;
    }

    public void setMaternityLeaveCount(String maternityLeaveCount) {
        this.maternityLeaveCount = maternityLeaveCount;
    }

    public String getPaternityLeaveCount() {
        return paternityLeaveCount;
    }

    public void setPaternityLeaveCount(String paternityLeaveCount) {
        this.paternityLeaveCount = paternityLeaveCount;
    }

    public String getMarriageLeaveCount() {
        return marriageLeaveCount;
    }

    public void setMarriageLeaveCount(String marriageLeaveCount) {
        this.marriageLeaveCount = marriageLeaveCount;
    }

    public String getHonorLeaveCount() {
        return honorLeaveCount;
    }

    public void setHonorLeaveCount(String honorLeaveCount) {
        this.honorLeaveCount = honorLeaveCount;
    }

    public String getFuneralLeaveCount() {
        return funeralLeaveCount;
    }

    public void setFuneralLeaveCount(String funeralLeaveCount) {
        this.funeralLeaveCount = funeralLeaveCount;
    }

    public String getAffairLeaveCount() {
        return affairLeaveCount;
    }

    public void setAffairLeaveCount(String affairLeaveCount) {
        this.affairLeaveCount = affairLeaveCount;
    }

    public String getClockInLeakageCount() {
        return clockInLeakageCount;
    }

    public void setClockInLeakageCount(String clockInLeakageCount) {
        this.clockInLeakageCount = clockInLeakageCount;
    }

    /**
     * restCount pairs with restDetail. As with every count, the string is not derived from the
     * list.
     */
    public String getRestCount() {
        return restCount;
    }

    public void setRestCount(String restCount) {
        this.restCount = restCount;
    }

    public String getAbsenteeismCount() {
        return absenteeismCount;
    }

    public void setAbsenteeismCount(String absenteeismCount) {
        this.absenteeismCount = absenteeismCount;
    }


    /**
     * Detail getters hand back the bean's own list, not a copy. Adding or removing entries through
     * the returned list changes this bean's state.
     */
    public List<String> getSignInDetail() {
        return signInDetail;
    }

    /**
     * Detail setters keep the caller's list reference. Later changes the caller makes to that list
     * show up in this bean, and passing null clears the detail.
     */
    public void setSignInDetail(List<String> signInDetail) {
        this.signInDetail = signInDetail;
    }

    public List<String> getLateDetail() {
        return lateDetail;
    }

    public void setLateDetail(List<String> lateDetail) {
        this.lateDetail = lateDetail;
    }

    public List<String> getEarlyDetail() {
        return earlyDetail;
    }

    public void setEarlyDetail(List<String> earlyDetail) {
        this.earlyDetail = earlyDetail;
    }

    public List<String> getOutDetail() {
        return outDetail;
    }

    public void setOutDetail(List<String> outDetail) {
        this.outDetail = outDetail;
    }

    public List<String> getOvertimeDetail() {
        return overtimeDetail;
    }

    public void setOvertimeDetail(List<String> overtimeDetail) {
        this.overtimeDetail = overtimeDetail;
    }

    /**
     * Returns the work-to-rest entries paired with workToRestCount. The result may be null when
     * the key was absent.
     */
    public List<String> getWorkToRestDetail() {
        return workToRestDetail;
    }

    public void setWorkToRestDetail(List<String> workToRestDetail) {
        this.workToRestDetail = workToRestDetail;
    }

    public List<String> getAnnualLeaveDetail() {
        return annualLeaveDetail;
    }

    public void setAnnualLeaveDetail(List<String> annualLeaveDetail) {
        this.annualLeaveDetail = annualLeaveDetail;
    }

    public List<String> getAffairLeaveDetail() {
        return affairLeaveDetail;
    }

    public void setAffairLeaveDetail(List<String> affairLeaveDetail) {
        this.affairLeaveDetail = affairLeaveDetail;
    }

    public List<String> getSickLeaveDetail() {
        return sickLeaveDetail;
    }

    public void setSickLeaveDetail(List<String> sickLeaveDetail) {
        this.sickLeaveDetail = sickLeaveDetail;
    }

    public List<String> getHonorLeaveDetail() {
        return honorLeaveDetail;
    }

    public void setHonorLeaveDetail(List<String> honorLeaveDetail) {
        this.honorLeaveDetail = honorLeaveDetail;
    }

    public List<String> getMaternityLeaveDetail() {
        return maternityLeaveDetail;
    }

    public void setMaternityLeaveDetail(List<String> maternityLeaveDetail) {
        this.maternityLeaveDetail = maternityLeaveDetail;
    }

    public List<String> getPaternityLeaveDetail() {
        return paternityLeaveDetail;
    }

    public void setPaternityLeaveDetail(List<String> paternityLeaveDetail) {
        this.paternityLeaveDetail = paternityLeaveDetail;
    }

    public List<String> getMarriageLeaveDetail() {
        return marriageLeaveDetail;
    }

    public void setMarriageLeaveDetail(List<String> marriageLeaveDetail) {
        this.marriageLeaveDetail = marriageLeaveDetail;
    }

    public List<String> getFuneralLeaveDetail() {
        return funeralLeaveDetail;
    }

    public void setFuneralLeaveDetail(List<String> funeralLeaveDetail) {
        this.funeralLeaveDetail = funeralLeaveDetail;
    }

    public List<String> getGoOutDetail() {
        return goOutDetail;
    }

    public void setGoOutDetail(List<String> goOutDetail) {
        this.goOutDetail = goOutDetail;
    }

    public List<String> getOnBusinessDetail() {
        return onBusinessDetail;
    }

    public void setOnBusinessDetail(List<String> onBusinessDetail) {
        this.onBusinessDetail = onBusinessDetail;
    }

    /**
     * The absenteeism entries pair with absenteeismCount. A caller comparing the two must convert
     * the count string itself, since nothing here checks that they agree.
     */
    public List<String> getAbsenteeismDetail() {
        return absenteeismDetail;
    }

    public void setAbsenteeismDetail(List<String> absenteeismDetail) {
        this.absenteeismDetail = absenteeismDetail;
    }

    /**
     * The clock-in leakage entries pair with clockInLeakageCount. The result is null rather than
     * an empty list when the key was missing.
     */
    public List<String> getClockInLeakageDetail() {
        return clockInLeakageDetail;
    }

    public void setClockInLeakageDetail(List<String> clockInLeakageDetail) {
        this.clockInLeakageDetail = clockInLeakageDetail;
    }

    /**
     * Returns the rest-day entries as received. The element strings are not parsed or ordered
     * here.
     */
    public List<String> getRestDetail() {
        return restDetail;
    }

    public void setRestDetail(List<String> restDetail) {
        this.restDetail = restDetail;
    }

    /**
     * Returns the avatar string as received, possibly null.
     */
    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    /**
     * The long-leave count accessors are declared after the detail accessors but behave like every
     * other count getter and setter.
     */
    public String getLongLeaveCount() {
        return longLeaveCount;
    }

    public void setLongLeaveCount(String longLeaveCount) {
        this.longLeaveCount = longLeaveCount;
    }

    /**
     * The long-leave entries pair with longLeaveCount. The result may be null and is the bean's
     * own list, not a copy.
     */
    public List<String> getLongLeaveDetail() {
        return longLeaveDetail;
    }

    public void setLongLeaveDetail(List<String> longLeaveDetail) {
        this.longLeaveDetail = longLeaveDetail;
    }
}
