package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PerformanceCoefficientRatingBean {
    @SerializedName("c_oefficientperformance")
    private List<COEFFICIENTPERFORMANCEBean> cOEFFICIENTPERFORMANCE;
    @SerializedName("r_atingperformance")
    private List<RATINGPERFORMANCEBean> rATINGPERFORMANCE;

    public List<COEFFICIENTPERFORMANCEBean> getCOEFFICIENTPERFORMANCE() {
        return cOEFFICIENTPERFORMANCE;
    }

    public void setCOEFFICIENTPERFORMANCE(List<COEFFICIENTPERFORMANCEBean> cOEFFICIENTPERFORMANCE) {
        this.cOEFFICIENTPERFORMANCE = cOEFFICIENTPERFORMANCE;
    }

    public List<RATINGPERFORMANCEBean> getRATINGPERFORMANCE() {
        return rATINGPERFORMANCE;
    }

    public void setRATINGPERFORMANCE(List<RATINGPERFORMANCEBean> rATINGPERFORMANCE) {
        this.rATINGPERFORMANCE = rATINGPERFORMANCE;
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
