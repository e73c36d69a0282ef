/*
 * Collects the data for adding one fee settlement to an order, as a Gson-mapped bean. For each fee
 * kind it keeps an int invoice count paired with a String of comma-joined invoice numbers, and it
 * also carries evaluation details, a remark and the settling user. Each field is bound to its JSON
 * key through @SerializedName, so a Java field can be renamed without changing the payload, but
 * the annotation strings must keep matching the server's keys. The getters and setters only read
 * and write fields, and nothing checks that a count matches its number list or that any value is
 * in range.
 */
package com.norvetec.zhf_obj.entity;

import com.google.gson.annotations.SerializedName;

/***
 * 费用结算添加数据
 *
 ***/
public class FeeSettlementAddEntity {
    /**
     * Each *InvoiceCount int pairs with a *InvoiceNum string, and the two are stored
     * independently. Count 2 with "N1,N2" and count 3 with "N1" are accepted alike, so whoever
     * fills the object must keep each pair in step.
     */
    @SerializedName("commonPayInvoiceCount")
    private int commonPayInvoiceCount; //常规交件发票数量
    /**
     * The number list is sent exactly as set. Nothing here splits, trims or removes duplicates, so
     * "N1, N1," goes out with its space, repeat and trailing comma.
     */
    @SerializedName("commonPayInvoiceNum")
    private String commonPayInvoiceNum; //常规交件发票号，多个用逗号隔开
    /**
     * The 1/0 meaning is not enforced, so any int is stored. An object that never calls
     * setCustomerType sends 0.
     */
    @SerializedName("customerType")
    private int customerType; //是否赞助客源 ------ 1是0否
    @SerializedName("deedInvoiceCount")
    private int deedInvoiceCount; //房产证发票数量
    @SerializedName("deedInvoiceNum")
    private String deedInvoiceNum; //房产证发票号码，多个用逗号隔开
    @SerializedName("deedStampInvoiceCount")
    private int deedStampInvoiceCount; //印花税发票数量
    @SerializedName("deedStampInvoiceNum")
    private String deedStampInvoiceNum; //印花税发票号码，多个用逗号隔开
    @SerializedName("entrustInvoiceCount")
    private int entrustInvoiceCount; //代购代卖委托书发票数量
    @SerializedName("entrustInvoiceNum")
    private String entrustInvoiceNum; //代购代卖委托书发票号码，多个用逗号隔开
    @SerializedName("evaluationCompany")
    private String evaluationCompany; //评估公司
    /**
     * As a primitive double, an unset fee is serialised as 0.0 and cannot be told apart from a fee
     * explicitly set to zero.
     */
    @SerializedName("evaluationFee")
    private double evaluationFee; //评估费
    /**
     * Kept as one String. If it contains JSON text, Gson writes it as an escaped string value, not
     * as a nested object or array.
     */
    @SerializedName("evaluationFileJson")
    private String evaluationFileJson; //评估文件路径
    /**
     * Free text, with no date parsing or format check here, so the format is whatever the caller
     * puts in.
     */
    @SerializedName("evaluationTimeStr")
    private String evaluationTimeStr; //评估时间
    @SerializedName("expenseInvoiceCount")
    private int expenseInvoiceCount; //公摊费用发票数量
    @SerializedName("expenseInvoiceNum")
    private String expenseInvoiceNum; //公摊费用发票号码，多个用逗号隔开
    @SerializedName("landCertificateInvoiceCount")
    private int landCertificateInvoiceCount; //土地证发票数量
    @SerializedName("landCertificateInvoiceNum")
    private String landCertificateInvoiceNum; //土地证发票号码，多个用逗号隔开
    @SerializedName("landTransactionInvoiceCount")
    private int landTransactionInvoiceCount; //土地交易发票数量
    @SerializedName("landTransactionInvoiceNum")
    private String landTransactionInvoiceNum; //土地交易发票号码，多个用逗号隔开
    @SerializedName("mappedInvoiceCount")
    private int mappedInvoiceCount; //房产测绘发票数量
    @SerializedName("mappedInvoiceNum")
    private String mappedInvoiceNum; //房产测绘发票号码，多个用逗号隔开
    /**
     * Defaults to 0, so a request built without setOrderId carries order id 0 instead of failing.
     */
    @SerializedName("orderId")
    private int orderId; //订单ID
    @SerializedName("personalIncomeInvoiceCount")
    private int personalIncomeInvoiceCount; //个人所得税发票数量
    @SerializedName("personalIncomeInvoiceNum")
    private String personalIncomeInvoiceNum; //个人所得税发票号码，多个用逗号隔开
    @SerializedName("registrationInvoiceCount")
    private int registrationInvoiceCount; //不动产登记费发票数量
    @SerializedName("registrationInvoiceNum")
    private String registrationInvoiceNum; //不动产登记费发票号码，多个用逗号隔开
    /**
     * String fields that are never set stay null, and a Gson instance with default settings leaves
     * null fields out of the JSON instead of writing null.
     */
    @SerializedName("remark")
    private String remark; //备注
    @SerializedName("stampInvoiceCount")
    private int stampInvoiceCount; //不动产登记印花税发票数量
    /**
     * This pair is separate from deedStampInvoiceCount/deedStampInvoiceNum. The two stamp-tax
     * pairs map to different JSON keys and are sent side by side.
     */
    @SerializedName("stampInvoiceNum")
    private String stampInvoiceNum; //不动产登记印花税发票号码，多个用逗号隔开
    @SerializedName("transferInvoiceCount")
    private int transferInvoiceCount; //过户费发票数量
    @SerializedName("transferInvoiceNum")
    private String transferInvoiceNum;  //过户费发票号码，多个用逗号隔开
    @SerializedName("valueAddedInvoiceCount")
    private int valueAddedInvoiceCount; //增值税发票数量
    @SerializedName("valueAddedInvoiceNum")
    private String valueAddedInvoiceNum;//增值税发票号码，多个用逗号隔开

    /**
     * All three settlement fields are Strings, including the id and the commission amount, so they
     * are written as JSON strings such as "120.50" rather than numbers, and no numeric check is
     * made.
     */
    @SerializedName("settlementUserId")
    private String settlementUserId;   //结算收入人员ID
    @SerializedName("settlementCommission")
    private String settlementCommission;  //结算提成金额
    @SerializedName("settlementUserName")
    private String settlementUserName;//结算收入人员

    /**
     * Accessors only read or assign their field. Gson reads and writes the fields directly by
     * reflection, not through these methods, so logic added to a getter or setter would not run
     * during serialisation or parsing.
     */
    public int getCommonPayInvoiceCount() {
        return commonPayInvoiceCount;
    }

    /**
     * There is no range check, so a negative count is stored as given.
     */
    public void setCommonPayInvoiceCount(int commonPayInvoiceCount) {
        this.commonPayInvoiceCount = commonPayInvoiceCount;
    }

    public String getCommonPayInvoiceNum() {
        return commonPayInvoiceNum;
    }

    public void setCommonPayInvoiceNum(String commonPayInvoiceNum) {
        this.commonPayInvoiceNum = commonPayInvoiceNum;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public int getDeedInvoiceCount() {
        return deedInvoiceCount;
    }

    public void setDeedInvoiceCount(int deedInvoiceCount) {
        this.deedInvoiceCount = deedInvoiceCount;
    }

    public String getDeedInvoiceNum() {
        return deedInvoiceNum;
    }

    public void setDeedInvoiceNum(String deedInvoiceNum) {
        this.deedInvoiceNum = deedInvoiceNum;
    }

    public int getDeedStampInvoiceCount() {
        return deedStampInvoiceCount;
    }

    public void setDeedStampInvoiceCount(int deedStampInvoiceCount) {
        this.deedStampInvoiceCount = deedStampInvoiceCount;
    }

    public String getDeedStampInvoiceNum() {
        return deedStampInvoiceNum;
    }

    public void setDeedStampInvoiceNum(String deedStampInvoiceNum) {
        this.deedStampInvoiceNum = deedStampInvoiceNum;
    }

    public int getEntrustInvoiceCount() {
        return entrustInvoiceCount;
    }

    public void setEntrustInvoiceCount(int entrustInvoiceCount) {
        this.entrustInvoiceCount = entrustInvoiceCount;
    }

    public String getEntrustInvoiceNum() {
        return entrustInvoiceNum;
    }

    public void setEntrustInvoiceNum(String entrustInvoiceNum) {
        this.entrustInvoiceNum = entrustInvoiceNum;
    }

    public String getEvaluationCompany() {
        return evaluationCompany;
    }

    public void setEvaluationCompany(String evaluationCompany) {
        this.evaluationCompany = evaluationCompany;
    }

    public double getEvaluationFee() {
        return evaluationFee;
    }

    /**
     * Any double is accepted, including negatives, NaN and infinity. A default Gson instance
     * refuses to serialise NaN or infinity and throws IllegalArgumentException.
     */
    public void setEvaluationFee(double evaluationFee) {
        this.evaluationFee = evaluationFee;
    }

    public String getEvaluationFileJson() {
        return evaluationFileJson;
    }

    public void setEvaluationFileJson(String evaluationFileJson) {
        this.evaluationFileJson = evaluationFileJson;
    }

    public String getEvaluationTimeStr() {
        return evaluationTimeStr;
    }

    public void setEvaluationTimeStr(String evaluationTimeStr) {
        this.evaluationTimeStr = evaluationTimeStr;
    }

    public int getExpenseInvoiceCount() {
        return expenseInvoiceCount;
    }

    public void setExpenseInvoiceCount(int expenseInvoiceCount) {
        this.expenseInvoiceCount = expenseInvoiceCount;
    }

    public String getExpenseInvoiceNum() {
        return expenseInvoiceNum;
    }

    public void setExpenseInvoiceNum(String expenseInvoiceNum) {
        this.expenseInvoiceNum = expenseInvoiceNum;
    }

    public int getLandCertificateInvoiceCount() {
        return landCertificateInvoiceCount;
    }

    public void setLandCertificateInvoiceCount(int landCertificateInvoiceCount) {
        this.landCertificateInvoiceCount = landCertificateInvoiceCount;
    }

    public String getLandCertificateInvoiceNum() {
        return landCertificateInvoiceNum;
    }

    public void setLandCertificateInvoiceNum(String landCertificateInvoiceNum) {
        this.landCertificateInvoiceNum = landCertificateInvoiceNum;
    }

    public int getLandTransactionInvoiceCount() {
        return landTransactionInvoiceCount;
    }

    public void setLandTransactionInvoiceCount(int landTransactionInvoiceCount) {
        this.landTransactionInvoiceCount = landTransactionInvoiceCount;
    }

    public String getLandTransactionInvoiceNum() {
        return landTransactionInvoiceNum;
    }

    public void setLandTransactionInvoiceNum(String landTransactionInvoiceNum) {
        this.landTransactionInvoiceNum = landTransactionInvoiceNum;
    }

    public int getMappedInvoiceCount() {
        return mappedInvoiceCount;
    }

    public void setMappedInvoiceCount(int mappedInvoiceCount) {
        this.mappedInvoiceCount = mappedInvoiceCount;
    }

    public String getMappedInvoiceNum() {
        return mappedInvoiceNum;
    }

    public void setMappedInvoiceNum(String mappedInvoiceNum) {
        this.mappedInvoiceNum = mappedInvoiceNum;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getPersonalIncomeInvoiceCount() {
        return personalIncomeInvoiceCount;
    }

    public void setPersonalIncomeInvoiceCount(int personalIncomeInvoiceCount) {
        this.personalIncomeInvoiceCount = personalIncomeInvoiceCount;
    }

    public String getPersonalIncomeInvoiceNum() {
        return personalIncomeInvoiceNum;
    }

    public void setPersonalIncomeInvoiceNum(String personalIncomeInvoiceNum) {
        this.personalIncomeInvoiceNum = personalIncomeInvoiceNum;
    }

    public int getRegistrationInvoiceCount() {
        return registrationInvoiceCount;
    }

    public void setRegistrationInvoiceCount(int registrationInvoiceCount) {
        this.registrationInvoiceCount = registrationInvoiceCount;
    }

    public String getRegistrationInvoiceNum() {
        return registrationInvoiceNum;
    }

    public void setRegistrationInvoiceNum(String registrationInvoiceNum) {
        this.registrationInvoiceNum = registrationInvoiceNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStampInvoiceCount() {
        return stampInvoiceCount;
    }

    public void setStampInvoiceCount(int stampInvoiceCount) {
        this.stampInvoiceCount = stampInvoiceCount;
    }

    public String getStampInvoiceNum() {
        return stampInvoiceNum;
    }

    public void setStampInvoiceNum(String stampInvoiceNum) {
        this.stampInvoiceNum = stampInvoiceNum;
    }

    public int getTransferInvoiceCount() {
        return transferInvoiceCount;
    }

    public void setTransferInvoiceCount(int transferInvoiceCount) {
        this.transferInvoiceCount = transferInvoiceCount;
    }

    public String getTransferInvoiceNum() {
        return transferInvoiceNum;
    }

    public void setTransferInvoiceNum(String transferInvoiceNum) {
        this.transferInvoiceNum = transferInvoiceNum;
    }

    public int getValueAddedInvoiceCount() {
        return valueAddedInvoiceCount;
    }

    public void setValueAddedInvoiceCount(int valueAddedInvoiceCount) {
        this.valueAddedInvoiceCount = valueAddedInvoiceCount;
    }

    public String getValueAddedInvoiceNum() {
        return valueAddedInvoiceNum;
    }

    public void setValueAddedInvoiceNum(String valueAddedInvoiceNum) {
        this.valueAddedInvoiceNum = valueAddedInvoiceNum;
    }

    public String getSettlementCommission() {
        return settlementCommission;
    }

    public void setSettlementCommission(String settlementCommission) {
        this.settlementCommission = settlementCommission;
    }

    public String getSettlementUserId() {
        return settlementUserId;
    }

    /**
     * The user id is taken as a String, so a numeric id must be converted by the caller before it
     * is set.
     */
    public void setSettlementUserId(String settlementUserId) {
        this.settlementUserId = settlementUserId;
    }

    public String getSettlementUserName() {
        return settlementUserName;
    }

    public void setSettlementUserName(String settlementUserName) {
        this.settlementUserName = settlementUserName;
    }
}
