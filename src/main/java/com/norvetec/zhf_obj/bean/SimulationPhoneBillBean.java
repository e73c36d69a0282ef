/*
 * Holds one page of rows that each carry user, month and count fields. Page and limit come from
 * the response, and items holds one ItemsBean per row. Everything is populated by Gson from the
 * annotated keys, and the class keeps no state beyond what was parsed.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There are no total fields, so this bean alone does not tell how many pages remain. A missing
 * "page" or "limit" key reads as 0.
 */
public class SimulationPhoneBillBean {

    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("items")
    private List<ItemsBean> items;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The counts are Strings while month is an int, so a row holds the month both as a number and
     * as the month_str text. No code links the two.
     */
    public static class ItemsBean {

        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_worknum")
        private String userWorknum;
        @SerializedName("month_str")
        private String monthStr;
        @SerializedName("call_count")
        private String callCount;
        @SerializedName("bill_count")
        private String billCount;
        @SerializedName("connected_count")
        private String connectedCount;
        @SerializedName("duration_count")
        private String durationCount;
        /**
         * A missing "month" key reads as 0, which a caller cannot tell apart from a real 0. A
         * non-integer value makes parsing throw.
         */
        @SerializedName("month")
        private int month;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserWorknum() {
            return userWorknum;
        }

        public void setUserWorknum(String userWorknum) {
            this.userWorknum = userWorknum;
        }

        public String getMonthStr() {
            return monthStr;
        }

        public void setMonthStr(String monthStr) {
            this.monthStr = monthStr;
        }

        public String getCallCount() {
            return callCount;
        }

        public void setCallCount(String callCount) {
            this.callCount = callCount;
        }

        public String getBillCount() {
            return billCount;
        }

        public void setBillCount(String billCount) {
            this.billCount = billCount;
        }

        public String getConnectedCount() {
            return connectedCount;
        }

        public void setConnectedCount(String connectedCount) {
            this.connectedCount = connectedCount;
        }

        public String getDurationCount() {
            return durationCount;
        }

        public void setDurationCount(String durationCount) {
            this.durationCount = durationCount;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }
    }
}
