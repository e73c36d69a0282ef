/*
 * Models a store's score summary from Gson: agent, pass and fail counts, a score sum, and a list
 * of agents with id, pass marker, name and total score. Snake_case keys reach fields via
 * @SerializedName; the unannotated id and name match by field name.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuantitativeStatisticsStoreScoreBean {
    @SerializedName("agent_list")
    private List<AgentListBean> agentList;
    @SerializedName("agent_num")
    private int agentNum;
    @SerializedName("no_pass_num")
    private int noPassNum;
    @SerializedName("pass_num")
    private int passNum;
    /**
     * The sum arrives as a string and is kept as text; nothing recomputes it from the agent rows'
     * total_score values.
     */
    @SerializedName("score_sum")
    private String scoreSum;

    public List<AgentListBean> getAgentList() {
        return agentList;
    }

    public void setAgentList(List<AgentListBean> agentList) {
        this.agentList = agentList;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public int getNoPassNum() {
        return noPassNum;
    }

    public void setNoPassNum(int noPassNum) {
        this.noPassNum = noPassNum;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public String getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(String scoreSum) {
        this.scoreSum = scoreSum;
    }

    /**
     * Shares its simple name with the assess bean's AgentListBean; refer to it through this outer
     * class to pick the right one.
     */
    public static class AgentListBean {
        private int id;
        /**
         * The pass marker is an int, not a boolean, read through getIsPass; a missing is_pass
         * gives 0.
         */
        @SerializedName("is_pass")
        private int isPass;
        private String name;
        @SerializedName("total_score")
        private String totalScore;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }
}
