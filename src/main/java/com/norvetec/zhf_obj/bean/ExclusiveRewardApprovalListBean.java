/*
 * Maps one page of a reward approval list response: paging counters plus a list of ItemsBean rows,
 * each filled by Gson through the @SerializedName keys. The envelope carries page, limit,
 * total_pages, total_items and items, and the accessors only read and write fields, computing and
 * validating nothing. getItems returns the stored List itself, so edits to it change this bean.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExclusiveRewardApprovalListBean {

    /**
     * An absent paging key leaves its int at 0, the same as an explicit zero from the server.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * Null when the items key is missing; an empty JSON array gives an empty list instead.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested so Gson can instantiate rows on their own; all row values are Strings,
     * including deposit and the times.
     */
    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        /**
         * reward_status and reward_status_string are read into separate fields, and nothing here
         * derives one from the other.
         */
        @SerializedName("reward_status")
        private String rewardstatus;
        @SerializedName("operator")
        private String operator;
        @SerializedName("addr")
        private String addr;
        /**
         * trade_time and agent_time stay as raw Strings; no date format is applied or checked
         * here.
         */
        @SerializedName("trade_time")
        private String tradetime;
        @SerializedName("department_name")
        private String departmentname;
        @SerializedName("deposit")
        private String deposit;
        @SerializedName("agr_num")
        private String agrnum;
        @SerializedName("agent_time")
        private String agenttime;
        @SerializedName("reward_status_string")
        private String rewardstatusstring;
        /**
         * old_agreement_num and old_agreement_trade_time sit beside agr_num and trade_time as
         * independent fields, so a row carries both pairs at once, and either pair may be null if
         * its keys are absent.
         */
        @SerializedName("old_agreement_num")
        private String oldagreementnum;
        @SerializedName("old_agreement_trade_time")
        private String oldagreementtradetime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgrnum() {
            return agrnum;
        }

        public void setAgrnum(String agrnum) {
            this.agrnum = agrnum;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getRewardstatus() {
            return rewardstatus;
        }

        public void setRewardstatus(String rewardstatus) {
            this.rewardstatus = rewardstatus;
        }

        public String getRewardstatusstring() {
            return rewardstatusstring;
        }

        public void setRewardstatusstring(String rewardstatusstring) {
            this.rewardstatusstring = rewardstatusstring;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getAgenttime() {
            return agenttime;
        }

        public void setAgenttime(String agenttime) {
            this.agenttime = agenttime;
        }

        public String getTradetime() {
            return tradetime;
        }

        public void setTradetime(String tradetime) {
            this.tradetime = tradetime;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getDepartmentname() {
            return departmentname;
        }

        public void setDepartmentname(String departmentname) {
            this.departmentname = departmentname;
        }

        public String getOldagreementnum() {
            return oldagreementnum;
        }

        public void setOldagreementnum(String oldagreementnum) {
            this.oldagreementnum = oldagreementnum;
        }

        public String getOldagreementtradetime() {
            return oldagreementtradetime;
        }

        public void setOldagreementtradetime(String oldagreementtradetime) {
            this.oldagreementtradetime = oldagreementtradetime;
        }
    }
}
