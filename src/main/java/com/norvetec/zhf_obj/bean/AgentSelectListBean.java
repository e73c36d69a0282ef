/*
 * One page of agent options, with total_pages and total_items from the server. items is null when
 * the reply lacks that key, so callers must check it.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AgentSelectListBean {
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("items")
    private ArrayList<AgentSelectBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public int getTotalPages() {
        return totalPages;
    }

    public ArrayList<AgentSelectBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }
}
