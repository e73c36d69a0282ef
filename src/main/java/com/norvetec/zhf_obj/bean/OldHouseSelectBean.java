/*
 * Holds one selectable house record from JSON, combining building, unit and room names with the
 * agent and department it belongs to. Gson fills every field, and the SerializedName annotations
 * map the snake_case keys. Every field is a String, so id and agentId keep their JSON text, and
 * any field whose key is absent stays null. OldHouseSelectListBean carries a list of these.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldHouseSelectBean {
    private String address;
    /**
     * agentId and agentName come from separate keys, and nothing here checks that they refer to
     * the same agent.
     */
    @SerializedName("agent_id")
    private String agentId;
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("build_name")
    private String buildName;
    @SerializedName("department_name")
    private String departmentName;
    private String id;
    /**
     * buildName, unitName and roomNumber are stored separately and never joined here, so any full
     * location label has to be built from them outside this class.
     */
    @SerializedName("room_number")
    private String roomNumber;
    @SerializedName("serial_number")
    private String serialNumber;
    private String title;
    @SerializedName("unit_name")
    private String unitName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
