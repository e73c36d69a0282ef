/*
 * Holds the editable state of a certificate application form as one Serializable object with
 * public fields. Most choices are stored as ID and display-name string pairs, and the constructor
 * sets each such string to empty, so reading one before a value is chosen never gives null.
 * orderAgrDetailBean is created fresh, while certificateOrderAuditBean, agrNum and the int ids
 * keep Java defaults until a caller fills them.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCertificateData implements Serializable {

    /**
     * Static, so it is shared by all instances and not written when an instance is serialized.
     */
    public static String AddCertificateData = "AddCertificateData";

    /**
     * Defaults to false; nothing in this class sets it.
     */
    public boolean isEdit; //是否是修改申请单
    public int agrID;
    public String agrNum;
    public int aohType;

    public OrderAgrDetailBean orderAgrDetailBean;

    public CertificateOrderAuditBean certificateOrderAuditBean;

    //交易状态
    public List<String> transactionStatusEnumKeys;  //交易状态
    public String transactionStatusID;
    public String transactionStatusName;
    //房产证
    public String propertyID;
    public String propertyName;
    //支付费用
    public String paymentFeesID;
    public String paymentFeesName;
    public String buyerMaritalID;
    public String buyerMaritalName;
    public String sellerMaritalID;
    public String sellerMaritalName;
    //是否公证
    public boolean sellerImpartiality = true;
    public boolean buyerImpartiality = true;
    //是否有私房贷款
    public boolean sellerPrivateMortgage = true;
    public boolean hasSellerLoan = true; //有贷款需要选择贷款银行
    public String loanBank;
    //购房款首次支付是否全款支付
    public boolean hasAdvancedPay = true;
    public String advancedPayMoney;
    public String paymentTypeID;
    public String paymentTypeName;
    //买方税费
    public String buyerTaxID;
    public String buyerTaxName;
    //次海客增值税
    public String sellerVatID;
    public String sellerVatName;
    //个人所得税
    public String personalIncomeTaxID;
    public String personalIncomeTaxName;
    //统一适用所得税
    public String uniformIncomeTaxID;
    public String uniformIncomeTaxName;
    //土地增值箱
    public String UnHouseTaxID;
    public String UnHouseTaxName;

    public String remark;

    /**
     * Each ID and name string gets an empty value here; a string field added to the class without
     * a matching line here would start null instead.
     */
    public AddCertificateData() {
        orderAgrDetailBean = new OrderAgrDetailBean();
        transactionStatusEnumKeys = new ArrayList<>();
        transactionStatusID = "";
        transactionStatusName = "";
        propertyID = "";
        propertyName = "";
        paymentFeesID = "";
        paymentFeesName = "";
        buyerMaritalID = "";
        buyerMaritalName = "";
        sellerMaritalID = "";
        sellerMaritalName = "";
        // Repeats the true values from the field declarations, so a new instance starts with these
        // five booleans true either way.
        sellerImpartiality = true;
        buyerImpartiality = true;
        sellerPrivateMortgage = true;
        hasSellerLoan = true;
        loanBank = "";
        hasAdvancedPay = true;
        advancedPayMoney = "";
        paymentTypeID = "";
        paymentTypeName = "";
        buyerTaxID = "";
        buyerTaxName = "";
        sellerVatID = "";
        sellerVatName = "";
        personalIncomeTaxID = "";
        personalIncomeTaxName = "";
        uniformIncomeTaxID = "";
        uniformIncomeTaxName = "";
        UnHouseTaxID = "";
        UnHouseTaxName = "";
        remark = "";
    }
}
