package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldHouseSignReportRemindListBean {
    private String items;
    @SerializedName("total_items")
    private int totalItems;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
