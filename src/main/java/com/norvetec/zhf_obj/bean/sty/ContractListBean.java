/*
 * Holds an items array parsed by Gson into an ArrayList of ItemsBean, each row holding five text
 * values, with agr_addr mapped to agrAddr. Only ItemsBean implements Serializable, so single rows
 * can pass through Java serialization while the outer class cannot.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class ContractListBean {
    private ArrayList<ItemsBean> items;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Serializable lets a single row be written by Java serialization. All its fields are Strings,
     * so no nested type needs to implement it as well.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("agr_addr")
        private String agrAddr;
        private String customer;
        private String id;
        private String num;
        private String owner;

        public String getAgrAddr() {
            return agrAddr;
        }

        public void setAgrAddr(String agrAddr) {
            this.agrAddr = agrAddr;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }
    }
}
