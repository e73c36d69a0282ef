/*
 * Gson reads a list of per-person monthly rows plus three page-level values: total_items, a tel
 * string and a batch_confirm_display int. Each ItemsBean mixes int keys (ids, status) with string
 * keys (names, amounts, dates). A non-numeric JSON value in one of the int fields makes Gson fail
 * the whole parse.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MonthlyAccountCommissionConfirmListBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("tel")
    private String tel;
    /**
     * An int, not a boolean; it reads 0 when the key is missing.
     */
    @SerializedName("batch_confirm_display")
    private int batchConfirmDisplay;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public String getTel() {
        return tel;
    }

    public int getBatchConfirmDisplay() {
        return batchConfirmDisplay;
    }

    public static class ItemsBean {
        @SerializedName("user_id")
        private int userId;
        @SerializedName("name")
        private String name;
        @SerializedName("department_id")
        private int departmentId;
        @SerializedName("avatar")
        private String avatar;
        /**
         * allComm is text, so any sum over rows needs each value parsed first.
         */
        @SerializedName("all_comm")
        private String allComm;
        @SerializedName("date")
        private String date;
        @SerializedName("status_name")
        private String statusName;
        /**
         * status is the numeric code and statusName its text; both come straight from JSON.
         */
        @SerializedName("status")
        private int status;
        /**
         * year and month come as separate strings next to date and are not derived from it here.
         */
        @SerializedName("year")
        private String year;
        @SerializedName("month")
        private String month;
        @SerializedName("id")
        private int id;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAllComm() {
            return allComm;
        }

        public String getDate() {
            return date;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getStatus() {
            return status;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public int getId() {
            return id;
        }
    }
}
