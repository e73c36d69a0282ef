/*
 * Wraps a JSON list of OldHouseSignReportBean entries with its total_items count. It has no page
 * count, and items stays null if its key is missing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldHouseSignReportListBean {
    private ArrayList<OldHouseSignReportBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<OldHouseSignReportBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<OldHouseSignReportBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
