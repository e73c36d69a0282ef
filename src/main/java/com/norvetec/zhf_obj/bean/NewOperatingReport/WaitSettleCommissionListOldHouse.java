/*
 * Holds one page of a JSON list response decoded by Gson: the outer object carries paging
 * counters, a pendingMoney total and the rows, and each row is an ItemsBean. Gson fills fields
 * through their @SerializedName keys, not through the accessors, so renaming a field or accessor
 * leaves parsing intact while changing a key string breaks it. Keys missing from the JSON leave
 * ints at 0 and references at null, and no accessor checks or converts anything.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WaitSettleCommissionListOldHouse {
    /**
     * Paging counters arrive as JSON integers; a missing key reads as 0, so a caller cannot tell
     * an absent counter from a real zero.
     */
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    /**
     * Kept as the text the server sends, not as a number; callers that sum or compare it must
     * parse it and handle null when the key is absent.
     */
    @SerializedName("pending_money")
    private String pendingMoney;
    /**
     * Null, not an empty list, when the response has no items key.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    /**
     * Setters store values unchecked, so a page beyond totalPages or a negative limit is accepted
     * as given.
     */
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

    public String getPendingMoney() {
        return pendingMoney;
    }

    public void setPendingMoney(String pendingMoney) {
        this.pendingMoney = pendingMoney;
    }

    /**
     * Returns the held list itself, so a caller that adds to or clears it changes this object's
     * contents.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One row of items; every field but tradeType is a String, so ids and amounts such as
     * aohPrice, comMoney and checkMoney stay as text.
     */
    public static class ItemsBean {
        @SerializedName("team_id")
        private String teamId;
        @SerializedName("agr_id")
        private String agrId;
        @SerializedName("admin_id")
        private String adminId;
        @SerializedName("house_id")
        private String houseId;
        @SerializedName("aoh_addr")
        private String aohAddr;
        @SerializedName("aoh_buyer_name")
        private String aohBuyerName;
        @SerializedName("aoh_type")
        private String aohType;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("aoh_price")
        private String aohPrice;
        @SerializedName("aoh_trade_time")
        private String aohTradeTime;
        /**
         * The only int in a row: a value Gson cannot read as an int makes the parse of the whole
         * response fail, and an absent key reads as 0.
         */
        @SerializedName("trade_type")
        private int tradeType;
        @SerializedName("com_money")
        private String comMoney;
        @SerializedName("acreage")
        private String acreage;
        /**
         * Ids such as form_id and house_id are Strings even when numeric, so equals compares text
         * and "7" differs from "07".
         */
        @SerializedName("form_id")
        private String formId;
        @SerializedName("aoh_type_id")
        private String aohTypeId;
        @SerializedName("aoh_pledge")
        private String aohPledge;
        @SerializedName("check_money")
        private String checkMoney;
        /**
         * Read under the key p_id; the accessors are named getPId and setPId, which Gson ignores
         * because it binds by field.
         */
        @SerializedName("p_id")
        private String pId;

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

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

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getFormId() {
            return formId;
        }

        public void setFormId(String formId) {
            this.formId = formId;
        }

        public String getAohPledge() {
            return aohPledge;
        }

        public void setAohPledge(String aohPledge) {
            this.aohPledge = aohPledge;
        }

        public String getCheckMoney() {
            return checkMoney;
        }

        public void setCheckMoney(String checkMoney) {
            this.checkMoney = checkMoney;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getAohTypeId() {
            return aohTypeId;
        }

        public void setAohTypeId(String aohTypeId) {
            this.aohTypeId = aohTypeId;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }
    }
}
