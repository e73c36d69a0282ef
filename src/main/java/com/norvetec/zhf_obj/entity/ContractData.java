/*
 * Collects the values of a contract form as public String fields: buyer, seller, house, price,
 * four payment stages, tax, property transfer and entrust details. Every field is a String,
 * prices, dates and areas included, and all start null, so callers must convert them and check for
 * null. It does not extend BaseEntity and carries no status fields.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class ContractData implements Serializable {

    /**
     * A String here but an int in ContractAuditDetailEntity.DataBean. Moving it there needs
     * parsing, and Integer.parseInt throws NumberFormatException on empty or non-numeric text.
     */
    public String hourseId;
    public String tvBuyersName;
    public String tvBuyersAddress;
    public String tvBuyersCardid;
    public String tvBuyersPhone;
    public String rbBuyerMarry;
    public String rbSellerMarry;
    public String tvBudongchanCode;
    public String tvCompany;
    public String tvHandler;
    public String tvSellerName;
    public String tvSellerAddress;
    public String tvSellerCardid;
    public String tvSellerPhone;
    public String tvHetongCode;
    public String tvHourseAddress;
    public String tvHourseOwner;
    public String tvCoCwner;
    public String tvRightMoneyPayer;
    public String tvHourseArea;
    /**
     * Each amount is paired with a Capital counterpart, such as tvHoursePrice and
     * tvHoursePriceCapital. They are two independent strings that nothing here keeps consistent.
     */
    public String tvHoursePrice;
    public String tvHoursePriceCapital;
    public String tvFirstMoney;
    public String tvFirstMoneyCapital;
    public String tvSecondMoney;
    public String tvSecondMoneyCapital;
    public String tvThirdMoney;
    public String tvThirdMoneyCapital;
    public String tvFourthMoney;
    public String tvFourthMoneyCapital;
    public String tvFirstBeforeDate;
    public String ivFirstBeforeDate;
    public String tvPersonalTaxPayer;
    public String tvPayTaxesDate;
    public String tvPayTaxesSeller;
    public String tvPayTaxesBuyer;
    public String tvPropertyTobuyerFirst;
    public String tvPropertyTobuyerSecondDate;
    public String tvPropertyTobuyerThird;
    public String tvPropertyTobuyerType;
    public String tvPropertyStatusType;
    public String tvPropertyStatusFifth;
    public String tvFirstPayType;
    public String tvFirstPayTosellerNum;
    public String tvFirstPayTobrokerNum;
    public String tvFirstPayOther;
    public String tvSecondPayType;
    public String tvSecondPayTosellerNum1;
    public String tvSecondPayTosellerNum2;
    public String tvSecondPayOther;
    public String tvThirdPayType;
    public String tvThirdLoanTimes;
    public String tvThirdPayWithinDate;
    public String tvThirdLoanType;
    public String tvThirdPayOther;
    public String tvFourthPayType;
    public String tvFourthPayOther;
    public String tvRightDate1;
    public String tvRightDate2;
    public String tvRightDate3;
    public String tvRightDate4;
    public String tvRightSeller;
    public String tvRightTimes;
    public String tvExtraAssumpsit;
    /**
     * 自定义审核要求
     */
    public String reportUserIds;

    /**
     * The entrust fields match same-named String fields in ContractAuditDetailEntity.DataBean, so
     * values copy across with no conversion.
     */
    public String buyEntrustName;

    public String buyEntrustPhone;

    public String buyEntrustIDNumber;

    public String buyEntrustAddress;

    public String sellEntrustName;

    public String sellEntrustPhone;

    public String sellEntrustIDNumber;

    public String sellEntrustAddress;

}
