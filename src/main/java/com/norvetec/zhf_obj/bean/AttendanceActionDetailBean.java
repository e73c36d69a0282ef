/*
 * Every field is a string except isApprove and the two user lists. Each field has a getter and a
 * setter, so either Gson or code can fill it.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 请假/加班详情（v2/Attendance/actionDetail）；is_approve 1 表示待当前用户审批
 */
public class AttendanceActionDetailBean {
    @SerializedName("user_name")
    private String userName;
    @SerializedName("leave_type_name")
    private String leaveTypeName;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("stop_time")
    private String stopTime;
    /**
     * With no SerializedName, Gson reads the key "duration". Here it is a string, unlike the
     * double in AttendanceDurationBean.
     */
    private String duration;
    private String remark;
    @SerializedName("status_name")
    private String statusName;
    /**
     * A reply without this key reads as 0, so it is never taken as 1.
     */
    @SerializedName("is_approve")
    private int isApprove;
    /**
     * Both lists stay null when their key is missing, so code that loops over them must check
     * first.
     */
    @SerializedName("appr_users")
    private List<UserItems> apprUsers;
    @SerializedName("copy_users")
    private List<UserItems> copyUsers;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }

    public List<UserItems> getApprUsers() {
        return apprUsers;
    }

    public void setApprUsers(List<UserItems> apprUsers) {
        this.apprUsers = apprUsers;
    }

    public List<UserItems> getCopyUsers() {
        return copyUsers;
    }

    public void setCopyUsers(List<UserItems> copyUsers) {
        this.copyUsers = copyUsers;
    }

    /**
     * One person in either list: a display name and an avatar, each null when the reply leaves it
     * out.
     */
    public static class UserItems {
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_avatar")
        private String userAvatar;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }
    }
}
