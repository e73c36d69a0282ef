/*
 * Describes one entry of a service-hall headcount: a name, a tag, a count and a nested object that
 * splits the entry into direct_sales, partnership and league figures. Gson maps each field from
 * its annotated key. All values are text, so counts need parsing before any sum.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

/**
 * 服务大厅
 */
public class StatisticsPersonnelQuantityServiceHallBean {

    @SerializedName("count")
    private String count;
    /**
     * A single object rather than a list. It is null when items is absent, so callers of
     * getItems() must check it before reading the split.
     */
    @SerializedName("items")
    private ItemsBean items;
    @SerializedName("name")
    private String name;
    @SerializedName("tag")
    private String tag;

    public String getCount() {
        return count;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTag() {
        return tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    public static class ItemsBean {

        /**
         * Kept as strings like the outer count. Nothing here checks that the three parts add up to
         * that count.
         */
        @SerializedName("direct_sales")
        private String directSales;
        @SerializedName("partnership")
        private String partnership;
        @SerializedName("league")
        private String league;

        public String getDirectSales() {
            return directSales;
        }

        public void setDirectSales(String directSales) {
            this.directSales = directSales;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getPartnership() {
            return partnership;
        }

        public void setPartnership(String partnership) {
            this.partnership = partnership;
        }
    }
}
