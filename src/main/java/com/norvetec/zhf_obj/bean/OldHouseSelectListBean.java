/*
 * Wraps one page of OldHouseSelectBean results read from JSON, with total_pages and total_items
 * counts mapped by SerializedName. Both counts default to 0 and items to null when their keys are
 * missing, so items needs a null check before iterating.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldHouseSelectListBean {
    private ArrayList<OldHouseSelectBean> items;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<OldHouseSelectBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<OldHouseSelectBean> items) {
        this.items = items;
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
}
