/*
 * Holds the detail of one see record; Gson binds each key to its field, and the getters return the
 * values unchanged, including the files_path list itself.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHouseSeeDetailBean {
    @SerializedName("status")
    private String status;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("building_name")
    private String buildingName;
    @SerializedName("name")
    private String name;
    @SerializedName("sex_string")
    private String sexString;
    @SerializedName("tel")
    private String tel;
    @SerializedName("reporting_time_str")
    private String reportingTimeStr;
    @SerializedName("confirm_time_str")
    private String confirmTimeStr;
    /**
     * status and status_string are separate keys, and this class keeps no link between them.
     */
    @SerializedName("status_string")
    private String statusString;
    @SerializedName("remark")
    private String remark;
    /**
     * has_file is an int and files_path is a separate list, so a nonzero has_file does not by
     * itself mean files_path is non-null; check the list before use.
     */
    @SerializedName("has_file")
    private int hasFile;
    @SerializedName("files_path")
    private ArrayList<String> filesPath;

    public String getStatus() {
        return status;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getName() {
        return name;
    }

    public String getSexString() {
        return sexString;
    }

    public String getTel() {
        return tel;
    }

    public String getReportingTimeStr() {
        return reportingTimeStr;
    }

    public String getConfirmTimeStr() {
        return confirmTimeStr;
    }

    public String getStatusString() {
        return statusString;
    }

    public String getRemark() {
        return remark;
    }

    public int getHasFile() {
        return hasFile;
    }

    public ArrayList<String> getFilesPath() {
        return filesPath;
    }
}
