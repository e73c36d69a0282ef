/*
 * Holds one record of five text values parsed by Gson, with end_money mapped to endMoney and the
 * other keys matching the field names. Amounts stay as text, so any sum or comparison needs an
 * explicit numeric parse.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

public class AnXinAgrFeeDetailBean {
    private String amount;
    @SerializedName("end_money")
    private String endMoney;
    private String income;
    private String pay;
    private String title;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEndMoney() {
        return endMoney;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
