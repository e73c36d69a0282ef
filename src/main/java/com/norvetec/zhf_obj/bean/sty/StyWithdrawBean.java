/*
 * Models withdrawal data parsed from JSON by Gson: an account id, two String totals, and a list of
 * per-fund rows read from account_fund_list. Each row carries a full amount, a withdrawable
 * amount, an int allow flag, type code and name, an edit_amount string and an int is_check flag.
 * Every field has a setter, so rows can be changed after parsing. Nothing here relates the totals
 * to the rows.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StyWithdrawBean
{

    /**
     * The Java name items differs from the key account_fund_list, and only the annotation binds
     * them. Because the field is declared as ArrayList, Gson builds that concrete type.
     */
    @SerializedName("account_fund_list")
    private ArrayList<AccountFundListBean> items;

    @SerializedName("total_fund")
    private String totalFund;

    @SerializedName("total_withdraw_fund")
    private String totalWithdrawFund;

    @SerializedName("account_id")
    private String accountID;

    /**
     * Returns the live list, so changes made through it, such as flipping a row's isCheck, are
     * visible to every holder of this bean.
     */
    public ArrayList<AccountFundListBean> getItems()
    {
        return items;
    }

    public void setItems(ArrayList<AccountFundListBean> items)
    {
        this.items = items;
    }

    public String getTotalFund()
    {
        return totalFund;
    }

    public void setTotalFund(String totalFund)
    {
        this.totalFund = totalFund;
    }

    public String getTotalWithdrawFund()
    {
        return totalWithdrawFund;
    }

    public void setTotalWithdrawFund(String totalWithdrawFund)
    {
        this.totalWithdrawFund = totalWithdrawFund;
    }

    public String getAccountID()
    {
        return accountID;
    }

    public void setAccountID(String accountID)
    {
        this.accountID = accountID;
    }

    public static class AccountFundListBean
    {
        /**
         * name : 可提现
         * all_amount : 0
         * allow_withdraw : 0
         * allow_withdraw_amount : 0
         */

        @SerializedName("name")
        private String name;
        @SerializedName("all_amount")
        private String allAmount;
        /**
         * Absent or zero both read as 0 here, because the field is a primitive int.
         */
        @SerializedName("allow_withdraw")
        private int allowWithdraw;
        @SerializedName("allow_withdraw_amount")
        private String allowWithdrawAmount;
        /**
         * edit_amount is kept as a String and never parsed in this class, so it is null until set
         * or received.
         */
        @SerializedName("edit_amount")
        private String editAmount;

        @SerializedName("type")
        private String type;
        @SerializedName("type_name")
        private String typeName;

        /**
         * is_check is an int flag and reads 0 when absent. setIsCheck lets callers change it in
         * place on a row from the shared list.
         */
        @SerializedName("is_check")
        private int isCheck;

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getAllAmount()
        {
            return allAmount;
        }

        public void setAllAmount(String allAmount)
        {
            this.allAmount = allAmount;
        }

        public int getAllowWithdraw()
        {
            return allowWithdraw;
        }

        public void setAllowWithdraw(int allowWithdraw)
        {
            this.allowWithdraw = allowWithdraw;
        }

        public String getAllowWithdrawAmount()
        {
            return allowWithdrawAmount;
        }

        public void setAllowWithdrawAmount(String allowWithdrawAmount)
        {
            this.allowWithdrawAmount = allowWithdrawAmount;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getTypeName()
        {
            return typeName;
        }

        public void setTypeName(String typeName)
        {
            this.typeName = typeName;
        }

        public int getIsCheck()
        {
            return isCheck;
        }

        public void setIsCheck(int isCheck)
        {
            this.isCheck = isCheck;
        }

        public String getEditAmount()
        {
            return editAmount;
        }

        public void setEditAmount(String editAmount)
        {
            this.editAmount = editAmount;
        }
    }
}
