/*
 * Holds one contract receipt parsed from JSON by Gson, with each field bound to the exact key in
 * its @SerializedName. Values go one way: Gson fills the fields, and callers read them through
 * plain getters or overwrite them through setters. Nothing here validates or converts. Money and
 * code values are a mix of types: amount is a float, rptStatus, allowRefund, refundStatus and
 * rptCustomerType are ints, and the rest are Strings. Any key missing from the JSON leaves its
 * field at the Java default of null, 0 or 0.0. The receipt and its nested FilesBean both implement
 * Serializable, which Java serialization requires of every object in the graph, including each
 * entry in files.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContractReceiptListBean implements Serializable
{
    /**
     * rpt_id
     * rpt_num
     * amount                    金额
     * rpt_payer                 付款人
     * rpt_money_type            付款方式 （1 现金/2 POS机/3 支票/4 银行转账(微信转账\支付宝转账\银行转账\POS机).）
     * rpt_money                 回款金额
     * rpt_receiever             收款人
     * rpt_reconciliation_status 收款状态（0 待收款\未完全收款/1 已收款\已完全收款）
     * rpt_reconciliation_status_name
     * rpt_create_time
     * rpt_customer_type          类型 1新客户 2老客户
     * rpt_status              收据未完全收款状态 rpt_reconciliation_status_name 0的时候有意义 1 审核未通过 3审核中
     * unreceived_money_new         新商机未收金额
     * rpt_payer_name          交款人
     * unreceived_money_old         老商机未收金额
     * unreceived_money         类型2的时候未收金额
     * status                    0 可打印 1 已打印
     * files                      财务确认凭证
     * allow_refund
     * refund_status
     * refund_status_name
     * usr_realname                类型2的时候对应的老用户名
     */

    @SerializedName("rpt_id")
    private String rptId;
    @SerializedName("rpt_num")
    private String rptNum;
    /**
     * amount is the only floating-point field, while rpt_money and the unreceived amounts are
     * Strings. Comparing amount with them needs parsing first, for example
     * Float.parseFloat(getRptMoney()), which throws on null or non-numeric text.
     */
    @SerializedName("amount")
    private float amount;
    @SerializedName("rpt_payer")
    private String rptPayer;
    /**
     * The payment-method code is a String, so test it with equals("1") rather than ==. Nothing
     * here limits it to the codes listed above.
     */
    @SerializedName("rpt_money_type")
    private String rptMoneyType;
    @SerializedName("rpt_money")
    private String rptMoney;
    /**
     * The key string must match the JSON spelling exactly. The Java field can be renamed freely,
     * because only the annotation value is used for mapping.
     */
    @SerializedName("rpt_receiever")
    private String rptReceiever;
    /**
     * The reconciliation status is a String but rptStatus is an int, so the two are tested
     * differently: equals for this one, == for the other.
     */
    @SerializedName("rpt_reconciliation_status")
    private String rptReconciliationStatus;
    @SerializedName("rpt_reconciliation_status_name")
    private String rptReconciliationStatusName;
    @SerializedName("rpt_create_time")
    private String rptCreateTime;
    @SerializedName("status")
    private String status;
    /**
     * There are three separate unreceived-amount keys. Each stays null when its key is absent, so
     * code that displays them should null-check rather than assume one of them is filled.
     */
    @SerializedName("unreceived_money")
    private String unreceivedMoney;
    @SerializedName("unreceived_money_old")
    private String unreceivedMoneyOld;
    @SerializedName("unreceived_money_new")
    private String unreceivedMoneyNew;
    @SerializedName("usr_realname")
    private String usrRealname;
    @SerializedName("rpt_payer_name")
    private String rptPayerName;
    /**
     * Because this is a primitive int, an absent rpt_status and an explicit 0 both read as 0 and
     * cannot be told apart.
     */
    @SerializedName("rpt_status")
    private int rptStatus;

    /**
     * The refund flags are ints and default to 0 when the JSON omits them, while refundStatusName
     * stays null in that case.
     */
    @SerializedName("allow_refund")
    private int allowRefund;
    @SerializedName("refund_status")
    private int refundStatus;
    @SerializedName("refund_status_name")
    private String refundStatusName;

    @SerializedName("rpt_agr_num")
    private String rptAgrNum;

    @SerializedName("rpt_obj_name")
    private String rptObjName;

    /**
     * An absent rpt_customer_type reads as 0, which is outside the two values the doc comment
     * lists.
     */
    @SerializedName("rpt_customer_type")
    private int rptCustomerType;

    /**
     * Attachment entries are parsed into FilesBean objects. The field is null, not empty, when the
     * key is absent.
     */
    @SerializedName("files")
    private List<FilesBean> files;

    public String getRptPayerName()
    {
        return rptPayerName;
    }

    public void setRptPayerName(String rptPayerName)
    {
        this.rptPayerName = rptPayerName;
    }

    public String getUnreceivedMoneyOld()
    {
        return unreceivedMoneyOld;
    }

    public void setUnreceivedMoneyOld(String unreceivedMoneyOld)
    {
        this.unreceivedMoneyOld = unreceivedMoneyOld;
    }

    public String getUnreceivedMoneyNew()
    {
        return unreceivedMoneyNew;
    }

    public void setUnreceivedMoneyNew(String unreceivedMoneyNew)
    {
        this.unreceivedMoneyNew = unreceivedMoneyNew;
    }

    public String getUsrRealname()
    {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname)
    {
        this.usrRealname = usrRealname;
    }

    public String getUnreceivedMoney()
    {
        return unreceivedMoney;
    }

    public void setUnreceivedMoney(String unreceivedMoney)
    {
        this.unreceivedMoney = unreceivedMoney;
    }

    public String getRptId()
    {
        return rptId;
    }

    public void setRptId(String rptId)
    {
        this.rptId = rptId;
    }

    public String getRptNum()
    {
        return rptNum;
    }

    public void setRptNum(String rptNum)
    {
        this.rptNum = rptNum;
    }

    public float getAmount()
    {
        return amount;
    }

    public void setAmount(float amount)
    {
        this.amount = amount;
    }

    public String getRptPayer()
    {
        return rptPayer;
    }

    public void setRptPayer(String rptPayer)
    {
        this.rptPayer = rptPayer;
    }

    public String getRptMoneyType()
    {
        return rptMoneyType;
    }

    public void setRptMoneyType(String rptMoneyType)
    {
        this.rptMoneyType = rptMoneyType;
    }

    public String getRptMoney()
    {
        return rptMoney;
    }

    public void setRptMoney(String rptMoney)
    {
        this.rptMoney = rptMoney;
    }

    public String getRptReceiever()
    {
        return rptReceiever;
    }

    public void setRptReceiever(String rptReceiever)
    {
        this.rptReceiever = rptReceiever;
    }

    public String getRptCreateTime()
    {
        return rptCreateTime;
    }

    public void setRptCreateTime(String rptCreateTime)
    {
        this.rptCreateTime = rptCreateTime;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getRptReconciliationStatus()
    {
        return rptReconciliationStatus;
    }

    public void setRptReconciliationStatus(String rptReconciliationStatus)
    {
        this.rptReconciliationStatus = rptReconciliationStatus;
    }

    public String getRptReconciliationStatusName()
    {
        return rptReconciliationStatusName;
    }

    public void setRptReconciliationStatusName(String rptReconciliationStatusName)
    {
        this.rptReconciliationStatusName = rptReconciliationStatusName;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * receipt.
     */
    public List<FilesBean> getFiles()
    {
        return files;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setFiles(List<FilesBean> files)
    {
        this.files = files;
    }

    /**
     * One attachment entry, carrying only its file_path. It must stay Serializable because it
     * travels inside files when the receipt is serialized.
     */
    public static class FilesBean implements Serializable
    {
        @SerializedName("file_path")
        private String filePath;

        public String getFilePath()
        {
            return filePath;
        }

        public void setFilePath(String filePath)
        {
            this.filePath = filePath;
        }
    }

    public int getRptStatus()
    {
        return rptStatus;
    }

    public void setRptStatus(int rptStatus)
    {
        this.rptStatus = rptStatus;
    }

    public int getAllowRefund()
    {
        return allowRefund;
    }

    public void setAllowRefund(int allowRefund)
    {
        this.allowRefund = allowRefund;
    }

    public int getRefundStatus()
    {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus)
    {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatusName()
    {
        return refundStatusName;
    }

    public void setRefundStatusName(String refundStatusName)
    {
        this.refundStatusName = refundStatusName;
    }

    public String getRptAgrNum()
    {
        return rptAgrNum;
    }

    public void setRptAgrNum(String rptAgrNum)
    {
        this.rptAgrNum = rptAgrNum;
    }

    public String getRptObjName()
    {
        return rptObjName;
    }

    public void setRptObjName(String rptObjName)
    {
        this.rptObjName = rptObjName;
    }

    /**
     * Returns 0 when the JSON had no rpt_customer_type.
     */
    public int getRptCustomerType()
    {
        return rptCustomerType;
    }

    public void setRptCustomerType(int rptCustomerType)
    {
        this.rptCustomerType = rptCustomerType;
    }
}
