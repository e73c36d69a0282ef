/*
 * Holds one person's score summary decoded by Gson: integer total and target scores, a
 * UserInfoBean with identity and display strings, and a list of ListBean rows that pair a score
 * with a description. Both nested types are static, so Gson can create them without an enclosing
 * instance. Every member is a plain getter or setter.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuantitativeStatisticsAgentScoreBean {

    /**
     * The class never sums the list or compares it with the target; rows scoring 3 and 5 make
     * totalScore 8 only if the server sent 8.
     */
    @SerializedName("total_score")
    private int totalScore;
    @SerializedName("target_score")
    private int targetScore;
    @SerializedName("user_info")
    private UserInfoBean userInfo;
    /**
     * Gson fills a List field with an ArrayList; the field is null if the key is missing and empty
     * for an empty JSON array.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(int targetScore) {
        this.targetScore = targetScore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoBean {

        /**
         * usr_id is read as a String here, but RankListBean reads the same key as an int, so
         * comparing the two needs a conversion.
         */
        @SerializedName("usr_id")
        private String usrId;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("usr_avatar")
        private String usrAvatar;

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
    }

    public static class ListBean {

        /**
         * Each row pairs an int score with its desc text, and row order follows the JSON array.
         */
        @SerializedName("score")
        private int score;
        @SerializedName("desc")
        private String desc;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
