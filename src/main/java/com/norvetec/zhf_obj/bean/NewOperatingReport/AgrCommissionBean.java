/*
 * Maps a commission response from JSON through Gson: the items of one page, the paging counters
 * page, limit, total_items and total_pages, and five total commission amounts, with each ItemsBean
 * describing one row. All counters and totals are stored as received; nothing here derives
 * total_pages from total_items and limit, checks items.size() against limit, or sums the items
 * into the totals. Both the outer class and ItemsBean implement Serializable, so the whole object,
 * items included, can travel through Java serialization.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape; adding or removing a
 * field here changes it and previously serialized data no longer reads back.
 */
public class AgrCommissionBean implements Serializable {
    /**
     * Null if the JSON has no "items" key; getItems hands back this same list, so changes made
     * through it reach the bean.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Counters arrive as ints; Gson reads a numeric string such as "20" into them, but a
     * fractional value like 1.5 or a non-numeric string aborts the parse.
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
     * Totals are Strings, so a JSON number comes through as its text with no rounding or
     * formatting applied here; a missing key leaves null, not a zero amount.
     */
    @SerializedName("total_rent_commission")
    private String totalRentCommission;
    @SerializedName("total_sell_commission")
    private String totalSellCommission;
    @SerializedName("total_old_commission")
    private String totalOldCommission;
    @SerializedName("total_new_commission")
    private String totalNewCommission;
    /**
     * Independent of the four totals above; nothing here adds them together or checks that this
     * equals their sum.
     */
    @SerializedName("total_commission")
    private String totalCommission;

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

    public String getTotalRentCommission() {
        return totalRentCommission;
    }

    public void setTotalRentCommission(String totalRentCommission) {
        this.totalRentCommission = totalRentCommission;
    }

    public String getTotalSellCommission() {
        return totalSellCommission;
    }

    public void setTotalSellCommission(String totalSellCommission) {
        this.totalSellCommission = totalSellCommission;
    }

    public String getTotalOldCommission() {
        return totalOldCommission;
    }

    public void setTotalOldCommission(String totalOldCommission) {
        this.totalOldCommission = totalOldCommission;
    }

    public String getTotalNewCommission() {
        return totalNewCommission;
    }

    public void setTotalNewCommission(String totalNewCommission) {
        this.totalNewCommission = totalNewCommission;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getItems.
     */
    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * This type implements Serializable like the outer class, so Java serialization of an
     * instance with a non-empty items list also covers its items.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("agr_id")
        private int agrId;
        @SerializedName("aoh_addr")
        private String aohAddr;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("aoh_buyer_name")
        private String aohBuyerName;
        @SerializedName("acreage")
        private String acreage;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("aoh_price")
        private String aohPrice;
        @SerializedName("aoh_trade_time")
        private String aohTradeTime;
        /**
         * Text form held next to the numeric aoh_type_id; the two come from separate keys and
         * nothing here keeps them consistent.
         */
        @SerializedName("aoh_type")
        private String aohType;
        @SerializedName("team_id")
        private int teamId;
        @SerializedName("aoh_pledge")
        private String aohPledge;
        @SerializedName("admin_id")
        private int adminId;
        /**
         * Four per-row commission amounts held as text; nothing here relates them, so for example
         * the uncollected value is not computed as contract minus actual.
         */
        @SerializedName("contract_commission")
        private String contractCommission;
        @SerializedName("achievement_commission")
        private String achievementCommission;
        @SerializedName("actual_commission")
        private String actualCommission;
        @SerializedName("uncollected_commission")
        private String uncollectedCommission;
        /**
         * Gson binds this to "p_id" through the annotation, regardless of the accessor names
         * getPId and setPId.
         */
        @SerializedName("p_id")
        private int pId;
        /**
         * An int key: a missing value leaves 0, and a non-numeric string here fails the whole
         * parse.
         */
        @SerializedName("aoh_type_id")
        private int aohTypeId;

        public int getPId() {
            return pId;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public int getAdminId() {
            return adminId;
        }

        public void setAdminId(int adminId) {
            this.adminId = adminId;
        }

        public int getAgrId() {
            return agrId;
        }

        public void setAgrId(int agrId) {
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

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getAohPledge() {
            return aohPledge;
        }

        public void setAohPledge(String aohPledge) {
            this.aohPledge = aohPledge;
        }

        public String getActualCommission() {
            return actualCommission;
        }

        public void setActualCommission(String actualCommission) {
            this.actualCommission = actualCommission;
        }

        public String getContractCommission() {
            return contractCommission;
        }

        public void setContractCommission(String contractCommission) {
            this.contractCommission = contractCommission;
        }

        public String getUncollectedCommission() {
            return uncollectedCommission;
        }

        public void setUncollectedCommission(String uncollectedCommission) {
            this.uncollectedCommission = uncollectedCommission;
        }

        public int getAohTypeId() {
            return aohTypeId;
        }

        public void setAohTypeId(int aohTypeId) {
            this.aohTypeId = aohTypeId;
        }

        public String getAchievementCommission() {
            return achievementCommission;
        }

        public void setAchievementCommission(String achievementCommission) {
            this.achievementCommission = achievementCommission;
        }
    }
}
