/*
 * Holds one department's commission summary: its int id and name plus total, received and
 * uncollected commission as strings. Gson fills the fields from the annotated keys. A missing
 * department_id becomes 0, and missing strings become null.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class UncollectedCommBean {

    @SerializedName("department_id")
    private int departmentID;
    @SerializedName("department_name")
    private String departmentName;
    /**
     * The three amounts are separate keys kept as text. The class derives none of them from the
     * others, so any sum or check needs parsing first.
     */
    @SerializedName("all_comm")
    private String allComm;
    @SerializedName("receive_comm")
    private String receiveComm;
    @SerializedName("uncollected_comm")
    private String uncollectedComm;

    public int getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getAllComm() {
        return allComm;
    }

    public void setAllComm(String allComm) {
        this.allComm = allComm;
    }

    public String getReceiveComm() {
        return receiveComm;
    }

    public void setReceiveComm(String receiveComm) {
        this.receiveComm = receiveComm;
    }

    public String getUncollectedComm() {
        return uncollectedComm;
    }

    public void setUncollectedComm(String uncollectedComm) {
        this.uncollectedComm = uncollectedComm;
    }
}
