/*
 * Holds assessment counts for all stores plus a per-store breakdown, decoded by Gson. The top
 * level and each StoreListBean read the same three keys: assess_agent_num, no_pass_num and
 * pass_num. Values are stored as sent, so the class never sums store rows into the totals and
 * never checks that the pass and no-pass counts add up to the assessed count.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuantitativeStatisticsAllStoreAssessBean {

    /**
     * With 10 assessed, 7 passed and 3 not passed the figures agree, but a response of 10, 7 and 2
     * would be kept as it is.
     */
    @SerializedName("assess_agent_num")
    private int assessAgentNum;
    @SerializedName("no_pass_num")
    private int noPassNum;
    @SerializedName("pass_num")
    private int passNum;
    /**
     * This is null when store_list is absent, while an empty JSON array gives an empty list, so
     * check for both cases before showing rows.
     */
    @SerializedName("store_list")
    private List<StoreListBean> storeList;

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

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * Static so Gson can create it directly; departmentId is an int and departmentName a String,
     * and both are copied without any lookup.
     */
    public static class StoreListBean {

        @SerializedName("department_id")
        private int departmentId;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("assess_agent_num")
        private int assessAgentNum;
        @SerializedName("no_pass_num")
        private int noPassNum;
        @SerializedName("pass_num")
        private int passNum;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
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
    }
}
