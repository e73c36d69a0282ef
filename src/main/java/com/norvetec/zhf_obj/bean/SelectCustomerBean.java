/*
 * Holds one page of customers, each with an id, a name and a tel, together with the total number
 * of pages, as Gson reads them from JSON.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SelectCustomerBean {
    @SerializedName("total_pages")
    private int totalPages;
    private List<ItemsBean> items;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Only the item class implements Serializable. A chosen customer can therefore go through Java
     * serialization on its own, while the page wrapper cannot.
     */
    public static class ItemsBean implements Serializable {
        /**
         * id is an int, so a missing id key reads as 0 rather than null.
         */
        private int id;
        private String name;
        private String tel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
