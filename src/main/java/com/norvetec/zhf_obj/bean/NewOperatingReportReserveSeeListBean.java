/*
 * Decodes a {total_items, items[]} JSON response whose rows hold a name, sex and tel, a reserve
 * time, an agent name and department, an oldhouseid, and an address given as a list of strings.
 * Gson fills the fields from the @SerializedName keys, and callers read them through getters.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportReserveSeeListBean {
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
        @SerializedName("name")
        private String name;
        @SerializedName("sex")
        private String sex;
        @SerializedName("tel")
        private String tel;
        /**
         * Unlike most beans here, address is a JSON array; a plain string in this position makes
         * Gson throw, and a missing key leaves null.
         */
        @SerializedName("address")
        private ArrayList<String> address;
        @SerializedName("reservetime")
        private String reservetime;
        @SerializedName("agentname")
        private String agentname;
        @SerializedName("agentdepartment")
        private String agentdepartment;
        @SerializedName("oldhouseid")
        private String oldhouseid;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public ArrayList<String> getAddress() {
            return address;
        }

        public String getReservetime() {
            return reservetime;
        }

        public String getAgentname() {
            return agentname;
        }

        public String getAgentdepartment() {
            return agentdepartment;
        }

        public String getOldhouseid() {
            return oldhouseid;
        }
    }
}
