/*
 * Holds the full base record of one agreement as decoded by Gson, with each field bound to a
 * snake_case JSON key through @SerializedName. The data falls into several groups: agreement keys,
 * a customer block and amounts. It also has three staff roles (recommend, counsellor, service),
 * each carrying a user id, real name, department id and department name. Two prize values with
 * their dates and four attachment strings complete the record. The accessors only read and write
 * fields, and Gson writes fields directly by reflection, so logic added to a setter does not run
 * while parsing. Renaming a Java field is harmless, but changing an annotation string makes that
 * field silently keep its default.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

public class AnXinContractDetailBaseInfoBean {
    @SerializedName("agr_id")
    private int agrId;

    public int getAgrId() {
        return agrId;
    }

    public void setAgrId(int agrId) {
        this.agrId = agrId;
    }

    /**
     * Agreement type as an int code, 0 if the key is missing.
     */
    @SerializedName("agr_type")
    private int agrType;

    public int getAgrType() {
        return agrType;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    /**
     * Agreement number kept as a String, so it need not be numeric.
     */
    @SerializedName("agr_num")
    private String agrNum;

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
    }

    /**
     * Trade time is held as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("agr_trade_time")
    private String agrTradeTime;

    public String getAgrTradeTime() {
        return agrTradeTime;
    }

    public void setAgrTradeTime(String agrTradeTime) {
        this.agrTradeTime = agrTradeTime;
    }

    /**
     * Separate from agr_id and agr_type above; Gson fills each from its own key and nothing here
     * links the pairs.
     */
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("type")
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @SerializedName("customer_id")
    private int customerId;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Phone kept as a String, so leading zeros or a plus sign survive.
     */
    @SerializedName("customer_tel")
    private String customerTel;

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    @SerializedName("customer_name")
    private String customerName;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Identity and serial numbers are Strings, so their exact characters from the JSON are kept
     * unchanged.
     */
    @SerializedName("customer_id_number")
    private String customerIdNumber;

    public String getCustomerIdNumber() {
        return customerIdNumber;
    }

    public void setCustomerIdNumber(String customerIdNumber) {
        this.customerIdNumber = customerIdNumber;
    }

    @SerializedName("customer_serial_number")
    private String customerSerialNumber;

    public String getCustomerSerialNumber() {
        return customerSerialNumber;
    }

    public void setCustomerSerialNumber(String customerSerialNumber) {
        this.customerSerialNumber = customerSerialNumber;
    }

    /**
     * Primitive int, so Gson accepts only whole JSON numbers or numeric strings. A value like 12.5
     * fails the whole parse with a JsonSyntaxException, and a missing key reads as 0.
     */
    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Same int rules as amount: whole numbers only, and 0 when missing.
     */
    @SerializedName("receivable_commission")
    private int receivableCommission;

    public int getReceivableCommission() {
        return receivableCommission;
    }

    public void setReceivableCommission(int receivableCommission) {
        this.receivableCommission = receivableCommission;
    }

    /**
     * Free text kept exactly as sent; file_corpore further down is a separate key.
     */
    @SerializedName("corpore")
    private String corpore;

    public String getCorpore() {
        return corpore;
    }

    public void setCorpore(String corpore) {
        this.corpore = corpore;
    }

    /**
     * Start of the recommend role block. The counsellor and service blocks below use the same
     * four-field shape, with ids as int (0 when missing) and names as String (null when missing).
     */
    @SerializedName("recommend_user_id")
    private int recommendUserId;

    public int getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(int recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    /**
     * Names stay null when the key is absent or JSON null, so check before display.
     */
    @SerializedName("recommend_realname")
    private String recommendRealname;

    public String getRecommendRealname() {
        return recommendRealname;
    }

    public void setRecommendRealname(String recommendRealname) {
        this.recommendRealname = recommendRealname;
    }

    @SerializedName("recommend_department_id")
    private int recommendDepartmentId;

    public int getRecommendDepartmentId() {
        return recommendDepartmentId;
    }

    public void setRecommendDepartmentId(int recommendDepartmentId) {
        this.recommendDepartmentId = recommendDepartmentId;
    }

    @SerializedName("recommend_department_name")
    private String recommendDepartmentName;

    public String getRecommendDepartmentName() {
        return recommendDepartmentName;
    }

    public void setRecommendDepartmentName(String recommendDepartmentName) {
        this.recommendDepartmentName = recommendDepartmentName;
    }

    /**
     * Counsellor role block, with the same four-field shape as the recommend block.
     */
    @SerializedName("counsellor_user_id")
    private int counsellorUserId;

    public int getCounsellorUserId() {
        return counsellorUserId;
    }

    public void setCounsellorUserId(int counsellorUserId) {
        this.counsellorUserId = counsellorUserId;
    }

    @SerializedName("counsellor_realname")
    private String counsellorRealname;

    public String getCounsellorRealname() {
        return counsellorRealname;
    }

    public void setCounsellorRealname(String counsellorRealname) {
        this.counsellorRealname = counsellorRealname;
    }

    @SerializedName("counsellor_department_id")
    private int counsellorDepartmentId;

    public int getCounsellorDepartmentId() {
        return counsellorDepartmentId;
    }

    public void setCounsellorDepartmentId(int counsellorDepartmentId) {
        this.counsellorDepartmentId = counsellorDepartmentId;
    }

    @SerializedName("counsellor_department_name")
    private String counsellorDepartmentName;

    public String getCounsellorDepartmentName() {
        return counsellorDepartmentName;
    }

    public void setCounsellorDepartmentName(String counsellorDepartmentName) {
        this.counsellorDepartmentName = counsellorDepartmentName;
    }

    /**
     * Prize amounts are Strings, unlike amount and receivable_commission, so they are not parsed
     * and keep whatever decimal form the JSON holds.
     */
    @SerializedName("recommend_prize")
    private String recommendPrize;

    public String getRecommendPrize() {
        return recommendPrize;
    }

    public void setRecommendPrize(String recommendPrize) {
        this.recommendPrize = recommendPrize;
    }

    @SerializedName("counsellor_prize")
    private String counsellorPrize;

    public String getCounsellorPrize() {
        return counsellorPrize;
    }

    public void setCounsellorPrize(String counsellorPrize) {
        this.counsellorPrize = counsellorPrize;
    }

    /**
     * Prize dates are ints, so they must arrive as whole numbers. The key order here is counsellor
     * first, recommend second, the reverse of the prize fields above.
     */
    @SerializedName("counsellor_prize_date")
    private int counsellorPrizeDate;

    public int getCounsellorPrizeDate() {
        return counsellorPrizeDate;
    }

    public void setCounsellorPrizeDate(int counsellorPrizeDate) {
        this.counsellorPrizeDate = counsellorPrizeDate;
    }

    @SerializedName("recommend_prize_date")
    private int recommendPrizeDate;

    public int getRecommendPrizeDate() {
        return recommendPrizeDate;
    }

    public void setRecommendPrizeDate(int recommendPrizeDate) {
        this.recommendPrizeDate = recommendPrizeDate;
    }

    /**
     * Service role block; it has no matching prize or prize-date fields.
     */
    @SerializedName("service_user_id")
    private int serviceUserId;

    public int getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(int serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    @SerializedName("service_realname")
    private String serviceRealname;

    public String getServiceRealname() {
        return serviceRealname;
    }

    public void setServiceRealname(String serviceRealname) {
        this.serviceRealname = serviceRealname;
    }

    @SerializedName("service_department_id")
    private int serviceDepartmentId;

    public int getServiceDepartmentId() {
        return serviceDepartmentId;
    }

    public void setServiceDepartmentId(int serviceDepartmentId) {
        this.serviceDepartmentId = serviceDepartmentId;
    }

    @SerializedName("service_department_name")
    private String serviceDepartmentName;

    public String getServiceDepartmentName() {
        return serviceDepartmentName;
    }

    public void setServiceDepartmentName(String serviceDepartmentName) {
        this.serviceDepartmentName = serviceDepartmentName;
    }

    /**
     * Each attachment is one String with no splitting or decoding here, so callers interpret the
     * content.
     */
    @SerializedName("file_agreement")
    private String fileAgreement;

    public String getFileAgreement() {
        return fileAgreement;
    }

    public void setFileAgreement(String fileAgreement) {
        this.fileAgreement = fileAgreement;
    }

    @SerializedName("file_corpore")
    private String fileCorpore;

    public String getFileCorpore() {
        return fileCorpore;
    }

    public void setFileCorpore(String fileCorpore) {
        this.fileCorpore = fileCorpore;
    }

    @SerializedName("file_id_card")
    private String fileIdCard;

    public String getFileIdCard() {
        return fileIdCard;
    }

    public void setFileIdCard(String fileIdCard) {
        this.fileIdCard = fileIdCard;
    }

    @SerializedName("file_other_attach")
    private String fileOtherAttach;

    public String getFileOtherAttach() {
        return fileOtherAttach;
    }

    public void setFileOtherAttach(String fileOtherAttach) {
        this.fileOtherAttach = fileOtherAttach;
    }
}
