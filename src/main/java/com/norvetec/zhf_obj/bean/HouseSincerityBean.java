/*
 * Maps a paged response whose items are ItemsBean rows, all filled by Gson from the keys in each
 * @SerializedName. The outer class keeps page, limit, total_pages and total_items as ints and the
 * rows in an ArrayList. The accessors do no work beyond reading and writing fields, and getItems
 * returns the stored list itself. Each row mixes String values with a list of file paths and an
 * int order.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HouseSincerityBean {
    /**
     * Declared before the counters, but Gson does not depend on key order; a missing items key
     * leaves this null rather than empty.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    /**
     * total_pages and total_items are taken as sent and never checked against items.size(); absent
     * keys give 0.
     */
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;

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

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested so Gson can create rows without an outer instance; the setters overwrite
     * fields with no validation.
     */
    public static class ItemsBean {
        @SerializedName("as_agr_id")
        private String asAgrId;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("as_consignor")
        private String asConsignor;
        @SerializedName("as_consignor_tel")
        private String asConsignorTel;
        @SerializedName("as_addr")
        private String asAddr;
        /**
         * as_deposit is held as a String, so any arithmetic needs parsing first.
         */
        @SerializedName("as_deposit")
        private String asDeposit;
        @SerializedName("as_trade_date")
        private String asTradeDate;
        @SerializedName("usr_mobile")
        private String usrMobile;
        @SerializedName("type")
        private String type;
        /**
         * files_path_other is kept as an ArrayList<String>: a missing key gives null, an empty
         * JSON array gives an empty list, and getFilesPathOther returns that same list object.
         */
        @SerializedName("files_path_other")
        private ArrayList<String> filesPathOther;
        /**
         * as_id and as_agr_id are two separate String ids; the row keeps both and never relates
         * them.
         */
        @SerializedName("as_id")
        private String asId;
        /**
         * order is the row's only int; a missing key reads as 0, which looks the same as a sent 0.
         */
        @SerializedName("order")
        private int order;
        @SerializedName("new_transfer_time")
        private String newTransferTime;

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getAsId() {
            return asId;
        }

        public void setAsId(String asId) {
            this.asId = asId;
        }

        public String getAsAgrId() {
            return asAgrId;
        }

        public void setAsAgrId(String asAgrId) {
            this.asAgrId = asAgrId;
        }

        public String getAsConsignor() {
            return asConsignor;
        }

        public void setAsConsignor(String asConsignor) {
            this.asConsignor = asConsignor;
        }

        public String getAsConsignorTel() {
            return asConsignorTel;
        }

        public void setAsConsignorTel(String asConsignorTel) {
            this.asConsignorTel = asConsignorTel;
        }

        public String getAsAddr() {
            return asAddr;
        }

        public void setAsAddr(String asAddr) {
            this.asAddr = asAddr;
        }

        public String getAsDeposit() {
            return asDeposit;
        }

        public void setAsDeposit(String asDeposit) {
            this.asDeposit = asDeposit;
        }

        public String getAsTradeDate() {
            return asTradeDate;
        }

        public void setAsTradeDate(String asTradeDate) {
            this.asTradeDate = asTradeDate;
        }

        public String getUsrMobile() {
            return usrMobile;
        }

        public void setUsrMobile(String usrMobile) {
            this.usrMobile = usrMobile;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ArrayList<String> getFilesPathOther() {
            return filesPathOther;
        }

        public void setFilesPathOther(ArrayList<String> filesPathOther) {
            this.filesPathOther = filesPathOther;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getNewTransferTime() {
            return newTransferTime;
        }

        public void setNewTransferTime(String newTransferTime) {
            this.newTransferTime = newTransferTime;
        }
    }
}
