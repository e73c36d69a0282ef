package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class SelectCustomerBean {
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemsBean {
    }
}
