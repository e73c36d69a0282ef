package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldcustomerDetailDealListBean {
    private int count;
    private ArrayList<ItemBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemBean {
    }
}
