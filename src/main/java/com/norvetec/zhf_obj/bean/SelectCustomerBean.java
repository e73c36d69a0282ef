package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class SelectCustomerBean {
    private String items;
    @SerializedName("total_pages")
    private int totalPages;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public static class ItemsBean {
    }
}
