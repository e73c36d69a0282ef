/*
 * Holds a set of increment figures for Gson, each a String amount next to a float rate. The pairs
 * are key, customer, exclusive, main_see, new_house_report, new_house_see, reconnaissance,
 * sincerity, customer_follow, house and house_follow, and each rate key is its amount key plus
 * _rate. The getters and setters only store and return fields, in an order that does not follow
 * the fields.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsPersonnelQuantitativeIncrementBean {

    /**
     * Amounts are Strings and default to null when missing, while the paired rates are floats and
     * default to 0, so a missing pair reads as null with 0.
     */
    @SerializedName("key")
    private String key;
    /**
     * A float keeps about seven significant digits, so a rate of 0.25 is exact but 0.1 is stored
     * only approximately.
     */
    @SerializedName("key_rate")
    private float keyRate;
    @SerializedName("customer")
    private String customer;
    @SerializedName("customer_rate")
    private float customerRate;
    @SerializedName("exclusive")
    private String exclusive;
    @SerializedName("exclusive_rate")
    private float exclusiveRate;
    @SerializedName("main_see")
    private String mainSee;
    @SerializedName("main_see_rate")
    private float mainSeeRate;
    @SerializedName("new_house_report")
    private String newHouseReport;
    @SerializedName("new_house_report_rate")
    private float newHouseReportRate;
    @SerializedName("new_house_see")
    private String newHouseSee;
    @SerializedName("new_house_see_rate")
    private float newHouseSeeRate;
    @SerializedName("reconnaissance")
    private String reconnaissance;
    @SerializedName("reconnaissance_rate")
    private float reconnaissanceRate;
    @SerializedName("sincerity")
    private String sincerity;
    @SerializedName("sincerity_rate")
    private float sincerityRate;
    @SerializedName("customer_follow")
    private String customerFollow;
    @SerializedName("customer_follow_rate")
    private float customerFollowRate;
    @SerializedName("house")
    private String house;
    @SerializedName("house_rate")
    private float houseRate;
    @SerializedName("house_follow")
    private String houseFollow;
    @SerializedName("house_follow_rate")
    private float houseFollowRate;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getExclusive() {
        return exclusive;
    }

    public void setExclusive(String exclusive) {
        this.exclusive = exclusive;
    }

    public String getHouse() {
        return house;
    }

    /**
     * The setters for customerFollow, house and houseFollow sit among unrelated getters; each one
     * writes only the field its name gives.
     */
    public void setCustomerFollow(String customerFollow) {
        this.customerFollow = customerFollow;
    }

    public String getHouseFollow() {
        return houseFollow;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getMainSee() {
        return mainSee;
    }

    public void setHouseFollow(String houseFollow) {
        this.houseFollow = houseFollow;
    }

    public String getCustomerFollow() {
        return customerFollow;
    }

    public void setMainSee(String mainSee) {
        this.mainSee = mainSee;
    }

    public String getNewHouseReport() {
        return newHouseReport;
    }

    public void setNewHouseReport(String newHouseReport) {
        this.newHouseReport = newHouseReport;
    }

    public String getNewHouseSee() {
        return newHouseSee;
    }

    /**
     * customerRate gets its setter here and its getter further down, and the same split applies to
     * other rate accessors.
     */
    public void setCustomerRate(float customerRate) {
        this.customerRate = customerRate;
    }

    public String getReconnaissance() {
        return reconnaissance;
    }

    public void setReconnaissance(String reconnaissance) {
        this.reconnaissance = reconnaissance;
    }

    /**
     * Returns customer_follow_rate as Gson set it, or 0 when the key was absent.
     */
    public float getCustomerFollowRate() {
        return customerFollowRate;
    }

    public void setExclusiveRate(float exclusiveRate) {
        this.exclusiveRate = exclusiveRate;
    }

    public String getSincerity() {
        return sincerity;
    }

    public void setNewHouseSee(String newHouseSee) {
        this.newHouseSee = newHouseSee;
    }

    public float getCustomerRate() {
        return customerRate;
    }

    public void setCustomerFollowRate(float customerFollowRate) {
        this.customerFollowRate = customerFollowRate;
    }

    public float getExclusiveRate() {
        return exclusiveRate;
    }

    public void setHouseRate(float houseRate) {
        this.houseRate = houseRate;
    }

    public float getHouseRate() {
        return houseRate;
    }

    public void setHouseFollowRate(float houseFollowRate) {
        this.houseFollowRate = houseFollowRate;
    }

    public float getHouseFollowRate() {
        return houseFollowRate;
    }

    public void setSincerity(String sincerity) {
        this.sincerity = sincerity;
    }

    public float getKeyRate() {
        return keyRate;
    }

    public void setKeyRate(float keyRate) {
        this.keyRate = keyRate;
    }

    public float getMainSeeRate() {
        return mainSeeRate;
    }

    public void setMainSeeRate(float mainSeeRate) {
        this.mainSeeRate = mainSeeRate;
    }

    public float getNewHouseReportRate() {
        return newHouseReportRate;
    }

    /**
     * The reconnaissance rate setter comes before its getter, with the new-house accessors in
     * between, so look up each accessor by name rather than by position.
     */
    public void setReconnaissanceRate(float reconnaissanceRate) {
        this.reconnaissanceRate = reconnaissanceRate;
    }

    public float getNewHouseSeeRate() {
        return newHouseSeeRate;
    }

    public void setNewHouseReportRate(float newHouseReportRate) {
        this.newHouseReportRate = newHouseReportRate;
    }

    public float getReconnaissanceRate() {
        return reconnaissanceRate;
    }

    public void setNewHouseSeeRate(float newHouseSeeRate) {
        this.newHouseSeeRate = newHouseSeeRate;
    }

    public float getSincerityRate() {
        return sincerityRate;
    }

    /**
     * Last of the rate setters; like the others, it stores the value without any range check, so
     * negative or very large rates are kept as given.
     */
    public void setSincerityRate(float sincerityRate) {
        this.sincerityRate = sincerityRate;
    }
}
