/*
 * Carries one record parsed by Gson from JSON: contact and transaction fields, agent and
 * accompanying-agent fields, times kept as text, coordinates, int flags, a list of image strings
 * and a list of SeeHouseDataArrayBean entries, each holding a house id and a building name. Each
 * field is filled from the key in its SerializedName annotation. Both this class and the nested
 * class are Serializable, so a whole record, lists included, can pass through Java serialization.
 * Accessors only read and replace fields.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization covers every field here: the strings, doubles and ints directly, and both
 * lists because Gson fills List and ArrayList fields with ArrayList, which is itself Serializable.
 */
public class OldHouseSeeDetailBean implements Serializable {

    /**
     * id : 4
     * name : 第三方的
     * sex : 1
     * tel :
     * serial_number : S1488888971
     * transaction_type : 1
     * create_by :
     * transaction_type_str : 出售
     * can_call : 0
     * see_house_data_array : [{"house_id":"1004","building_name":"11楼"}]
     */

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private String sex;
    @SerializedName("tel")
    private String tel;
    @SerializedName("serial_number")
    private String serialNumber;
    /**
     * transactionType holds the raw value and transactionTypeStr its text form; both come from the
     * response and nothing here converts one into the other, so a setter call updates only one of
     * them.
     */
    @SerializedName("transaction_type")
    private String transactionType;
    @SerializedName("create_by")
    private String createBy;
    /**
     * agentId and secondAgentId are ids kept as strings, so compare them with equals rather than
     * as numbers.
     */
    @SerializedName("agent_id")
    private String agentId;
    @SerializedName("second_agent_id")
    private String secondAgentId;
    @SerializedName("customer_feedback")
    private String customerFeedback;
    @SerializedName("old_house_id")
    private String oldHouseId;
    @SerializedName("transaction_type_str")
    private String transactionTypeStr;
    /**
     * canCall is an int flag; a response without can_call leaves it at 0, the same as an explicit
     * 0.
     */
    @SerializedName("can_call")
    private int canCall;
    @SerializedName("second_user_name")
    private String secondUserName;
    @SerializedName("second_user_department_name")
    private String secondUserDepartmentName;
    /**
     * Gson fills this with an ArrayList of strings; it is null when see_book_img is missing.
     */
    @SerializedName("see_book_img")
    private ArrayList<String> seeBookImg;
    /**
     * Declared as List but parsed into an ArrayList, each element built as a SeeHouseDataArrayBean
     * from its house_id and building_name keys.
     */
    @SerializedName("see_house_data_array")
    private List<SeeHouseDataArrayBean> seeHouseDataArray;
    /**
     * Like transactionTypeStr, sexString is sent beside sex rather than computed from it.
     */
    @SerializedName("sex_string")
    private String sexString;
    @SerializedName("remark")
    private String remark;
    @SerializedName("accompany_agent_name")
    private String accompanyAgentName;
    @SerializedName("accompany_department_name")
    private String accompanyDepartmentName;
    /**
     * lat and lng default to 0.0 when their keys are missing, so a missing position cannot be told
     * apart from a real position at 0, 0 by these fields alone.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    /**
     * isCompleted follows the same rule as canCall: absent in the response means 0.
     */
    @SerializedName("is_completed")
    private int isCompleted;
    /**
     * The three times are kept as server-formatted text; no parsing or time zone handling takes
     * place in this class.
     */
    @SerializedName("reserve_time")
    private String reserveTime;
    @SerializedName("actual_see_time")
    private String actualSeeTime;
    @SerializedName("confirm_time_str")
    private String confirmTimeStr;
    @SerializedName("accompany_agent_tel")
    private String accompanyAgentTel;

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

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getConfirmTimeStr() {
        return confirmTimeStr;
    }

    public void setConfirmTimeStr(String confirmTimeStr) {
        this.confirmTimeStr = confirmTimeStr;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getSecondAgentId() {
        return secondAgentId;
    }

    public void setSecondAgentId(String secondAgentId) {
        this.secondAgentId = secondAgentId;
    }

    public String getCustomerFeedback() {
        return customerFeedback;
    }

    public void setCustomerFeedback(String customerFeedback) {
        this.customerFeedback = customerFeedback;
    }

    public String getOldHouseId() {
        return oldHouseId;
    }

    public void setOldHouseId(String oldHouseId) {
        this.oldHouseId = oldHouseId;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getTransactionTypeStr() {
        return transactionTypeStr;
    }

    public void setTransactionTypeStr(String transactionTypeStr) {
        this.transactionTypeStr = transactionTypeStr;
    }

    public int getCanCall() {
        return canCall;
    }

    public void setCanCall(int canCall) {
        this.canCall = canCall;
    }

    public String getSecondUserName() {
        return secondUserName;
    }

    public void setSecondUserName(String secondUserName) {
        this.secondUserName = secondUserName;
    }

    public String getSecondUserDepartmentName() {
        return secondUserDepartmentName;
    }

    public void setSecondUserDepartmentName(String secondUserDepartmentName) {
        this.secondUserDepartmentName = secondUserDepartmentName;
    }

    /**
     * Returns the stored list itself; changes made through it show up in this bean and in anything
     * that later serializes it.
     */
    public ArrayList<String> getSeeBookImg() {
        return seeBookImg;
    }

    public void setSeeBookImg(ArrayList<String> seeBookImg) {
        this.seeBookImg = seeBookImg;
    }

    public List<SeeHouseDataArrayBean> getSeeHouseDataArray() {
        return seeHouseDataArray;
    }

    public void setSeeHouseDataArray(List<SeeHouseDataArrayBean> seeHouseDataArray) {
        this.seeHouseDataArray = seeHouseDataArray;
    }

    public String getSexString() {
        return sexString;
    }

    public void setSexString(String sexString) {
        this.sexString = sexString;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccompanyAgentName() {
        return accompanyAgentName;
    }

    public void setAccompanyAgentName(String accompanyAgentName) {
        this.accompanyAgentName = accompanyAgentName;
    }

    public String getAccompanyDepartmentName() {
        return accompanyDepartmentName;
    }

    public void setAccompanyDepartmentName(String accompanyDepartmentName) {
        this.accompanyDepartmentName = accompanyDepartmentName;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getActualSeeTime() {
        return actualSeeTime;
    }

    public void setActualSeeTime(String actualSeeTime) {
        this.actualSeeTime = actualSeeTime;
    }

    public String getAccompanyAgentTel() {
        return accompanyAgentTel;
    }

    public void setAccompanyAgentTel(String accompanyAgentTel) {
        this.accompanyAgentTel = accompanyAgentTel;
    }

    /**
     * Static so Gson can build it without an outer instance, and Serializable because it sits
     * inside the outer record's list, where a non-serializable element would make serializing the
     * record throw NotSerializableException.
     */
    public static class SeeHouseDataArrayBean implements Serializable {
        /**
         * house_id : 1004
         * building_name : 11楼
         */

        @SerializedName("house_id")
        private String houseId;
        @SerializedName("building_name")
        private String buildingName;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }
    }
}
