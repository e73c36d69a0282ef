/*
 * Holds totals and a list of entries parsed by Gson. all_income, all_outcome and total_balance
 * stay as text, items becomes an ArrayList of ItemsBean, and limit is an int. Nothing here sums
 * the items or checks the totals against them, so the totals are only what the JSON sent.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class MyFundDetailBean {
    /**
     * Kept as text, so its digits are not rounded by a binary floating-point conversion. Any
     * arithmetic needs an explicit parse.
     */
    @SerializedName("all_income")
    private String allIncome;
    @SerializedName("all_outcome")
    private String allOutcome;
    private ArrayList<ItemsBean> items;
    /**
     * 0 when absent, and not compared with items.size().
     */
    private int limit;
    @SerializedName("total_balance")
    private String totalBalance;

    public String getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public String getAllOutcome() {
        return allOutcome;
    }

    public void setAllOutcome(String allOutcome) {
        this.allOutcome = allOutcome;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * One entry of the items array. amount is text and carries whatever sign or format the JSON
     * uses.
     */
    public static class ItemsBean {
        @SerializedName("account_type_name")
        private String accountTypeName;
        private String amount;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("type_name")
        private String typeName;

        public String getAccountTypeName() {
            return accountTypeName;
        }

        public void setAccountTypeName(String accountTypeName) {
            this.accountTypeName = accountTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
