/*
 * Maps a ranking response from JSON through Gson: a title, a SelfDataBean under "self_data" and a
 * list of ListBean entries under "list". SelfDataBean has the same keys as ListBean plus
 * "rank_name", but the two are separate types, so a SelfDataBean cannot be placed into the list
 * without conversion. Nothing here sorts or checks the list, so its order and ranks are exactly as
 * the JSON gives them.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentCommissionRankBean {
    /**
     * Null when the JSON lacks "self_data" or sends it as null, so callers must check it before
     * reading its fields.
     */
    @SerializedName("self_data")
    private SelfDataBean selfData;
    @SerializedName("title")
    private String title;
    @SerializedName("list")
    private List<ListBean> list;

    public SelfDataBean getSelfData() {
        return selfData;
    }

    public void setSelfData(SelfDataBean selfData) {
        this.selfData = selfData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself; a missing "list" key leaves it null, and otherwise Gson
     * fills this List field with an ArrayList in JSON order.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class SelfDataBean {
        @SerializedName("usr_id")
        private String usrId;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        /**
         * Money is kept as a String, so a JSON number here arrives as its text and any arithmetic
         * needs an explicit parse by the caller.
         */
        @SerializedName("comm_money")
        private String commMoney;
        /**
         * A missing "rank" key leaves 0, which callers cannot tell apart from a rank of 0 sent by
         * the server.
         */
        @SerializedName("rank")
        private int rank;
        /**
         * Present only on the caller's own entry; ListBean has no matching field, so list entries
         * carry no rank name.
         */
        @SerializedName("rank_name")
        private String rankName;

        public String getUsrId() {
            return usrId;
        }

        public void setUsrId(String usrId) {
            this.usrId = usrId;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }
    }

    public static class ListBean {
        @SerializedName("usr_id")
        private String usrId;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        /**
         * Same text-held amount as in SelfDataBean; values such as "1200.50" stay strings until a
         * caller parses them.
         */
        @SerializedName("comm_money")
        private String commMoney;
        @SerializedName("rank")
        private int rank;

        public String getUsrId() {
            return usrId;
        }

        public void setUsrId(String usrId) {
            this.usrId = usrId;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
