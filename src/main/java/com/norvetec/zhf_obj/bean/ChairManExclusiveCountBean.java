/*
 * Holds a set of summary figures that Gson deserializes from JSON, pairing six numeric fields with
 * a String twin whose key ends in _s. The class only stores and returns values and never converts
 * between a number and its _s string, so the two can disagree if the source sends them that way or
 * a setter changes only one.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class ChairManExclusiveCountBean {

    /**
     * These primitive fields default to 0 when their key is missing. Gson also leaves that default
     * in place for a JSON null, so a zero cannot be told apart from an absent value. A value such
     * as 2.5 under an int key makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("inventory_count")
    private int inventoryCount;
    @SerializedName("transaction_count")
    private int transactionCount;
    @SerializedName("inventory_count_s")
    private String inventoryCountS;
    @SerializedName("transaction_count_s")
    private String transactionCountS;
    /**
     * transactionCountP is the only numeric field with no _s twin. As a float it holds roughly
     * seven significant digits.
     */
    @SerializedName("transaction_count_p")
    private float transactionCountP;
    /**
     * depositSum and depositExpenditure are doubles, so a decimal such as 0.1 is held
     * approximately. The class does no rounding.
     */
    @SerializedName("deposit_sum")
    private double depositSum;
    @SerializedName("deposit_expenditure")
    private double depositExpenditure;
    @SerializedName("deposit_sum_s")
    private String depositSumS;
    @SerializedName("deposit_expenditure_s")
    private String depositExpenditureS;
    @SerializedName("sincerity_count")
    private int sincerityCount;
    @SerializedName("sincerity_price")
    private double sincerityPrice;
    @SerializedName("sincerity_count_s")
    private String sincerityCountS;
    @SerializedName("sincerity_price_s")
    private String sincerityPriceS;


    /**
     * Each getter returns its field directly and each setter overwrites it with no check. Setting
     * a number never updates its _s twin.
     */
    public int getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    public String getInventoryCountS() {
        return inventoryCountS;
    }

    public void setInventoryCountS(String inventoryCountS) {
        this.inventoryCountS = inventoryCountS;
    }

    public String getTransactionCountS() {
        return transactionCountS;
    }

    public void setTransactionCountS(String transactionCountS) {
        this.transactionCountS = transactionCountS;
    }

    /**
     * Returns the float exactly as parsed or set, with no scaling.
     */
    public float getTransactionCountP() {
        return transactionCountP;
    }

    public void setTransactionCountP(float transactionCountP) {
        this.transactionCountP = transactionCountP;
    }

    public double getDepositSum() {
        return depositSum;
    }

    public void setDepositSum(double depositSum) {
        this.depositSum = depositSum;
    }

    public double getDepositExpenditure() {
        return depositExpenditure;
    }

    public void setDepositExpenditure(double depositExpenditure) {
        this.depositExpenditure = depositExpenditure;
    }

    public String getDepositSumS() {
        return depositSumS;
    }

    public void setDepositSumS(String depositSumS) {
        this.depositSumS = depositSumS;
    }

    public String getDepositExpenditureS() {
        return depositExpenditureS;
    }

    public void setDepositExpenditureS(String depositExpenditureS) {
        this.depositExpenditureS = depositExpenditureS;
    }

    public int getSincerityCount() {
        return sincerityCount;
    }

    public void setSincerityCount(int sincerityCount) {
        this.sincerityCount = sincerityCount;
    }

    /**
     * sincerityPrice and sincerityPriceS are independent. setSincerityPrice(12.5) leaves
     * getSincerityPriceS() returning whatever string it held before.
     */
    public double getSincerityPrice() {
        return sincerityPrice;
    }

    public void setSincerityPrice(double sincerityPrice) {
        this.sincerityPrice = sincerityPrice;
    }

    public String getSincerityCountS() {
        return sincerityCountS;
    }

    public void setSincerityCountS(String sincerityCountS) {
        this.sincerityCountS = sincerityCountS;
    }

    /**
     * Returns the stored string, which is null if the sincerity_price_s key was absent.
     */
    public String getSincerityPriceS() {
        return sincerityPriceS;
    }

    public void setSincerityPriceS(String sincerityPriceS) {
        this.sincerityPriceS = sincerityPriceS;
    }
}
