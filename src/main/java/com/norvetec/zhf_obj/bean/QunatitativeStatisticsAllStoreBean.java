/*
 * Models scores across all stores from Gson: totals for agents, passes and failures, a score sum,
 * and a store_list of per-store rows. Each row holds an agent count, a department id and name, and
 * a score. Each snake_case key is mapped through @SerializedName; score alone matches by field
 * name.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QunatitativeStatisticsAllStoreBean {
    @SerializedName("agent_num")
    private int agentNum;
    @SerializedName("no_pass_num")
    private int noPassNum;
    @SerializedName("pass_num")
    private int passNum;
    /**
     * Kept as received text, like each row's score; no total is derived from the store rows here.
     */
    @SerializedName("score_sum")
    private String scoreSum;
    /**
     * Null when store_list is absent, so callers should iterate it only after a null check.
     */
    @SerializedName("store_list")
    private List<StoreListBean> storeList;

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

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * Each row carries its own agent_num; the outer agentNum is read separately and is not summed
     * from the rows.
     */
    public static class StoreListBean {
        @SerializedName("agent_num")
        private int agentNum;
        /**
         * The department id reads 0 when absent, which cannot be told apart from a real id of 0.
         */
        @SerializedName("department_id")
        private int departmentId;
        @SerializedName("department_name")
        private String departmentName;
        private String score;

        public int getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(int agentNum) {
            this.agentNum = agentNum;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
