/*
 * Gson reads a list of rows and a total_items count. Every ItemsBean field is a string, including
 * id and house_price, so no numeric check happens at parse time.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHouseAgrApproveBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Taken from JSON and independent of items.size().
     */
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        /**
         * Matched to its JSON key by the annotation, not by the field name.
         */
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("name")
        private String name;
        @SerializedName("order_num")
        private String orderNum;
        /**
         * Kept as sent, so formatting or arithmetic needs parsing first.
         */
        @SerializedName("house_price")
        private String housePrice;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("house_number")
        private String houseNumber;

        public String getId() {
            return id;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getName() {
            return name;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHouseNumber() {
            return houseNumber;
        }
    }
}
