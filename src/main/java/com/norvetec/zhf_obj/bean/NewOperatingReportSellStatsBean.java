/*
 * Decodes a statistics JSON object holding two arrays of {value} objects plus four scalar totals
 * and prices kept as text. Each array element becomes a small bean with one float, so array values
 * arrive as numbers while the totals still need parsing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportSellStatsBean {
    /**
     * The Java field names end in Bean but the JSON keys do not; the annotation strings, not the
     * field names, decide the mapping.
     */
    @SerializedName("suitetotalarr")
    private ArrayList<SuitetotalarrBean> suitetotalarrBean;
    @SerializedName("suiteacreagetotalarr")
    private ArrayList<SuiteacreagetotalarrBean> suiteacreagetotalarrBean;
    @SerializedName("suitetotal")
    private String suitetotal;
    @SerializedName("suiteacreagetotal")
    private String suiteacreagetotal;
    @SerializedName("newsaleprice")
    private String newsaleprice;
    @SerializedName("oldsaleprice")
    private String oldsaleprice;

    public ArrayList<SuitetotalarrBean> getSuitetotalarrBean() {
        return suitetotalarrBean;
    }

    public ArrayList<SuiteacreagetotalarrBean> getSuiteacreagetotalarrBean() {
        return suiteacreagetotalarrBean;
    }

    public String getSuitetotal() {
        return suitetotal;
    }

    public String getSuiteacreagetotal() {
        return suiteacreagetotal;
    }

    public String getNewsaleprice() {
        return newsaleprice;
    }

    public String getOldsaleprice() {
        return oldsaleprice;
    }

    /**
     * The two nested classes have identical bodies; each value is 0 when its key is absent, and
     * Gson also parses a quoted number into the float.
     */
    public static class SuiteacreagetotalarrBean {
        @SerializedName("value")
        private float value;

        public float getValue() {
            return value;
        }
    }

    public static class SuitetotalarrBean {
        @SerializedName("value")
        private float value;

        public float getValue() {
            return value;
        }
    }
}
