/*
 * Holds the parsed reply for a daily report. Gson fills each field from the JSON key named in its
 * @SerializedName, so Java names can change but the annotation strings must match the server keys
 * exactly. Three nested types carry the same four float figures (sales, rent, agent, total). Two
 * others share one shape of two string lists and a list of float rows. Department entries arrive
 * as a list of int key and text value pairs. They are kept as separate types, so one cannot be
 * passed where another is expected even though their fields match. Any object field whose key is
 * missing from the JSON stays null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object. Gson creates a nested bean only when its key is present, so callers must null-check
 * each one before reading it.
 */
public class DailyReportOldHouseBean {

    @SerializedName("sheet_actual_commission")
    private SheetActualCommissionBean sheetActualCommission;
    @SerializedName("sheet_agr_num")
    private SheetAgrNumBean sheetAgrNum;
    @SerializedName("agr_num")
    private AgrNumBean agrNum;
    @SerializedName("actual_commission")
    private ActualCommissionBean actualCommission;
    @SerializedName("contract_commission")
    private ContractCommissionBean contractCommission;
    /**
     * Stays null, not empty, when the reply has no department_list key; an empty JSON array gives
     * an empty list instead.
     */
    @SerializedName("department_list")
    private List<DepartmentListBean> departmentList;

    public SheetAgrNumBean getSheetAgrNum() {
        return sheetAgrNum;
    }

    public void setSheetAgrNum(SheetAgrNumBean sheetAgrNum) {
        this.sheetAgrNum = sheetAgrNum;
    }

    public SheetActualCommissionBean getSheetActualCommission() {
        return sheetActualCommission;
    }

    public void setSheetActualCommission(SheetActualCommissionBean sheetActualCommission) {
        this.sheetActualCommission = sheetActualCommission;
    }

    public AgrNumBean getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(AgrNumBean agrNum) {
        this.agrNum = agrNum;
    }

    public ActualCommissionBean getActualCommission() {
        return actualCommission;
    }

    public void setActualCommission(ActualCommissionBean actualCommission) {
        this.actualCommission = actualCommission;
    }

    public ContractCommissionBean getContractCommission() {
        return contractCommission;
    }

    public void setContractCommission(ContractCommissionBean contractCommission) {
        this.contractCommission = contractCommission;
    }

    public List<DepartmentListBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentListBean> departmentList) {
        this.departmentList = departmentList;
    }

    /**
     * Four float figures keyed sales, rent, agent and total. Gson leaves a missing key at 0.0f, so
     * a zero here cannot be told apart from an absent value. Nothing in this class checks that
     * total equals the sum of the other three.
     */
    public static class AgrNumBean {

        @SerializedName("sales")
        private float sales;
        @SerializedName("rent")
        private float rent;
        @SerializedName("agent")
        private float agent;
        @SerializedName("total")
        private float total;

        public float getSales() {
            return sales;
        }

        public void setSales(float sales) {
            this.sales = sales;
        }

        public float getRent() {
            return rent;
        }

        public void setRent(float rent) {
            this.rent = rent;
        }

        public float getAgent() {
            return agent;
        }

        public void setAgent(float agent) {
            this.agent = agent;
        }

        public float getTotal() {
            return total;
        }

        public void setTotal(float total) {
            this.total = total;
        }
    }

    /**
     * legendDate and xAxisData are plain string lists and data is a list of float rows. The class
     * does not check that any inner row has as many entries as xAxisData, so code that pairs them
     * by index must compare the sizes itself.
     */
    public static class SheetAgrNumBean {
        @SerializedName("legendDate")
        private List<String> legendDate;
        @SerializedName("xAxisData")
        private List<String> xAxisData;
        /**
         * Uses boxed Float, so an element can be null where the JSON holds null, and unboxing such
         * an element into a float throws NullPointerException.
         */
        @SerializedName("data")
        private List<List<Float>> data;

        public List<String> getLegendDate() {
            return legendDate;
        }

        public void setLegendDate(List<String> legendDate) {
            this.legendDate = legendDate;
        }

        public List<String> getXAxisData() {
            return xAxisData;
        }

        public void setXAxisData(List<String> xAxisData) {
            this.xAxisData = xAxisData;
        }

        public List<List<Float>> getData() {
            return data;
        }

        public void setData(List<List<Float>> data) {
            this.data = data;
        }
    }

    /**
     * Has the same three fields and JSON keys as SheetAgrNumBean but is a separate type, so the
     * two are not interchangeable in Java code.
     */
    public static class SheetActualCommissionBean {
        @SerializedName("legendDate")
        private List<String> legendDate;
        @SerializedName("xAxisData")
        private List<String> xAxisData;
        @SerializedName("data")
        private List<List<Float>> data;

        public List<String> getLegendDate() {
            return legendDate;
        }

        public void setLegendDate(List<String> legendDate) {
            this.legendDate = legendDate;
        }

        public List<String> getXAxisData() {
            return xAxisData;
        }

        public void setXAxisData(List<String> xAxisData) {
            this.xAxisData = xAxisData;
        }

        public List<List<Float>> getData() {
            return data;
        }

        public void setData(List<List<Float>> data) {
            this.data = data;
        }
    }

    /**
     * Same float fields and JSON keys as AgrNumBean; a missing key likewise reads as 0.0f.
     */
    public static class ActualCommissionBean {

        @SerializedName("sales")
        private float sales;
        @SerializedName("rent")
        private float rent;
        @SerializedName("agent")
        private float agent;
        @SerializedName("total")
        private float total;

        public float getSales() {
            return sales;
        }

        public void setSales(float sales) {
            this.sales = sales;
        }

        public float getRent() {
            return rent;
        }

        public void setRent(float rent) {
            this.rent = rent;
        }

        public float getAgent() {
            return agent;
        }

        public void setAgent(float agent) {
            this.agent = agent;
        }

        public float getTotal() {
            return total;
        }

        public void setTotal(float total) {
            this.total = total;
        }
    }

    /**
     * A third copy of the sales, rent, agent and total float shape; the rules noted for AgrNumBean
     * apply here unchanged.
     */
    public static class ContractCommissionBean {

        @SerializedName("sales")
        private float sales;
        @SerializedName("rent")
        private float rent;
        @SerializedName("agent")
        private float agent;
        @SerializedName("total")
        private float total;

        public float getSales() {
            return sales;
        }

        public void setSales(float sales) {
            this.sales = sales;
        }

        public float getRent() {
            return rent;
        }

        public void setRent(float rent) {
            this.rent = rent;
        }

        public float getAgent() {
            return agent;
        }

        public void setAgent(float agent) {
            this.agent = agent;
        }

        public float getTotal() {
            return total;
        }

        public void setTotal(float total) {
            this.total = total;
        }
    }

    /**
     * One department entry. key is an int, so its JSON value must parse as an integer or Gson
     * fails, while value is free text. Duplicate keys in the list are kept as separate entries.
     */
    public static class DepartmentListBean {

        @SerializedName("key")
        private int key;
        @SerializedName("value")
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
