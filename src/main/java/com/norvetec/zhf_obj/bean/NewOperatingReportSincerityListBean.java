/*
 * Decodes a {total_items, items[]} JSON response whose rows are six text fields: agrid, agrnum,
 * address, departmentname, tradedate and asdeposit. Gson writes them by reflection from the
 * @SerializedName keys, and the class offers getters only.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportSincerityListBean {
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        @SerializedName("agrid")
        private String agrid;
        @SerializedName("agrnum")
        private String agrnum;
        @SerializedName("address")
        private String address;
        @SerializedName("departmentname")
        private String departmentname;
        @SerializedName("tradedate")
        private String tradedate;
        /**
         * asdeposit is text even when the JSON holds a number, so any sum over rows must parse
         * each value and decide what to do with null.
         */
        @SerializedName("asdeposit")
        private String asdeposit;

        public String getAgrid() {
            return agrid;
        }

        public String getAgrnum() {
            return agrnum;
        }

        public String getAddress() {
            return address;
        }

        public String getDepartmentname() {
            return departmentname;
        }

        public String getTradedate() {
            return tradedate;
        }

        public String getAsdeposit() {
            return asdeposit;
        }
    }
}
