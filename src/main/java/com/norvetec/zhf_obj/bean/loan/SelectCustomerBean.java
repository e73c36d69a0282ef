/*
 * Holds a list response parsed by Gson. items becomes an ArrayList of ItemsBean rows, each with
 * id, name, serial_number and tel as text, and total_items is read as an int. The count and the
 * list are read independently, so totalItems is not checked against items.size().
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class SelectCustomerBean {
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;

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

    /**
     * A JSON number for id or tel is kept as its text, and a missing key leaves the field null.
     */
    public static class ItemsBean {
        private String id;
        private String name;
        @SerializedName("serial_number")
        private String serialNumber;
        private String tel;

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

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
