/*
 * Gson maps a paged list of orders onto this class. Each ItemsBean row has an order number, a
 * name, an admin and team name, a creation time, a house price and two money amounts.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepartmentNewPerformanceBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * total_pages counts pages, not rows; Gson leaves it 0 if the key is absent.
     */
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class ItemsBean {
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("name")
        private String name;
        @SerializedName("admin_name")
        private String adminName;
        /**
         * house_price is text, so Gson accepts a JSON number or string and no rounding happens
         * here.
         */
        @SerializedName("house_price")
        private String housePrice;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("create_time")
        private String createTime;
        /**
         * money and checked_money are separate Strings, and nothing in this class compares or sums
         * them.
         */
        @SerializedName("money")
        private String money;
        @SerializedName("checked_money")
        private String checkedMoney;

        public String getOrderNum() {
            return orderNum;
        }

        public String getName() {
            return name;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public String getCheckedMoney() {
            return checkedMoney;
        }
    }
}
