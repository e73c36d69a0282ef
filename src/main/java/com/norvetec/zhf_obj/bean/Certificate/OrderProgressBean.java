/*
 * Holds a header of agreement number, buyer, seller and address, plus progressList, a list of
 * steps that Gson fills in the order the JSON gives. Every value is text and there are only
 * getters; the list is null if its key is absent.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderProgressBean {
    @SerializedName("agrNum")
    private String agrNum;
    @SerializedName("buyerName")
    private String buyerName;
    @SerializedName("sellerName")
    private String sellerName;
    @SerializedName("address")
    private String address;
    @SerializedName("progressList")
    private ArrayList<ProgressListBean> progressList;

    public String getAgrNum() {
        return agrNum;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<ProgressListBean> getProgressList() {
        return progressList;
    }

    /**
     * One step: its value name, operator name, creation and modification times, and remark. The
     * times are strings, so comparing them orders them by characters, which matches time order
     * only for a fixed-width format, e.g. "2-01" sorts after "10-01".
     */
    public static class ProgressListBean {
        @SerializedName("valueName")
        private String valueName;
        @SerializedName("modifiedTime")
        private String modifiedTime;
        @SerializedName("opName")
        private String opName;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("progressRemark")
        private String progressRemark;

        public String getValueName() {
            return valueName;
        }

        public String getModifiedTime() {
            return modifiedTime;
        }

        public String getOpName() {
            return opName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getProgressRemark() {
            return progressRemark;
        }
    }
}
