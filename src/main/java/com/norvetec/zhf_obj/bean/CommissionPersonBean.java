/*
 * Gson target for a commission split. It holds two ShareBean objects for the buyer and seller
 * sides, each with its own ListBean entries, plus a list of EverybodyBean rows, one per person.
 * Every class in the tree is Serializable, so the whole graph can be written by Java serialization
 * as long as its lists are serializable, as the default ArrayList Gson creates for a List field
 * is. Money values are Strings throughout, so any sum needs parsing first.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommissionPersonBean implements Serializable {

    /**
     * Buyer and seller shares use the same ShareBean type; either stays null if its key is
     * missing.
     */
    @SerializedName("buyer_share")
    private ShareBean buyerShare;
    @SerializedName("seller_share")
    private ShareBean sellerShare;
    /**
     * Declared as List, so Gson supplies an ArrayList by default. The setter may store any List,
     * and serialization then depends on that list's own class.
     */
    @SerializedName("everybody")
    private List<EverybodyBean> everybody;

    public List<EverybodyBean> getEverybody() {
        return everybody;
    }

    public void setEverybody(List<EverybodyBean> everybody) {
        this.everybody = everybody;
    }

    public ShareBean getBuyerShare() {
        return buyerShare;
    }

    public void setBuyerShare(ShareBean buyerShare) {
        this.buyerShare = buyerShare;
    }

    public ShareBean getSellerShare() {
        return sellerShare;
    }

    public void setSellerShare(ShareBean sellerShare) {
        this.sellerShare = sellerShare;
    }

    /**
     * One row per person. Its int fields hold ids, the percentage and the commission limits, and
     * any key missing from the JSON leaves its field at 0.
     */
    public static class EverybodyBean implements Serializable {
        /**
         * admin_id : 638
         * comm_money : 26.44
         * is_share : 1
         * percentage : 30
         * prize_limit : 15
         * prize_sell_rent : 30
         * team_id : 111
         */

        @SerializedName("admin_id")
        private int adminId;
        /**
         * Money arrives as a String while the ids are int; the sample value 26.44 needs parsing
         * before any arithmetic.
         */
        @SerializedName("comm_money")
        private String commMoney;
        /**
         * A String even though the sample shows 1, so checks must compare text, for example
         * "1".equals(isShare).
         */
        @SerializedName("is_share")
        private String isShare;
        /**
         * Whole numbers only: Gson throws a JsonSyntaxException if the JSON holds a fraction such
         * as 30.5 for this int field.
         */
        @SerializedName("percentage")
        private int percentage;     //比例
        @SerializedName("prize_limit")
        private int prizeLimit;     //提成上限
        @SerializedName("prize_sell_rent")
        private int prizeSellRent;     //提成标准
        @SerializedName("team_id")
        private int teamId;

        public int getAdminId() {
            return adminId;
        }

        public void setAdminId(int adminId) {
            this.adminId = adminId;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public int getPrizeLimit() {
            return prizeLimit;
        }

        public void setPrizeLimit(int prizeLimit) {
            this.prizeLimit = prizeLimit;
        }

        public int getPrizeSellRent() {
            return prizeSellRent;
        }

        public void setPrizeSellRent(int prizeSellRent) {
            this.prizeSellRent = prizeSellRent;
        }

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }
    }

    public static class ShareBean implements Serializable{
        /**
         * before_comm_money : 36
         * comm_money : 0
         * team_name : 其他
         */
        @SerializedName("before_comm_money")
        private String before_comm_money;
        /**
         * The "comm_money" key is used at three levels, and each level maps it to its own
         * commMoney field; no level's value is derived from another here.
         */
        @SerializedName("comm_money")
        private String commMoney;   //角色分成金额
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("user_name")
        private String userName;
        /**
         * The key is spelled "usr_avatar" and must stay so to match the JSON.
         */
        @SerializedName("usr_avatar")
        private String usrAvatar;
        /**
         * Declared as ArrayList, so setList accepts only an ArrayList, and Gson creates one
         * directly.
         */
        @SerializedName("list")
        private ArrayList<ListBean> list;

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * The field and its accessor keep the underscore name, which gives getBefore_comm_money
         * instead of a camel-case method; rename both together if changing it.
         */
        public String getBefore_comm_money() {
            return before_comm_money;
        }

        public void setBefore_comm_money(String before_comm_money) {
            this.before_comm_money = before_comm_money;
        }

        public static class ListBean implements Serializable{
            /**
             * comm_money : 0
             * share_mark : 其他
             * team_name : 其他
             * user_worknum :
             */

            @SerializedName("admin_name")
            private String adminName;
            @SerializedName("comm_money")
            private String commMoney;
            @SerializedName("share_mark")
            private String shareMark;
            @SerializedName("team_name")
            private String teamName;
            /**
             * An empty string, as in the sample, is kept as empty and stays distinct from the null
             * left by a missing key.
             */
            @SerializedName("user_worknum")
            private String userworknum;


            public String getCommMoney() {
                return commMoney;
            }

            public void setCommMoney(String commMoney) {
                this.commMoney = commMoney;
            }

            public String getShareMark() {
                return shareMark;
            }

            public void setShareMark(String shareMark) {
                this.shareMark = shareMark;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            /**
             * admin_name does not appear in the sample above; this returns null whenever the reply
             * omits it.
             */
            public String getAdminName() {
                return adminName;
            }

            public void setAdminName(String adminName) {
                this.adminName = adminName;
            }

            public String getUserworknum() {
                return userworknum;
            }

            public void setUserworknum(String userworknum) {
                this.userworknum = userworknum;
            }
        }
    }
}
