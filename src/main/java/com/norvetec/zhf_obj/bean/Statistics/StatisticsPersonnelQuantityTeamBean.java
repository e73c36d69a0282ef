/*
 * Team headcount statistics: a list of per-team rows plus overall totals for agents, departments,
 * cities and teams. Gson fills the fields from the annotated keys. Totals and per-row counts are
 * strings as received, while the three ids in each row are ints. Nothing in the class derives the
 * totals from the rows, so both come straight from the JSON and are independent of each other.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 团队
 */
public class StatisticsPersonnelQuantityTeamBean {

    /**
     * Null when the key is missing, otherwise in the order the JSON array gives. Callers should
     * handle both null and an empty list.
     */
    @SerializedName("items")
    private ArrayList<ItemBean> items;
    /**
     * Each total is text, so summing or comparing needs parsing. A missing key leaves it null
     * rather than zero.
     */
    @SerializedName("agent_total")
    private String agentTotal;
    @SerializedName("department_total")
    private String departmentTotal;
    @SerializedName("city_total")
    private String cityTotal;
    @SerializedName("team_total")
    private String teamTotal;

    public ArrayList<ItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemBean> items) {
        this.items = items;
    }

    public String getAgentTotal() {
        return agentTotal;
    }

    public void setAgentTotal(String agentTotal) {
        this.agentTotal = agentTotal;
    }

    public String getDepartmentTotal() {
        return departmentTotal;
    }

    public void setDepartmentTotal(String departmentTotal) {
        this.departmentTotal = departmentTotal;
    }

    public String getCityTotal() {
        return cityTotal;
    }

    public void setCityTotal(String cityTotal) {
        this.cityTotal = cityTotal;
    }

    public String getTeamTotal() {
        return teamTotal;
    }

    public void setTeamTotal(String teamTotal) {
        this.teamTotal = teamTotal;
    }

    /**
     * One team's row: team, city and department, each identified by an int id alongside its
     * display name, with counts and leader as text.
     */
    public static class ItemBean {

        /**
         * Kept as raw text. No mapping to a fixed set of values happens in this class.
         */
        @SerializedName("operation_type")
        private String operationType;
        @SerializedName("leader")
        private String leader;
        @SerializedName("department_count")
        private String departmentCount;
        @SerializedName("agent_count")
        private String agentCount;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * The ids are ints, so an absent key becomes 0, which reads the same as a real id of 0.
         */
        @SerializedName("department_id")
        private int departmentId;
        @SerializedName("city_id")
        private int cityId;
        @SerializedName("team_id")
        private int teamId;
        @SerializedName("team_name")
        private String teamName;

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setAgentCount(String agentCount) {
            this.agentCount = agentCount;
        }

        public String getAgentCount() {
            return agentCount;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setDepartmentCount(String departmentCount) {
            this.departmentCount = departmentCount;
        }

        public String getDepartmentCount() {
            return departmentCount;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }
    }
}
