/*
 * Carries one Gson-parsed JSON record of identifiers, names, an address and several fee and tax
 * values, with a getter and setter per field. Most fee and tax keys are Strings, so numbers arrive
 * as text and callers parse them as needed. The class implements Serializable so a filled instance
 * can be written and read back whole by Java serialization, and a missing key leaves its field
 * null or 0.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the set or types of fields makes instances
 * serialized before the change fail to read back.
 */
public class OrderAgrDetailBean implements Serializable{

    @SerializedName("agrId")
    private int agrId;
    /**
     * A String here but an int in RowsBean, so moving a value between the two needs an explicit
     * conversion.
     */
    @SerializedName("agrNum")
    private String agrNum;
    @SerializedName("aohAddr")
    private String aohAddr;
    @SerializedName("aohBuyerName")
    private String aohBuyerName;
    @SerializedName("aohSellerName")
    private String aohSellerName;
    /**
     * A String here though CertificateOrderAuditBean holds the same key as an int. Gson writes a
     * JSON number such as 150 into this field as "150", and callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("buyEvaluationFee")
    private String buyEvaluationFee;
    @SerializedName("buyUnPayServiceFee")
    private String buyUnPayServiceFee;
    @SerializedName("sellEvaluationFee")
    private String sellEvaluationFee;
    @SerializedName("sellPersonalIncomeTax")
    private String sellPersonalIncomeTax;
    @SerializedName("sellUnPayServiceFee")
    private String sellUnPayServiceFee;
    @SerializedName("transactionSource")
    private String transactionSource;
    /**
     * The only numeric field besides agrId. It reads as 0 when the key is missing.
     */
    @SerializedName("aohTypeId")
    private int aohTypeId;

    public int getAgrId() {
        return agrId;
    }

    public void setAgrId(int agrId) {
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

    public String getAohBuyerName() {
        return aohBuyerName;
    }

    public void setAohBuyerName(String aohBuyerName) {
        this.aohBuyerName = aohBuyerName;
    }

    public String getAohSellerName() {
        return aohSellerName;
    }

    public void setAohSellerName(String aohSellerName) {
        this.aohSellerName = aohSellerName;
    }

    public String getBuyEvaluationFee() {
        return buyEvaluationFee;
    }

    public void setBuyEvaluationFee(String buyEvaluationFee) {
        this.buyEvaluationFee = buyEvaluationFee;
    }

    public String getBuyUnPayServiceFee() {
        return buyUnPayServiceFee;
    }

    public void setBuyUnPayServiceFee(String buyUnPayServiceFee) {
        this.buyUnPayServiceFee = buyUnPayServiceFee;
    }

    public String getSellEvaluationFee() {
        return sellEvaluationFee;
    }

    public void setSellEvaluationFee(String sellEvaluationFee) {
        this.sellEvaluationFee = sellEvaluationFee;
    }

    public String getSellPersonalIncomeTax() {
        return sellPersonalIncomeTax;
    }

    public void setSellPersonalIncomeTax(String sellPersonalIncomeTax) {
        this.sellPersonalIncomeTax = sellPersonalIncomeTax;
    }

    public String getSellUnPayServiceFee() {
        return sellUnPayServiceFee;
    }

    public void setSellUnPayServiceFee(String sellUnPayServiceFee) {
        this.sellUnPayServiceFee = sellUnPayServiceFee;
    }

    public String getTransactionSource() {
        return transactionSource;
    }

    public void setTransactionSource(String transactionSource) {
        this.transactionSource = transactionSource;
    }

    public int getAohTypeId() {
        return aohTypeId;
    }

    public void setAohTypeId(int aohTypeId) {
        this.aohTypeId = aohTypeId;
    }
}
