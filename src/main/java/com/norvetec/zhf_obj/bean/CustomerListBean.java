/*
 * Gson fills this from a customer list answer: the items array becomes ItemsBean objects, and
 * total_items becomes an int count kept apart from the list.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerListBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Serializable with only String fields, so a whole customer can be handed through Java
     * serialization; keys missing from the JSON leave a field null.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private String id;
        @SerializedName("tel")
        private String tel;
        @SerializedName("serial_number")
        private String serialNumber;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getTel() {
            return tel;
        }

        public String getSerialNumber() {
            return serialNumber;
        }
    }
}
