/*
 * Holds one year's attendance totals as Gson maps them from JSON. Every value, the year included,
 * is kept as a String and passed through the accessors unchanged.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class AttendanceAnnualBean {

    @SerializedName("year")
    private String year;
    /**
     * The key annual_done feeds the field spelled annaulDone, and its accessors keep that
     * spelling. The annotation, not the field name, fixes the JSON key, and annual_remind below
     * works the same way.
     */
    @SerializedName("annual_done")
    private String annaulDone;
    @SerializedName("annual_remind")
    private String annaulRemind;
    @SerializedName("affair_done")
    private String affairDone;
    @SerializedName("absenteeism_done")
    private String absenteeismDone;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAnnaulDone() {
        return annaulDone;
    }

    public void setAnnaulDone(String annaulDone) {
        this.annaulDone = annaulDone;
    }

    public String getAnnaulRemind() {
        return annaulRemind;
    }

    public void setAnnaulRemind(String annaulRemind) {
        this.annaulRemind = annaulRemind;
    }

    public String getAffairDone() {
        return affairDone;
    }

    public void setAffairDone(String affairDone) {
        this.affairDone = affairDone;
    }

    public String getAbsenteeismDone() {
        return absenteeismDone;
    }

    public void setAbsenteeismDone(String absenteeismDone) {
        this.absenteeismDone = absenteeismDone;
    }
}
