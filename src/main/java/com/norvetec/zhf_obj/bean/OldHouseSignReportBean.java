/*
 * Holds one report parsed by Gson from JSON: a title, agent and department names with numeric ids,
 * the confirming user, sign and create times, price, status, reply, sign type, addresses and a
 * list of reporter entries. Each field comes from the key in its SerializedName annotation, and
 * accessors only get and set fields. Unlike OldHouseSeeDetailBean, the class does not implement
 * Serializable.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OldHouseSignReportBean {

    /**
     * id : 23
     * title : 签单初报2017-07-19 14:08:27
     * house_agent : 3084
     * house_agent_id : 3
     * house_agent_department : 3
     * house_agent_department_id : 1000
     * customer_agent : 9999
     * customer_agent_id : 4
     * customer_agent_department : 4
     * customer_agent_department_id : 1000
     * confirmor : 新账号10
     * confirmor_id : 34
     * sign_address : 322215
     * sign_time : 2017-07-19
     * create_time : 2017-07-19 14:08:27
     * remark : 211
     * price : ¥12.00
     * status : 待确认
     * status_id : 0
     * room : 021
     * confirm_time : 前天 15:46
     * reply : 1233
     * create_user : 第三方的
     * sign_type : 社内
     * property_address : 12312
     * sign_type_id : 1
     * contract_manager :
     * reporter : [{"reporter_id":"1002","reporter_name":"","reporter_tel":""}]
     */

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * Each name field has a matching id field; both are filled straight from the response, and
     * setting one never updates the other.
     */
    @SerializedName("house_agent")
    private String houseAgent;
    /**
     * Ids here are ints while the paired names are strings; a missing id key reads as 0, so an id
     * of 0 cannot be told apart from an absent one.
     */
    @SerializedName("house_agent_id")
    private int houseAgentId;
    @SerializedName("house_agent_department")
    private String houseAgentDepartment;
    @SerializedName("house_agent_department_id")
    private int houseAgentDepartmentId;
    @SerializedName("customer_agent")
    private String customerAgent;
    @SerializedName("customer_agent_id")
    private int customerAgentId;
    @SerializedName("customer_agent_department")
    private String customerAgentDepartment;
    @SerializedName("customer_agent_department_id")
    private int customerAgentDepartmentId;
    /**
     * confirmor and confirmorId form another such pair; both arrive from the response and stay
     * independent of each other.
     */
    @SerializedName("confirmor")
    private String confirmor;
    @SerializedName("confirmor_id")
    private int confirmorId;
    @SerializedName("sign_address")
    private String signAddress;
    /**
     * signTime, createTime and confirmTime are strings as received; this class does no date
     * parsing, so their formats are whatever the server sends.
     */
    @SerializedName("sign_time")
    private String signTime;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("remark")
    private String remark;
    /**
     * price is kept as the text the server sends, formatting included, so arithmetic on it needs
     * parsing first.
     */
    @SerializedName("price")
    private String price;
    /**
     * status is text and statusId a number, both supplied in the same response; nothing here
     * checks that they agree.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_id")
    private int statusId;
    /**
     * room is text, so leading zeros in the value survive, which an int field would drop.
     */
    @SerializedName("room")
    private String room;
    @SerializedName("confirm_time")
    private String confirmTime;
    @SerializedName("reply")
    private String reply;
    @SerializedName("create_user")
    private String createUser;
    @SerializedName("sign_type")
    private String signType;
    /**
     * propertyAddress and signAddress are separate fields filled from different keys; nothing here
     * copies one into the other.
     */
    @SerializedName("property_address")
    private String propertyAddress;
    /**
     * signTypeId pairs with signType in the same way that statusId pairs with status.
     */
    @SerializedName("sign_type_id")
    private int signTypeId;
    /**
     * contractManager is a plain string; an empty value in the response stays empty rather than
     * becoming null.
     */
    @SerializedName("contract_manager")
    private String contractManager;
    /**
     * Elements use AttendanceActionDetailBean.UserItems, so Gson parses each reporter object with
     * that type's own field mappings, and a change to that class changes how this list is read.
     */
    @SerializedName("reporter")
    private List<AttendanceActionDetailBean.UserItems> reporter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHouseAgent() {
        return houseAgent;
    }

    public void setHouseAgent(String houseAgent) {
        this.houseAgent = houseAgent;
    }

    public String getCustomerAgent() {
        return customerAgent;
    }

    public void setCustomerAgent(String customerAgent) {
        this.customerAgent = customerAgent;
    }

    public int getHouseAgentId() {
        return houseAgentId;
    }

    public void setHouseAgentId(int houseAgentId) {
        this.houseAgentId = houseAgentId;
    }

    public int getCustomerAgentId() {
        return customerAgentId;
    }

    public void setCustomerAgentId(int customerAgentId) {
        this.customerAgentId = customerAgentId;
    }

    public String getHouseAgentDepartment() {
        return houseAgentDepartment;
    }

    public void setHouseAgentDepartment(String houseAgentDepartment) {
        this.houseAgentDepartment = houseAgentDepartment;
    }

    public int getHouseAgentDepartmentId() {
        return houseAgentDepartmentId;
    }

    public void setHouseAgentDepartmentId(int houseAgentDepartmentId) {
        this.houseAgentDepartmentId = houseAgentDepartmentId;
    }

    public String getCustomerAgentDepartment() {
        return customerAgentDepartment;
    }

    public void setCustomerAgentDepartment(String customerAgentDepartment) {
        this.customerAgentDepartment = customerAgentDepartment;
    }

    public int getCustomerAgentDepartmentId() {
        return customerAgentDepartmentId;
    }

    public void setCustomerAgentDepartmentId(int customerAgentDepartmentId) {
        this.customerAgentDepartmentId = customerAgentDepartmentId;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public int getConfirmorId() {
        return confirmorId;
    }

    public void setConfirmorId(int confirmorId) {
        this.confirmorId = confirmorId;
    }

    public String getConfirmor() {
        return confirmor;
    }

    public void setConfirmor(String confirmor) {
        this.confirmor = confirmor;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public int getSignTypeId() {
        return signTypeId;
    }

    public void setSignTypeId(int signTypeId) {
        this.signTypeId = signTypeId;
    }

    public String getContractManager() {
        return contractManager;
    }

    public void setContractManager(String contractManager) {
        this.contractManager = contractManager;
    }

    /**
     * Returns the stored list itself; callers that change it change this report.
     */
    public List<AttendanceActionDetailBean.UserItems> getReporter() {
        return reporter;
    }

    /**
     * Stores the given list reference without copying it; passing null clears the reporters.
     */
    public void setReporter(List<AttendanceActionDetailBean.UserItems> reporter) {
        this.reporter = reporter;
    }

}
