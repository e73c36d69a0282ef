/*
 * Holds one page of a paged list response. The four int fields carry the paging numbers from the
 * JSON, and items carries that page's rows, each decoded into ItemsBean. No field is derived from
 * another, so totalPages, totalItems and the number of items agree only as far as the response
 * that produced them does.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Int keys missing from the JSON leave 0, so a response without paging data reads as page 0 of 0
 * rather than failing to parse.
 */
public class ReceiptRotaryApproveListBean {

    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    /**
     * Read as given, not computed: 25 items with limit 10 works out to 3 pages, but nothing here
     * calculates or checks that.
     */
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList here and getItems returns that concrete
     * type. It is null if "items" is absent.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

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

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One row of the page. Besides "rrod_id" it maps "agr_id", "rpt_id" and "as_id", keys that the
     * detail bean does not read, so among these beans those ids come only from list rows.
     */
    public static class ItemsBean {

        @SerializedName("rrod_id")
        private String rrodId;
        @SerializedName("agr_id")
        private String agrId;
        @SerializedName("agr_num")
        private String agrNum;
        @SerializedName("rpt_id")
        private String rptId;
        @SerializedName("rpt_num")
        private String rptNum;
        @SerializedName("rpt_money")
        private String rptMoney;
        @SerializedName("as_id")
        private String asId;
        @SerializedName("as_operator")
        private String asOperator;
        @SerializedName("agr_department_name")
        private String agrDepartmentName;
        @SerializedName("house_num")
        private String houseNum;
        @SerializedName("addr")
        private String addr;
        @SerializedName("is_audit")
        private String isAudit;
        /**
         * "is_audit" and "audit_string" are both kept as sent; neither is derived from the other
         * here.
         */
        @SerializedName("audit_string")
        private String auditString;
        @SerializedName("create_time")
        private String createTime;

        public String getRrodId() {
            return rrodId;
        }

        public void setRrodId(String rrodId) {
            this.rrodId = rrodId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public String getAgrId() {
            return agrId;
        }

        public void setAgrId(String agrId) {
            this.agrId = agrId;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        public String getRptId() {
            return rptId;
        }

        public void setRptId(String rptId) {
            this.rptId = rptId;
        }

        public String getRptNum() {
            return rptNum;
        }

        public void setRptNum(String rptNum) {
            this.rptNum = rptNum;
        }

        public String getRptMoney() {
            return rptMoney;
        }

        public void setRptMoney(String rptMoney) {
            this.rptMoney = rptMoney;
        }

        public String getAsId() {
            return asId;
        }

        public void setAsId(String asId) {
            this.asId = asId;
        }

        public String getAsOperator() {
            return asOperator;
        }

        public void setAsOperator(String asOperator) {
            this.asOperator = asOperator;
        }

        public String getAgrDepartmentName() {
            return agrDepartmentName;
        }

        public void setAgrDepartmentName(String agrDepartmentName) {
            this.agrDepartmentName = agrDepartmentName;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
        }

        public String getAuditString() {
            return auditString;
        }

        public void setAuditString(String auditString) {
            this.auditString = auditString;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }
    }
}
