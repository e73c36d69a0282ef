/*
 * Holds two lists read by Gson from the lowercase keys "coefficientperformance" and
 * "ratingperformance". Each coefficient entry carries one string value, and each rating entry
 * carries a name and a list of string values.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PerformanceCoefficientRatingBean {
    /**
     * The upper-case field name does not match the JSON key on its own, so the annotation is what
     * lets Gson fill this list.
     */
    @SerializedName("coefficientperformance")
    private List<COEFFICIENTPERFORMANCEBean> COEFFICIENTPERFORMANCE;
    @SerializedName("ratingperformance")
    private List<RATINGPERFORMANCEBean> RATINGPERFORMANCE;

    public List<COEFFICIENTPERFORMANCEBean> getCOEFFICIENTPERFORMANCE() {
        return COEFFICIENTPERFORMANCE;
    }

    public void setCOEFFICIENTPERFORMANCE(List<COEFFICIENTPERFORMANCEBean> COEFFICIENTPERFORMANCE) {
        this.COEFFICIENTPERFORMANCE = COEFFICIENTPERFORMANCE;
    }

    public List<RATINGPERFORMANCEBean> getRATINGPERFORMANCE() {
        return RATINGPERFORMANCE;
    }

    public void setRATINGPERFORMANCE(List<RATINGPERFORMANCEBean> RATINGPERFORMANCE) {
        this.RATINGPERFORMANCE = RATINGPERFORMANCE;
    }

    public static class COEFFICIENTPERFORMANCEBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    public static class RATINGPERFORMANCEBean {
        private String name;
        /**
         * Stays null when "val_arr" is absent and becomes an empty list for []; callers should
         * handle both cases.
         */
        @SerializedName("val_arr")
        private List<String> valArr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getValArr() {
            return valArr;
        }

        public void setValArr(List<String> valArr) {
            this.valArr = valArr;
        }
    }
}
