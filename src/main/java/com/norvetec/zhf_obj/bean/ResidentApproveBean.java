/*
 * Models a page of resident approvals from Gson: an items list, three string counters num1, num2
 * and num3, and a total page count. Each item is a wide record that holds an auditor name and a
 * time for each of the reporting, reserve, see, sign and transaction stages. It also carries
 * customer details, discount text and status, and the agent's name, avatar and mobile. Snake_case
 * keys bind through @SerializedName; unannotated fields match their exact names. Every value is
 * stored as parsed, with no checks between fields.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ResidentApproveBean {
    /**
     * The items list is null rather than empty when the key is absent, so guard before iterating
     * or reading its size.
     */
    private List<ItemsBean> items;
    /**
     * The three counters are strings named num1 to num3 and are matched by exactly those keys;
     * convert them before any arithmetic.
     */
    private String num1;
    private String num2;
    private String num3;
    /**
     * Read from total_pages as an int; a missing key reads 0, the same as a sent 0.
     */
    @SerializedName("total_pages")
    private int totalPages;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One entry. Apart from isDistributor, every field is a String, so ids, times and codes are
     * compared as text.
     */
    public static class ItemsBean {
        @SerializedName("additional_info")
        private String additionalInfo;
        /**
         * building_id and, below, deal_id are text ids; an absent key leaves null, not 0.
         */
        @SerializedName("building_id")
        private String buildingId;
        @SerializedName("cover_src")
        private String coverSrc;
        @SerializedName("customer_name")
        private String customerName;
        /**
         * Customer sex is kept as a raw string; no mapping happens here.
         */
        @SerializedName("customer_sex")
        private String customerSex;
        /**
         * The phone number is kept as a string, exactly as received.
         */
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("deal_id")
        private String dealId;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * discount and discount_status are separate strings. Nothing here keeps them consistent,
         * so a status may arrive without a discount, or the reverse.
         */
        private String discount;
        @SerializedName("discount_status")
        private String discountStatus;
        private String id;
        /**
         * The only int field in an item; an absent is_distributor reads 0.
         */
        @SerializedName("is_distributor")
        private int isDistributor;
        private String name;
        /**
         * remark and additional_info are free text strings and are null when absent.
         */
        private String remark;
        /**
         * The first of five stage pairs (reporting, reserve, see, sign and transaction), each an
         * auditor name and a time string. Any pair, or either half of it, may be null on its own,
         * since each key is read independently.
         */
        @SerializedName("reporting_auditor_name")
        private String reportingAuditorName;
        @SerializedName("reporting_time")
        private String reportingTime;
        /**
         * Read from reservation_number and kept as a string; null when absent.
         */
        @SerializedName("reservation_number")
        private String reservationNumber;
        @SerializedName("reserve_auditor_name")
        private String reserveAuditorName;
        /**
         * The reserve stage's time comes from reserve_confirm_time, not a reserve_time key, which
         * breaks the name-plus-time pattern of the other stages.
         */
        @SerializedName("reserve_confirm_time")
        private String reserveConfirmTime;
        @SerializedName("see_auditor_name")
        private String seeAuditorName;
        @SerializedName("see_time")
        private String seeTime;
        @SerializedName("sign_auditor_name")
        private String signAuditorName;
        @SerializedName("sign_time")
        private String signTime;
        /**
         * status and status_name are read independently; neither is derived from the other here.
         */
        private String status;
        @SerializedName("status_name")
        private String statusName;
        @SerializedName("transaction_auditor_name")
        private String transactionAuditorName;
        @SerializedName("transaction_time")
        private String transactionTime;
        /**
         * The agent fields use the usr_ key prefix, as in the other beans here.
         */
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("usr_mobile")
        private String usrMobile;
        @SerializedName("usr_realname")
        private String usrRealname;

        public String getAdditionalInfo() {
            return additionalInfo;
        }

        /**
         * Setters store the given reference as is, with no null or format checks; the same holds
         * for every setter in this item.
         */
        public void setAdditionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getCoverSrc() {
            return coverSrc;
        }

        public void setCoverSrc(String coverSrc) {
            this.coverSrc = coverSrc;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerSex() {
            return customerSex;
        }

        public void setCustomerSex(String customerSex) {
            this.customerSex = customerSex;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        public String getDealId() {
            return dealId;
        }

        public void setDealId(String dealId) {
            this.dealId = dealId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscountStatus() {
            return discountStatus;
        }

        public void setDiscountStatus(String discountStatus) {
            this.discountStatus = discountStatus;
        }

        /**
         * Returns the string parsed from the key id; compare it with equals.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw int as parsed; it is 0 when the key was absent.
         */
        public int getIsDistributor() {
            return isDistributor;
        }

        public void setIsDistributor(int isDistributor) {
            this.isDistributor = isDistributor;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReportingAuditorName() {
            return reportingAuditorName;
        }

        public void setReportingAuditorName(String reportingAuditorName) {
            this.reportingAuditorName = reportingAuditorName;
        }

        public String getReportingTime() {
            return reportingTime;
        }

        public void setReportingTime(String reportingTime) {
            this.reportingTime = reportingTime;
        }

        public String getReservationNumber() {
            return reservationNumber;
        }

        public void setReservationNumber(String reservationNumber) {
            this.reservationNumber = reservationNumber;
        }

        public String getReserveAuditorName() {
            return reserveAuditorName;
        }

        public void setReserveAuditorName(String reserveAuditorName) {
            this.reserveAuditorName = reserveAuditorName;
        }

        public String getReserveConfirmTime() {
            return reserveConfirmTime;
        }

        public void setReserveConfirmTime(String reserveConfirmTime) {
            this.reserveConfirmTime = reserveConfirmTime;
        }

        public String getSeeAuditorName() {
            return seeAuditorName;
        }

        public void setSeeAuditorName(String seeAuditorName) {
            this.seeAuditorName = seeAuditorName;
        }

        public String getSeeTime() {
            return seeTime;
        }

        public void setSeeTime(String seeTime) {
            this.seeTime = seeTime;
        }

        public String getSignAuditorName() {
            return signAuditorName;
        }

        public void setSignAuditorName(String signAuditorName) {
            this.signAuditorName = signAuditorName;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getTransactionAuditorName() {
            return transactionAuditorName;
        }

        public void setTransactionAuditorName(String transactionAuditorName) {
            this.transactionAuditorName = transactionAuditorName;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getUsrMobile() {
            return usrMobile;
        }

        public void setUsrMobile(String usrMobile) {
            this.usrMobile = usrMobile;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        /**
         * Gson does not call setters like this one when parsing; it writes the fields directly, so
         * any logic added here would not run during deserialization.
         */
        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }
    }
}
