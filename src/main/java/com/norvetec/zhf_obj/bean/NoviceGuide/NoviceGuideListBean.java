/*
 * Wraps one page of guide entries from a JSON response together with the page count the response
 * reports.
 */
package com.norvetec.zhf_obj.bean.NoviceGuide;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class NoviceGuideListBean {
    private ArrayList<NoviceGuideBean> items;
    /**
     * Filled from total_pages; as an int, a missing key leaves 0.
     */
    @SerializedName("total_pages")
    private int totalPages;

    /**
     * Returns the stored list itself, or null when the JSON had no items key.
     */
    public ArrayList<NoviceGuideBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<NoviceGuideBean> items) {
        this.items = items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
