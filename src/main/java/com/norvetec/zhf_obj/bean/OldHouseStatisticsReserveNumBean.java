/*
 * Holds one page of reservation rows for a statistics view, read by Gson from JSON, with
 * total_items and total_pages as the paging counts. Each ItemsBean row carries a customer's name,
 * sex, tel and avatar, the agent_name and agent_department values, an old_house_id and the
 * reserve_time string. Declaring the counts before items has no effect on how Gson matches keys.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class OldHouseStatisticsReserveNumBean {
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;
    private ArrayList<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Not Serializable, unlike the row type in OldHouseSeeBean. It shares most of its fields with
     * the row in OldHouseStatisticsSeeNumBean, which has confirm_time in place of reserve_time.
     */
    public static class ItemsBean {
        /**
         * address is a list of strings, so one row can carry several address parts, or be null
         * when the key is absent.
         */
        private List<String> address;
        @SerializedName("agent_department")
        private String agentDepartment;
        @SerializedName("agent_name")
        private String agentName;
        private String name;
        /**
         * oldHouseId is a String rather than an int, so Gson stores a numeric JSON id as its text,
         * and a missing key leaves null.
         */
        @SerializedName("old_house_id")
        private String oldHouseId;
        /**
         * reserveTime keeps the text of reserve_time exactly as sent; nothing here parses it.
         */
        @SerializedName("reserve_time")
        private String reserveTime;
        private String sex;
        private String tel;
        @SerializedName("usr_avatar")
        private String usrAvatar;

        public List<String> getAddress() {
            return address;
        }

        public void setAddress(List<String> address) {
            this.address = address;
        }

        public String getAgentDepartment() {
            return agentDepartment;
        }

        public void setAgentDepartment(String agentDepartment) {
            this.agentDepartment = agentDepartment;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOldHouseId() {
            return oldHouseId;
        }

        public void setOldHouseId(String oldHouseId) {
            this.oldHouseId = oldHouseId;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }
    }
}
