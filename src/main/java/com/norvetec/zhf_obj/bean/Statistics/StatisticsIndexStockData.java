/*
 * Carries six stock counts (exclusive, key, rent, sale, survey and VR) as one Gson-mapped object,
 * with one plain getter and setter for each.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsIndexStockData {

    /**
     * All counts are Strings, so the server's text is kept as sent and a key missing from the
     * response gives null rather than 0.
     */
    @SerializedName("exclusive_count")
    private String exclusiveCount;
    @SerializedName("key_count")
    private String keyCount;
    @SerializedName("rent_count")
    private String rentCount;
    @SerializedName("sale_count")
    private String saleCount;
    @SerializedName("survey_count")
    private String surveyCount;
    @SerializedName("vr_count")
    private String vrCount;

    public String getExclusiveCount() {
        return exclusiveCount;
    }

    public void setExclusiveCount(String exclusiveCount) {
        this.exclusiveCount = exclusiveCount;
    }

    public String getKeyCount() {
        return keyCount;
    }

    public void setKeyCount(String keyCount) {
        this.keyCount = keyCount;
    }

    public String getRentCount() {
        return rentCount;
    }

    public void setRentCount(String rentCount) {
        this.rentCount = rentCount;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getSurveyCount() {
        return surveyCount;
    }

    public void setSurveyCount(String surveyCount) {
        this.surveyCount = surveyCount;
    }

    public String getVrCount() {
        return vrCount;
    }

    public void setVrCount(String vrCount) {
        this.vrCount = vrCount;
    }
}
