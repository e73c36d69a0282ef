/*
 * Holds a Gson-parsed JSON response of the form {items:[...], limit:n}, where each element of
 * items becomes an ItemsBean carrying record ids, a status code with its display text, and agr_
 * and as_ text fields. The outer getter and setter pass the same List reference in and out, so a
 * caller that edits getItems() changes the bean's own list. Keys absent from the JSON leave int
 * fields at 0 and object fields at null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SincerityAgreementRefundRecordMyListBean {
    @SerializedName("items")
    private List<ItemsBean> items;
    /**
     * Only a limit is carried, with no page number or total count, so this bean alone cannot tell
     * a reader whether more records exist.
     */
    @SerializedName("limit")
    private int limit;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public static class ItemsBean {

        @SerializedName("id")
        private int id;
        @SerializedName("agr_id")
        private int agrID;
        /**
         * status is kept as a raw int code beside statusString, its text form, and the two are set
         * independently; nothing here keeps them in step.
         */
        @SerializedName("status")
        private int status;

        @SerializedName("agr_num")
        private String agrNum;
        /**
         * Money and contact values such as as_deposit and as_consignor_tel are kept as strings
         * exactly as sent, so any arithmetic on the deposit needs the string parsed first.
         */
        @SerializedName("as_deposit")
        private String asDeposit;
        @SerializedName("as_addr")
        private String asAddr;
        @SerializedName("as_consignor")
        private String asConsignor;
        @SerializedName("as_consignor_tel")
        private String asConsignorTel;
        @SerializedName("status_string")
        private String statusString;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setAgrID(int agrID) {
            this.agrID = agrID;
        }

        public int getAgrID() {
            return agrID;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        public int getStatus() {
            return status;
        }

        public void setAsAddr(String asAddr) {
            this.asAddr = asAddr;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusString() {
            return statusString;
        }

        public void setAsDeposit(String asDeposit) {
            this.asDeposit = asDeposit;
        }

        public String getAsAddr() {
            return asAddr;
        }

        public void setAsConsignor(String asConsignor) {
            this.asConsignor = asConsignor;
        }

        public String getAsConsignor() {
            return asConsignor;
        }

        public void setAsConsignorTel(String asConsignorTel) {
            this.asConsignorTel = asConsignorTel;
        }

        public String getAsDeposit() {
            return asDeposit;
        }

        public void setStatusString(String statusString) {
            this.statusString = statusString;
        }

        public String getAsConsignorTel() {
            return asConsignorTel;
        }
    }
}
