package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class MyFundDetailBean {
    @SerializedName("all_income")
    private String allIncome;
    @SerializedName("all_outcome")
    private String allOutcome;
    private ArrayList<ItemsBean> items;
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

    public static class ItemsBean {
    }
}
