/*
 * Holds one page of a performance listing parsed by Gson from JSON: paging counters, two
 * commission totals and a list of per-deal rows in ItemsBean. Gson fills each field from the JSON
 * key named in its SerializedName annotation, so renaming a Java field is harmless but changing an
 * annotation string stops that field being read. There is no logic: every getter returns the
 * stored value and every setter replaces it, and absent keys leave int fields at 0 and the rest at
 * null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldHousePerformanceBean {
    /**
     * page, limit, totalPages and totalItems are taken from the response as is; nothing here
     * derives totalPages from totalItems and limit, or checks page against totalPages.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * The commission totals are text, not numbers, so whatever formatting the server sends is kept
     * and no rounding happens here; a caller that adds or compares them must parse them first.
     */
    @SerializedName("total_sell_commission")
    private String totalSellCommission;
    @SerializedName("total_rent_commission")
    private String totalRentCommission;
    /**
     * An empty JSON array gives an empty list, while a JSON null or a missing key gives null, so
     * callers that loop over the rows need to handle both.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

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

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this bean's contents.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public String getTotalSellCommission() {
        return totalSellCommission;
    }

    public void setTotalSellCommission(String totalSellCommission) {
        this.totalSellCommission = totalSellCommission;
    }

    public String getTotalRentCommission() {
        return totalRentCommission;
    }

    public void setTotalRentCommission(String totalRentCommission) {
        this.totalRentCommission = totalRentCommission;
    }

    /**
     * Static so Gson can create rows without an enclosing OldHousePerformanceBean instance; each
     * row keeps every value as a String, including amounts, the type id and the trade time, so no
     * number or date parsing happens during deserialization.
     */
    public static class ItemsBean {

        /**
         * agr_id : 1111
         * aoh_addr :
         * aoh_buyer_name : 买方
         * aoh_type : 出租
         * aoh_price : 12.34
         * aoh_trade_time : 2018.01.01
         * com_money : 600.10
         * check_money : 600.10
         * aoh_type_id : 1
         * admin_name :
         * team_name : 二队
         */

        @SerializedName("agr_id")
        private String agrId;
        @SerializedName("aoh_addr")
        private String aohAddr;
        /**
         * acreage is mapped like the other row fields; a response without it leaves the value
         * null.
         */
        @SerializedName("acreage")
        private String acreage;
        @SerializedName("aoh_buyer_name")
        private String aohBuyerName;
        @SerializedName("aoh_type")
        private String aohType;
        @SerializedName("aoh_price")
        private String aohPrice;
        @SerializedName("aoh_trade_time")
        private String aohTradeTime;
        @SerializedName("com_money")
        private String comMoney;
        @SerializedName("check_money")
        private String checkMoney;
        /**
         * Held as text, so a caller testing it against a known value must compare strings with
         * equals, since == compares references.
         */
        @SerializedName("aoh_type_id")
        private String aohTypeId;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("team_name")
        private String teamName;

        public String getAgrId() {
            return agrId;
        }

        public void setAgrId(String agrId) {
            this.agrId = agrId;
        }

        public String getAohAddr() {
            return aohAddr;
        }

        public void setAohAddr(String aohAddr) {
            this.aohAddr = aohAddr;
        }

        public String getAohBuyerName() {
            return aohBuyerName;
        }

        public void setAohBuyerName(String aohBuyerName) {
            this.aohBuyerName = aohBuyerName;
        }

        public String getAohType() {
            return aohType;
        }

        public void setAohType(String aohType) {
            this.aohType = aohType;
        }

        public String getAohPrice() {
            return aohPrice;
        }

        public void setAohPrice(String aohPrice) {
            this.aohPrice = aohPrice;
        }

        public String getAohTradeTime() {
            return aohTradeTime;
        }

        public void setAohTradeTime(String aohTradeTime) {
            this.aohTradeTime = aohTradeTime;
        }

        public String getComMoney() {
            return comMoney;
        }

        public void setComMoney(String comMoney) {
            this.comMoney = comMoney;
        }

        public String getCheckMoney() {
            return checkMoney;
        }

        public void setCheckMoney(String checkMoney) {
            this.checkMoney = checkMoney;
        }

        public String getAohTypeId() {
            return aohTypeId;
        }

        public void setAohTypeId(String aohTypeId) {
            this.aohTypeId = aohTypeId;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }
    }
}
