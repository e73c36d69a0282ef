/*
 * Decodes one page of a JSON customer list with Gson: paging counters and two extra int totals sit
 * beside an items array of ItemsBean rows. Fields bind by their @SerializedName keys, missing keys
 * give 0 or null, and no accessor validates. Accessors are interleaved out of field order, so find
 * a pair by name.
 */
package com.norvetec.zhf_obj.bean.Share;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShareCustomerListBean {
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    /**
     * phone_num and total_num are read as ints like the paging counters, so a value Gson cannot
     * read as an int fails the whole parse.
     */
    @SerializedName("phone_num")
    private int phoneNum;
    @SerializedName("total_num")
    private int totalNum;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalPages() {
        return totalPages;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPage() {
        return page;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getLimit() {
        return limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the held list, not a copy, and null when items is absent.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(int phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * One customer row; id is the only int, while views and visit are Strings, so callers
     * comparing or adding them must parse first and handle null.
     */
    public static class ItemsBean {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("views")
        private String views;
        @SerializedName("visit")
        private String visit;
        @SerializedName("phone")
        private String phone;
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Kept as the exact text received, so leading zeros or a plus sign survive.
         */
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }
    }
}
