/*
 * Carries the detail record of one agreement as Gson maps it from JSON: identifiers, seller and
 * buyer contact data, deal amounts and times, and eight lists of attachment paths. Every scalar is
 * a String, so amounts and times keep whatever text the server sent and must be parsed by callers
 * before any arithmetic or comparison. The attachment lists start as empty ArrayLists, while the
 * scalar fields stay null when their key is missing. Getters hand out the stored objects and
 * setters replace references, so nothing is copied or validated on the way in or out.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldHouseContactBaseInfoBean {
    /**
     * Gson matches the JSON keys written in these annotations, not the Java field names, so each
     * annotation string must equal the server key exactly, case included, for its field to be
     * filled.
     */
    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("agr_del")
    private String agrDel;
    @SerializedName("aoh_type")
    private String aohType;
    /**
     * aohType and agrType are read from two separate keys. Both are kept as opaque strings, and
     * nothing here maps them to other values.
     */
    @SerializedName("agr_type")
    private String agrType;
    @SerializedName("aoh_seller_name")
    private String aohSellerName;
    @SerializedName("aoh_seller_tel")
    private String aohSellerTel;
    @SerializedName("aoh_seller_source")
    private String aohSellerSource;
    @SerializedName("aoh_seller_counselor")
    private String aohSellerCounselor;

    @SerializedName("aoh_buyer_name")
    private String aohBuyerName;
    @SerializedName("aoh_buyer_tel")
    private String aohBuyerTel;
    @SerializedName("aoh_buyer_source")
    private String aohBuyerSource;
    @SerializedName("aoh_buyer_counselor")
    private String aohBuyerCounselor;

    /**
     * The address and the money and time fields below are Strings, so Gson also accepts a JSON
     * number for them and stores its text form. For example, a price sent as 1500000 arrives as
     * "1500000" and must be parsed before any arithmetic with aohFirstPay or aohPledge.
     */
    @SerializedName("aoh_addr")
    private String aohAddr;//地址
    @SerializedName("aoh_price")
    private String aohPrice;//成交价
    @SerializedName("aoh_handsel")
    private String aohHandsel;//诚意金
    @SerializedName("aoh_first_pay")
    private String aohFirstPay;//首付价
    @SerializedName("aoh_pro_fee")
    private String aohProFee;//物业费
    @SerializedName("aoh_last_pay")
    private String aohLastPay;//尾款
    @SerializedName("aoh_tax_fee")
    private String aohTaxFee;//相关税费
    @SerializedName("aoh_pledge")
    private String aohPledge;//贷款额度
    /**
     * The trade time stays as raw text with no enforced format, so two values compare correctly as
     * strings only if the server uses one fixed, zero-padded format.
     */
    @SerializedName("aoh_trade_time")
    private String aohTradeTime;//成交时间

    /**
     * The list starts empty so that a response without this key still yields a usable list. Gson
     * builds the bean through its implicit no-arg constructor, so this initializer runs before any
     * field is filled. An explicit JSON null for the key replaces the list with null.
     */
    @SerializedName("files_path_another")
    private ArrayList<String> filesPathAnother = new ArrayList<>();//核验附件
    /**
     * Each files_path_* key maps to its own list, and the same empty default and null rule apply
     * to all eight.
     */
    @SerializedName("files_path_commission_type")
    private ArrayList<String> filesPathCommissionType = new ArrayList<>();
    @SerializedName("files_path_house_card")
    private ArrayList<String> filesPathHouseCard = new ArrayList<>();//证书
    @SerializedName("files_path_card")
    private ArrayList<String> filesPathCard = new ArrayList<>();
    @SerializedName("files_path_agreement")
    private ArrayList<String> filesPathAgreement = new ArrayList<>();//协议
    @SerializedName("files_path_witness_party")
    private ArrayList<String> filesPathWitnessParty = new ArrayList<>();//见证书
    @SerializedName("files_path_rent_promise_type")
    private ArrayList<String> filesPathRentPromiseType = new ArrayList<>();//辅助附件
    @SerializedName("files_path_furniture_type")
    private ArrayList<String> filesPathFurnitureType = new ArrayList<>();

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

    public String getAohSellerSource() {
        return aohSellerSource;
    }

    public void setAohSellerSource(String aohSellerSource) {
        this.aohSellerSource = aohSellerSource;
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

    public String getAohBuyerTel() {
        return aohBuyerTel;
    }

    public void setAohBuyerTel(String aohBuyerTel) {
        this.aohBuyerTel = aohBuyerTel;
    }

    public String getAohBuyerSource() {
        return aohBuyerSource;
    }

    public void setAohBuyerSource(String aohBuyerSource) {
        this.aohBuyerSource = aohBuyerSource;
    }

    public String getAohBuyerCounselor() {
        return aohBuyerCounselor;
    }

    public void setAohBuyerCounselor(String aohBuyerCounselor) {
        this.aohBuyerCounselor = aohBuyerCounselor;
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

    public String getAohHandsel() {
        return aohHandsel;
    }

    public void setAohHandsel(String aohHandsel) {
        this.aohHandsel = aohHandsel;
    }

    public String getAohFirstPay() {
        return aohFirstPay;
    }

    public void setAohFirstPay(String aohFirstPay) {
        this.aohFirstPay = aohFirstPay;
    }

    public String getAohProFee() {
        return aohProFee;
    }

    public void setAohProFee(String aohProFee) {
        this.aohProFee = aohProFee;
    }

    public String getAohLastPay() {
        return aohLastPay;
    }

    public void setAohLastPay(String aohLastPay) {
        this.aohLastPay = aohLastPay;
    }

    public String getAohTaxFee() {
        return aohTaxFee;
    }

    public void setAohTaxFee(String aohTaxFee) {
        this.aohTaxFee = aohTaxFee;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing paths through it changes
     * this bean.
     */
    public ArrayList<String> getFilesPathAnother() {
        return filesPathAnother;
    }

    /**
     * Replaces the list reference outright; passing null discards the empty default, and the
     * getter then returns null.
     */
    public void setFilesPathAnother(ArrayList<String> filesPathAnother) {
        this.filesPathAnother = filesPathAnother;
    }

    public ArrayList<String> getFilesPathCommissionType() {
        return filesPathCommissionType;
    }

    public void setFilesPathCommissionType(ArrayList<String> filesPathCommissionType) {
        this.filesPathCommissionType = filesPathCommissionType;
    }

    public ArrayList<String> getFilesPathHouseCard() {
        return filesPathHouseCard;
    }

    public void setFilesPathHouseCard(ArrayList<String> filesPathHouseCard) {
        this.filesPathHouseCard = filesPathHouseCard;
    }

    public ArrayList<String> getFilesPathCard() {
        return filesPathCard;
    }

    public void setFilesPathCard(ArrayList<String> filesPathCard) {
        this.filesPathCard = filesPathCard;
    }

    public ArrayList<String> getFilesPathAgreement() {
        return filesPathAgreement;
    }

    public void setFilesPathAgreement(ArrayList<String> filesPathAgreement) {
        this.filesPathAgreement = filesPathAgreement;
    }

    public ArrayList<String> getFilesPathFurnitureType() {
        return filesPathFurnitureType;
    }

    public void setFilesPathFurnitureType(ArrayList<String> filesPathFurnitureType) {
        this.filesPathFurnitureType = filesPathFurnitureType;
    }

    public ArrayList<String> getFilesPathRentPromiseType() {
        return filesPathRentPromiseType;
    }

    public void setFilesPathRentPromiseType(ArrayList<String> filesPathRentPromiseType) {
        this.filesPathRentPromiseType = filesPathRentPromiseType;
    }

    public ArrayList<String> getFilesPathWitnessParty() {
        return filesPathWitnessParty;
    }

    /**
     * As with every list setter here, the caller's list becomes the bean's list, so later changes
     * the caller makes to it show up in this bean.
     */
    public void setFilesPathWitnessParty(ArrayList<String> filesPathWitnessParty) {
        this.filesPathWitnessParty = filesPathWitnessParty;
    }
}
