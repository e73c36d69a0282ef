/*
 * Carries one page of building search results from JSON. items holds ItemsBean entries, each with
 * an id, a name and coordinates, alongside the total_items and total_pages counts. Only the nested
 * ItemsBean is Serializable, so a single building can be passed on by itself.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class OldHouseSelectBuildingBean {
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;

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

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * lat and lng are kept as the strings received. Double.parseDouble throws on null or
     * non-numeric text, so a conversion to numbers must allow for missing keys.
     */
    public static class ItemsBean implements Serializable {
        private String id;
        private String lat;
        private String lng;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
