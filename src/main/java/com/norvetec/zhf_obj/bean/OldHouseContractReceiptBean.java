/*
 * Maps one JSON response for a contract's receipts into objects through Gson, with @SerializedName
 * linking each key to a field. The outer object carries contract identifiers, the price, the two
 * parties and the trade time, and rpt_data fills a list of RptDataBean rows. The only logic is
 * RptDataBean.getArray, which flattens a row into five strings in a fixed order. Every value is
 * kept as received text; nothing is parsed, checked or derived.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 二手房合同回执信息绑定相应的实体类
 */
public class OldHouseContractReceiptBean {
    @SerializedName("agr_id")
    private String agrId;//合同id
    @SerializedName("agr_num")
    private String agrNum;//合同编号
    @SerializedName("agr_del")
    private String agrDel;
    @SerializedName("aoh_type")
    private String aohType;
    @SerializedName("agr_type")
    private String agrType;
    @SerializedName("aoh_addr")
    private String aohAddr;
    /**
     * The price is a String, so any arithmetic or formatting must parse it first and deal with
     * null or empty text.
     */
    @SerializedName("aoh_price")
    private String aohPrice;//房屋总价
    @SerializedName("aoh_seller_name")
    private String aohSellerName;//卖房人的名字
    /**
     * Phone numbers stay Strings, so every character, including a leading zero or a symbol, is
     * kept exactly as sent.
     */
    @SerializedName("aoh_seller_tel")
    private String aohSellerTel;//卖方电话
    @SerializedName("aoh_buyer_name")
    private String aohBuyerName;//买房人的名字
    @SerializedName("aoh_buyer_tel")
    private String aohBuyerTel;//买方电话
    @SerializedName("aoh_pledge")
    private String aohPledge;//诚意金
    /**
     * No date parsing happens here; the value keeps whatever format the server sends.
     */
    @SerializedName("aoh_trade_time")
    private String aohTradeTime;//成交时间
    /**
     * Null if rpt_data is absent and empty for an empty array; the getter returns this same list.
     */
    @SerializedName("rpt_data")
    private ArrayList<RptDataBean> rptData;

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

    public String getAgrDel() {
        return agrDel;
    }

    public void setAgrDel(String agrDel) {
        this.agrDel = agrDel;
    }

    public String getAohType() {
        return aohType;
    }

    public void setAohType(String aohType) {
        this.aohType = aohType;
    }

    public String getAgrType() {
        return agrType;
    }

    public void setAgrType(String agrType) {
        this.agrType = agrType;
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

    public String getAohSellerName() {
        return aohSellerName;
    }

    public void setAohSellerName(String aohSellerName) {
        this.aohSellerName = aohSellerName;
    }

    public String getAohSellerTel() {
        return aohSellerTel;
    }

    public void setAohSellerTel(String aohSellerTel) {
        this.aohSellerTel = aohSellerTel;
    }

    public String getAohBuyerName() {
        return aohBuyerName;
    }

    public void setAohBuyerName(String aohBuyerName) {
        this.aohBuyerName = aohBuyerName;
    }

    public String getAohBuyerTel() {
        return aohBuyerTel;
    }

    public void setAohBuyerTel(String aohBuyerTel) {
        this.aohBuyerTel = aohBuyerTel;
    }

    public String getAohTradeTime() {
        return aohTradeTime;
    }

    public void setAohTradeTime(String aohTradeTime) {
        this.aohTradeTime = aohTradeTime;
    }

    public ArrayList<RptDataBean> getRptData() {
        return rptData;
    }

    public void setRptData(ArrayList<RptDataBean> rptData) {
        this.rptData = rptData;
    }

    public String getAohPledge() {
        return aohPledge;
    }

    public void setAohPledge(String aohPledge) {
        this.aohPledge = aohPledge;
    }

    /**
     * One receipt row from rpt_data.
     */
    public static class RptDataBean{
        @SerializedName("rpt_num")
        private String rptNum;
        @SerializedName("rpt_status")
        private String rptStatus;//交易状态
        @SerializedName("rpt_money")
        private String rptMoney;//收款金额
        @SerializedName("rpt_money_type")
        private String rptMoneyType;//收款类型
        @SerializedName("rpt_reconciliation_status")
        private String rptReconciliationStatus;//是否对账
        /**
         * Status, money type and check status each arrive both as display text and as an _id
         * value. getArray uses only the texts, so the ids reach callers only through their
         * getters.
         */
        @SerializedName("rpt_status_id")
        private String rptStatusId;
        @SerializedName("rpt_money_type_id")
        private String rptMoneyTypeId;
        @SerializedName("rpt_check_status_id")
        private String rptCheckStatusId;
        @SerializedName("rpt_check_status")
        private String rptCheckStatus;//对公审核状态
        /**
         * Returns a new five-entry list in this order: rptStatus, rptNum, rptMoney, rptMoneyType,
         * rptCheckStatus, so the status comes before the number. rptReconciliationStatus and all
         * three ids are left out. Null fields stay in the list as null, so a row with no rpt_money
         * still yields five entries, with null at index 2.
         */
        public ArrayList<String> getArray(){
            ArrayList<String> arrayList=new ArrayList<>();
            arrayList.add(rptStatus);
            arrayList.add(rptNum);
            arrayList.add(rptMoney);
            arrayList.add(rptMoneyType);
            arrayList.add(rptCheckStatus);
            return arrayList;
        }

        public String getRptNum() {
            return rptNum;
        }

        public void setRptNum(String rptNum) {
            this.rptNum = rptNum;
        }

        public String getRptStatus() {
            return rptStatus;
        }

        public void setRptStatus(String rptStatus) {
            this.rptStatus = rptStatus;
        }

        public String getRptMoney() {
            return rptMoney;
        }

        public void setRptMoney(String rptMoney) {
            this.rptMoney = rptMoney;
        }

        public String getRptMoneyType() {
            return rptMoneyType;
        }

        public void setRptMoneyType(String rptMoneyType) {
            this.rptMoneyType = rptMoneyType;
        }

        public String getRptReconciliationStatus() {
            return rptReconciliationStatus;
        }

        public void setRptReconciliationStatus(String rptReconciliationStatus) {
            this.rptReconciliationStatus = rptReconciliationStatus;
        }

        public String getRptStatusId() {
            return rptStatusId;
        }

        public void setRptStatusId(String rptStatusId) {
            this.rptStatusId = rptStatusId;
        }

        public String getRptMoneyTypeId() {
            return rptMoneyTypeId;
        }

        public void setRptMoneyTypeId(String rptMoneyTypeId) {
            this.rptMoneyTypeId = rptMoneyTypeId;
        }

        public String getRptCheckStatusId() {
            return rptCheckStatusId;
        }

        public void setRptCheckStatusId(String rptCheckStatusId) {
            this.rptCheckStatusId = rptCheckStatusId;
        }

        public String getRptCheckStatus() {
            return rptCheckStatus;
        }

        public void setRptCheckStatus(String rptCheckStatus) {
            this.rptCheckStatus = rptCheckStatus;
        }
    }
}
