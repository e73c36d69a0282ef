/*
 * Gson reads the items array into ItemsBean entries, each holding a title and a content string,
 * and getItems returns that list, or null when the key is absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of ApiService.newHouseVerbalTrick: the sales scripts of a new house, read by
 * NewHouseVerbalTrickActivity.
 */
public class NewHouseVerbalTrickBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
