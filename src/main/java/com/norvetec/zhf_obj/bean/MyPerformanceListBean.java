/*
 * Gson reads a list of per-person rows and a total_items count. Each ItemsBean carries an int id
 * and approveStatus alongside display strings, including approveStatusTxt as the text for that
 * code.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyPerformanceListBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Taken from JSON, not counted from items.
     */
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public static class ItemsBean {
        /**
         * An int id, so a JSON value here that is not numeric fails the whole parse.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("position")
        private String position;
        @SerializedName("period")
        private String period;
        @SerializedName("approve_status_txt")
        private String approveStatusTxt;
        /**
         * Defaults to 0 when the key is missing, so here 0 cannot be told apart from an absent
         * status.
         */
        @SerializedName("approve_status")
        private int approveStatus;
        @SerializedName("avatar")
        private String avatar;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPosition() {
            return position;
        }

        public String getPeriod() {
            return period;
        }

        public String getApproveStatusTxt() {
            return approveStatusTxt;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
