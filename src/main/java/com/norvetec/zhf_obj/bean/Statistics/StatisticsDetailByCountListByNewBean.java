/*
 * Holds one page of a list response for Gson: the page number, a count, an is_last flag and the
 * rows as ItemBean objects. Each row describes one deal, with names, house details, an approval
 * status code with its label, and a distributor marker. Accessors only store and return fields,
 * with no checks or conversion.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatisticsDetailByCountListByNewBean {

    /**
     * Declared as int, unlike the String counts in the other statistics beans, so the JSON value
     * has to parse as a whole number for Gson to read it.
     */
    @SerializedName("count")
    private int count;
    /**
     * Gson sets this boolean from is_last and leaves it false when the key is absent, so a
     * response without the flag looks like a page that is not the last one.
     */
    @SerializedName("is_last")
    private boolean isLast;
    @SerializedName("page")
    private int page;
    /**
     * Stays null when the response has no list key, so callers need to check for null before
     * iterating.
     */
    @SerializedName("list")
    private ArrayList<ItemBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the live list rather than a copy, so rows that a caller adds or removes change this
     * page object.
     */
    public ArrayList<ItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ItemBean> list) {
        this.list = list;
    }

    /**
     * One deal row. It is static, so Gson can create rows without an enclosing page instance.
     */
    public static class ItemBean {
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("customer_name")
        private String customerName;
        /**
         * Price and acreage are Strings, so the server's text, including any formatting, reaches
         * the caller unchanged, and a missing key gives null.
         */
        @SerializedName("house_price")
        private String housePrice;
        @SerializedName("trade_time")
        private String tradeTime;
        @SerializedName("building_name")
        private String buildingName;
        @SerializedName("room_name")
        private String roomName;
        @SerializedName("house_acreage")
        private String houseAcreage;
        /**
         * A numeric status code comes with dealApproveStatusName, its display text, and both are
         * set separately from the JSON. A missing code reads as 0.
         */
        @SerializedName("deal_approve_status")
        private int dealApproveStatus;
        @SerializedName("deal_approve_status_name")
        private String dealApproveStatusName;
        /**
         * An int rather than a boolean, so a JSON true or false here would fail to parse; a
         * missing key gives 0.
         */
        @SerializedName("is_distributor")
        private int isDistributor;

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getHouseAcreage() {
            return houseAcreage;
        }

        public void setHouseAcreage(String houseAcreage) {
            this.houseAcreage = houseAcreage;
        }

        public int getDealApproveStatus() {
            return dealApproveStatus;
        }

        public void setDealApproveStatus(int dealApproveStatus) {
            this.dealApproveStatus = dealApproveStatus;
        }

        public String getDealApproveStatusName() {
            return dealApproveStatusName;
        }

        public void setDealApproveStatusName(String dealApproveStatusName) {
            this.dealApproveStatusName = dealApproveStatusName;
        }

        public int getIsDistributor() {
            return isDistributor;
        }

        public void setIsDistributor(int isDistributor) {
            this.isDistributor = isDistributor;
        }
    }
}
