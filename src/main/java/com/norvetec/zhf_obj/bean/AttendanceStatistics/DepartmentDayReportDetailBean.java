/*
 * One department's daily attendance: counts of signed, unsigned and late users, and one row per
 * person.
 */
package com.norvetec.zhf_obj.bean.AttendanceStatistics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepartmentDayReportDetailBean {
    /**
     * The three counts are separate fields sent by the server, and nothing here checks them
     * against the size of items.
     */
    @SerializedName("sign_user_count")
    private int signUserCount;
    @SerializedName("un_sign_user_count")
    private int unSignUserCount;
    @SerializedName("late_sign_user_count")
    private int lateSignUserCount;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getSignUserCount() {
        return signUserCount;
    }

    public int getUnSignUserCount() {
        return unSignUserCount;
    }

    public int getLateSignUserCount() {
        return lateSignUserCount;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Every field is a string. statusCode and status come from separate keys, and endTime or
     * remark is null when its key is absent.
     */
    public static class ItemsBean {
        @SerializedName("status_code")
        private String statusCode;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("group_name")
        private String groupName;
        @SerializedName("status")
        private String status;
        @SerializedName("time")
        private String time;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("remark")
        private String remark;

        public String getStatusCode() {
            return statusCode;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
