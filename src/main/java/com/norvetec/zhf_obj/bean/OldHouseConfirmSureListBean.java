/*
 * Holds one page of a list response as Gson maps it from JSON. The outer class keeps the page
 * number, page size and the two totals, and the nested ItemsBean keeps each row. Gson fills the
 * fields by reflection through the @SerializedName keys, so renaming a Java field is harmless but
 * changing an annotation string breaks the mapping. No method computes or checks anything: each
 * getter returns the stored value and each setter overwrites it.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OldHouseConfirmSureListBean {
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    /**
     * Both totals are stored exactly as received; nothing here derives them from limit or checks
     * them against the size of items.
     */
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * This field has no initializer, so a response without an "items" key leaves it null rather
     * than empty, and callers must check it before iterating.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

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

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * OldHouseContractBean also has a nested row class named ItemsBean, so code that uses both
     * must qualify the name with its outer class.
     */
    public static class ItemsBean {
        @SerializedName("agr_id")
        private String agrId;
        @SerializedName("agr_num")
        private String agrNum;
        /**
         * This field is an int, so a missing key reads as 0 and a non-numeric JSON value makes
         * Gson throw. OldHouseContractBean.ItemsBean maps the same key to a String.
         */
        @SerializedName("aoh_type_id")
        private int aohTypeId;
        @SerializedName("aoh_type")
        private String aohType;
        @SerializedName("aoh_addr")
        private String aohAddr;
        /**
         * The value is kept as the raw string from the server, and no date parsing happens in this
         * class.
         */
        @SerializedName("form_create_time")
        private String formCreateTime;
        @SerializedName("aoh_seller_counselor")
        private String aohSellerCounselor;
        @SerializedName("aoh_buyer_counselor")
        private String aohBuyerCounselor;
        @SerializedName("type")
        private int type;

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

        public int getAohTypeId() {
            return aohTypeId;
        }

        public void setAohTypeId(int aohTypeId) {
            this.aohTypeId = aohTypeId;
        }

        public String getAohType() {
            return aohType;
        }

        public void setAohType(String aohType) {
            this.aohType = aohType;
        }

        public String getAohAddr() {
            return aohAddr;
        }

        public void setAohAddr(String aohAddr) {
            this.aohAddr = aohAddr;
        }

        public String getFormCreateTime() {
            return formCreateTime;
        }

        public void setFormCreateTime(String formCreateTime) {
            this.formCreateTime = formCreateTime;
        }

        public String getAohSellerCounselor() {
            return aohSellerCounselor;
        }

        public void setAohSellerCounselor(String aohSellerCounselor) {
            this.aohSellerCounselor = aohSellerCounselor;
        }

        public String getAohBuyerCounselor() {
            return aohBuyerCounselor;
        }

        public void setAohBuyerCounselor(String aohBuyerCounselor) {
            this.aohBuyerCounselor = aohBuyerCounselor;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
