/*
 * Holds one page of OldHouseCustomerBean records with the limit and total item count given in the
 * JSON.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldHouseCustomerListBean {
    private ArrayList<OldHouseCustomerBean> items;
    /**
     * limit and totalItems are stored as received and nothing derives one from the other; with
     * limit 20 and totalItems 45, splitting into pages of 20 needs ceil(45 / 20) = 3 pages, which
     * this class does not compute.
     */
    private int limit;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<OldHouseCustomerBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<OldHouseCustomerBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
