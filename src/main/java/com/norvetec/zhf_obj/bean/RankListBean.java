/*
 * Holds a ranking decoded by Gson: a list of RankItemBean rows plus a separate RankItemBean read
 * from user_data, both using the same static nested type. Each row has int department and user ids
 * and string name, avatar, rank, count, commission and sales values, all copied as sent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RankListBean {

    /**
     * This is null if list is absent; row order is the JSON array order, and this class does not
     * sort by rank.
     */
    @SerializedName("list")
    private ArrayList<RankItemBean> list;
    /**
     * It uses the same type as the rows, so the user_data entry can be handled by the same code as
     * a list row; it is null when absent.
     */
    @SerializedName("user_data")
    private RankItemBean userData;

    public ArrayList<RankItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<RankItemBean> list) {
        this.list = list;
    }

    public RankItemBean getUserData() {
        return userData;
    }

    public void setUserData(RankItemBean userData) {
        this.userData = userData;
    }

    public static class RankItemBean {
        /**
         * The ids are ints, so a missing key gives 0, and a quoted number such as "12" is still
         * read because Gson's int reader accepts numeric strings.
         */
        @SerializedName("department_id")
        private int departmentID;
        @SerializedName("usr_id")
        private int usrID;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * rank, count, comm_money and sell_count are strings, so sorting or adding them needs
         * parsing first; compared as text, "10" sorts before "9".
         */
        @SerializedName("rank")
        private String rank;
        @SerializedName("count")
        private String count;
        @SerializedName("comm_money")
        private String commMoney;
        @SerializedName("sell_count")
        private String sellCount;

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public int getDepartmentID() {
            return departmentID;
        }

        public void setDepartmentID(int departmentID) {
            this.departmentID = departmentID;
        }

        public int getUsrID() {
            return usrID;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public String getSellCount() {
            return sellCount;
        }

        public void setUsrID(int usrID) {
            this.usrID = usrID;
        }

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
