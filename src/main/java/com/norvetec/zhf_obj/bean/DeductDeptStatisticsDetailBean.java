/*
 * Gson maps a store's deduction detail onto this class: a title, an int status and one ItemsBean
 * row per agent. Each row has an avatar, a name, a position and the finish and deduct figures as
 * text.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeductDeptStatisticsDetailBean {
    @SerializedName("title")
    private String title;
    /**
     * status is an int, so a missing key reads as 0 and cannot be told apart from a sent 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        @SerializedName("id")
        private int id;
        @SerializedName("agent_avatar")
        private String agentAvatar;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("agent_position")
        private String agentPosition;
        /**
         * finish and deduct stay Strings, so the figures are shown as sent.
         */
        @SerializedName("finish")
        private String finish;
        @SerializedName("deduct")
        private String deduct;

        public int getId() {
            return id;
        }

        public String getAgentAvatar() {
            return agentAvatar;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentPosition() {
            return agentPosition;
        }

        public String getFinish() {
            return finish;
        }

        public String getDeduct() {
            return deduct;
        }
    }
}
