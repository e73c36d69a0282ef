/*
 * Holds a list response parsed by Gson: items becomes an ArrayList of ItemsBean rows, and
 * total_items is an int read alongside it. Each row has a shorter set of fields than the detail
 * bean in the same package, with is_new and status as ints next to text values. Nothing here
 * checks totalItems against items.size(), because the two are copied independently.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class AnXinCustomerListBean {
    private ArrayList<ItemsBean> items;
    /**
     * Reads 0 when total_items is missing, even if items is non-empty, because each field is read
     * on its own.
     */
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    /**
     * One row of the items array. Gson ignores unknown keys in a row, and a missing key leaves
     * null or 0.
     */
    public static class ItemsBean {
        @SerializedName("entrust_time")
        private String entrustTime;
        private String id;
        @SerializedName("intention_type_name")
        private String intentionTypeName;
        /**
         * Raw int flag, 0 when absent. Any other value is stored as sent, since nothing here
         * restricts it to 0 or 1.
         */
        @SerializedName("is_new")
        private int isNew;
        @SerializedName("last_follow_time")
        private String lastFollowTime;
        private String name;
        /**
         * Text from no_follow_str, copied as sent. Nothing here derives it from lastFollowTime.
         */
        @SerializedName("no_follow_str")
        private String noFollowStr;
        private String sex;
        /**
         * status and status_name are separate keys read independently, so they can disagree if the
         * JSON does. A missing status reads as 0.
         */
        private int status;
        @SerializedName("status_name")
        private String statusName;
        private String tel;
        @SerializedName("trade_type_name")
        private String tradeTypeName;

        public String getEntrustTime() {
            return entrustTime;
        }

        public void setEntrustTime(String entrustTime) {
            this.entrustTime = entrustTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntentionTypeName() {
            return intentionTypeName;
        }

        public void setIntentionTypeName(String intentionTypeName) {
            this.intentionTypeName = intentionTypeName;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public String getLastFollowTime() {
            return lastFollowTime;
        }

        public void setLastFollowTime(String lastFollowTime) {
            this.lastFollowTime = lastFollowTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNoFollowStr() {
            return noFollowStr;
        }

        public void setNoFollowStr(String noFollowStr) {
            this.noFollowStr = noFollowStr;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public void setTradeTypeName(String tradeTypeName) {
            this.tradeTypeName = tradeTypeName;
        }
    }
}
