/*
 * Wraps a list of commission share entries that Gson decodes from the percentage key. Both classes
 * implement Serializable, so the whole object, list included, can go through Java serialization.
 * Gson fills a List field with an ArrayList, which is itself Serializable.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnXinCommissionPersonBean implements Serializable{

    @SerializedName("percentage")
    private List<PercentageBean> percentage;

    public List<PercentageBean> getPercentage() {
        return percentage;
    }

    public void setPercentage(List<PercentageBean> percentage) {
        this.percentage = percentage;
    }

    /**
     * Static, so Gson can build it without an enclosing AnXinCommissionPersonBean instance.
     */
    public static class PercentageBean implements Serializable{
        @SerializedName("admin_id")
        private int adminId;
        @SerializedName("team_id")
        private int teamId;
        /**
         * Money and share are kept as unparsed JSON text, while admin_id and team_id default to 0
         * when missing.
         */
        @SerializedName("comm_money")
        private String commMoney;
        @SerializedName("percentage")
        private String percentage;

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

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
