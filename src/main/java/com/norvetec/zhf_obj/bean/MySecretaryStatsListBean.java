/*
 * Gson reads a list of rows and a total_items count. Each ItemsBean holds cover image, serial
 * number, state, create time and count, all as strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MySecretaryStatsListBean {
    /**
     * Null when the items key is absent.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public static class ItemsBean {
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("serial_number")
        private String serialNumber;
        /**
         * state stays text; no mapping to a code is made here.
         */
        @SerializedName("state")
        private String state;
        @SerializedName("create_time")
        private String createTime;
        /**
         * count is a string, so totals need each row parsed.
         */
        @SerializedName("count")
        private String count;

        public String getCoverImg() {
            return coverImg;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getState() {
            return state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCount() {
            return count;
        }
    }
}
