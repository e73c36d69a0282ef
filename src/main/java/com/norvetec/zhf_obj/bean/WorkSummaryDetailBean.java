package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class WorkSummaryDetailBean {
    private List<ArrayList<AssistantBean>> assistant;
    @SerializedName("create_time")
    private String createTime;
    private String date;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("easy_like_arr")
    private List<EasyLikeAvatarBeans> easyLikeArr;
    @SerializedName("easy_like_num")
    private String easyLikeNum;
    private List<FileBean> file;
    @SerializedName("is_file")
    private int isFile;
    private String remark;
    @SerializedName("send_to")
    private List<SendToUser> sendTo;
    private int type;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_name")
    private String userName;

    public List<ArrayList<AssistantBean>> getAssistant() {
        return assistant;
    }

    public void setAssistant(List<ArrayList<AssistantBean>> assistant) {
        this.assistant = assistant;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public List<EasyLikeAvatarBeans> getEasyLikeArr() {
        return easyLikeArr;
    }

    public void setEasyLikeArr(List<EasyLikeAvatarBeans> easyLikeArr) {
        this.easyLikeArr = easyLikeArr;
    }

    public String getEasyLikeNum() {
        return easyLikeNum;
    }

    public void setEasyLikeNum(String easyLikeNum) {
        this.easyLikeNum = easyLikeNum;
    }

    public List<FileBean> getFile() {
        return file;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }

    public int getIsFile() {
        return isFile;
    }

    public void setIsFile(int isFile) {
        this.isFile = isFile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<SendToUser> getSendTo() {
        return sendTo;
    }

    public void setSendTo(List<SendToUser> sendTo) {
        this.sendTo = sendTo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class AssistantBean {
    }

    public static class EasyLikeAvatarBeans {
    }

    public static class FileBean {
    }

    public static class SendToUser {
    }
}
