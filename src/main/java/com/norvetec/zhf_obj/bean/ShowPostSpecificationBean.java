/*
 * Describes one file by its type and its address, read from the JSON keys file_type and file_url.
 * Both fields stay null when their keys are missing, and fileType is free text rather than an
 * enum.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class ShowPostSpecificationBean {
    @SerializedName("file_type")
    private String fileType;
    @SerializedName("file_url")
    private String fileUrl;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
