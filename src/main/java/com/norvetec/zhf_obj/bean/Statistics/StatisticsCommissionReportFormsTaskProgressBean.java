/*
 * Carries finished and not-finished counts for three groups (department, star and agent) as one
 * Gson-mapped object. The six fields pair up by the JSON key prefix, and each accessor only stores
 * or returns its field.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsCommissionReportFormsTaskProgressBean {

    /**
     * Every count here is a String, so a key missing from the response leaves null rather than 0,
     * and any arithmetic needs a parse and a null check first.
     */
    @SerializedName("department_not_finished_count")
    private String departmentNotFinishedCount;
    @SerializedName("star_finished_count")
    private String starFinishedCount;
    @SerializedName("star_not_finished_count")
    private String starNotFinishedCount;
    @SerializedName("agent_finished_count")
    private String agentFinishedCount;
    @SerializedName("agent_not_finished_count")
    private String agentNotFinishedCount;
    /**
     * This field sits apart from its not-finished partner at the top, but Gson matches fields by
     * the annotated key, not by declaration order, so the spacing has no effect.
     */
    @SerializedName("department_finished_count")
    private String departmentFinishedCount;

    public String getDepartmentNotFinishedCount() {
        return departmentNotFinishedCount;
    }

    public void setDepartmentNotFinishedCount(String departmentNotFinishedCount) {
        this.departmentNotFinishedCount = departmentNotFinishedCount;
    }

    public String getStarFinishedCount() {
        return starFinishedCount;
    }

    public void setStarFinishedCount(String starFinishedCount) {
        this.starFinishedCount = starFinishedCount;
    }

    public String getStarNotFinishedCount() {
        return starNotFinishedCount;
    }

    public void setStarNotFinishedCount(String starNotFinishedCount) {
        this.starNotFinishedCount = starNotFinishedCount;
    }

    public String getAgentFinishedCount() {
        return agentFinishedCount;
    }

    public void setAgentFinishedCount(String agentFinishedCount) {
        this.agentFinishedCount = agentFinishedCount;
    }

    public String getAgentNotFinishedCount() {
        return agentNotFinishedCount;
    }

    public void setAgentNotFinishedCount(String agentNotFinishedCount) {
        this.agentNotFinishedCount = agentNotFinishedCount;
    }

    public String getDepartmentFinishedCount() {
        return departmentFinishedCount;
    }

    public void setDepartmentFinishedCount(String departmentFinishedCount) {
        this.departmentFinishedCount = departmentFinishedCount;
    }
}
