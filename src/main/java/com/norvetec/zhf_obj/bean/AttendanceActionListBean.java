/*
 * Holds the request rows in items and the server count in total_items. Both have setters, so code
 * can build or change a reply.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 请假/加班列表（v2/Attendance/actionList）
 */
public class AttendanceActionListBean {
    /**
     * With no SerializedName, Gson uses the key "items" and leaves the list null when that key is
     * absent.
     */
    private List<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemsBean {
        /**
         * The id is an int, unlike the string ids in other beans here, so a non-numeric JSON value
         * makes the whole parse fail.
         */
        private int id;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("leave_type_name")
        private String leaveTypeName;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("stop_time")
        private String stopTime;
        /**
         * A string, read from the key "duration" by field name.
         */
        private String duration;
        @SerializedName("status_name")
        private String statusName;
        /**
         * Kept as text, so sorting or comparing these times needs parsing outside this class.
         */
        @SerializedName("create_time")
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
