/*
 * Holds a list of rows and a total count as Gson reads them from JSON, with the outer object
 * mapping the keys "rows" and "total" and each element of "rows" becoming a RowsBean. No logic
 * runs here: each getter returns its field as stored and each setter overwrites it, so values come
 * only from deserialization or from callers. Only RowsBean implements Serializable, so a single
 * row can go through Java serialization on its own while the outer wrapper cannot.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListBean {
    /**
     * If the JSON has no "rows" key, Gson leaves this null rather than an empty list, so callers
     * iterating it need a null check.
     */
    @SerializedName("rows")
    private ArrayList<RowsBean> rows;
    /**
     * Read independently of rows: nothing here keeps it equal to rows.size(), and a missing key
     * leaves it 0.
     */
    @SerializedName("total")
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this bean.
     */
    public ArrayList<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getRows.
     */
    public void setRows(ArrayList<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declares no serialVersionUID, so Java computes one from the class shape; adding, removing or
     * retyping a field changes it and previously serialized rows no longer read back.
     */
    public static class RowsBean implements Serializable {
        @SerializedName("address")
        private String address;
        /**
         * The int fields here take JSON numbers, and Gson also parses numeric strings such as "3"
         * into them; a non-numeric string fails the whole parse with a JsonSyntaxException.
         */
        @SerializedName("agrId")
        private int agrId;
        @SerializedName("agrNum")
        private String agrNum;
        @SerializedName("buyerFeeStatus")
        private int buyerFeeStatus;
        @SerializedName("buyerName")
        private String buyerName;
        @SerializedName("createBy")
        private String createBy;
        @SerializedName("deptName")
        private String deptName;
        @SerializedName("deptUserName")
        private String deptUserName;
        @SerializedName("evaluationFeeSettlementBy")
        private int evaluationFeeSettlementBy;
        @SerializedName("hasBack")
        private int hasBack;
        @SerializedName("id")
        private int id;
        @SerializedName("orderNum")
        private String orderNum;
        /**
         * The key is all lowercase "orderstatus", unlike the camel-case keys around it; the
         * annotation must match the JSON exactly, so renaming the field is harmless but changing
         * this string breaks the mapping.
         */
        @SerializedName("orderstatus")
        private int orderstatus;
        /**
         * Kept as raw text; nothing here parses it as a date, so any formatting or comparison is
         * left to callers.
         */
        @SerializedName("progressDate")
        private String progressDate;
        @SerializedName("progressStatus")
        private String progressStatus;
        @SerializedName("sellerFeeStatus")
        private int sellerFeeStatus;
        @SerializedName("sellerName")
        private String sellerName;
        @SerializedName("settlementStatus")
        private int settlementStatus;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getProgressDate() {
            return progressDate;
        }

        public void setProgressDate(String progressDate) {
            this.progressDate = progressDate;
        }

        public String getProgressStatus() {
            return progressStatus;
        }

        public void setProgressStatus(String progressStatus) {
            this.progressStatus = progressStatus;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public int getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(int settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public int getHasBack() {
            return hasBack;
        }

        public void setHasBack(int hasBack) {
            this.hasBack = hasBack;
        }

        public int getAgrId() {
            return agrId;
        }

        public void setAgrId(int agrId) {
            this.agrId = agrId;
        }

        public int getBuyerFeeStatus() {
            return buyerFeeStatus;
        }

        public void setBuyerFeeStatus(int buyerFeeStatus) {
            this.buyerFeeStatus = buyerFeeStatus;
        }

        public int getSellerFeeStatus() {
            return sellerFeeStatus;
        }

        public void setSellerFeeStatus(int sellerFeeStatus) {
            this.sellerFeeStatus = sellerFeeStatus;
        }

        public int getEvaluationFeeSettlementBy() {
            return evaluationFeeSettlementBy;
        }

        public void setEvaluationFeeSettlementBy(int evaluationFeeSettlementBy) {
            this.evaluationFeeSettlementBy = evaluationFeeSettlementBy;
        }

        public String getDeptUserName() {
            return deptUserName;
        }

        public void setDeptUserName(String deptUserName) {
            this.deptUserName = deptUserName;
        }
    }
}
