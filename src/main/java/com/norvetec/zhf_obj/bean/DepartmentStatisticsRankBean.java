/*
 * Holds a single my_rank and my_sale_num pair together with a list of ranked entries, all read by
 * Gson from the annotated keys. Each entry has an id, real name, avatar, count and rank. Ranks are
 * ints while counts are strings, so ordering by count needs parsing. The list stays null when
 * rank_list is absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepartmentStatisticsRankBean {

    /**
     * A missing my_rank reads as 0, which cannot be told apart from a real 0 sent by the server.
     */
    @SerializedName("my_rank")
    private int myRank;
    @SerializedName("my_sale_num")
    private String mySaleNum;
    @SerializedName("rank_list")
    private ArrayList<RankListBean> rankList;

    public int getMyRank() {
        return myRank;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public String getMySaleNum() {
        return mySaleNum;
    }

    public void setMySaleNum(String mySaleNum) {
        this.mySaleNum = mySaleNum;
    }

    public ArrayList<RankListBean> getRankList() {
        return rankList;
    }

    public void setRankList(ArrayList<RankListBean> rankList) {
        this.rankList = rankList;
    }


    /**
     * Entries keep the order of the JSON array; nothing here sorts by rank or checks that ranks
     * are unique.
     */
    public static class RankListBean {

        @SerializedName("usr_id")
        private String usrId;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("count")
        private String count;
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

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
