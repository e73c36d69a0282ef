/*
 * Defines the object Gson fills from a JSON reply with a total count and an array of records,
 * binding fields to snake_case keys through @SerializedName. Gson builds the outer object, then
 * one ItemsBean per array element; the accessors only read or replace fields. Missing keys leave 0
 * in ints, and null in Strings and in the list.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Same outer shape as AnxinApproveListBeans. Total is stored as sent and is never derived from
 * items, so the two can disagree.
 */
public class AnxinMyPerformanceAgrListBean {

    @SerializedName("total")
    private int total;
    /**
     * Null when the reply lacks items or sends null, so guard before iterating.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Separate from AnxinApproveListBeans.ItemsBean despite the shared simple name. Importing both
     * needs a qualified name, and an instance of one cannot be passed where the other is expected.
     */
    public static class ItemsBean {
        /**
         * The commission values other than receivableCommission are Strings, so they accept
         * numeric or text JSON and must be parsed before summing.
         */
        @SerializedName("account_commission")
        private String accountCommission;
        /**
         * A numeric id, while agrNum below is text; a missing agr_id reads as 0.
         */
        @SerializedName("agr_id")
        private int agrId;
        @SerializedName("agr_num")
        private String agrNum;
        /**
         * Raw text from the reply; no date parsing happens here.
         */
        @SerializedName("agr_trade_time")
        private String agrTradeTime;
        @SerializedName("type")
        private int type;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("customer_id_number")
        private String customerIdNumber;
        @SerializedName("amount")
        private String amount;
        /**
         * An int, so a fractional JSON value such as 80.5 makes Gson throw while parsing the whole
         * reply rather than rounding.
         */
        @SerializedName("receivable_commission")
        private int receivableCommission;
        @SerializedName("corpore")
        private String corpore;
        @SerializedName("customer_id")
        private int customerId;
        /**
         * Reads as 0 when counsellor_user_id is absent, which cannot be told apart from a sent 0.
         */
        @SerializedName("counsellor_user_id")
        private int counsellorUserId;
        @SerializedName("counsellor_realname")
        private String counsellorRealname;
        @SerializedName("counsellor_department_id")
        private int counsellorDepartmentId;
        @SerializedName("counsellor_department_name")
        private String counsellorDepartmentName;
        @SerializedName("sign_commission")
        private String signCommission;
        @SerializedName("real_commission")
        private String realCommission;

        public String getAgrTradeTime() {
            return agrTradeTime;
        }

        /**
         * Setters store values unchanged, with no format or null checks.
         */
        public void setAgrTradeTime(String agrTradeTime) {
            this.agrTradeTime = agrTradeTime;
        }

        public int getAgrId() {
            return agrId;
        }

        public void setAgrId(int agrId) {
            this.agrId = agrId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerIdNumber() {
            return customerIdNumber;
        }

        public void setCustomerIdNumber(String customerIdNumber) {
            this.customerIdNumber = customerIdNumber;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getReceivableCommission() {
            return receivableCommission;
        }

        public void setReceivableCommission(int receivableCommission) {
            this.receivableCommission = receivableCommission;
        }

        public String getCorpore() {
            return corpore;
        }

        public void setCorpore(String corpore) {
            this.corpore = corpore;
        }

        public int getCounsellorUserId() {
            return counsellorUserId;
        }

        public void setCounsellorUserId(int counsellorUserId) {
            this.counsellorUserId = counsellorUserId;
        }

        public String getCounsellorRealname() {
            return counsellorRealname;
        }

        public void setCounsellorRealname(String counsellorRealname) {
            this.counsellorRealname = counsellorRealname;
        }

        public int getCounsellorDepartmentId() {
            return counsellorDepartmentId;
        }

        public void setCounsellorDepartmentId(int counsellorDepartmentId) {
            this.counsellorDepartmentId = counsellorDepartmentId;
        }

        public String getCounsellorDepartmentName() {
            return counsellorDepartmentName;
        }

        public void setCounsellorDepartmentName(String counsellorDepartmentName) {
            this.counsellorDepartmentName = counsellorDepartmentName;
        }

        /**
         * Sign and real commission arrive as separate raw strings; nothing here relates them to
         * each other or to receivableCommission.
         */
        public String getSignCommission() {
            return signCommission;
        }

        public void setSignCommission(String signCommission) {
            this.signCommission = signCommission;
        }

        public String getRealCommission() {
            return realCommission;
        }

        public void setRealCommission(String realCommission) {
            this.realCommission = realCommission;
        }

        /**
         * Returns the text as received, or null when account_commission was missing.
         */
        public String getAccountCommission() {
            return accountCommission;
        }

        public void setAccountCommission(String accountCommission) {
            this.accountCommission = accountCommission;
        }
    }
}
