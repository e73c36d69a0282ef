/*
 * Carries one Gson-mapped response object in which each snake_case JSON key is tied to a field by
 * @SerializedName. The getters and setters only store and return values, with no checks or
 * conversion.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatisticsCommissionReportFormsNewStatisticsDetailByCountBean {

    @SerializedName("count")
    private String count;
    /**
     * Unlike the String counts beside it, this rate is a primitive float, so a response without
     * count_rate reads back as 0 rather than null.
     */
    @SerializedName("count_rate")
    private float countRate;
    @SerializedName("buyer_count")
    private String buyerCount;
    @SerializedName("seller_count")
    private String sellerCount;
    @SerializedName("deal_progress_count")
    private ArrayList<String> dealProgressCount;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public float getCountRate() {
        return countRate;
    }

    public void setCountRate(float countRate) {
        this.countRate = countRate;
    }

    public String getBuyerCount() {
        return buyerCount;
    }

    public void setBuyerCount(String buyerCount) {
        this.buyerCount = buyerCount;
    }

    public String getSellerCount() {
        return sellerCount;
    }

    public void setSellerCount(String sellerCount) {
        this.sellerCount = sellerCount;
    }

    /**
     * Returns the live list rather than a copy, so a caller's edits change this bean; it is null
     * when deal_progress_count was absent.
     */
    public ArrayList<String> getDealProgressCount() {
        return dealProgressCount;
    }

    public void setDealProgressCount(ArrayList<String> dealProgressCount) {
        this.dealProgressCount = dealProgressCount;
    }
}
