/*
 * Maps one page of a contract approval list response: the outer class holds the paging counters
 * and the items list, and each ItemsBean holds one row. Gson fills the fields through the
 * @SerializedName keys, and the getters and setters just read and write fields. getItems hands
 * back the same List instance, so changes made to it show in the bean. No counter is computed here
 * or checked against the items.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExclusiveContractApprovalListBean {
    /**
     * page, limit, total_pages and total_items are copied as given; a missing key leaves 0, so a
     * caller cannot tell an absent value from a real zero.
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
     * Stays null when the JSON has no items key, so callers must check before iterating.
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
     * Declared static so Gson can build rows without an enclosing list object; every row field is
     * a String, so numeric-looking values such as deposit are never parsed here.
     */
    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("approval_status")
        private String approvalstatus;
        @SerializedName("operator")
        private String operator;
        @SerializedName("addr")
        private String addr;
        @SerializedName("trade_time")
        private String tradetime;
        @SerializedName("department_name")
        private String departmentname;
        /**
         * Field names do not always follow the key style: ae_type feeds aeType while
         * approval_status feeds approvalstatus, so look up the key in the annotation, not in the
         * getter name.
         */
        @SerializedName("ae_type")
        private String aeType;
        @SerializedName("deposit")
        private String deposit;
        @SerializedName("serial_number")
        private String serialNumber;
        @SerializedName("agent_time")
        private String agenttime;
        /**
         * agr_invalid arrives as a String, not a boolean, and getAgrInvalid returns it unchanged.
         */
        @SerializedName("agr_invalid")
        private String agrInvalid;
        /**
         * The key approval_status_string fills approvalstatusstring, which getApprovalstatusstring
         * reads back; approval_status is held separately and the two are never compared.
         */
        @SerializedName("approval_status_string")
        private String approvalstatusstring;
        @SerializedName("agr_num")
        private String agrnum;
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

        public String getApprovalstatus() {
            return approvalstatus;
        }

        public void setApprovalstatus(String approvalstatus) {
            this.approvalstatus = approvalstatus;
        }

        public String getApprovalstatusstring() {
            return approvalstatusstring;
        }

        public void setApprovalstatusstring(String approvalstatusstring) {
            this.approvalstatusstring = approvalstatusstring;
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

        public String getAeType() {
            return aeType;
        }

        public void setAeType(String aeType) {
            this.aeType = aeType;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getAgrInvalid() {
            return agrInvalid;
        }

        public void setAgrInvalid(String agrInvalid) {
            this.agrInvalid = agrInvalid;
        }

    }
}
