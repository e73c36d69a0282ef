/*
 * Holds one page of commission detail rows, read by Gson, together with an is_last flag. Each
 * ItemBean describes one trade: agent and department names, an address, a house price and trade
 * time, type and type_name, a report id, an agreement id and three commission amounts. Every row
 * value is a String, money included. Any sum or comparison of commissions must parse those values
 * first and handle null for absent keys.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class StatisticsCommissionNewStatisticsDetailByCommissionListBean {
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList directly. It stays null
     * if the list key is absent.
     */
    private ArrayList<ItemBean> list;
    /**
     * The field is named isLast, and its accessors are isLast() and setLast(). Gson ignores the
     * accessors and binds the field through the is_last key. A missing key reads as false.
     */
    @SerializedName("is_last")
    private boolean isLast;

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
         * accrued_commission, actual_commission and contract_ccommission are three amounts read
         * independently. Nothing here keeps them consistent, so setting one leaves the others
         * unchanged.
         */
        @SerializedName("accrued_commission")
        private String accruedCommission;
        @SerializedName("actual_commission")
        private String actualCommission;
        private String addr;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("agr_id")
        private String agrId;
        /**
         * The JSON key is contract_ccommission with a double c, and the field and accessors copy
         * that spelling. The key must match the JSON exactly for the value to be read.
         */
        @SerializedName("contract_ccommission")
        private String contractCcommission;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("house_price")
        private String housePrice;
        /**
         * report_id and agr_id are Strings here, while the new-house report rows read report_id as
         * an int. Gson turns a JSON number into its text for these fields.
         */
        @SerializedName("report_id")
        private String reportId;
        @SerializedName("trade_time")
        private String tradeTime;
        /**
         * type and type_name are read as two unlinked Strings, so setting one does not change the
         * other.
         */
        private String type;
        @SerializedName("type_name")
        private String typeName;

        public String getAccruedCommission() {
            return accruedCommission;
        }

        public void setAccruedCommission(String accruedCommission) {
            this.accruedCommission = accruedCommission;
        }

        public String getActualCommission() {
            return actualCommission;
        }

        public void setActualCommission(String actualCommission) {
            this.actualCommission = actualCommission;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgrId() {
            return agrId;
        }

        public void setAgrId(String agrId) {
            this.agrId = agrId;
        }

        public String getContractCcommission() {
            return contractCcommission;
        }

        public void setContractCcommission(String contractCcommission) {
            this.contractCcommission = contractCcommission;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
        }

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
