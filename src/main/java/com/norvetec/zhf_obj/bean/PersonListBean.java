/*
 * Holds a list of people read by Gson, each with an avatar, an id and a name as strings, plus a
 * "total_items" count. Both classes implement Serializable.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PersonListBean implements Serializable {
    /**
     * This field is public, so callers can read or replace the list directly as well as through
     * getItems() and setItems(); both paths touch the same field.
     */
    public List<PersonInfoBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public List<PersonInfoBean> getItems() {
        return items;
    }

    public void setItems(List<PersonInfoBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class PersonInfoBean implements Serializable {
        private String avatar;
        private String id;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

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
    }
}
