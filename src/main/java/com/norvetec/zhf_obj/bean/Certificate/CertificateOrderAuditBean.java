/*
 * Carries one JSON record, parsed by Gson one field per key named in each @SerializedName, with a
 * nested progress object, a list of audit records and a list of users. Getters and setters only
 * pass values in and out, and no method checks, converts or derives anything, so callers see
 * exactly what Gson read. A missing JSON key leaves its field at the Java default: null for
 * Strings, lists and objects, 0 for ints, 0.0 for doubles. The outer class and two of its three
 * nested classes implement Serializable, so a filled instance can be written out and read back
 * whole by Java serialization.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CertificateOrderAuditBean implements Serializable {

    @SerializedName("address")
    private String address;
    /**
     * These two amounts are doubles, while many fee and tax keys below are Strings, so arithmetic
     * across them needs parsing first. An absent key reads as 0.0, which cannot be told apart from
     * a real zero.
     */
    @SerializedName("advancedPayBuyer")
    private double advancedPayBuyer;
    @SerializedName("advancedPayBy")
    private String advancedPayBy;
    @SerializedName("advancedPaySeller")
    private double advancedPaySeller;
    @SerializedName("agrNum")
    private String agrNum;
    /**
     * This text value and the numeric aohTypeId below arrive as separate keys, and nothing here
     * keeps the two consistent, so setting one leaves the other unchanged.
     */
    @SerializedName("aohType")
    private String aohType;
    @SerializedName("aohTypeId")
    private int aohTypeId;
    /**
     * Held as an int, so Gson rejects a fractional JSON value such as 12.5 for this key with a
     * JsonSyntaxException, which fails the whole parse. OrderAgrDetailBean holds the same key as a
     * String.
     */
    @SerializedName("buyEvaluationFee")
    private int buyEvaluationFee;
    @SerializedName("buyTaxFeePre")
    private double buyTaxFeePre;
    /**
     * Kept as text. Gson stores a JSON number such as 300 here as the string "300", so callers
     * must parse it before doing arithmetic, and the value may also be null, empty or non-numeric.
     */
    @SerializedName("buyUnPayServiceFee")
    private String buyUnPayServiceFee;
    @SerializedName("buyerCounselor")
    private String buyerCounselor;
    @SerializedName("buyerCounselorTel")
    private String buyerCounselorTel;
    @SerializedName("buyerDeedTax")
    private String buyerDeedTax;
    @SerializedName("buyerLoanType")
    private String buyerLoanType;
    @SerializedName("buyerMaritalStatus")
    private String buyerMaritalStatus;
    @SerializedName("buyerName")
    private String buyerName;
    @SerializedName("buyerTel")
    private String buyerTel;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("deptId")
    private int deptId;
    @SerializedName("deptName")
    private String deptName;
    @SerializedName("feePayBy")
    private String feePayBy;
    /**
     * Defaults to 0 when the key is missing, so 0 by itself cannot tell an absent id from a real
     * one.
     */
    @SerializedName("id")
    private int id;
    /**
     * These flag keys are Strings, not booleans, so whatever text the JSON carries passes through
     * unchanged. Callers must compare against the exact strings the data uses and expect null when
     * a key is absent.
     */
    @SerializedName("isAdvancedPayString")
    private String isAdvancedPayString;
    @SerializedName("isBuyerNotaryString")
    private String isBuyerNotaryString;
    @SerializedName("isPrivateMortgageString")
    private String isPrivateMortgageString;
    @SerializedName("isSellerLoanString")
    private String isSellerLoanString;
    @SerializedName("isSellerNotaryString")
    private String isSellerNotaryString;
    /**
     * The key ends in "Str", not "String" like its neighbours. Gson matches keys exactly, so this
     * suffix is part of the wire name.
     */
    @SerializedName("isSellerPrivateMortgageStr")
    private String isSellerPrivateMortgageStr;
    @SerializedName("loanBank")
    private String loanBank;
    @SerializedName("mortgageType")
    private String mortgageType;
    @SerializedName("oncePayBank")
    private String oncePayBank;
    @SerializedName("oncePayType")
    private String oncePayType;
    @SerializedName("orderNum")
    private String orderNum;
    /**
     * The key is all lower case. Gson matches case-sensitively, so a JSON key spelled
     * "orderStatus" would not bind here and the field would stay 0.
     */
    @SerializedName("orderstatus")
    private int orderstatus;
    @SerializedName("payType")
    private String payType;
    @SerializedName("personalIncomeTax")
    private String personalIncomeTax;
    /**
     * A nested object that is null when the key is absent or is JSON null, so callers must check
     * it before reading its fields.
     */
    @SerializedName("progress")
    private Progress progress;
    @SerializedName("propertyType")
    private String propertyType;
    @SerializedName("registrationUserId")
    private String registrationUserId;
    /**
     * This key is separate from the remark keys inside Progress and AuditRecordListBean; each maps
     * only to its own object.
     */
    @SerializedName("remark")
    private String remark;
    @SerializedName("sellEvaluationFee")
    private int sellEvaluationFee;
    @SerializedName("sellPersonalIncomeTax")
    private String sellPersonalIncomeTax;
    @SerializedName("sellTaxFeePre")
    private double sellTaxFeePre;
    @SerializedName("sellUnPayServiceFee")
    private String sellUnPayServiceFee;
    @SerializedName("sellerAddedTax")
    private String sellerAddedTax;
    @SerializedName("sellerCounselor")
    private String sellerCounselor;
    @SerializedName("sellerCounselorTel")
    private String sellerCounselorTel;
    @SerializedName("sellerMaritalStatus")
    private String sellerMaritalStatus;
    @SerializedName("sellerName")
    private String sellerName;
    @SerializedName("sellerTel")
    private String sellerTel;
    @SerializedName("transactionSource")
    private String transactionSource;
    @SerializedName("transactionStatus")
    private String transactionStatus;
    @SerializedName("unHouseTax")
    private String unHouseTax;
    @SerializedName("uniformIncomeTax")
    private String uniformIncomeTax;
    @SerializedName("userName")
    private String userName;
    /**
     * Gson builds each element as the nested AuditRecordListBean, using the generic type declared
     * here. The field has no initializer, so it stays null, not an empty list, when the key is
     * absent.
     */
    @SerializedName("auditRecordList")
    private List<AuditRecordListBean> auditRecordList;
    /**
     * Gson takes the element type from this declaration, so entries are built as
     * RegistrationTeamListBean.UserList. This list and the registrationUserId String above come
     * from separate keys and are not kept in step.
     */
    @SerializedName("registrationUserList")
    private List<RegistrationTeamListBean.UserList> registrationUserList;

    /**
     * The accessors below each read or write only the field they name, in an order that does not
     * follow the field list. None of them validates, trims or copies its value.
     */
    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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

    public double getAdvancedPaySeller() {
        return advancedPaySeller;
    }

    public void setAdvancedPaySeller(double advancedPaySeller) {
        this.advancedPaySeller = advancedPaySeller;
    }

    public double getAdvancedPayBuyer() {
        return advancedPayBuyer;
    }

    public void setAdvancedPayBuyer(double advancedPayBuyer) {
        this.advancedPayBuyer = advancedPayBuyer;
    }

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
    }

    public int getBuyEvaluationFee() {
        return buyEvaluationFee;
    }

    public void setBuyEvaluationFee(int buyEvaluationFee) {
        this.buyEvaluationFee = buyEvaluationFee;
    }

    public String getBuyUnPayServiceFee() {
        return buyUnPayServiceFee;
    }

    public void setBuyUnPayServiceFee(String buyUnPayServiceFee) {
        this.buyUnPayServiceFee = buyUnPayServiceFee;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getIsAdvancedPayString() {
        return isAdvancedPayString;
    }

    public void setIsAdvancedPayString(String isAdvancedPayString) {
        this.isAdvancedPayString = isAdvancedPayString;
    }

    public String getIsBuyerNotaryString() {
        return isBuyerNotaryString;
    }

    public void setIsBuyerNotaryString(String isBuyerNotaryString) {
        this.isBuyerNotaryString = isBuyerNotaryString;
    }

    public String getIsPrivateMortgageString() {
        return isPrivateMortgageString;
    }

    public void setIsPrivateMortgageString(String isPrivateMortgageString) {
        this.isPrivateMortgageString = isPrivateMortgageString;
    }

    public String getIsSellerLoanString() {
        return isSellerLoanString;
    }

    public void setIsSellerLoanString(String isSellerLoanString) {
        this.isSellerLoanString = isSellerLoanString;
    }

    public String getIsSellerNotaryString() {
        return isSellerNotaryString;
    }

    public void setIsSellerNotaryString(String isSellerNotaryString) {
        this.isSellerNotaryString = isSellerNotaryString;
    }

    public String getLoanBank() {
        return loanBank;
    }

    public void setLoanBank(String loanBank) {
        this.loanBank = loanBank;
    }

    public String getOncePayType() {
        return oncePayType;
    }

    public void setOncePayType(String oncePayType) {
        this.oncePayType = oncePayType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns the raw numeric status exactly as sent. 0 also results from a missing key.
     */
    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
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

    public int getSellEvaluationFee() {
        return sellEvaluationFee;
    }

    public void setSellEvaluationFee(int sellEvaluationFee) {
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

    public String getTransactionSource() {
        return transactionSource;
    }

    public void setTransactionSource(String transactionSource) {
        this.transactionSource = transactionSource;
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's state as well.
     */
    public List<AuditRecordListBean> getAuditRecordList() {
        return auditRecordList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this bean.
     */
    public void setAuditRecordList(List<AuditRecordListBean> auditRecordList) {
        this.auditRecordList = auditRecordList;
    }

    /**
     * Like getAuditRecordList, this hands out the stored reference, so edits by the caller land in
     * this bean.
     */
    public List<RegistrationTeamListBean.UserList> getRegistrationUserList() {
        return registrationUserList;
    }

    public void setRegistrationUserList(List<RegistrationTeamListBean.UserList> registrationUserList) {
        this.registrationUserList = registrationUserList;
    }

    public String getMortgageType() {
        return mortgageType;
    }

    public void setMortgageType(String mortgageType) {
        this.mortgageType = mortgageType;
    }

    public int getAohTypeId() {
        return aohTypeId;
    }

    public void setAohTypeId(int aohTypeId) {
        this.aohTypeId = aohTypeId;
    }

    public String getOncePayBank() {
        return oncePayBank;
    }

    public void setOncePayBank(String oncePayBank) {
        this.oncePayBank = oncePayBank;
    }

    /**
     * Returns the same Progress instance the bean holds, so setting its fields changes this bean's
     * progress too, and the result may be null.
     */
    public Progress getProgress() {
        return progress;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public String getBuyerMaritalStatus() {
        return buyerMaritalStatus;
    }

    public void setBuyerMaritalStatus(String buyerMaritalStatus) {
        this.buyerMaritalStatus = buyerMaritalStatus;
    }

    public String getSellerMaritalStatus() {
        return sellerMaritalStatus;
    }

    public void setSellerMaritalStatus(String sellerMaritalStatus) {
        this.sellerMaritalStatus = sellerMaritalStatus;
    }

    public double getBuyTaxFeePre() {
        return buyTaxFeePre;
    }

    public void setBuyTaxFeePre(double buyTaxFeePre) {
        this.buyTaxFeePre = buyTaxFeePre;
    }

    public double getSellTaxFeePre() {
        return sellTaxFeePre;
    }

    public void setSellTaxFeePre(double sellTaxFeePre) {
        this.sellTaxFeePre = sellTaxFeePre;
    }

    public String getAohType() {
        return aohType;
    }

    public void setAohType(String aohType) {
        this.aohType = aohType;
    }

    public String getIsSellerPrivateMortgageStr() {
        return isSellerPrivateMortgageStr;
    }

    public void setIsSellerPrivateMortgageStr(String isSellerPrivateMortgageStr) {
        this.isSellerPrivateMortgageStr = isSellerPrivateMortgageStr;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public String getBuyerCounselor() {
        return buyerCounselor;
    }

    public void setBuyerCounselor(String buyerCounselor) {
        this.buyerCounselor = buyerCounselor;
    }

    public String getBuyerCounselorTel() {
        return buyerCounselorTel;
    }

    public void setBuyerCounselorTel(String buyerCounselorTel) {
        this.buyerCounselorTel = buyerCounselorTel;
    }

    public String getSellerCounselor() {
        return sellerCounselor;
    }

    public void setSellerCounselor(String sellerCounselor) {
        this.sellerCounselor = sellerCounselor;
    }

    public String getSellerCounselorTel() {
        return sellerCounselorTel;
    }

    public void setSellerCounselorTel(String sellerCounselorTel) {
        this.sellerCounselorTel = sellerCounselorTel;
    }

    public String getSellerTel() {
        return sellerTel;
    }

    public void setSellerTel(String sellerTel) {
        this.sellerTel = sellerTel;
    }

    /**
     * Maps five user keys. userId is an int here while the outer registrationUserId is a String,
     * so comparing the two needs a conversion. Unlike its sibling nested classes it does not
     * implement Serializable, so ObjectOutputStream rejects an instance of it with
     * NotSerializableException.
     */
    public static class RegistrationUserListBean {
        @SerializedName("deptName")
        private String deptName;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("phoneNumber")
        private String phoneNumber;
        @SerializedName("postName")
        private String postName;
        @SerializedName("userId")
        private int userId;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Declared static so Gson can create it without an enclosing outer instance. It implements
     * Serializable because the outer bean's progress field carries it through Java serialization,
     * and a non-serializable value there would make writing the outer bean throw.
     */
    public static class Progress implements Serializable {
        @SerializedName("createDay")
        private String createDay;
        /**
         * progressRemark and remark are two distinct JSON keys held in separate fields; neither
         * falls back to the other when empty.
         */
        @SerializedName("progressRemark")
        private String progressRemark;
        @SerializedName("remark")
        private String remark;
        @SerializedName("valueName")
        private String valueName;
        @SerializedName("valueNameNext")
        private String valueNameNext;
        /**
         * An int, so it reads as 0 when the key is missing and a fractional JSON value fails the
         * parse.
         */
        @SerializedName("valueNextTime")
        private int valueNextTime;

        public String getCreateDay() {
            return createDay;
        }

        public void setCreateDay(String createDay) {
            this.createDay = createDay;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        public String getValueNameNext() {
            return valueNameNext;
        }

        public void setValueNameNext(String valueNameNext) {
            this.valueNameNext = valueNameNext;
        }

        public int getValueNextTime() {
            return valueNextTime;
        }

        public void setValueNextTime(int valueNextTime) {
            this.valueNextTime = valueNextTime;
        }

        public String getProgressRemark() {
            return progressRemark;
        }

        public void setProgressRemark(String progressRemark) {
            this.progressRemark = progressRemark;
        }
    }

    /**
     * One element of auditRecordList. It is static for the same Gson reason as Progress. It is
     * Serializable because Java serialization of the outer bean writes every element of that list,
     * and a non-serializable element would make it throw.
     */
    public static class AuditRecordListBean implements Serializable{
        @SerializedName("content")
        private String content;
        @SerializedName("createBy")
        private String createBy;
        /**
         * The time stays as raw text and is never parsed into a date, so sorting on it is a string
         * comparison that matches time order only if the format sorts that way.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("remark")
        private String remark;
        /**
         * A numeric kind code passed through as sent. It is 0 when the key is absent.
         */
        @SerializedName("type")
        private int type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
