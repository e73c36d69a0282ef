/*
 * Models a paged list of viewing records that Gson reads from JSON. The outer object has a name
 * and a tel, page counts from total_pages and total_items, and a list of ItemsBean rows. Only the
 * nested ItemsBean implements Serializable, so a single row, not the whole page, can travel
 * through Java serialization such as an Android Bundle extra. A missing int key leaves 0 and a
 * missing object leaves null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class OldHouseSeeBean {
    private List<ItemsBean> items;
    private String name;
    private String tel;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    /**
     * One viewing row in which every field is a String or a list of strings, so times stay in
     * whatever text form the JSON sent, and nothing here parses or checks them.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("actual_see_time")
        private String actualSeeTime;
        /**
         * address and house are lists rather than single strings, so each may hold several
         * entries, or be null when its key is absent.
         */
        private List<String> address;
        private List<String> house;
        private String id;
        private String name;
        @SerializedName("reserve_time")
        private String reserveTime;
        private String tel;

        public String getActualSeeTime() {
            return actualSeeTime;
        }

        public void setActualSeeTime(String actualSeeTime) {
            this.actualSeeTime = actualSeeTime;
        }

        public List<String> getAddress() {
            return address;
        }

        public void setAddress(List<String> address) {
            this.address = address;
        }

        public List<String> getHouse() {
            return house;
        }

        public void setHouse(List<String> house) {
            this.house = house;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
