/*
 * Holds one house listing as Gson reads it from JSON, with each field bound to a snake_case key by
 * @SerializedName. Gson writes the fields directly, so the getters and setters only read and
 * overwrite them and add no checks or conversions. Most values stay strings as sent, including
 * prices, areas, coordinates and times, so any parsing or arithmetic happens in callers. Keys
 * missing from the JSON leave object fields null, int fields 0 and isVR false.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OldHouseBean {

    /**
     * house_id and the id key further down are filled independently; nothing here relates them or
     * falls back from one to the other.
     */
    @SerializedName("house_id")
    private String houseId;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("building_name")
    private String buildingName;
    @SerializedName("area_name")
    private String areaName;
    /**
     * Both area values, like acreage, stay strings and nothing parses them, so a caller that
     * compares or sums them must convert them and handle null or non-numeric text.
     */
    @SerializedName("building_square")
    private String buildingSquare;
    @SerializedName("using_square")
    private String usingSquare;
    @SerializedName("address")
    private String address;
    /**
     * Five price keys map to five independent string fields in this class: rent_price,
     * total_price, price, price_sale and price_rent. None is computed from another, and which ones
     * are filled depends only on the JSON received.
     */
    @SerializedName("rent_price")
    private String rentPrice;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("id")
    private String id;
    @SerializedName("building_address")
    private String buildingAddress;
    @SerializedName("price")
    private String price;
    @SerializedName("floor")
    private String floor;
    /**
     * Coordinates are strings and must be parsed before any numeric use; an absent key leaves them
     * null.
     */
    @SerializedName("lng")
    private String lng;
    @SerializedName("lat")
    private String lat;
    /**
     * The distance is kept as the received string, not computed from lng and lat.
     */
    @SerializedName("distance")
    private String distance;
    /**
     * chiave and school are ints while chiave_id and school_id are strings. Gson reads an int
     * field from a JSON number or numeric string, throws when the value cannot be read as an int,
     * and leaves 0 when the key is absent.
     */
    @SerializedName("chiave")
    private int chiave;
    @SerializedName("school")
    private int school;
    @SerializedName("chiave_id")
    private String chiaveId;
    @SerializedName("school_id")
    private String schoolId;
    @SerializedName("agent_id")
    private int agentId;
    @SerializedName("exclusive")
    private int exclusive;
    @SerializedName("usage_id")
    private int usageId;
    /**
     * trade_type and trade_status are int codes kept beside the separate trade_type_name and
     * trade_status_name strings; setting a code does not update its name.
     */
    @SerializedName("trade_type")
    private int tradeType;
    @SerializedName("trade_status")
    private int tradeStatus;
    @SerializedName("exclusive_type")
    private String exclusiveType;
    @SerializedName("trade_type_name")
    private String tradeTypeName;
    @SerializedName("room_type")
    private String roomType;
    /**
     * Gson builds this list from the labels JSON array; it stays null when the key is absent.
     */
    @SerializedName("labels")
    private List<String> labels;
    @SerializedName("first_pay")
    private String firstPay;
    @SerializedName("price_sale")
    private String pricesale;
    @SerializedName("price_rent")
    private String pricerent;
    @SerializedName("acreage")
    private String acreage;
    @SerializedName("house_average_price")
    private String houseAveragePrice;
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("usr_avatar")
    private String usrAvatar;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("trade_status_name")
    private String tradeStatusName;
    /**
     * delegate_time and create_time stay strings; nothing here parses them into dates, so ordering
     * or formatting them is left to callers.
     */
    @SerializedName("delegate_time")
    private String delegateTime;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("agent_tel")
    private String agentTel;
    @SerializedName("is_vr")
    private boolean isVR;

    public boolean getIsVR() {
        return isVR;
    }

    public void setIsVR(boolean isVR) {
        this.isVR = isVR;
    }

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

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public String getDelegateTime() {
        return delegateTime;
    }

    public void setDelegateTime(String delegateTime) {
        this.delegateTime = delegateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getBuildingSquare() {
        return buildingSquare;
    }

    public void setBuildingSquare(String buildingSquare) {
        this.buildingSquare = buildingSquare;
    }

    public String getUsingSquare() {
        return usingSquare;
    }

    public void setUsingSquare(String usingSquare) {
        this.usingSquare = usingSquare;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getChiaveId() {
        return chiaveId;
    }

    public void setChiaveId(String chiaveId) {
        this.chiaveId = chiaveId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getChiave() {
        return chiave;
    }

    public void setChiave(int chiave) {
        this.chiave = chiave;
    }

    public int getSchool() {
        return school;
    }

    public void setSchool(int school) {
        this.school = school;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getExclusive() {
        return exclusive;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }


    public String getExclusiveType() {
        return exclusiveType;
    }

    public void setExclusiveType(String exclusiveType) {
        this.exclusiveType = exclusiveType;
    }

    public int getUsageId() {
        return usageId;
    }

    public void setUsageId(int usageId) {
        this.usageId = usageId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getUsrAvatar() {
        return usrAvatar;
    }

    public void setUsrAvatar(String usrAvatar) {
        this.usrAvatar = usrAvatar;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getTradeStatusName() {
        return tradeStatusName;
    }

    public void setTradeStatusName(String tradeStatusName) {
        this.tradeStatusName = tradeStatusName;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes show up in this
     * bean and in any other holder of the same list.
     */
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    public String getPriceRent() {
        return pricerent;
    }

    public void setPriceRent(String pricerent) {
        this.pricerent = pricerent;
    }

    public String getPriceSale() { return pricesale; }

    public void setPriceSale(String pricesale) {
        this.pricesale = pricesale;
    }

    public String getHouseAveragePrice() {
        return houseAveragePrice;
    }

    public void setHouseAveragePrice(String houseAveragePrice) {
        this.houseAveragePrice = houseAveragePrice;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    /**
     * The phone number stays a string, so leading zeros and separators survive parsing as sent.
     */
    public String getAgentTel() {
        return agentTel;
    }

    public void setAgentTel(String agentTel) {
        this.agentTel = agentTel;
    }

    /**
     * Returns the id key's value, which the class never compares with houseId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
