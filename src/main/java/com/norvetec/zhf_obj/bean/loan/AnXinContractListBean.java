/*
 * Models a list response decoded by Gson: a total count and an items array, each item an agreement
 * record. ItemsBean repeats the agreement, customer, amount, role and prize keys of the detail
 * record. It adds department, newest_time, form and progress text keys but has no attachment keys.
 * Gson ignores JSON keys with no matching field, so extra keys in an item are dropped, while
 * absent keys leave ints at 0 and references at null. The outer getter hands out the live list, so
 * edits made through it change this bean.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnXinContractListBean {

    /**
     * Count taken from the JSON, separate from items; nothing here keeps the two equal, so a total
     * of 45 can sit beside a 10-element list.
     */
    @SerializedName("total")
    private int total;
    /**
     * Gson reads the element type from this field's generic signature, so each array entry becomes
     * an ItemsBean. An empty JSON array gives an empty list and a missing key gives null.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    /**
     * Setting total leaves items untouched.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the field itself, not a copy, so adding or removing entries changes this bean.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static, so Gson can instantiate it without an enclosing AnXinContractListBean.
     */
    public static class ItemsBean {
        /**
         * Primitive int, so a missing key reads as 0, which looks the same as a sent 0.
         */
        @SerializedName("agr_id")
        private int agrId;

        public int getAgrId() {
            return agrId;
        }

        public void setAgrId(int agrId) {
            this.agrId = agrId;
        }

        @SerializedName("agr_type")
        private int agrType;

        public int getAgrType() {
            return agrType;
        }

        public void setAgrType(int agrType) {
            this.agrType = agrType;
        }

        @SerializedName("agr_num")
        private String agrNum;

        public String getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        /**
         * Trade time kept as raw text, with no date parsing.
         */
        @SerializedName("agr_trade_time")
        private String agrTradeTime;
        /**
         * department_id is an int while agr_department_name is a String; they come from separate
         * keys and nothing here checks that they agree.
         */
        @SerializedName("department_id")
        private int departmentId;
        @SerializedName("agr_department_name")
        private String agrDepartmentName;

        public String getAgrTradeTime() {
            return agrTradeTime;
        }

        /**
         * Setters serve app code only: Gson writes the field directly, so logic added here would
         * not run during parsing.
         */
        public void setAgrTradeTime(String agrTradeTime) {
            this.agrTradeTime = agrTradeTime;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getAgrDepartmentName() {
            return agrDepartmentName;
        }

        public void setAgrDepartmentName(String agrDepartmentName) {
            this.agrDepartmentName = agrDepartmentName;
        }

        /**
         * Separate from agr_id and agr_type; each pair is filled from its own key with no link
         * between them.
         */
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @SerializedName("type")
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @SerializedName("customer_id")
        private int customerId;

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        /**
         * Phone kept as a String, so leading zeros or a plus sign survive.
         */
        @SerializedName("customer_tel")
        private String customerTel;

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        /**
         * Names stay null when absent or JSON null, so check before display.
         */
        @SerializedName("customer_name")
        private String customerName;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        /**
         * Identity and serial numbers stay Strings, so their exact characters are kept.
         */
        @SerializedName("customer_id_number")
        private String customerIdNumber;

        public String getCustomerIdNumber() {
            return customerIdNumber;
        }

        public void setCustomerIdNumber(String customerIdNumber) {
            this.customerIdNumber = customerIdNumber;
        }

        @SerializedName("customer_serial_number")
        private String customerSerialNumber;

        public String getCustomerSerialNumber() {
            return customerSerialNumber;
        }

        public void setCustomerSerialNumber(String customerSerialNumber) {
            this.customerSerialNumber = customerSerialNumber;
        }

        /**
         * Whole numbers only: Gson rejects a fractional JSON value such as 12.5 for this int with
         * a JsonSyntaxException. That aborts the parse of the whole list, not just this item.
         */
        @SerializedName("amount")
        private int amount;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * Same int rules as amount.
         */
        @SerializedName("receivable_commission")
        private int receivableCommission;

        public int getReceivableCommission() {
            return receivableCommission;
        }

        public void setReceivableCommission(int receivableCommission) {
            this.receivableCommission = receivableCommission;
        }

        @SerializedName("corpore")
        private String corpore;

        public String getCorpore() {
            return corpore;
        }

        public void setCorpore(String corpore) {
            this.corpore = corpore;
        }

        /**
         * Recommend role block of id, real name, department id and department name; the counsellor
         * and service blocks below repeat this shape.
         */
        @SerializedName("recommend_user_id")
        private int recommendUserId;

        public int getRecommendUserId() {
            return recommendUserId;
        }

        public void setRecommendUserId(int recommendUserId) {
            this.recommendUserId = recommendUserId;
        }

        @SerializedName("recommend_realname")
        private String recommendRealname;

        public String getRecommendRealname() {
            return recommendRealname;
        }

        public void setRecommendRealname(String recommendRealname) {
            this.recommendRealname = recommendRealname;
        }

        @SerializedName("recommend_department_id")
        private int recommendDepartmentId;

        public int getRecommendDepartmentId() {
            return recommendDepartmentId;
        }

        public void setRecommendDepartmentId(int recommendDepartmentId) {
            this.recommendDepartmentId = recommendDepartmentId;
        }

        @SerializedName("recommend_department_name")
        private String recommendDepartmentName;

        public String getRecommendDepartmentName() {
            return recommendDepartmentName;
        }

        public void setRecommendDepartmentName(String recommendDepartmentName) {
            this.recommendDepartmentName = recommendDepartmentName;
        }

        /**
         * Counsellor role block, with the same four-field shape.
         */
        @SerializedName("counsellor_user_id")
        private int counsellorUserId;

        public int getCounsellorUserId() {
            return counsellorUserId;
        }

        public void setCounsellorUserId(int counsellorUserId) {
            this.counsellorUserId = counsellorUserId;
        }

        @SerializedName("counsellor_realname")
        private String counsellorRealname;

        public String getCounsellorRealname() {
            return counsellorRealname;
        }

        public void setCounsellorRealname(String counsellorRealname) {
            this.counsellorRealname = counsellorRealname;
        }

        @SerializedName("counsellor_department_id")
        private int counsellorDepartmentId;

        public int getCounsellorDepartmentId() {
            return counsellorDepartmentId;
        }

        public void setCounsellorDepartmentId(int counsellorDepartmentId) {
            this.counsellorDepartmentId = counsellorDepartmentId;
        }

        @SerializedName("counsellor_department_name")
        private String counsellorDepartmentName;

        public String getCounsellorDepartmentName() {
            return counsellorDepartmentName;
        }

        public void setCounsellorDepartmentName(String counsellorDepartmentName) {
            this.counsellorDepartmentName = counsellorDepartmentName;
        }

        /**
         * Prize amounts are Strings kept unparsed, unlike the int amount fields.
         */
        @SerializedName("recommend_prize")
        private String recommendPrize;

        public String getRecommendPrize() {
            return recommendPrize;
        }

        public void setRecommendPrize(String recommendPrize) {
            this.recommendPrize = recommendPrize;
        }

        @SerializedName("counsellor_prize")
        private String counsellorPrize;

        public String getCounsellorPrize() {
            return counsellorPrize;
        }

        public void setCounsellorPrize(String counsellorPrize) {
            this.counsellorPrize = counsellorPrize;
        }

        /**
         * Prize dates are ints, so they must be whole numbers and read 0 when missing.
         */
        @SerializedName("counsellor_prize_date")
        private int counsellorPrizeDate;

        public int getCounsellorPrizeDate() {
            return counsellorPrizeDate;
        }

        public void setCounsellorPrizeDate(int counsellorPrizeDate) {
            this.counsellorPrizeDate = counsellorPrizeDate;
        }

        @SerializedName("recommend_prize_date")
        private int recommendPrizeDate;

        public int getRecommendPrizeDate() {
            return recommendPrizeDate;
        }

        public void setRecommendPrizeDate(int recommendPrizeDate) {
            this.recommendPrizeDate = recommendPrizeDate;
        }

        /**
         * Service role block, with the same shape as the recommend block and no prize fields.
         */
        @SerializedName("service_user_id")
        private int serviceUserId;

        public int getServiceUserId() {
            return serviceUserId;
        }

        public void setServiceUserId(int serviceUserId) {
            this.serviceUserId = serviceUserId;
        }

        @SerializedName("service_realname")
        private String serviceRealname;

        public String getServiceRealname() {
            return serviceRealname;
        }

        public void setServiceRealname(String serviceRealname) {
            this.serviceRealname = serviceRealname;
        }

        @SerializedName("service_department_id")
        private int serviceDepartmentId;

        public int getServiceDepartmentId() {
            return serviceDepartmentId;
        }

        public void setServiceDepartmentId(int serviceDepartmentId) {
            this.serviceDepartmentId = serviceDepartmentId;
        }

        @SerializedName("service_department_name")
        private String serviceDepartmentName;

        public String getServiceDepartmentName() {
            return serviceDepartmentName;
        }

        public void setServiceDepartmentName(String serviceDepartmentName) {
            this.serviceDepartmentName = serviceDepartmentName;
        }

        /**
         * Kept as raw text; nothing here parses or compares it.
         */
        @SerializedName("newest_time")
        private String newestTime;
        /**
         * Int value from the JSON; a missing key gives 0, so absence and an explicit 0 look the
         * same.
         */
        @SerializedName("form_is_confirm")
        private int formIsConfirm;
        /**
         * Defaults to 0 when absent, so callers cannot use 0 to tell a missing key from an id of
         * 0.
         */
        @SerializedName("form_id")
        private int formId;


        public String getNewestTime() {
            return newestTime;
        }

        public void setNewestTime(String newestTime) {
            this.newestTime = newestTime;
        }

        public int getFormIsConfirm() {
            return formIsConfirm;
        }

        public void setFormIsConfirm(int formIsConfirm) {
            this.formIsConfirm = formIsConfirm;
        }

        public int getFormId() {
            return formId;
        }

        public void setFormId(int formId) {
            this.formId = formId;
        }

        /**
         * Ready-made text from the JSON; this class holds no numeric progress field to derive it
         * from.
         */
        @SerializedName("progress_text")
        private String progressText;

        public String getProgressText() {
            return progressText;
        }

        public void setProgressText(String progressText) {
            this.progressText = progressText;
        }
    }
}
