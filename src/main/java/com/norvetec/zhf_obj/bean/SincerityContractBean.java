/*
 * Represents one page of a Gson-parsed list response: page, limit, total_pages and total_items
 * describe the paging, and items holds that page's entries as ItemsBean objects. Each ItemsBean
 * carries string identifiers and text under agr_ and as_ keys and the usage text, plus int codes
 * for usage_id, can_approval, approval_status and is_over. Values are stored exactly as sent, and
 * nothing here computes or cross-checks the paging numbers.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SincerityContractBean {
    /**
     * A key missing from the JSON leaves its int at 0, so a response without total_pages looks the
     * same as one reporting zero pages.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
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
     * Returns the stored ArrayList itself, so appending the next page's items to it also grows
     * this bean's list.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        @SerializedName("agr_id")
        private String agrId;
        @SerializedName("agr_num")
        private String agrNum;
        @SerializedName("as_deposit")
        private String asDeposit;
        @SerializedName("as_addr")
        private String asAddr;
        /**
         * usage_id is an int while as_type_id is a String, though each sits beside a text label
         * (usage, as_type); code matching on them has to compare one as an int and the other as a
         * String.
         */
        @SerializedName("usage_id")
        private int usageId;
        @SerializedName("as_type")
        private String asType;
        @SerializedName("as_trade_date")
        private String asTradeDate;
        @SerializedName("as_type_id")
        private String asTypeId;
        @SerializedName("usage")
        private String usage;
        @SerializedName("as_consignor")
        private String asConsignor;
        /**
         * can_approval and approval_status are plain ints rather than booleans; their meaning per
         * value is not defined here, and an absent key reads as 0.
         */
        @SerializedName("can_approval")
        private int canApproval;
        @SerializedName("approval_status")
        private int approvalStatus;

        /**
         * is_over is read as an int, so a JSON true or false under this key does not fit the
         * field, and Gson fails the parse with a syntax exception.
         */
        @SerializedName("is_over")
        private int isOver; //退款状态
        public String getAgrId() {
            return agrId;
        }

        public void setAgrId(String agrId) {
            this.agrId = agrId;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        public String getAsAddr() {
            return asAddr;
        }

        public void setAsAddr(String asAddr) {
            this.asAddr = asAddr;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public int getUsageId() {
            return usageId;
        }

        public void setUsageId(int usageId) {
            this.usageId = usageId;
        }

        public String getAsType() {
            return asType;
        }

        public void setAsType(String asType) {
            this.asType = asType;
        }

        public String getAsTradeDate() {
            return asTradeDate;
        }

        public void setAsTradeDate(String asTradeDate) {
            this.asTradeDate = asTradeDate;
        }

        public String getAsConsignor() {
            return asConsignor;
        }

        public void setAsConsignor(String asConsignor) {
            this.asConsignor = asConsignor;
        }

        public String getAsDeposit() {
            return asDeposit;
        }

        public void setAsDeposit(String asDeposit) {
            this.asDeposit = asDeposit;
        }

        public String getAsTypeId() {
            return asTypeId;
        }

        public void setAsTypeId(String asTypeId) {
            this.asTypeId = asTypeId;
        }

        public int getIsOver() {
            return isOver;
        }

        public void setIsOver(int isOver) {
            this.isOver = isOver;
        }

        public int getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(int approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public int getCanApproval() {
            return canApproval;
        }

        public void setCanApproval(int canApproval) {
            this.canApproval = canApproval;
        }
    }
}
