/*
 * Holds one page of OldHouseBean rows for a statistics view, along with total_items, total_pages
 * and two extra ints, num1 and num2, all read by Gson from JSON.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldHouseStatisticsExclusiveNumBean {
    private ArrayList<OldHouseBean> items;
    /**
     * num1 and num2 have no SerializedName, so they map to JSON keys of the same names, and a
     * missing key leaves the field at 0.
     */
    private int num1;
    private int num2;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<OldHouseBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<OldHouseBean> items) {
        this.items = items;
    }

    public int getNum1() {
        return num1;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }

    public int getNum2() {
        return num2;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
