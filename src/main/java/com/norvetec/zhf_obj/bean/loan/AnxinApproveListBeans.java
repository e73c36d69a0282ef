/*
 * Defines the object Gson fills from a JSON reply holding a total count and an array of records,
 * binding each field to its snake_case key through @SerializedName. Parsing builds the outer
 * object first, then one ItemsBean per array element, and assigns the resulting list to items. The
 * accessors only read or replace fields, with no checks or conversion. Keys missing from the JSON
 * leave Java defaults: 0 for every int, and null for every String and for the list.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Outer reply object. Total and items are read separately, so nothing here keeps total equal to
 * items.size(): a reply with total 45 and ten items is stored exactly as sent.
 */
public class AnxinApproveListBeans {

    @SerializedName("total")
    private int total;
    /**
     * Gson builds a fresh ArrayList when the key holds an array, but leaves this field null when
     * the key is absent or null, so check for null before iterating.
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
     * Hands out the stored list itself rather than a copy, so adding or removing through the
     * result changes this bean.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list show up through getItems().
     */
    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One element of the items array. Being static lets Gson create it without an enclosing
     * AnxinApproveListBeans. It is a separate type from AnxinMyPerformanceAgrListBean.ItemsBean
     * despite the shared name.
     */
    public static class ItemsBean {

        /**
         * A plain int with no set of allowed values checked here; a missing key reads as 0.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("customer_id_number")
        private String customerIdNumber;
        /**
         * Kept as text, so a numeric JSON value is accepted as well and stored as a string; parse
         * it before doing arithmetic.
         */
        @SerializedName("amount")
        private String amount;
        /**
         * Unlike amount this is an int, so the JSON value must be a whole number; 12.5 makes Gson
         * throw during parsing instead of truncating to 12.
         */
        @SerializedName("receivable_commission")
        private int receivableCommission;
        @SerializedName("corpore")
        private String corpore;
        /**
         * User and department ids in this record are ints that read as 0 when their key is
         * missing, so 0 cannot be told apart from an absent value.
         */
        @SerializedName("recommend_user_id")
        private int recommendUserId;
        @SerializedName("recommend_realname")
        private String recommendRealname;
        @SerializedName("recommend_department_id")
        private int recommendDepartmentId;
        @SerializedName("recommend_department_name")
        private String recommendDepartmentName;
        @SerializedName("counsellor_user_id")
        private int counsellorUserId;
        @SerializedName("counsellor_realname")
        private String counsellorRealname;
        @SerializedName("counsellor_department_id")
        private int counsellorDepartmentId;
        @SerializedName("counsellor_department_name")
        private String counsellorDepartmentName;
        /**
         * Kept as the raw text sent; nothing here parses it, so comparing two values compares
         * strings, not times.
         */
        @SerializedName("submit_time")
        private String submitTime;
        /**
         * An int, not a boolean: a JSON true or false here fails parsing, and only numbers are
         * accepted.
         */
        @SerializedName("form_is_confirm")
        private int formIsConfirm;
        @SerializedName("agr_id")
        private int agrId;
        @SerializedName("contract_num")
        private String contractNum;
        @SerializedName("customer_id")
        private int customerId;
        @SerializedName("recommend_prize")
        private String recommendPrize;
        @SerializedName("service_user_id")
        private int serviceUserId;
        @SerializedName("counsellor_prize")
        private String counsellorPrize;
        @SerializedName("service_realname")
        private String serviceRealname;
        /**
         * Held as an int, unlike submitTime; a missing key gives 0, and a value beyond the int
         * range fails parsing.
         */
        @SerializedName("counsellor_prize_date")
        private int counsellorPrizeDate;
        @SerializedName("service_department_id")
        private int serviceDepartmentId;
        @SerializedName("recommend_prize_date")
        private int recommendPrizeDate;
        @SerializedName("service_department_name")
        private String serviceDepartmentName;

        /**
         * Gson matches fields by key, not by position, so reordering field declarations or
         * accessors does not change parsing.
         */
        public int getAgrId() {
            return agrId;
        }

        /**
         * Setters store the value as given, with no range or null checks.
         */
        public void setAgrId(int agrId) {
            this.agrId = agrId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContractNum() {
            return contractNum;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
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

        public int getRecommendUserId() {
            return recommendUserId;
        }

        public void setRecommendUserId(int recommendUserId) {
            this.recommendUserId = recommendUserId;
        }

        public String getRecommendRealname() {
            return recommendRealname;
        }

        public void setRecommendRealname(String recommendRealname) {
            this.recommendRealname = recommendRealname;
        }

        public int getRecommendDepartmentId() {
            return recommendDepartmentId;
        }

        public void setRecommendDepartmentId(int recommendDepartmentId) {
            this.recommendDepartmentId = recommendDepartmentId;
        }

        public String getRecommendDepartmentName() {
            return recommendDepartmentName;
        }

        public void setRecommendDepartmentName(String recommendDepartmentName) {
            this.recommendDepartmentName = recommendDepartmentName;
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

        public String getRecommendPrize() {
            return recommendPrize;
        }

        public void setRecommendPrize(String recommendPrize) {
            this.recommendPrize = recommendPrize;
        }

        public String getCounsellorPrize() {
            return counsellorPrize;
        }

        public void setCounsellorPrize(String counsellorPrize) {
            this.counsellorPrize = counsellorPrize;
        }

        public int getCounsellorPrizeDate() {
            return counsellorPrizeDate;
        }

        public void setCounsellorPrizeDate(int counsellorPrizeDate) {
            this.counsellorPrizeDate = counsellorPrizeDate;
        }

        public int getRecommendPrizeDate() {
            return recommendPrizeDate;
        }

        public void setRecommendPrizeDate(int recommendPrizeDate) {
            this.recommendPrizeDate = recommendPrizeDate;
        }

        public int getServiceUserId() {
            return serviceUserId;
        }

        public void setServiceUserId(int serviceUserId) {
            this.serviceUserId = serviceUserId;
        }

        public String getServiceRealname() {
            return serviceRealname;
        }

        public void setServiceRealname(String serviceRealname) {
            this.serviceRealname = serviceRealname;
        }

        public int getServiceDepartmentId() {
            return serviceDepartmentId;
        }

        public void setServiceDepartmentId(int serviceDepartmentId) {
            this.serviceDepartmentId = serviceDepartmentId;
        }

        public String getServiceDepartmentName() {
            return serviceDepartmentName;
        }

        public void setServiceDepartmentName(String serviceDepartmentName) {
            this.serviceDepartmentName = serviceDepartmentName;
        }

        /**
         * Returns the raw int; callers compare it against numbers themselves, since no helper here
         * turns it into a flag.
         */
        public int getFormIsConfirm() {
            return formIsConfirm;
        }

        public void setFormIsConfirm(int formIsConfirm) {
            this.formIsConfirm = formIsConfirm;
        }

        /**
         * Returns null when the reply had no submit_time key.
         */
        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }
    }
}
