/*
 * Gson reads a list of new-house order rows and a total_items count, and the class also defines
 * two approve_status constants. The outer class and ItemsBean both implement Serializable, so a
 * whole list or one row can go through Java serialization. Each ItemsBean holds display strings
 * plus four int codes: approveStatus, discountStatus, progressAllowUpdate and newestProgress. Each
 * of these is 0 when its key is absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseOrderBean implements Serializable {
    /**
     * Null rather than empty when items is missing.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * approve_status values, as the new-house report detail reads them: 1 waiting, 2 refused.
     */
    public static final int NEW_HOUSE_ORDER_APPROVE_STATUS_WAIT = 1;
    /**
     * Gson and Java serialization both skip static fields, so these constants never come from or
     * go into the JSON. A missing approve_status key leaves getApproveStatus() at 0, which equals
     * neither constant.
     */
    public static final int NEW_HOUSE_ORDER_APPROVE_STATUS_REFUSED = 2;

    /**
     * Must stay Serializable, or serializing the outer list with items fails.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("new_house_name")
        private String newHouseName;
        /**
         * customer_name_tel is a single string; name and phone are not split here.
         */
        @SerializedName("customer_name_tel")
        private String customerNameTel;
        @SerializedName("unit_room")
        private String unitRoom;
        @SerializedName("house_acreage_with_unit")
        private String houseAcreageWithUnit;
        @SerializedName("house_price_with_unit")
        private String housePriceWithUnit;
        @SerializedName("transaction_time")
        private String transactionTime;
        @SerializedName("approve_status_name")
        private String approveStatusName;
        /**
         * The int code that goes with approveStatusName, its display text; a non-numeric JSON
         * value here fails the parse.
         */
        @SerializedName("approve_status")
        private int approveStatus;
        @SerializedName("deal_reject_reason")
        private String dealRejectReason;
        @SerializedName("distributor_name")
        private String distributorName;
        @SerializedName("progress_name")
        private String progressName;
        @SerializedName("discount_status")
        private int discountStatus;
        /**
         * An int flag, not a boolean; 0 when the key is missing.
         */
        @SerializedName("progress_allow_update")
        private int progressAllowUpdate;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * newestProgress is a numeric code. progressName, progressDate, progressOperator and
         * progressCreateTime carry its text, date, operator and creation time as strings.
         */
        @SerializedName("newest_progress")
        private int newestProgress;
        @SerializedName("progress_date")
        private String progressDate;
        @SerializedName("progress_operator")
        private String progressOperator;
        @SerializedName("progress_create_time")
        private String progressCreateTime;
        /**
         * The Java name dealID differs from the key, so only the annotation ties it to deal_id.
         * Renaming the field is harmless, but changing the annotation breaks the mapping.
         */
        @SerializedName("deal_id")
        private String dealID;

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getNewHouseName() {
            return newHouseName;
        }

        public String getCustomerNameTel() {
            return customerNameTel;
        }

        public String getUnitRoom() {
            return unitRoom;
        }

        public String getHouseAcreageWithUnit() {
            return houseAcreageWithUnit;
        }

        public String getHousePriceWithUnit() {
            return housePriceWithUnit;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public String getApproveStatusName() {
            return approveStatusName;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public String getDealRejectReason() {
            return dealRejectReason;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getProgressName() {
            return progressName;
        }

        public int getDiscountStatus() {
            return discountStatus;
        }

        public int getProgressAllowUpdate() {
            return progressAllowUpdate;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public int getNewestProgress() {
            return newestProgress;
        }

        public String getProgressDate() {
            return progressDate;
        }

        public String getProgressOperator() {
            return progressOperator;
        }

        public String getProgressCreateTime() {
            return progressCreateTime;
        }

        public String getDealID() {
            return dealID;
        }
    }
}
