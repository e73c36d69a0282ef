/*
 * Gathers the form state for a certificate balance application into one Serializable object whose
 * public fields callers write directly. The constructor sets customerType to the buyer value 1 and
 * starts mImagePaths as an empty list, so neither needs a null check on first use.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class AddCertificateBalanceApplyData implements Serializable {
    /**
     * Plain int values 0 to 3 for customerType; being static, they are not part of the serialized
     * state.
     */
    public static int ADD_CERTIFICATE_BALANCE_APPLY_NONE = 0;
    public static int ADD_CERTIFICATE_BALANCE_APPLY_BUYER = 1;
    public static int ADD_CERTIFICATE_BALANCE_APPLY_SELLER = 2;
    public static int ADD_CERTIFICATE_BALANCE_APPLY_BUYER_SELLER = 3;

    public int customerType;
    /**
     * 权证或结算信息
     */
    public CertificateFeeSettlementDetailBean feeSettlementDetailBean;

    /**
     * Java serialization of an instance also writes this and the other bean-typed fields, so their
     * classes must implement Serializable too, or writing fails with NotSerializableException.
     */
    public OrderListBean.RowsBean contractBean;

    public String settleFee; // 结算服务费

    public String evaluationCompanyID; // 选择中介公司

    public Date assessmentDate;        // 核定日期

    public String assessmentDateStr;

    public String evaluationCompanyName;    // 选择中介公司 名字

    public String evaluationFee;       // 评估费
    //选择评估费用结算方人
    public SelectCertificatePersonBean settlePerson;

    public ArrayList<CertificateUploadImgBean> mImagePaths;

    //评估费结算方
    public int selectEvaluationFeeSettlementBy;

    public String remark;

    /**
     * A static String equal to the class's simple name; it is shared by all instances and left out
     * of serialization.
     */
    public static String AddCertificateBalanceApplyData = "AddCertificateBalanceApplyData";

    public AddCertificateBalanceApplyData() {
        // fully qualified: the simple name is shadowed by the String field of the same name
        customerType = com.norvetec.zhf_obj.bean.Certificate.AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER;
        mImagePaths = new ArrayList<>();
    }
}
