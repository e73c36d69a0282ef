/*
 * Holds a flat record for editing an agreement: the parties, marital status, tax values, payment
 * and loan choices, notary and mortgage flags, advance-payment amounts, and the acting user and
 * department. Each field has a Gson @SerializedName annotation, so Gson maps the object to and
 * from JSON objects with those keys. The class has no logic of its own. Callers fill it through
 * setters, nothing checks the values, and related fields are not kept in step with each other,
 * such as isAdvancedPay and the two advance-payment amounts.
 */
package com.norvetec.zhf_obj.entity;

import com.google.gson.annotations.SerializedName;

public class EditCertificateSubmitEntity {

    @SerializedName("address")
    private String address;
    /**
     * This is a primitive double, so an absent key leaves 0.0 and Gson always writes a value. A
     * zero amount and an amount that was never given look the same in the JSON.
     */
    @SerializedName("advancedPayBuyer")
    private double advancedPayBuyer;
    /**
     * Reference fields like this one stay null until set, and by default Gson leaves null fields
     * out of its output instead of writing null.
     */
    @SerializedName("advancedPayBy")
    private String advancedPayBy;
    @SerializedName("advancedPaySeller")
    private double advancedPaySeller;
    /**
     * agrId is a numeric id while agrNum below is text; both are sent, and nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("agrId")
    private int agrId;
    @SerializedName("agrNum")
    private String agrNum;
    /**
     * Tax values are held as Strings, not numbers, so they pass through exactly as set with no
     * rounding or checking. Only the advance-payment amounts are numeric.
     */
    @SerializedName("buyerDeedTax")
    private String buyerDeedTax;
    @SerializedName("buyerLoanType")
    private String buyerLoanType;
    @SerializedName("buyerMaritalStatus")
    private String buyerMaritalStatus;
    @SerializedName("buyerName")
    private String buyerName;
    @SerializedName("deptId")
    private int deptId;
    /**
     * feePayBy, like advancedPayBy, is free text, and this class enforces no fixed set of allowed
     * values for it.
     */
    @SerializedName("feePayBy")
    private String feePayBy;
    @SerializedName("groupIdentity")
    private String groupIdentity;
    @SerializedName("id")
    private int id;
    /**
     * The is* fields are int, not boolean, so Gson writes them as JSON numbers. A JSON true or
     * false under one of these keys fails to parse instead of becoming 1 or 0.
     */
    @SerializedName("isAdvancedPay")
    private int isAdvancedPay;
    @SerializedName("isBuyerNotary")
    private int isBuyerNotary;
    @SerializedName("isPrivateMortgage")
    private int isPrivateMortgage;
    @SerializedName("isSellerLoan")
    private int isSellerLoan;
    @SerializedName("isSellerNotary")
    private int isSellerNotary;
    @SerializedName("isSellerPrivateMortgage")
    private int isSellerPrivateMortgage;
    @SerializedName("loanBank")
    private String loanBank;
    @SerializedName("mortgageType")
    private String mortgageType;
    @SerializedName("oncePayBank")
    private String oncePayBank;
    @SerializedName("oncePayType")
    private String oncePayType;
    @SerializedName("payType")
    private String payType;
    @SerializedName("personalIncomeTax")
    private String personalIncomeTax;
    @SerializedName("propertyType")
    private String propertyType;
    /**
     * registrationUserId is a String while userId further down is an int. They are separate keys
     * and are never converted into one another here.
     */
    @SerializedName("registrationUserId")
    private String registrationUserId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sellerAddedTax")
    private String sellerAddedTax;
    @SerializedName("sellerMaritalStatus")
    private String sellerMaritalStatus;
    @SerializedName("sellerName")
    private String sellerName;
    @SerializedName("transactionStatus")
    private String transactionStatus;
    @SerializedName("unHouseTax")
    private String unHouseTax;
    @SerializedName("uniformIncomeTax")
    private String uniformIncomeTax;
    /**
     * userDepartmentId is a separate key from deptId above. Both default to 0 when unset, and the
     * class does not copy one into the other.
     */
    @SerializedName("userDepartmentId")
    private int userDepartmentId;
    @SerializedName("userDepartmentName")
    private String userDepartmentName;
    @SerializedName("userId")
    private int userId;
    @SerializedName("userName")
    private String userName;

    /**
     * Accessors only pass values through. Gson reads and writes the fields directly, so changing a
     * getter or setter does not change the JSON.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdvancedPayBy() {
        return advancedPayBy;
    }

    public void setAdvancedPayBy(String advancedPayBy) {
        this.advancedPayBy = advancedPayBy;
    }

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

    public String getBuyerDeedTax() {
        return buyerDeedTax;
    }

    public void setBuyerDeedTax(String buyerDeedTax) {
        this.buyerDeedTax = buyerDeedTax;
    }

    public String getBuyerLoanType() {
        return buyerLoanType;
    }

    public void setBuyerLoanType(String buyerLoanType) {
        this.buyerLoanType = buyerLoanType;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getFeePayBy() {
        return feePayBy;
    }

    public void setFeePayBy(String feePayBy) {
        this.feePayBy = feePayBy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsAdvancedPay() {
        return isAdvancedPay;
    }

    public void setIsAdvancedPay(int isAdvancedPay) {
        this.isAdvancedPay = isAdvancedPay;
    }

    public int getIsBuyerNotary() {
        return isBuyerNotary;
    }

    public void setIsBuyerNotary(int isBuyerNotary) {
        this.isBuyerNotary = isBuyerNotary;
    }

    public int getIsPrivateMortgage() {
        return isPrivateMortgage;
    }

    public void setIsPrivateMortgage(int isPrivateMortgage) {
        this.isPrivateMortgage = isPrivateMortgage;
    }

    public int getIsSellerLoan() {
        return isSellerLoan;
    }

    public void setIsSellerLoan(int isSellerLoan) {
        this.isSellerLoan = isSellerLoan;
    }

    public int getIsSellerNotary() {
        return isSellerNotary;
    }

    public void setIsSellerNotary(int isSellerNotary) {
        this.isSellerNotary = isSellerNotary;
    }

    public String getLoanBank() {
        return loanBank;
    }

    public void setLoanBank(String loanBank) {
        this.loanBank = loanBank;
    }

    public String getMortgageType() {
        return mortgageType;
    }

    public void setMortgageType(String mortgageType) {
        this.mortgageType = mortgageType;
    }

    public String getOncePayType() {
        return oncePayType;
    }

    public void setOncePayType(String oncePayType) {
        this.oncePayType = oncePayType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPersonalIncomeTax() {
        return personalIncomeTax;
    }

    public void setPersonalIncomeTax(String personalIncomeTax) {
        this.personalIncomeTax = personalIncomeTax;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSellerAddedTax() {
        return sellerAddedTax;
    }

    public void setSellerAddedTax(String sellerAddedTax) {
        this.sellerAddedTax = sellerAddedTax;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getUnHouseTax() {
        return unHouseTax;
    }

    public void setUnHouseTax(String unHouseTax) {
        this.unHouseTax = unHouseTax;
    }

    public String getUniformIncomeTax() {
        return uniformIncomeTax;
    }

    public void setUniformIncomeTax(String uniformIncomeTax) {
        this.uniformIncomeTax = uniformIncomeTax;
    }

    public String getGroupIdentity() {
        return groupIdentity;
    }

    public void setGroupIdentity(String groupIdentity) {
        this.groupIdentity = groupIdentity;
    }

    public int getUserDepartmentId() {
        return userDepartmentId;
    }

    public void setUserDepartmentId(int userDepartmentId) {
        this.userDepartmentId = userDepartmentId;
    }

    public String getUserDepartmentName() {
        return userDepartmentName;
    }

    public void setUserDepartmentName(String userDepartmentName) {
        this.userDepartmentName = userDepartmentName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The amount is a binary double, so sums of amounts can carry tiny errors. For example, 0.1 +
     * 0.2 gives 0.30000000000000004, which matters if callers add or compare these values.
     */
    public double getAdvancedPayBuyer() {
        return advancedPayBuyer;
    }

    public void setAdvancedPayBuyer(double advancedPayBuyer) {
        this.advancedPayBuyer = advancedPayBuyer;
    }

    public double getAdvancedPaySeller() {
        return advancedPaySeller;
    }

    public void setAdvancedPaySeller(double advancedPaySeller) {
        this.advancedPaySeller = advancedPaySeller;
    }

    public String getOncePayBank() {
        return oncePayBank;
    }

    public void setOncePayBank(String oncePayBank) {
        this.oncePayBank = oncePayBank;
    }

    public String getSellerMaritalStatus() {
        return sellerMaritalStatus;
    }

    public void setSellerMaritalStatus(String sellerMaritalStatus) {
        this.sellerMaritalStatus = sellerMaritalStatus;
    }

    public String getBuyerMaritalStatus() {
        return buyerMaritalStatus;
    }

    public void setBuyerMaritalStatus(String buyerMaritalStatus) {
        this.buyerMaritalStatus = buyerMaritalStatus;
    }

    /**
     * Like the other is* flags, this int has no range check, and any value set here is sent as is.
     */
    public int getIsSellerPrivateMortgage() {
        return isSellerPrivateMortgage;
    }

    public void setIsSellerPrivateMortgage(int isSellerPrivateMortgage) {
        this.isSellerPrivateMortgage = isSellerPrivateMortgage;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }
}
