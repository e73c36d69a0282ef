/*
 * Carries, for one order, the amount of each fee kind that was not reported, plus the customer
 * type flag, as a Gson-mapped bean whose JSON keys are fixed by @SerializedName. The unreport*
 * fields use the same fee-name stems as the invoice pairs in FeeSettlementAddEntity. The accessors
 * only get and set fields, and Gson bypasses them by setting fields directly.
 */
package com.norvetec.zhf_obj.entity;

import com.google.gson.annotations.SerializedName;

/***
 * 费用结算设置未填报数据
 *
 ***/
public class FeeSettlementSetUnReportEntity {
    /**
     * The 1/0 meaning is not enforced, so any int is stored and sent.
     */
    @SerializedName("customerType")
    private int customerType;//是否赞助客源：1是0否
    /**
     * Defaults to 0 when setOrderId is never called.
     */
    @SerializedName("orderId")
    private int orderId;//订单ID
    /**
     * Each unreport amount is a primitive double defaulting to 0.0. A fee that is never set is
     * therefore sent as 0.0 rather than left out, and an unset amount cannot be told apart from an
     * explicit zero.
     */
    @SerializedName("unreportCommonPayFees")
    private double unreportCommonPayFees;
    /**
     * The JSON keys mix the suffixes Tax, Fees and Money from fee to fee. Gson matches keys by the
     * exact annotation string, so each must be kept as written.
     */
    @SerializedName("unreportDeedStampTax")
    private double unreportDeedStampTax;
    @SerializedName("unreportDeedTax")
    private double unreportDeedTax;
    @SerializedName("unreportEntrustMoney")
    private double unreportEntrustMoney;
    @SerializedName("unreportExpenseMoney")
    private double unreportExpenseMoney;
    @SerializedName("unreportLandCertificateFees")
    private double unreportLandCertificateFees;
    @SerializedName("unreportLandTransactionFees")
    private double unreportLandTransactionFees;
    @SerializedName("unreportMappedFees")
    private double unreportMappedFees;
    @SerializedName("unreportPersonalIncomeTax")
    private double unreportPersonalIncomeTax;
    @SerializedName("unreportRegistrationMoney")
    private double unreportRegistrationMoney;
    @SerializedName("unreportStampFees")
    private double unreportStampFees;
    @SerializedName("unreportTransferMoney")
    private double unreportTransferMoney;
    @SerializedName("unreportValueAddedTax")
    private double unreportValueAddedTax;


    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getUnreportCommonPayFees() {
        return unreportCommonPayFees;
    }

    /**
     * No checks are made here. Negative values are stored as given, and NaN or infinity would make
     * a default Gson instance throw when serialising.
     */
    public void setUnreportCommonPayFees(double unreportCommonPayFees) {
        this.unreportCommonPayFees = unreportCommonPayFees;
    }

    public double getUnreportDeedStampTax() {
        return unreportDeedStampTax;
    }

    public void setUnreportDeedStampTax(double unreportDeedStampTax) {
        this.unreportDeedStampTax = unreportDeedStampTax;
    }

    public double getUnreportDeedTax() {
        return unreportDeedTax;
    }

    public void setUnreportDeedTax(double unreportDeedTax) {
        this.unreportDeedTax = unreportDeedTax;
    }

    public double getUnreportEntrustMoney() {
        return unreportEntrustMoney;
    }

    public void setUnreportEntrustMoney(double unreportEntrustMoney) {
        this.unreportEntrustMoney = unreportEntrustMoney;
    }

    public double getUnreportExpenseMoney() {
        return unreportExpenseMoney;
    }

    public void setUnreportExpenseMoney(double unreportExpenseMoney) {
        this.unreportExpenseMoney = unreportExpenseMoney;
    }

    public double getUnreportLandCertificateFees() {
        return unreportLandCertificateFees;
    }

    public void setUnreportLandCertificateFees(double unreportLandCertificateFees) {
        this.unreportLandCertificateFees = unreportLandCertificateFees;
    }

    public double getUnreportLandTransactionFees() {
        return unreportLandTransactionFees;
    }

    public void setUnreportLandTransactionFees(double unreportLandTransactionFees) {
        this.unreportLandTransactionFees = unreportLandTransactionFees;
    }

    public double getUnreportMappedFees() {
        return unreportMappedFees;
    }

    public void setUnreportMappedFees(double unreportMappedFees) {
        this.unreportMappedFees = unreportMappedFees;
    }

    public double getUnreportPersonalIncomeTax() {
        return unreportPersonalIncomeTax;
    }

    public void setUnreportPersonalIncomeTax(double unreportPersonalIncomeTax) {
        this.unreportPersonalIncomeTax = unreportPersonalIncomeTax;
    }

    public double getUnreportRegistrationMoney() {
        return unreportRegistrationMoney;
    }

    public void setUnreportRegistrationMoney(double unreportRegistrationMoney) {
        this.unreportRegistrationMoney = unreportRegistrationMoney;
    }

    public double getUnreportStampFees() {
        return unreportStampFees;
    }

    public void setUnreportStampFees(double unreportStampFees) {
        this.unreportStampFees = unreportStampFees;
    }

    public double getUnreportTransferMoney() {
        return unreportTransferMoney;
    }

    public void setUnreportTransferMoney(double unreportTransferMoney) {
        this.unreportTransferMoney = unreportTransferMoney;
    }

    public double getUnreportValueAddedTax() {
        return unreportValueAddedTax;
    }

    public void setUnreportValueAddedTax(double unreportValueAddedTax) {
        this.unreportValueAddedTax = unreportValueAddedTax;
    }
}
