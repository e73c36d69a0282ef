/*
 * Wraps a list of NewHouseInfoBean with both total_items and total_pages, so a reader can page by
 * either; each count is 0 when its key is missing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHouseInfoBeans {
    @SerializedName("items")
    private ArrayList<NewHouseInfoBean> items;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<NewHouseInfoBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
