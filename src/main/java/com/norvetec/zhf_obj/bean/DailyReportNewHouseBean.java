package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson maps a new-house daily report onto this class. It holds a department list, two chart series
 * for agreement count and actual commission, and three summary figures. Each chart bean holds its
 * axis labels in xAxisData and its values in a float list named data.
 */
public class DailyReportNewHouseBean {
    @SerializedName("department_list")
    private ArrayList<DepartmentListBean> departmentList;
    /**
     * The two chart beans are separate classes with identical fields, so one cannot be assigned to
     * the other.
     */
    @SerializedName("sheet_agr_num")
    private SheetAgrNumBean sheetAgrNum;
    @SerializedName("sheet_actual_commission")
    private SheetActualCommissionBean sheetActualCommission;
    /**
     * agr_num is a float while both commission totals stay Strings, so only this figure is parsed
     * as a number.
     */
    @SerializedName("agr_num")
    private float agrNum;
    @SerializedName("actual_commission")
    private String actualCommission;
    @SerializedName("contract_commission")
    private String contractCommission;

    public ArrayList<DepartmentListBean> getDepartmentList() {
        return departmentList;
    }

    public SheetAgrNumBean getSheetAgrNum() {
        return sheetAgrNum;
    }

    public SheetActualCommissionBean getSheetActualCommission() {
        return sheetActualCommission;
    }

    public float getAgrNum() {
        return agrNum;
    }

    public String getActualCommission() {
        return actualCommission;
    }

    public String getContractCommission() {
        return contractCommission;
    }

    public static class DepartmentListBean {
        @SerializedName("value")
        private String value;
        /**
         * key is an int and value the display text; a missing key becomes 0.
         */
        @SerializedName("key")
        private int key;

        public String getValue() {
            return value;
        }

        public int getKey() {
            return key;
        }
    }

    public static class SheetActualCommissionBean {
        @SerializedName("xAxisData")
        private ArrayList<String> xAxisData;
        /**
         * Boxed Float list: a JSON null element stays null, so unboxing it into a float throws.
         */
        @SerializedName("data")
        private ArrayList<Float> data;

        public ArrayList<String> getXAxisData() {
            return xAxisData;
        }

        public ArrayList<Float> getData() {
            return data;
        }
    }

    public static class SheetAgrNumBean {
        @SerializedName("xAxisData")
        private ArrayList<String> xAxisData;
        @SerializedName("data")
        private ArrayList<Float> data;

        public ArrayList<String> getXAxisData() {
            return xAxisData;
        }

        public ArrayList<Float> getData() {
            return data;
        }
    }
}
