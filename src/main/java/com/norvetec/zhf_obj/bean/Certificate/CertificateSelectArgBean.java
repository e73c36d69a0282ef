/*
 * Holds one page of a Gson-parsed list result: a rows array of RowsBean entries plus a total
 * count. The outer and nested classes both implement Serializable, so a whole page can pass
 * through Java serialization. Accessors only read or write fields and derive nothing.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CertificateSelectArgBean implements Serializable{

    /**
     * Declared as ArrayList, so Gson builds that type directly. The field is null, not an empty
     * list, when the key is missing, and the getter hands back the stored list itself.
     */
    @SerializedName("rows")
    private ArrayList<RowsBean> rows;
    /**
     * Taken as sent, not counted from rows, and nothing here ties it to rows.size().
     */
    @SerializedName("total")
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<RowsBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static so Gson can build rows without an outer instance. Serializable because writing the
     * outer list writes each row.
     */
    public static class RowsBean implements Serializable{
        @SerializedName("agrCreateDay")
        private String agrCreateDay;
        @SerializedName("agrId")
        private int agrId;
        /**
         * Held as an int here, while the two other beans take the same key as a String. A quoted
         * value such as "0012" becomes 12, and letters in the value fail the parse.
         */
        @SerializedName("agrNum")
        private int agrNum;
        @SerializedName("aohBuyerCounselor")
        private String aohBuyerCounselor;
        @SerializedName("aohBuyerName")
        private String aohBuyerName;
        @SerializedName("aohSellerCounselor")
        private String aohSellerCounselor;
        @SerializedName("aohSellerName")
        private String aohSellerName;
        /**
         * A numeric flag that is 0 both when sent as 0 and when the key is absent.
         */
        @SerializedName("isRelate")
        private int isRelate;
        @SerializedName("aohTypeId")
        private int aohTypeId;

        public String getAgrCreateDay() {
            return agrCreateDay;
        }

        public void setAgrCreateDay(String agrCreateDay) {
            this.agrCreateDay = agrCreateDay;
        }

        public int getAgrId() {
            return agrId;
        }

        public void setAgrId(int agrId) {
            this.agrId = agrId;
        }

        public int getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(int agrNum) {
            this.agrNum = agrNum;
        }

        public String getAohBuyerCounselor() {
            return aohBuyerCounselor;
        }

        public void setAohBuyerCounselor(String aohBuyerCounselor) {
            this.aohBuyerCounselor = aohBuyerCounselor;
        }

        public String getAohBuyerName() {
            return aohBuyerName;
        }

        public void setAohBuyerName(String aohBuyerName) {
            this.aohBuyerName = aohBuyerName;
        }

        public String getAohSellerCounselor() {
            return aohSellerCounselor;
        }

        public void setAohSellerCounselor(String aohSellerCounselor) {
            this.aohSellerCounselor = aohSellerCounselor;
        }

        public String getAohSellerName() {
            return aohSellerName;
        }

        public void setAohSellerName(String aohSellerName) {
            this.aohSellerName = aohSellerName;
        }

        public int getIsRelate() {
            return isRelate;
        }

        public void setIsRelate(int isRelate) {
            this.isRelate = isRelate;
        }

        public int getAohTypeId() {
            return aohTypeId;
        }

        public void setAohTypeId(int aohTypeId) {
            this.aohTypeId = aohTypeId;
        }
    }
}
