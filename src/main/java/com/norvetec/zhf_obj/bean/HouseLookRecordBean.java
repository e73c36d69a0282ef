/*
 * Gson maps a list of house viewing records onto this class. Each ItemsBean row has a customer
 * name, a viewing time, an agent, a department and a remark, all as Strings, and total_items gives
 * an int count.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of ApiService.getHouseLookRecord. Nothing in the tree reads a field of it yet, so it
 * declares none.
 */
public class HouseLookRecordBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * total_items defaults to 0 when the key is absent, and items to null.
     */
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Rows have no setters, so only Gson or reflection fills them.
     */
    public static class ItemsBean {
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("see_time")
        private String seeTime;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("remark")
        private String remark;

        public String getCustomerName() {
            return customerName;
        }

        public String getSeeTime() {
            return seeTime;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
