/*
 * Holds one page of house-list results as Gson reads them from JSON. items carries OldHouseBean
 * entries, and limit, totalItems and showBuildingSearch are plain ints, the last two mapped from
 * the snake_case keys total_items and show_building_search. The getters and setters pass the list
 * reference through unchanged.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldHouseListBean {
    private ArrayList<OldHouseBean> items;
    private int limit;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("show_building_search")
    private int showBuildingSearch;

    public ArrayList<OldHouseBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<OldHouseBean> items) {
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

    public int getShowBuildingSearch() {
        return showBuildingSearch;
    }

    public void setShowBuildingSearch(int showBuildingSearch) {
        this.showBuildingSearch = showBuildingSearch;
    }
}
