/*
 * Holds a list of department name and id pairs with a total_items count, read by Gson; a missing
 * list key gives null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CityStoreBean implements Serializable {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Entries are Serializable as well, since serializing the outer bean writes its ArrayList and
     * every element in it.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("department_id")
        private String departmentId;

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepartmentId() {
            return departmentId;
        }
    }
}
