/*
 * Holds one shared file's details as Strings filled by Gson from the annotated keys. These cover
 * id, department, view count, name, type, path, size, uploader, suffix, type label, and create and
 * update times. Getters and setters appear in no set order, but each reads or writes only its own
 * field, so none depends on another being called first.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Counts and sizes are text here, so browseCount and fileSize must be parsed before any
 * arithmetic, and both are null if their keys are missing.
 */
public class DocumentShareDetailBean {
    // 文件id
    @SerializedName("id")
    private String id;

    //文件部门名称
    @SerializedName("department_name")
    private String departmentName;

    //文件浏览量
    @SerializedName("browse_count")
    private String browseCount;

    //文件名字
    @SerializedName("file_name")
    private String fileName;

    //文件类型
    @SerializedName("file_type")
    private String fileType;

    //文件地址
    @SerializedName("file_path")
    private String filePath;

    // 文件大小
    @SerializedName("file_size")
    private String fileSize;

    //文件上传者
    @SerializedName("user_name")
    private String userName;

    //文件后缀名
    @SerializedName("file_suffix")
    private String fileSuffix;

    //文件类型(汉字)
    @SerializedName("file_type_str")
    private String fileTypeStr;

    //创建时间
    @SerializedName("create_time")
    private String createTime;

    //更新时间
    @SerializedName("update_time")
    private String updateTime;

    public String getUserName() {
        return userName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * setFileType and setFileTypeStr are independent, so changing one does not update the other.
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getFileType() {
        return fileType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFileTypeStr() {
        return fileTypeStr;
    }

    public void setFileTypeStr(String fileTypeStr) {
        this.fileTypeStr = fileTypeStr;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    /**
     * Returns the stored path text as sent; nothing here resolves it against a base location or
     * checks its form.
     */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
