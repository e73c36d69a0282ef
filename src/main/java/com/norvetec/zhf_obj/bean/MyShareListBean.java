/*
 * Gson reads one page of share rows and a total_pages count; each ItemsBean keeps every key as a
 * string.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of ApiService.getMyShareList: my shared houses, one page.
 */
public class MyShareListBean {
    /**
     * Null rather than empty when the items key is missing.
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
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        /**
         * source_type arrives together with both house_id and new_house_id. This class holds both
         * ids and picks neither, so the reader decides which one applies.
         */
        @SerializedName("source_type")
        private String sourceType;
        @SerializedName("house_id")
        private String houseId;
        @SerializedName("new_house_id")
        private String newHouseId;
        /**
         * views is text, not a number.
         */
        @SerializedName("views")
        private String views;
        /**
         * Stored as sent; no date parsing happens here.
         */
        @SerializedName("create_time")
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getNewHouseId() {
            return newHouseId;
        }

        public String getViews() {
            return views;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
