/*
 * Holds three ranking lists decoded by Gson, one for each of the keys actual_commission,
 * new_house_sell and agreement_oldhouse_sell. All three share the static RankBean row type with
 * rank, name and avatar strings. The class only stores and returns the lists.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RankListGetForIndexBean {

    /**
     * The three lists are independent, and each one is null when its key is missing, so check each
     * list separately before use.
     */
    @SerializedName("actual_commission")
    private ArrayList<RankBean> actualCommission;
    @SerializedName("new_house_sell")
    private ArrayList<RankBean> newHouseSell;
    @SerializedName("agreement_oldhouse_sell")
    private ArrayList<RankBean> agreementOldhouseSell;

    public ArrayList<RankBean> getActualCommission() {
        return actualCommission;
    }

    public void setActualCommission(ArrayList<RankBean> actualCommission) {
        this.actualCommission = actualCommission;
    }

    public ArrayList<RankBean> getNewHouseSell() {
        return newHouseSell;
    }

    public void setNewHouseSell(ArrayList<RankBean> newHouseSell) {
        this.newHouseSell = newHouseSell;
    }

    public ArrayList<RankBean> getAgreementOldhouseSell() {
        return agreementOldhouseSell;
    }

    public void setAgreementOldhouseSell(ArrayList<RankBean> agreementOldhouseSell) {
        this.agreementOldhouseSell = agreementOldhouseSell;
    }

    /**
     * Carries only rank, name and avatar, fewer fields than RankListBean.RankItemBean, and the two
     * types are not interchangeable.
     */
    public static class RankBean {

        /**
         * rank is text, so ordering rows by number needs parsing; compared as strings, "10" comes
         * before "2".
         */
        @SerializedName("rank")
        private String rank;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("usr_avatar")
        private String usrAvatar;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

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
    }
}
