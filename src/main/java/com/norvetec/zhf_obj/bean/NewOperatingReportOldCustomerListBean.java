/*
 * Decodes a {total_items, items[]} JSON response of customer rows. Each row is a flat set of
 * eleven text fields covering contact details, transaction type, intention degree, budget, type,
 * square and the assigned agent. Gson fills the fields through their @SerializedName keys, and the
 * class exposes only getters.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportOldCustomerListBean {
    /**
     * 0 when the key is missing; nothing here checks it against items.size().
     */
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("sex")
        private String sex;
        @SerializedName("tel")
        private String tel;
        @SerializedName("transactiontype")
        private String transactiontype;
        /**
         * The key is intentionsdegree, with an s after intention; a one-letter change in the
         * annotation would leave this field null.
         */
        @SerializedName("intentionsdegree")
        private String intentionsdegree;
        /**
         * budget and square are text, not numbers, so comparisons need a parse that handles null
         * and empty values.
         */
        @SerializedName("budget")
        private String budget;
        @SerializedName("type")
        private String type;
        @SerializedName("square")
        private String square;
        @SerializedName("agentdepartment")
        private String agentdepartment;
        @SerializedName("agentname")
        private String agentname;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getTransactiontype() {
            return transactiontype;
        }

        public String getIntentionsdegree() {
            return intentionsdegree;
        }

        public String getBudget() {
            return budget;
        }

        public String getType() {
            return type;
        }

        public String getSquare() {
            return square;
        }

        public String getAgentdepartment() {
            return agentdepartment;
        }

        public String getAgentname() {
            return agentname;
        }
    }
}
