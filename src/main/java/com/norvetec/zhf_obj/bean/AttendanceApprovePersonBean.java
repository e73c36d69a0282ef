/*
 * Holds a list of people, each with string id, name, avatar, department and group name, plus
 * total_items.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AttendanceApprovePersonBean implements Serializable {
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
     * Serializable like the outer class, so the list survives Java serialization, for example in
     * an Intent extra. Id, name and avatar have setters, while department and group are read-only.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("group_name")
        private String groupName;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
