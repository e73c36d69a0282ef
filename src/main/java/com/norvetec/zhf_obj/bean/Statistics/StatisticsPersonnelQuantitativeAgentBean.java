/*
 * Holds an agent total and a list of agent rows for Gson. Each ItemBean row carries a user's ids,
 * real name, title, department name, city operation type and avatar, and the accessors only store
 * and return fields.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatisticsPersonnelQuantitativeAgentBean {
    /**
     * The total is a String and is set from agent_total on its own, so nothing here makes it agree
     * with the size of items.
     */
    @SerializedName("agent_total")
    private String agentTotal;
    /**
     * Has no initializer, so it stays null when items is missing; the getter returns this same
     * list, not a copy.
     */
    @SerializedName("items")
    private ArrayList<ItemBean> items;

    public String getAgentTotal() {
        return agentTotal;
    }

    public void setAgentTotal(String agentTotal) {
        this.agentTotal = agentTotal;
    }

    public ArrayList<ItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemBean> items) {
        this.items = items;
    }

    /**
     * Static nested row type, so Gson can build each row without an instance of the outer bean.
     */
    public static class ItemBean {

        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("usr_realname")
        private String usrRealname;
        /**
         * The ids are primitive ints, so a missing usr_id or usr_department_id reads as 0 rather
         * than null, and 0 cannot be told apart from a real id of 0.
         */
        @SerializedName("usr_department_id")
        private int usrDepartmentID;
        @SerializedName("title")
        private String title;
        @SerializedName("usr_id")
        private int usrID;
        @SerializedName("city_operation_type")
        private String cityOperationType;
        /**
         * Holds the usr_avatar value as sent; nothing here checks or changes its format.
         */
        @SerializedName("usr_avatar")
        private String usrAvatar;

        public int getUsrID() {
            return usrID;
        }

        public void setUsrID(int usrID) {
            this.usrID = usrID;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public int getUsrDepartmentID() {
            return usrDepartmentID;
        }

        public void setUsrDepartmentID(int usrDepartmentID) {
            this.usrDepartmentID = usrDepartmentID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getCityOperationType() {
            return cityOperationType;
        }

        public void setCityOperationType(String cityOperationType) {
            this.cityOperationType = cityOperationType;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }
    }
}
