/*
 * Gson reads one page of customer reports, with total_pages for paging. Both the outer class and
 * ItemsBean implement Serializable, so a whole page or a single row can go through Java
 * serialization. The ArrayList of items serializes only because its elements are Serializable too.
 * Every ItemsBean field is a string, including ids, status codes and room counts. Several values
 * come in pairs of display text and id, such as sex and sexId, intentArea and intentAreaId, and
 * statusName and status.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseCustomerBean implements Serializable {
    /**
     * 0 when the key is missing, so paging code would see no pages.
     */
    @SerializedName("total_pages")
    private int totalPages;
    /**
     * Null rather than empty when the items key is absent.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalPages() {
        return totalPages;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Dropping Serializable from this class would make serializing a NewHouseCustomerBean with
     * items throw NotSerializableException.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("building_area")
        private String buildingArea;
        @SerializedName("building_name")
        private String buildingName;
        @SerializedName("report_create_time")
        private String reportCreateTime;
        @SerializedName("status_name")
        private String statusName;
        @SerializedName("reject_reason")
        private String rejectReason;
        @SerializedName("intent_area")
        private String intentArea;
        /**
         * roomType is ready-made text, while room, hall, toilet and balcony further down hold the
         * parts separately; nothing here keeps the two in step.
         */
        @SerializedName("room_type")
        private String roomType;
        @SerializedName("customer_remark")
        private String customerRemark;
        /**
         * The time fields from see_time to sign_time are separate keys, each null if the server
         * leaves it out.
         */
        @SerializedName("see_time")
        private String seeTime;
        @SerializedName("reserve_time")
        private String reserveTime;
        @SerializedName("transaction_time")
        private String transactionTime;
        @SerializedName("sign_time")
        private String signTime;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("sex")
        private String sex;
        @SerializedName("tel")
        private String tel;
        @SerializedName("remark")
        private String remark;
        /**
         * id and reportId are two distinct keys, both read as strings.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("report_id")
        private String reportId;
        @SerializedName("status")
        private String status;
        /**
         * reportingStatusId is a third status value beside status and statusName, read from its
         * own key.
         */
        @SerializedName("reporting_status_id")
        private String reportingStatusId;
        @SerializedName("sex_id")
        private String sexId;
        @SerializedName("intent_area_id")
        private String intentAreaId;
        /**
         * These counts are kept as strings, so a layout of, say, 3 rooms and 2 halls needs each
         * value parsed before use.
         */
        @SerializedName("room")
        private String room;
        @SerializedName("hall")
        private String hall;
        @SerializedName("toilet")
        private String toilet;
        @SerializedName("balcony")
        private String balcony;

        public String getBuildingArea() {
            return buildingArea;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getReportCreateTime() {
            return reportCreateTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getIntentArea() {
            return intentArea;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getCustomerRemark() {
            return customerRemark;
        }

        public String getSeeTime() {
            return seeTime;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getReportId() {
            return reportId;
        }

        public String getStatus() {
            return status;
        }

        public String getReportingStatusId() {
            return reportingStatusId;
        }

        public String getSexId() {
            return sexId;
        }

        public String getIntentAreaId() {
            return intentAreaId;
        }

        public String getRoom() {
            return room;
        }

        public String getHall() {
            return hall;
        }

        public String getToilet() {
            return toilet;
        }

        public String getBalcony() {
            return balcony;
        }
    }
}
