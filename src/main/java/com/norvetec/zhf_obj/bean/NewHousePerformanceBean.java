package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class NewHousePerformanceBean {
    public static class ItemsBean {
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
        @SerializedName("contract_commission")
        private String contractCommission;
        @SerializedName("actual_commission")
        private String actualCommission;
        @SerializedName("achievement_commission")
        private String achievementCommission;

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
