/*
 * Gson maps a paged list of owner records onto this class. Each ItemsBean row carries an int id, a
 * community name, an address and an owner name, and setters let code build or change a page by
 * hand.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of ApiService.getDataBankList: one page of owner records (资料库).
 */
public class DataBankListBean {
    private List<ItemsBean> items;
    private int totalItems;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemsBean {
        private int id;
        /**
         * Only the snake_case keys carry annotations.
         */
        @SerializedName("community_name")
        private String communityName;
        private String address;
        @SerializedName("owners_name")
        private String ownersName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOwnersName() {
            return ownersName;
        }

        public void setOwnersName(String ownersName) {
            this.ownersName = ownersName;
        }
    }
}
