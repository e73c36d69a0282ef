/*
 * Holds one page of a paged answer that Gson fills from JSON. items lists the entries, each
 * ItemsBean carrying its keys as strings, and totalPages tells how many pages exist.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of ApiService.getHouseShareDetail: the people who opened one share, one page.
 */
public class HouseShareDetailBean {
    /**
     * Stays null when the JSON has no items key, so a reader must check before iterating.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class ItemsBean {
        @SerializedName("transmit_id")
        private String transmitId;
        @SerializedName("nickname")
        private String nickname;
        /**
         * Kept as a string, so any count arithmetic needs parsing first.
         */
        @SerializedName("views")
        private String views;
        @SerializedName("create_time")
        private String createTime;

        public String getTransmitId() {
            return transmitId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getViews() {
            return views;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
