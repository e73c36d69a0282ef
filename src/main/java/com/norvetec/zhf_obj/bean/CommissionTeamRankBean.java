/*
 * The outer class has no fields of its own; ItemBean holds rank, team name and money as strings
 * and is parsed only where named as a type.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CommissionTeamRankBean {
    public static class ItemBean {
        @SerializedName("rank")
        private String rank;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("money")
        private String money;

        public String getRank() {
            return rank;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getMoney() {
            return money;
        }
    }
}
