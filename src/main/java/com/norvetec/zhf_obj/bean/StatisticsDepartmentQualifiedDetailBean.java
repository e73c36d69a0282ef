/*
 * Maps one page of a Gson-parsed department statistics response: a total, an is_last flag and a
 * list of ListBean rows. Each row holds a department id and name, a city name, a leader, an agent
 * count, commission text and an operation type. Values are stored as sent, and the list is
 * returned by reference.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatisticsDepartmentQualifiedDetailBean {

    @SerializedName("total")
    private int total;
    /**
     * Gson fills the field directly, so the accessor name isIsLast does not affect parsing. A
     * missing is_last key reads as false, the same as an explicit false.
     */
    @SerializedName("is_last")
    private boolean isLast;
    @SerializedName("list")
    private ArrayList<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list; rows keep the order of the JSON array.
     */
    public static class ListBean {

        @SerializedName("leader")
        private String leader;
        @SerializedName("agent_count")
        private int agentCount;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * commission is a String, so summing commissions across rows needs each one parsed.
         * agent_count and department_id are ints and read as 0 when absent.
         */
        @SerializedName("commission")
        private String commission;
        @SerializedName("operation_type")
        private String operationType;
        @SerializedName("department_id")
        private int departmentId;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public int getAgentCount() {
            return agentCount;
        }

        public void setAgentCount(int agentCount) {
            this.agentCount = agentCount;
        }
    }
}
