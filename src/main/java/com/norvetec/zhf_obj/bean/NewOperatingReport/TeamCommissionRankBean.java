/*
 * Maps a ranking response from JSON through Gson as a title and a list of ListBean entries, each
 * with user fields, an amount and a rank. The entries use the same keys as
 * AgentCommissionRankBean.ListBean but are a separate type, so the two cannot be swapped without
 * conversion, and this response has no self_data entry.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamCommissionRankBean {
    @SerializedName("title")
    private String title;
    @SerializedName("list")
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list as Gson built it, in JSON order; a missing "list" key leaves null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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
         * Held as text, so a JSON number arrives as its string form and must be parsed before any
         * arithmetic.
         */
        @SerializedName("comm_money")
        private String commMoney;
        /**
         * Read from the JSON, not from list position, so it need not equal index plus one; a
         * missing key leaves 0.
         */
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
