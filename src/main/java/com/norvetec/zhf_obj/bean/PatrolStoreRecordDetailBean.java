/*
 * Holds one patrol record decoded by Gson, and every value, including the coordinates and time, is
 * stored as a String under its @SerializedName key. The class has only getter and setter pairs and
 * does no conversion.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class PatrolStoreRecordDetailBean {

    @SerializedName("patrol_time")
    private String patrolTime;
    /**
     * Longitude and latitude stay strings, so map or distance code must parse them first;
     * Double.parseDouble throws NumberFormatException on an empty or non-numeric value.
     */
    @SerializedName("lng")
    private String lng;
    @SerializedName("lat")
    private String lat;
    @SerializedName("psr_address")
    private String psrAddress;
    /**
     * store_img and work_report are kept exactly as the server sends them; nothing here checks or
     * loads them.
     */
    @SerializedName("store_img")
    private String storeImg;
    @SerializedName("work_report")
    private String workReport;
    /**
     * Each person and grouping field is a plain string that is null when its key is missing from
     * the JSON.
     */
    @SerializedName("usr_realname")
    private String usrRealname;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("usr_department_name")
    private String usrDepartmentName;
    @SerializedName("store_name")
    private String storeName;



    public String getPatrolTime() {
        return patrolTime;
    }

    public void setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getPsrAddress() {
        return psrAddress;
    }

    public void setPsrAddress(String psrAddress) {
        this.psrAddress = psrAddress;
    }

    public String getStoreImg() {
        return storeImg;
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
    }

    public String getWorkReport() {
        return workReport;
    }

    public void setWorkReport(String workReport) {
        this.workReport = workReport;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUsrDepartmentName() {
        return usrDepartmentName;
    }

    public void setUsrDepartmentName(String usrDepartmentName) {
        this.usrDepartmentName = usrDepartmentName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
