/*
 * Holds an address-book reply as Gson fills it: a list of people, each with avatar, real name,
 * mobile, group, department, area and department phone, all as strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressBookListBean {
    /**
     * With no SerializedName, Gson reads the key "items", and the list stays null when that key is
     * absent.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Getters only, because Gson sets the fields by reflection. Any key missing from a row leaves
     * its field null.
     */
    public static class ItemsBean {
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("usr_mobile")
        private String usrMobile;
        @SerializedName("group_name")
        private String groupName;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("area_name")
        private String areaName;
        @SerializedName("department_tel")
        private String departmentTel;

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public String getUsrMobile() {
            return usrMobile;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getDepartmentTel() {
            return departmentTel;
        }
    }
}
