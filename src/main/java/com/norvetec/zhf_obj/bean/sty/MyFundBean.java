/*
 * Carries a fund account summary parsed from JSON by Gson: String totals, two int flags, a
 * companion name, and a list of named amount rows in FundListBean. Nothing here sums the rows or
 * checks them against the totals. It does not implement Serializable, so writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFundBean
{
    @SerializedName("account_id")
    private String accountID;
    /**
     * The totals are Strings, so arithmetic needs parsing first, and each one is null when its key
     * is absent.
     */
    @SerializedName("total_income")
    private String totalIncome;
    @SerializedName("total_withdraw")
    private String totalWithdraw;
    @SerializedName("total_outcome")
    private String totalOutcome;
    /**
     * These int flags read 0 both when the server sends 0 and when the key is missing.
     */
    @SerializedName("bind_bankcard")
    private int bindBankcard;
    @SerializedName("fund_list")
    private List<FundListBean> fundList;

    @SerializedName("join_companion_name")
    private String joinCompanionName;

    @SerializedName("has_withdraw_record")
    private int hasWithdrawRecord;

    public String getAccountID()
    {
        return accountID;
    }

    public void setAccountID(String accountID)
    {
        this.accountID = accountID;
    }

    public String getTotalIncome()
    {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome)
    {
        this.totalIncome = totalIncome;
    }

    public String getTotalWithdraw()
    {
        return totalWithdraw;
    }

    public void setTotalWithdraw(String totalWithdraw)
    {
        this.totalWithdraw = totalWithdraw;
    }

    public String getTotalOutcome()
    {
        return totalOutcome;
    }

    public String getJoinCompanionName()
    {
        return joinCompanionName;
    }

    public void setJoinCompanionName(String joinCompanionName)
    {
        this.joinCompanionName = joinCompanionName;
    }

    public void setTotalOutcome(String totalOutcome)
    {
        this.totalOutcome = totalOutcome;
    }

    public int getBindBankcard()
    {
        return bindBankcard;
    }

    public void setBindBankcard(int bindBankcard)
    {
        this.bindBankcard = bindBankcard;
    }

    /**
     * Returns the stored list reference, which is null if fund_list was absent.
     */
    public List<FundListBean> getFundList()
    {
        return fundList;
    }

    public void setFundList(List<FundListBean> fundList)
    {
        this.fundList = fundList;
    }

    public int getHasWithdrawRecord()
    {
        return hasWithdrawRecord;
    }

    public void setHasWithdrawRecord(int hasWithdrawRecord)
    {
        this.hasWithdrawRecord = hasWithdrawRecord;
    }

    /**
     * One named amount row. Keeping amount as a String preserves the server's formatting: "0.00"
     * parsed to a float would print as "0.0".
     */
    public static class FundListBean
    {
        /**
         * name : 可提现 类型（可提现）
         * amount : 0.00 金额
         */

        @SerializedName("name")
        private String name;
        @SerializedName("amount")
        private String amount;

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getAmount()
        {
            return amount;
        }

        public void setAmount(String amount)
        {
            this.amount = amount;
        }
    }
}
