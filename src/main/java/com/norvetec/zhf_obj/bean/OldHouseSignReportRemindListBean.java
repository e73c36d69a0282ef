/*
 * Wraps a JSON list of OldHouseSignReportRemindBean entries with its total_items count. items is
 * typed as List and stays null if its key is missing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OldHouseSignReportRemindListBean {
    private List<OldHouseSignReportRemindBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public List<OldHouseSignReportRemindBean> getItems() {
        return items;
    }

    public void setItems(List<OldHouseSignReportRemindBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
