/*
 * Parses items as a list of CheckBean and total_items as an int; an answer with neither reads as a
 * null list and 0.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckListBean {
    @SerializedName("items")
    private ArrayList<CheckBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<CheckBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }
}
