/*
 * Holds the fee and settlement detail of one record as Gson reads it from JSON, and offers only
 * getters, so every value comes from parsing. The money figures are doubles. First comes one
 * amount per fee kind, then an invoice count and an invoice number for the same thirteen kinds in
 * the same order. Pre, actual and discount figures follow, and last come the image list, remark,
 * settlement fields and refusal entries. The class and both nested classes are Serializable, so
 * the whole object graph can be serialized.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CertificateFeeSettlementDetailBean implements Serializable {
    /**
     * aohType is text and aohTypeId its int counterpart from a separate key; nothing here checks
     * that they agree, and an absent aohTypeId reads as 0.
     */
    @SerializedName("aohType")
    private String aohType;
    @SerializedName("aohTypeId")
    private int aohTypeId;
    /**
     * Amounts are double, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, and
     * a total for display needs rounding to cents. A JSON null or missing key leaves 0.0, while a
     * string that is not a number makes Gson's parse of the whole object throw.
     */
    @SerializedName("valueAddedTax")
    private double valueAddedTax;
    @SerializedName("personalIncomeTax")
    private double personalIncomeTax;
    @SerializedName("deedTax")
    private double deedTax;
    @SerializedName("expenseMoney")
    private double expenseMoney;
    @SerializedName("entrustMoney")
    private double entrustMoney;
    @SerializedName("transferMoney")
    private double transferMoney;
    @SerializedName("registrationMoney")
    private double registrationMoney;
    @SerializedName("deedStampTax")
    private double deedStampTax;
    @SerializedName("landTransactionFees")
    private double landTransactionFees;
    @SerializedName("commonPayFees")
    private double commonPayFees;
    @SerializedName("stampFees")
    private double stampFees;
    @SerializedName("landCertificateFees")
    private double landCertificateFees;
    @SerializedName("mappedFees")
    private double mappedFees;
    /**
     * status is a plain int; with the key absent it stays 0, which equals neither constant at the
     * end of the class.
     */
    @SerializedName("status")
    private int status;
    /**
     * From here to mappedInvoiceNum come thirteen pairs, one per amount field above and in the
     * same order, e.g. valueAddedTax pairs with valueAddedInvoiceCount and valueAddedInvoiceNum.
     * The count is an int and the number a String, so a kind the JSON omits reads as count 0 with
     * number null, and the number needs a null check before use.
     */
    @SerializedName("valueAddedInvoiceCount")
    private int valueAddedInvoiceCount;
    @SerializedName("valueAddedInvoiceNum")
    private String valueAddedInvoiceNum;
    @SerializedName("personalIncomeInvoiceCount")
    private int personalIncomeInvoiceCount;
    @SerializedName("personalIncomeInvoiceNum")
    private String personalIncomeInvoiceNum;
    @SerializedName("deedInvoiceCount")
    private int deedInvoiceCount;
    @SerializedName("deedInvoiceNum")
    private String deedInvoiceNum;
    @SerializedName("expenseInvoiceCount")
    private int expenseInvoiceCount;
    @SerializedName("expenseInvoiceNum")
    private String expenseInvoiceNum;
    @SerializedName("entrustInvoiceCount")
    private int entrustInvoiceCount;
    @SerializedName("entrustInvoiceNum")
    private String entrustInvoiceNum;
    @SerializedName("transferInvoiceCount")
    private int transferInvoiceCount;
    @SerializedName("transferInvoiceNum")
    private String transferInvoiceNum;
    @SerializedName("registrationInvoiceCount")
    private int registrationInvoiceCount;
    @SerializedName("registrationInvoiceNum")
    private String registrationInvoiceNum;
    @SerializedName("deedStampInvoiceCount")
    private int deedStampInvoiceCount;
    @SerializedName("deedStampInvoiceNum")
    private String deedStampInvoiceNum;
    @SerializedName("landTransactionInvoiceCount")
    private int landTransactionInvoiceCount;
    @SerializedName("landTransactionInvoiceNum")
    private String landTransactionInvoiceNum;
    @SerializedName("commonPayInvoiceCount")
    private int commonPayInvoiceCount;
    @SerializedName("commonPayInvoiceNum")
    private String commonPayInvoiceNum;
    @SerializedName("stampInvoiceCount")
    private int stampInvoiceCount;
    @SerializedName("stampInvoiceNum")
    private String stampInvoiceNum;
    @SerializedName("landCertificateInvoiceCount")
    private int landCertificateInvoiceCount;
    @SerializedName("landCertificateInvoiceNum")
    private String landCertificateInvoiceNum;
    @SerializedName("mappedInvoiceCount")
    private int mappedInvoiceCount;
    @SerializedName("mappedInvoiceNum")
    private String mappedInvoiceNum;
    /**
     * The pre, actual and discount figures are taken as sent and the class computes nothing, so
     * feeSumPre, for example, is not checked against taxFeePre and the other pre values; a total
     * built from parts must be added by the caller.
     */
    @SerializedName("taxFeePre")
    private double taxFeePre;
    @SerializedName("evaluationFeeActual")
    private double evaluationFeeActual;
    @SerializedName("evaluationFeePre")
    private double evaluationFeePre;
    @SerializedName("serviceFeePreAgr")
    private double serviceFeePreAgr;
    @SerializedName("feeSumPre")
    private double feeSumPre;
    @SerializedName("serviceFeeActual")
    private double serviceFeeActual;
    @SerializedName("evaluationFeeDiscount")
    private double evaluationFeeDiscount;
    @SerializedName("serviceFeeDiscount")
    private double serviceFeeDiscount;
    /**
     * The annotation strings must match the JSON keys character for character, as here with
     * totelFeePre and totelFeeActual; a changed string would leave the field at 0.0 without any
     * error.
     */
    @SerializedName("totelFeePre")
    private double totelFeePre;
    @SerializedName("serviceFeePre")
    private double serviceFeePre;
    @SerializedName("totelFeeActual")
    private double totelFeeActual;
    @SerializedName("onSaleFee")
    private double onSaleFee;
    /**
     * oaNum is text, so any leading zeros in it survive parsing.
     */
    @SerializedName("oaNum")
    private String oaNum;
    @SerializedName("unsettlementFee")
    private double unsettlementFee;
    /**
     * imagesList is null when the key is absent and empty when the JSON sends [], so check for
     * null before iterating; entries keep JSON order.
     */
    @SerializedName("imagesList")
    private ArrayList<ImagesListBean> imagesList;
    @SerializedName("remark")
    private String remark;
    /**
     * evaluationTime and evaluationCompany are kept as text while evaluationFee below is a double;
     * no date parsing happens here.
     */
    @SerializedName("evaluationTime")
    private String evaluationTime;
    @SerializedName("evaluationCompany")
    private String evaluationCompany;
    @SerializedName("evaluationFee")
    private double evaluationFee;
    /**
     * settlementCommission is a String, unlike the double money fields, so it needs parsing before
     * arithmetic; Gson stores a JSON number here as its text, e.g. 12.5 becomes "12.5".
     */
    @SerializedName("settlementCommission")
    private String settlementCommission;
    /**
     * settlementUserId is text as well, so compare it with equals, not ==.
     */
    @SerializedName("settlementUserId")
    private String settlementUserId;
    @SerializedName("settlementUserName")
    private String settlementUserName;
    /**
     * refusedRemarkVOList follows the same null rules as imagesList and keeps the order the JSON
     * gives.
     */
    @SerializedName("refusedRemarkVOList")
    private ArrayList<RefusedRemarkVOListBean> refusedRemarkVOList;

    public String getAohType() {
        return aohType;
    }

    public int getAohTypeId() {
        return aohTypeId;
    }

    public double getValueAddedTax() {
        return valueAddedTax;
    }

    public double getPersonalIncomeTax() {
        return personalIncomeTax;
    }

    public double getDeedTax() {
        return deedTax;
    }

    public double getExpenseMoney() {
        return expenseMoney;
    }

    public double getEntrustMoney() {
        return entrustMoney;
    }

    public double getTransferMoney() {
        return transferMoney;
    }

    public double getRegistrationMoney() {
        return registrationMoney;
    }

    public double getDeedStampTax() {
        return deedStampTax;
    }

    public double getLandTransactionFees() {
        return landTransactionFees;
    }

    public double getCommonPayFees() {
        return commonPayFees;
    }

    public double getStampFees() {
        return stampFees;
    }

    public double getLandCertificateFees() {
        return landCertificateFees;
    }

    public double getMappedFees() {
        return mappedFees;
    }

    public int getStatus() {
        return status;
    }

    public int getValueAddedInvoiceCount() {
        return valueAddedInvoiceCount;
    }

    public String getValueAddedInvoiceNum() {
        return valueAddedInvoiceNum;
    }

    public int getPersonalIncomeInvoiceCount() {
        return personalIncomeInvoiceCount;
    }

    public String getPersonalIncomeInvoiceNum() {
        return personalIncomeInvoiceNum;
    }

    public int getDeedInvoiceCount() {
        return deedInvoiceCount;
    }

    public String getDeedInvoiceNum() {
        return deedInvoiceNum;
    }

    public int getExpenseInvoiceCount() {
        return expenseInvoiceCount;
    }

    public String getExpenseInvoiceNum() {
        return expenseInvoiceNum;
    }

    public int getEntrustInvoiceCount() {
        return entrustInvoiceCount;
    }

    public String getEntrustInvoiceNum() {
        return entrustInvoiceNum;
    }

    public int getTransferInvoiceCount() {
        return transferInvoiceCount;
    }

    public String getTransferInvoiceNum() {
        return transferInvoiceNum;
    }

    public int getRegistrationInvoiceCount() {
        return registrationInvoiceCount;
    }

    public String getRegistrationInvoiceNum() {
        return registrationInvoiceNum;
    }

    public int getDeedStampInvoiceCount() {
        return deedStampInvoiceCount;
    }

    public String getDeedStampInvoiceNum() {
        return deedStampInvoiceNum;
    }

    public int getLandTransactionInvoiceCount() {
        return landTransactionInvoiceCount;
    }

    public String getLandTransactionInvoiceNum() {
        return landTransactionInvoiceNum;
    }

    public int getCommonPayInvoiceCount() {
        return commonPayInvoiceCount;
    }

    public String getCommonPayInvoiceNum() {
        return commonPayInvoiceNum;
    }

    public int getStampInvoiceCount() {
        return stampInvoiceCount;
    }

    public String getStampInvoiceNum() {
        return stampInvoiceNum;
    }

    public int getLandCertificateInvoiceCount() {
        return landCertificateInvoiceCount;
    }

    public String getLandCertificateInvoiceNum() {
        return landCertificateInvoiceNum;
    }

    public int getMappedInvoiceCount() {
        return mappedInvoiceCount;
    }

    public String getMappedInvoiceNum() {
        return mappedInvoiceNum;
    }

    public double getTaxFeePre() {
        return taxFeePre;
    }

    public double getEvaluationFeeActual() {
        return evaluationFeeActual;
    }

    public double getEvaluationFeePre() {
        return evaluationFeePre;
    }

    public double getServiceFeePreAgr() {
        return serviceFeePreAgr;
    }

    public double getFeeSumPre() {
        return feeSumPre;
    }

    public double getServiceFeeActual() {
        return serviceFeeActual;
    }

    public double getEvaluationFeeDiscount() {
        return evaluationFeeDiscount;
    }

    public double getServiceFeeDiscount() {
        return serviceFeeDiscount;
    }

    public double getTotelFeePre() {
        return totelFeePre;
    }

    public double getServiceFeePre() {
        return serviceFeePre;
    }

    public double getTotelFeeActual() {
        return totelFeeActual;
    }

    public double getOnSaleFee() {
        return onSaleFee;
    }

    public String getOaNum() {
        return oaNum;
    }

    public double getUnsettlementFee() {
        return unsettlementFee;
    }

    /**
     * The list getters return the field itself, not a copy, so adding to or removing from the
     * returned list changes this bean.
     */
    public ArrayList<ImagesListBean> getImagesList() {
        return imagesList;
    }

    public String getRemark() {
        return remark;
    }

    public String getEvaluationTime() {
        return evaluationTime;
    }

    public String getEvaluationCompany() {
        return evaluationCompany;
    }

    public double getEvaluationFee() {
        return evaluationFee;
    }

    public String getSettlementCommission() {
        return settlementCommission;
    }

    public String getSettlementUserId() {
        return settlementUserId;
    }

    public String getSettlementUserName() {
        return settlementUserName;
    }

    public ArrayList<RefusedRemarkVOListBean> getRefusedRemarkVOList() {
        return refusedRemarkVOList;
    }

    /**
     * Settlement status values, as OrderListBean.RowsBean's settlementStatus uses them: 1 not yet
     * settled (the form is editable), 2 settled.
     */
    public static final int DETAIL_STATUS_CERTIFICATENOTSETTLE = 1;
    /**
     * The constants are int, so they compare with == against an int such as getStatus(); 0, which
     * an absent key leaves, matches neither.
     */
    public static final int DETAIL_STATUS_CERTIFICATESETTLED = 2;

    /**
     * One image entry: url and name, both text and null when absent; Serializable because the
     * outer list is written with the bean.
     */
    public static class ImagesListBean implements Serializable {
        @SerializedName("url")
        private String url;
        @SerializedName("name")
        private String name;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One refusal entry: creation time as text, the name under usrRealname, and the content;
     * Serializable for the same reason as ImagesListBean.
     */
    public static class RefusedRemarkVOListBean implements Serializable {
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("usrRealname")
        private String usrRealname;
        @SerializedName("content")
        private String content;

        public String getCreateTime() {
            return createTime;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public String getContent() {
            return content;
        }
    }
}
