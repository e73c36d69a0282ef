/*
 * Models a store's assessment summary from Gson: three counts of assessed, passed and failed
 * agents, plus a per-agent list with status, id and real name. All keys are bound through
 * @SerializedName except status, which matches its field name.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuantitativeStatisticsStoreAssessBean {
    /**
     * Null when agent_list is absent, so check before iterating.
     */
    @SerializedName("agent_list")
    private List<AgentListBean> agentList;
    /**
     * The three counts are stored as sent. Nothing here checks that pass_num plus no_pass_num
     * equals assess_agent_num, and each count reads 0 when missing.
     */
    @SerializedName("assess_agent_num")
    private int assessAgentNum;
    @SerializedName("no_pass_num")
    private int noPassNum;
    @SerializedName("pass_num")
    private int passNum;

    public List<AgentListBean> getAgentList() {
        return agentList;
    }

    public void setAgentList(List<AgentListBean> agentList) {
        this.agentList = agentList;
    }

    public int getAssessAgentNum() {
        return assessAgentNum;
    }

    public void setAssessAgentNum(int assessAgentNum) {
        this.assessAgentNum = assessAgentNum;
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

    public static class AgentListBean {
        /**
         * Status is a raw int code; an absent key gives 0.
         */
        private int status;
        @SerializedName("usr_id")
        private int usrId;
        @SerializedName("usr_realname")
        private String usrRealname;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUsrId() {
            return usrId;
        }

        public void setUsrId(int usrId) {
            this.usrId = usrId;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }
    }
}
