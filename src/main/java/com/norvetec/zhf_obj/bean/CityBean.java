/*
 * Holds a list of entries under items and a page count under total_pages; a missing items key
 * gives null, not an empty list.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Each entry carries name, id, pid and level, all as strings, so a numeric level such as 2
     * arrives as "2" and must be compared with equals or parsed.
     */
    public static class ItemsBean {
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private String id;
        @SerializedName("pid")
        private String pid;
        @SerializedName("level")
        private String level;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getLevel() {
            return level;
        }
    }
}
