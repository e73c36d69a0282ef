/*
 * Holds one page of viewing records decoded by Gson from snake_case JSON, together with two
 * viewing counters, paging figures and one separate latest record. The outer class keeps the
 * counters and paging values as ints and owns a list of ItemBean rows plus one LatelyBean. Gson
 * matches each JSON key only through its @SerializedName string, so a field can be renamed freely
 * but an annotation string cannot change. Every member is a plain getter or setter with no checks
 * or derived values.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldcustomerDetailHouseSeeBean {

    /**
     * When a key is absent, Gson leaves the int at its default of 0, so a zero count looks the
     * same as a missing value.
     */
    @SerializedName("new_house_see_count")
    private int newHouseSeeCount;
    @SerializedName("old_house_see_count")
    private int oldHouseSeeCount;
    /**
     * The paging figures are stored as sent and never recomputed here; for example, 45 items at a
     * limit of 20 span 3 pages, but totalPages holds whatever total_pages carried.
     */
    @SerializedName("limit")
    private int limit;
    @SerializedName("page")
    private int page;
    @SerializedName("count")
    private int count;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * Gson builds an ArrayList for this field; it stays null when items is missing, so check it
     * before iterating.
     */
    @SerializedName("items")
    private ArrayList<ItemBean> items;
    /**
     * This is a single object and not a list; it is null when lately is absent or JSON null.
     */
    @SerializedName("lately")
    private LatelyBean lately;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public ArrayList<ItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemBean> items) {
        this.items = items;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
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

    public int getOldHouseSeeCount() {
        return oldHouseSeeCount;
    }

    public void setOldHouseSeeCount(int oldHouseSeeCount) {
        this.oldHouseSeeCount = oldHouseSeeCount;
    }

    public int getNewHouseSeeCount() {
        return newHouseSeeCount;
    }

    public void setNewHouseSeeCount(int newHouseSeeCount) {
        this.newHouseSeeCount = newHouseSeeCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public LatelyBean getLately() {
        return lately;
    }

    public void setLately(LatelyBean lately) {
        this.lately = lately;
    }

    /**
     * One viewing row, with the reserved and actual viewing times kept as raw strings and never
     * parsed into dates; as a non-static inner class, each instance holds a reference to an
     * enclosing bean.
     */
    public class ItemBean {

        @SerializedName("reserve_time")
        private String reserveTime;
        @SerializedName("actual_see_time")
        private String actualSeeTime;
        @SerializedName("name")
        private String name;
        @SerializedName("house_name")
        private String houseName;
        @SerializedName("department_name")
        private String departmentName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getActualSeeTime() {
            return actualSeeTime;
        }

        public void setActualSeeTime(String actualSeeTime) {
            this.actualSeeTime = actualSeeTime;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }
    }


    /**
     * Reads only three of ItemBean's keys and shares no type with it, so a LatelyBean cannot be
     * put into the items list.
     */
    public class LatelyBean {
        @SerializedName("actual_see_time")
        private String actualSeeTime;
        @SerializedName("house_name")
        private String houseName;
        @SerializedName("reserve_time")
        private String reserveTime;

        public String getActualSeeTime() {
            return actualSeeTime;
        }

        public void setActualSeeTime(String actualSeeTime) {
            this.actualSeeTime = actualSeeTime;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }
    }
}
