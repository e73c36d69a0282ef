/*
 * Maps the pending-commission list: Gson reads pending_money as a string, total_items as an int,
 * and the items array into ItemsBean rows. The total comes from the reply and is not summed from
 * the rows, so it is available even when items is null or empty, and each getter returns its field
 * unchanged.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WaitSettleCommissionListAll {
    @SerializedName("pending_money")
    private String pendingMoney;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Count supplied by the reply, independent of items.size(); it is 0 when the key is absent.
     */
    @SerializedName("total_items")
    private int totalItems;

    public String getPendingMoney() {
        return pendingMoney;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * One row. price, commission and check_commission are strings, so the bean does no arithmetic,
     * and callers that parse them must handle null and non-numeric text.
     */
    public static class ItemsBean {
        @SerializedName("trade_type")
        private String tradeType;
        @SerializedName("id")
        private String id;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("price")
        private String price;
        @SerializedName("trade_time")
        private String tradeTime;
        @SerializedName("commission")
        private String commission;
        @SerializedName("check_commission")
        private String checkCommission;
        /**
         * aoh_type is the only int in the row, and an absent key gives 0. trade_type and type are
         * separate string keys beside it.
         */
        @SerializedName("aoh_type")
        private int aohType;
        @SerializedName("order_num")
        private String orderNum;
        /**
         * building_name and build_name differ only by "ing" and bind to separate fields, so
         * getBuildingName and getBuildName are not interchangeable.
         */
        @SerializedName("building_name")
        private String buildingName;
        @SerializedName("build_name")
        private String buildName;
        @SerializedName("unit_name")
        private String unitName;
        @SerializedName("house_number")
        private String houseNumber;
        @SerializedName("address")
        private String address;
        @SerializedName("type")
        private String type;

        public String getTradeType() {
            return tradeType;
        }

        public String getId() {
            return id;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getPrice() {
            return price;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public String getCommission() {
            return commission;
        }

        public String getCheckCommission() {
            return checkCommission;
        }

        public int getAohType() {
            return aohType;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getType() {
            return type;
        }
    }
}
