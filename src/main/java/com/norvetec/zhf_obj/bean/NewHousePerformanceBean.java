/*
 * Maps one page of the performance reply: Gson fills items with ItemsBean rows and sets the page
 * count and three commission totals from their keys. The totals are read as strings straight from
 * the reply and are not summed from the rows, so they are available even when items is empty or
 * null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHousePerformanceBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Int page count. An absent key leaves 0, so a caller looping up to it sees no pages rather
     * than an error.
     */
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_commission")
    private String totalCommission;
    @SerializedName("total_new_commission")
    private String totalNewCommission;
    @SerializedName("total_old_commission")
    private String totalOldCommission;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public String getTotalNewCommission() {
        return totalNewCommission;
    }

    public String getTotalOldCommission() {
        return totalOldCommission;
    }

    /**
     * One deal row. id is an int, and every other field is a string, including house_price and the
     * three commission amounts, which stay unparsed text.
     */
    public static class ItemsBean {
        @SerializedName("id")
        private int id;
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("name")
        private String name;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("house_number")
        private String houseNumber;
        @SerializedName("house_acreage")
        private String houseAcreage;
        @SerializedName("house_price")
        private String housePrice;
        @SerializedName("transaction_time")
        private String transactionTime;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("team_name")
        private String teamName;
        /**
         * contract_commission, actual_commission and achievement_commission are three separate
         * keys, and no relation among them is enforced here.
         */
        @SerializedName("contract_commission")
        private String contractCommission;
        @SerializedName("actual_commission")
        private String actualCommission;
        @SerializedName("achievement_commission")
        private String achievementCommission;

        public int getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getName() {
            return name;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getHouseAcreage() {
            return houseAcreage;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getContractCommission() {
            return contractCommission;
        }

        public String getActualCommission() {
            return actualCommission;
        }

        public String getAchievementCommission() {
            return achievementCommission;
        }
    }
}
