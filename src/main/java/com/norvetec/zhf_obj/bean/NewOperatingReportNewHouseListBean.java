/*
 * Decodes a {total_items, items[]} JSON response whose rows pair a customer (name, sex, tel) with
 * a building, unit and room, an agent's real name and department, a time and a remark. All row
 * values are Strings read through @SerializedName keys, and Gson leaves any missing one null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportNewHouseListBean {
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * The same list object Gson built; null when the items key is absent or null.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Key spelling mixes styles inside one row: customer_name and usr_realname use underscores
     * while buildname, unitname and roomnumber do not, so each annotation must match the server
     * key exactly.
     */
    public static class ItemsBean {
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("customer_sex")
        private String customerSex;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("name")
        private String name;
        @SerializedName("buildname")
        private String buildname;
        @SerializedName("unitname")
        private String unitname;
        @SerializedName("roomnumber")
        private String roomnumber;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * time is kept as raw text; no parsing or time zone handling happens here.
         */
        @SerializedName("time")
        private String time;
        @SerializedName("remark")
        private String remark;

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerSex() {
            return customerSex;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public String getName() {
            return name;
        }

        public String getBuildname() {
            return buildname;
        }

        public String getUnitname() {
            return unitname;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTime() {
            return time;
        }

        public String getRemark() {
            return remark;
        }
    }
}
