/*
 * Holds one page of agreement rows as Gson maps it from a JSON list response. The outer class
 * keeps the page number, page size and totals, and each ItemsBean row keeps identifiers, deal
 * figures, both counselors and their departments, and several status codes. Gson fills every field
 * by reflection through its @SerializedName key, and the class has no logic beyond plain getters
 * and setters. Only the row class implements Serializable, so a single row can be written with
 * Java serialization while writing the page wrapper throws NotSerializableException.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OldHouseContractBean {
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * This field is declared as ArrayList rather than List and is left null when the response has
     * no "items" key. The totals above are stored as sent and never checked against its size.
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
     * The class declares no serialVersionUID, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field changes that value and makes rows serialized earlier fail to
     * read back. Every field is a String or an int, which keeps the whole row serializable.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("agr_id")//协议ID
        private String agrId;
        @SerializedName("agr_num")
        private String agrNum;
        @SerializedName("aoh_addr")//地址
        private String aohAddr;
        @SerializedName("aoh_price")//成交价
        private String aohPrice;
        @SerializedName("aoh_pledge")//贷款额度
        private String aohPledge;
        /**
         * The trade date, price and pledge are Strings, so a JSON number such as 980000 is stored
         * as the text "980000" and must be parsed before any arithmetic.
         */
        @SerializedName("aoh_trade_time")//成交日期
        private String aohTradeTime;
        @SerializedName("aoh_seller_name")
        private String aohSellerName;
        @SerializedName("aoh_seller_counselor")
        private String aohSellerCounselor;
        @SerializedName("aoh_buyer_name")
        private String aohBuyerName;
        @SerializedName("aoh_buyer_counselor")
        private String aohBuyerCounselor;
        @SerializedName("aoh_type")
        private String aohType;
        @SerializedName("agr_achi_entering")//业绩是否录入
        private String agrAchiEntering;
        /**
         * Here aohTypeId is a String, while OldHouseConfirmSureListBean.ItemsBean maps the same
         * key to an int. Gson accepts a JSON number for a String field and a numeric string for an
         * int field, so both beans parse the same payload, but comparisons in this class must be
         * string comparisons.
         */
        @SerializedName("aoh_type_id")
        private String aohTypeId;
        @SerializedName("aoh_deseno_id")//定金单Id
        private String aohDesenoId;
        @SerializedName("aoh_sincerity_id")
        private String aohSincerityId;
        @SerializedName("agr_achi_entering_id")
        private String agrAchiEnteringId;
        /**
         * hasSin and hasAlone are primitive ints, so a missing key reads as 0 and cannot be told
         * apart from an explicit 0 sent by the server.
         */
        @SerializedName("has_sin")
        private int hasSin;
        @SerializedName("has_alone")
        private int hasAlone;
        /**
         * The counselor ids come from keys separate from the counselor names, and nothing here
         * keeps a name and its id in step.
         */
        @SerializedName("aoh_buyer_counselor_id")
        private String aohBuyerCounselorId;
        @SerializedName("aoh_seller_counselor_id")
        private String aohSellerCounselorId;
        /**
         * This is a primitive int, so a response that omits the key leaves 0, which the code list
         * below reads as not overdue.
         */
        @SerializedName("approval_status")//认购是否过期
        private int approvalStatus;//認購是否逾期  0未逾期 1逾期
        @SerializedName("type")
        private int type;
        /**
         * The getter and setter keep the field's underscore name, so bean introspection sees this
         * property as certificate_order_id rather than a camel-case name.
         */
        @SerializedName("certificate_order_id")
        private String certificate_order_id;
        /**
         * A missing key gives 0, the no-action state in the code list beside the field. A value
         * outside that list is stored unchanged, because nothing here validates it.
         */
        @SerializedName("certificate_order_status")
        private int certificateOrderStatus;//0是无操作 1是派发 2是收件中 3是工本费成功 4是收件异常 5是过户
        @SerializedName("buyer_department_name")
        private String buyerDepartmentName;
        @SerializedName("seller_department_name")
        private String sellerDepartmentName;
        /**
         * The progress status and time are plain Strings with no value set declared here.
         */
        @SerializedName("speed_status")
        private String speedStatus;
        @SerializedName("speed_time")
        private String speedTime;

        public String getSpeedStatus() {
            return speedStatus;
        }

        public void setSpeedStatus(String speedStatus) {
            this.speedStatus = speedStatus;
        }

        public String getSpeedTime() {
            return speedTime;
        }

        public void setSpeedTime(String speedTime) {
            this.speedTime = speedTime;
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

        public String getAohAddr() {
            return aohAddr;
        }

        public void setAohAddr(String aohAddr) {
            this.aohAddr = aohAddr;
        }

        public String getAohPrice() {
            return aohPrice;
        }

        public void setAohPrice(String aohPrice) {
            this.aohPrice = aohPrice;
        }

        public String getAohPledge() {
            return aohPledge;
        }

        public void setAohPledge(String aohPledge) {
            this.aohPledge = aohPledge;
        }

        public String getAohTradeTime() {
            return aohTradeTime;
        }

        public void setAohTradeTime(String aohTradeTime) {
            this.aohTradeTime = aohTradeTime;
        }

        public String getAohSellerName() {
            return aohSellerName;
        }

        public void setAohSellerName(String aohSellerName) {
            this.aohSellerName = aohSellerName;
        }

        public String getAohSellerCounselor() {
            return aohSellerCounselor;
        }

        public void setAohSellerCounselor(String aohSellerCounselor) {
            this.aohSellerCounselor = aohSellerCounselor;
        }

        public String getAohBuyerName() {
            return aohBuyerName;
        }

        public void setAohBuyerName(String aohBuyerName) {
            this.aohBuyerName = aohBuyerName;
        }

        public String getAohBuyerCounselor() {
            return aohBuyerCounselor;
        }

        public void setAohBuyerCounselor(String aohBuyerCounselor) {
            this.aohBuyerCounselor = aohBuyerCounselor;
        }

        public String getAohType() {
            return aohType;
        }

        public void setAohType(String aohType) {
            this.aohType = aohType;
        }

        public String getAgrAchiEntering() {
            return agrAchiEntering;
        }

        public void setAgrAchiEntering(String agrAchiEntering) {
            this.agrAchiEntering = agrAchiEntering;
        }

        public String getAohDesenoId() {
            return aohDesenoId;
        }

        public void setAohDesenoId(String aohDesenoId) {
            this.aohDesenoId = aohDesenoId;
        }

        public String getAohSincerityId() {
            return aohSincerityId;
        }

        public void setAohSincerityId(String aohSincerityId) {
            this.aohSincerityId = aohSincerityId;
        }

        public String getAohTypeId() {
            return aohTypeId;
        }

        public void setAohTypeId(String aohTypeId) {
            this.aohTypeId = aohTypeId;
        }

        public String getAgrAchiEnteringId() {
            return agrAchiEnteringId;
        }

        public void setAgrAchiEnteringId(String agrAchiEnteringId) {
            this.agrAchiEnteringId = agrAchiEnteringId;
        }

        public int getHasSin() {
            return hasSin;
        }

        public void setHasSin(int hasSin) {
            this.hasSin = hasSin;
        }

        public int getHasAlone() {
            return hasAlone;
        }

        public void setHasAlone(int hasAlone) {
            this.hasAlone = hasAlone;
        }

        public String getAohBuyerCounselorId() {
            return aohBuyerCounselorId;
        }

        public void setAohBuyerCounselorId(String aohBuyerCounselorId) {
            this.aohBuyerCounselorId = aohBuyerCounselorId;
        }

        /**
         * Returns the raw code, and any reading of 0 or 1 is left to callers.
         */
        public int getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(int approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAohSellerCounselorId() {
            return aohSellerCounselorId;
        }

        public void setAohSellerCounselorId(String aohSellerCounselorId) {
            this.aohSellerCounselorId = aohSellerCounselorId;
        }

        public String getSellerDepartmentName() {
            return sellerDepartmentName;
        }

        public void setSellerDepartmentName(String sellerDepartmentName) {
            this.sellerDepartmentName = sellerDepartmentName;
        }

        public String getBuyerDepartmentName() {
            return buyerDepartmentName;
        }

        public void setBuyerDepartmentName(String buyerDepartmentName) {
            this.buyerDepartmentName = buyerDepartmentName;
        }

        public int getCertificateOrderStatus() {
            return certificateOrderStatus;
        }

        public void setCertificateOrderStatus(int certificateOrderStatus) {
            this.certificateOrderStatus = certificateOrderStatus;
        }

        /**
         * Unlike the camel-case accessors elsewhere in this class, these accessors use the
         * underscore spelling, so callers must use this exact name.
         */
        public String getCertificate_order_id() {
            return certificate_order_id;
        }

        public void setCertificate_order_id(String certificate_order_id) {
            this.certificate_order_id = certificate_order_id;
        }
    }
}
