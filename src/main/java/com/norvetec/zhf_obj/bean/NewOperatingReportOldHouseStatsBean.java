/*
 * Maps old-house activity counts from JSON into ten string fields and flattens them for display
 * through getArray. Every count stays as text, and a missing key gives null. getArray reads
 * through the getters in a fixed order, so any consumer that indexes its result depends on that
 * order, not on the order of the field declarations.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportOldHouseStatsBean {

    @SerializedName("house_count")
    private String housecount;
    @SerializedName("key_count")
    private String keycount;
    @SerializedName("reserve_see_count")
    private String reserveseecount;
    @SerializedName("see_count")
    private String seecount;
    @SerializedName("customer_count")
    private String customercount;
    @SerializedName("ae_count")
    private String aecount;
    @SerializedName("as_count")
    private String ascount;
    @SerializedName("deal_count")
    private String dealcount;


    /**
     * Declared apart from the other counts and in customer-then-house order, which getArray
     * reverses.
     */
    @SerializedName("customer_follow_count")
    private String customerFollowCount;
    @SerializedName("house_follow_count")
    private String houseFollowCount;

    public String getHousecount() {
        return housecount;
    }

    public void setHousecount(String housecount) {
        this.housecount = housecount;
    }

    public String getKeycount() {
        return keycount;
    }

    public void setKeycount(String keycount) {
        this.keycount = keycount;
    }

    public String getReserveseecount() {
        return reserveseecount;
    }

    public void setReserveseecount(String reserveseecount) {
        this.reserveseecount = reserveseecount;
    }

    public String getSeecount() {
        return seecount;
    }

    public void setSeecount(String seecount) {
        this.seecount = seecount;
    }

    public String getCustomercount() {
        return customercount;
    }

    public void setCustomercount(String customercount) {
        this.customercount = customercount;
    }

    public String getAecount() {
        return aecount;
    }

    public void setAecount(String aecount) {
        this.aecount = aecount;
    }

    public String getAscount() {
        return ascount;
    }

    public void setAscount(String ascount) {
        this.ascount = ascount;
    }

    public String getDealcount() {
        return dealcount;
    }

    public void setDealcount(String dealcount) {
        this.dealcount = dealcount;
    }


    /**
     * Returns a new ten-entry list on each call. The house, key, reserve-see, see, customer, ae,
     * as and deal counts fill indices 0 to 7, then house follow is at 8 and customer follow at 9.
     * Null counts stay as null entries so the indices hold: a bean with only deal_count "4" gives
     * a list whose index 7 is "4" and whose other nine entries are null. Nothing is kept in a
     * field.
     */
    public ArrayList<String> getArray() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getHousecount());
        list.add(getKeycount());
        list.add(getReserveseecount());
        list.add(getSeecount());
        list.add(getCustomercount());
        list.add(getAecount());
        list.add(getAscount());
        list.add(getDealcount());
        list.add(getHouseFollowCount());
        list.add(getCustomerFollowCount());
        return list;
    }

    /**
     * Feeds index 8 of getArray, ahead of the customer follow count.
     */
    public String getHouseFollowCount() {
        return houseFollowCount;
    }

    public void setHouseFollowCount(String houseFollowCount) {
        this.houseFollowCount = houseFollowCount;
    }

    public String getCustomerFollowCount() {
        return customerFollowCount;
    }

    public void setCustomerFollowCount(String customerFollowCount) {
        this.customerFollowCount = customerFollowCount;
    }
}
