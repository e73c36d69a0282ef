/*
 * Carries a list of OldCustomerSinverityBean records and an item count, both bound from JSON.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OldCustomerSinverityListBean {
    private List<OldCustomerSinverityBean> items;
    /**
     * Read from total_items as a separate number, not derived from items, so it can differ from
     * the list's size; 0 when the key is absent.
     */
    @SerializedName("total_items")
    private int totalItems;

    public List<OldCustomerSinverityBean> getItems() {
        return items;
    }

    public void setItems(List<OldCustomerSinverityBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
