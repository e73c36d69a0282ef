/*
 * Decodes a JSON list response of the form {total_items, items[]}, where each item is a flat
 * record of fifteen text fields. Gson fills every field through its @SerializedName key, so the
 * class exposes getters only; absent keys leave Strings null and total_items 0.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportDealCustomerListBean {
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Returns the list Gson built, not a copy, so changes a caller makes are seen by every other
     * holder of this bean; null when items is missing or JSON null.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * The JSON keys here are lowercase words run together (agentname, agentdepartment), unlike the
     * snake_case keys of several sibling beans, so this ItemsBean cannot be swapped for a
     * sibling's even where the fields look alike.
     */
    public static class ItemsBean {
        @SerializedName("name")
        private String name;
        @SerializedName("sex")
        private String sex;
        @SerializedName("tel")
        private String tel;
        @SerializedName("id")
        private String id;
        @SerializedName("roomtype")
        private String roomtype;
        @SerializedName("square")
        private String square;
        @SerializedName("budget")
        private String budget;
        @SerializedName("intentionsareaname")
        private String intentionsareaname;
        /**
         * status, type, sincerity and transactiontype are stored exactly as sent; no code here
         * turns them into labels or enums, so any new server value passes through unchanged.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("type")
        private String type;
        @SerializedName("sincerity")
        private String sincerity;
        @SerializedName("transactiontype")
        private String transactiontype;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("agentdepartment")
        private String agentdepartment;
        @SerializedName("agentname")
        private String agentname;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getId() {
            return id;
        }

        public String getRoomtype() {
            return roomtype;
        }

        public String getSquare() {
            return square;
        }

        public String getBudget() {
            return budget;
        }

        public String getIntentionsareaname() {
            return intentionsareaname;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getSincerity() {
            return sincerity;
        }

        public String getTransactiontype() {
            return transactiontype;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getAgentdepartment() {
            return agentdepartment;
        }

        public String getAgentname() {
            return agentname;
        }
    }
}
