/*
 * Holds three ranked lists of the same ItemBean type, keyed total_list, new_list and old_list,
 * each filled by Gson. Every item gives an admin id and name, a money amount as text and an int
 * rank. The lists are typed as ArrayList, giving callers index access directly. A list whose key
 * is missing stays null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepartmentCommissionPRankBean {

    @SerializedName("total_list")
    private ArrayList<ItemBean> totalList;
    @SerializedName("new_list")
    private ArrayList<ItemBean> newList;
    @SerializedName("old_list")
    private ArrayList<ItemBean> oldList;

    public ArrayList<ItemBean> getTotalList() {
        return totalList;
    }

    public void setTotalList(ArrayList<ItemBean> totalList) {
        this.totalList = totalList;
    }

    public ArrayList<ItemBean> getNewList() {
        return newList;
    }

    public void setNewList(ArrayList<ItemBean> newList) {
        this.newList = newList;
    }

    public ArrayList<ItemBean> getOldList() {
        return oldList;
    }

    public void setOldList(ArrayList<ItemBean> oldList) {
        this.oldList = oldList;
    }

    /**
     * rank is an int, so an item with no rank key reads as 0. money stays a String and must be
     * parsed before sorting by amount, since string order places 10 before 9.
     */
    public static class ItemBean {
        @SerializedName("admin_id")
        private String adminId;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("money")
        private String money;
        @SerializedName("rank")
        private int rank;

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
