/*
 * Gson-mapped model of one page of a list response: the outer object carries a count, a list of
 * ItemBean rows and an is_last flag, and each ItemBean holds one person's record with building and
 * house-number arrays and a transaction type. Gson fills the fields directly through reflection,
 * so the getters and setters serve only the app's own code and their names do not affect parsing.
 * A key missing from the JSON leaves its field at the Java default: null for objects, 0 for ints
 * and false for booleans.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class StatisticsPersonnelQuantitativeoldHouseSeeBean {
    private int count;
    /**
     * Stays null, not empty, when the response has no list key, so code that iterates it needs a
     * null check first.
     */
    private ArrayList<ItemBean> list;
    /**
     * Maps the JSON key is_last; the accessors are named isLast and setLast, but Gson reads the
     * field rather than these methods, so renaming them does not change parsing.
     */
    @SerializedName("is_last")
    private boolean isLast;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ItemBean> list) {
        this.list = list;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public static class ItemBean {
        /**
         * Building names and house numbers arrive as two separate string arrays, and nothing in
         * this class ties an entry in one to the same index in the other.
         */
        @SerializedName("building_name_arr")
        private List<String> buildingNameArr;
        @SerializedName("confirm_time")
        private String confirmTime;
        @SerializedName("house_number_arr")
        private List<String> houseNumberArr;
        private String id;
        private String name;
        @SerializedName("serial_number")
        private String serialNumber;
        private String sex;
        private String tel;
        /**
         * Numeric transaction code that sits beside its display text in transaction_type_name; the
         * two are parsed independently and never checked against each other.
         */
        @SerializedName("transaction_type")
        private int transactionType;
        @SerializedName("transaction_type_name")
        private String transactionTypeName;

        public List<String> getBuildingNameArr() {
            return buildingNameArr;
        }

        public void setBuildingNameArr(List<String> buildingNameArr) {
            this.buildingNameArr = buildingNameArr;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public List<String> getHouseNumberArr() {
            return houseNumberArr;
        }

        public void setHouseNumberArr(List<String> houseNumberArr) {
            this.houseNumberArr = houseNumberArr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        public String getTransactionTypeName() {
            return transactionTypeName;
        }

        public void setTransactionTypeName(String transactionTypeName) {
            this.transactionTypeName = transactionTypeName;
        }
    }
}
