/*
 * Holds one page of a JSON list as Gson reads it. total_pages and total_items give the paging
 * counts, and items holds one row per person with id, name, work number, department name and id,
 * and avatar. Each field is set by reflection from the key in its @SerializedName, so a Java field
 * can be renamed but the annotation string must match the key exactly. A key missing from the JSON
 * leaves its field at null or 0, and items is then null rather than empty.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BrokerListBean implements Serializable {
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Rows are Serializable as well, since serializing the outer bean writes the ArrayList and
     * each element in it.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("usr_worknumber")
        private String usrWorknumber;
        @SerializedName("dep_name")
        private String depName;
        @SerializedName("dep_id")
        private String depId;
        @SerializedName("avatar")
        private String avatar;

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

        public String getUsrWorknumber() {
            return usrWorknumber;
        }

        public void setUsrWorknumber(String usrWorknumber) {
            this.usrWorknumber = usrWorknumber;
        }

        public String getDepName() {
            return depName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        public String getDepId() {
            return depId;
        }

        public void setDepId(String depId) {
            this.depId = depId;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
