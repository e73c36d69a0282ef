/*
 * Gson model of a list of rest-arrangement records: items holds one ItemsBean per record, and a
 * limit number and a title are sent beside it. Each ItemsBean carries a record's id, month,
 * department, user, rest count and days, submit time and a numeric status with its text.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class WorkRestArrangeListBean {
    private ArrayList<ItemsBean> items;
    /**
     * Unannotated, so it binds to the JSON key limit; it is a plain value from the server, and
     * nothing here enforces it against the size of items.
     */
    private int limit;
    private String title;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ItemsBean {
        @SerializedName("department_id")
        private int departmentID;
        @SerializedName("department_name")
        private String departmentName;
        private int id;
        private String month;
        private String rest_count;
        /**
         * Rest days arrive as one string, and this class does not split them into separate days.
         */
        private String rest_day;
        /**
         * Int status paired with the statusStr label; both come from the server, and neither is
         * derived from the other.
         */
        private int status;
        @SerializedName("status_str")
        private String statusStr;
        private String submit_time;
        /**
         * User and department ids are ints, so a missing key leaves 0 rather than null.
         */
        @SerializedName("user_id")
        private int userID;
        @SerializedName("user_name")
        private String userName;

        public int getDepartmentID() {
            return departmentID;
        }

        public void setDepartmentID(int departmentID) {
            this.departmentID = departmentID;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getRest_count() {
            return rest_count;
        }

        public void setRest_count(String rest_count) {
            this.rest_count = rest_count;
        }

        public String getRest_day() {
            return rest_day;
        }

        public void setRest_day(String rest_day) {
            this.rest_day = rest_day;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getSubmit_time() {
            return submit_time;
        }

        public void setSubmit_time(String submit_time) {
            this.submit_time = submit_time;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
