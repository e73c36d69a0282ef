/*
 * Holds one property record bound from JSON by Gson, covering building and room placement, layout
 * counts, sale and rent prices, fees, ownership papers, trade state and several groups of image
 * strings. Many values come in pairs, a code or id beside a display string, and each side is
 * filled from its own key with nothing here keeping them in step. Numbers are a mix of double,
 * float, int and String, so the same kind of amount may need different handling depending on the
 * field. Being Serializable lets a filled object travel whole through Java serialization.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM computes one from the class structure, so adding,
 * removing or retyping any field changes it and objects serialized earlier no longer read back;
 * the List fields also need serializable list objects, which Gson's default ArrayList is.
 */
public class OldHouseFollowUpBean implements Serializable {
    @SerializedName("agent_id")
    private String agentId;
    /**
     * area and unitConstractionArea are separate doubles from separate keys; neither is computed
     * from the other.
     */
    private double area;
    /**
     * balcony, hall, room and toilet are strings, so counting with them needs parsing first, and a
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String balcony;
    /**
     * A float keeps about seven significant digits: 1234567.89 is stored as 1234567.875 and prints
     * as 1234567.9, while double fields such as totalPrice keep 1234567.89.
     */
    @SerializedName("base_line_price")
    private float baseLinePrice;
    /**
     * One of several image lists (bedroom, hall, house type, kitchen, notarial, other, property,
     * with house); each is set on its own and is null, not empty, when its key is missing.
     */
    @SerializedName("bedroom_img")
    private List<String> bedroomImg;
    /**
     * buildName and buildingName come from different keys, build_name and building_name, and
     * nothing keeps them equal.
     */
    @SerializedName("build_name")
    private String buildName;
    /**
     * An int, so a missing build_year reads as 0 rather than as an empty value.
     */
    @SerializedName("build_year")
    private int buildYear;
    /**
     * buildingId is a String while unitId is an int, so comparisons need equals for the first and
     * == for the second.
     */
    @SerializedName("building_id")
    private String buildingId;
    @SerializedName("building_name")
    private String buildingName;
    /**
     * The annotation string check_adree must match the JSON key character for character; changing
     * it stops the value from being read.
     */
    @SerializedName("check_adree")
    private String checkAdree;
    /**
     * decorateId and decorateName, like the toward, usage, taxe, trade status and house facility
     * pairs, are filled independently, so updating one side through its setter leaves the other
     * stale.
     */
    @SerializedName("decorate_id")
    private String decorateId;
    @SerializedName("decorate_name")
    private String decorateName;
    private String hall;
    @SerializedName("hall_img")
    private List<String> hallImg;
    /**
     * hasCheck, isHouseMaintenanceFollow, isLoan and unpackLoan are ints; nothing here limits them
     * to 0 or 1, and a missing key gives 0.
     */
    @SerializedName("has_check")
    private int hasCheck;
    /**
     * healthMoney, parkMoeny, propertyMoney, rentPrice and totalPrice are doubles, so sums can
     * show binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("health_money")
    private double healthMoney;
    @SerializedName("house_facility")
    private String houseFacility;
    @SerializedName("house_facility_name")
    private String houseFacilityName;
    @SerializedName("house_type_img")
    private List<String> houseTypeImg;
    /**
     * id is a String; compare ids with equals, not ==.
     */
    private String id;
    @SerializedName("is_house_maintenance_follow")
    private int isHouseMaintenanceFollow;
    @SerializedName("is_loan")
    private int isLoan;
    /**
     * keyStatus and keyStatusMsg come from separate keys; a missing key_status leaves 0, while a
     * missing key_status_msg leaves null.
     */
    @SerializedName("key_status")
    private int keyStatus;
    @SerializedName("key_status_msg")
    private String keyStatusMsg;
    @SerializedName("kitchen_img")
    private List<String> kitchenImg;
    @SerializedName("notarial_img")
    private List<String> notarialImg;
    /**
     * notarialNum, propertyNum and serialNumber are strings, so leading zeros and letters are kept
     * exactly as received.
     */
    @SerializedName("notarial_num")
    private String notarialNum;
    @SerializedName("other_img")
    private List<String> otherImg;
    @SerializedName("owners_name")
    private String ownersName;
    /**
     * The key park_moeny must match the JSON exactly; the getter and setter carry the same
     * spelling.
     */
    @SerializedName("park_moeny")
    private double parkMoeny;
    /**
     * paymentId is an int beside paymentName, while decorateId and towardId are strings, so code
     * handling several id fields must deal with both types.
     */
    @SerializedName("payment_id")
    private int paymentId;
    @SerializedName("payment_name")
    private String paymentName;
    @SerializedName("property_addr")
    private String propertyAddr;
    /**
     * propertyCommonOwner, propertyOwner and ownersName are separate strings from separate keys;
     * nothing here reconciles them.
     */
    @SerializedName("property_common_owner")
    private String propertyCommonOwner;
    @SerializedName("property_equity")
    private String propertyEquity;
    /**
     * propertyEquityId is an int, while propertyEquity is a string from its own key.
     */
    @SerializedName("property_equity_id")
    private int propertyEquityId;
    @SerializedName("property_img")
    private List<String> propertyImg;
    @SerializedName("property_money")
    private double propertyMoney;
    @SerializedName("property_num")
    private String propertyNum;
    @SerializedName("property_owner")
    private String propertyOwner;
    /**
     * Like baseLinePrice this is a float, while rentPrice is a double, so comparing them widens
     * the float: 1234567.89f == 1234567.89 is false because the float holds 1234567.875.
     */
    @SerializedName("rent_base_line_price")
    private float rentBaseLinePrice;
    /**
     * An int with no unit stated here; a missing key gives 0.
     */
    @SerializedName("rent_free_period")
    private int rentFreePeriod;
    @SerializedName("rent_price")
    private double rentPrice;
    /**
     * rentTimeStart and rentTimeEnd are raw strings; nothing checks that the start comes before
     * the end.
     */
    @SerializedName("rent_time_end")
    private String rentTimeEnd;
    @SerializedName("rent_time_start")
    private String rentTimeStart;
    private String room;
    /**
     * room, roomId and roomNumber are three separate strings read from the keys room, room_id and
     * room_number.
     */
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("room_number")
    private String roomNumber;
    @SerializedName("serial_number")
    private String serialNumber;
    /**
     * taxeType is a String code with taxeTypeName as its separate label; the key taxe_type is
     * fixed by the annotation.
     */
    @SerializedName("taxe_type")
    private String taxeType;
    @SerializedName("taxe_type_name")
    private String taxeTypeName;
    private String toilet;
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("toward_id")
    private String towardId;
    @SerializedName("toward_name")
    private String towardName;
    @SerializedName("trade_status")
    private String tradeStatus;
    @SerializedName("trade_status_name")
    private String tradeStatusName;
    /**
     * tradeTime is raw text, and tradeType and tradeStatus are strings, with tradeStatus's label
     * held apart in tradeStatusName.
     */
    @SerializedName("trade_time")
    private String tradeTime;
    @SerializedName("trade_type")
    private String tradeType;
    /**
     * Unlike the other money fields this is a String, so it must be parsed, for example with
     * Double.parseDouble, before any arithmetic; non-numeric text throws NumberFormatException.
     */
    @SerializedName("transfer_money")
    private String transferMoney;
    @SerializedName("transfer_type_name")
    private String transferTypeName;
    /**
     * The annotation keeps the spelling unit_constraction_area to match the JSON key.
     */
    @SerializedName("unit_constraction_area")
    private double unitConstractionArea;
    @SerializedName("unit_id")
    private int unitId;
    @SerializedName("unit_name")
    private String unitName;
    /**
     * Read from unpack_loan and separate from isLoan; the two are not linked here.
     */
    @SerializedName("unpack_loan")
    private int unpackLoan;
    @SerializedName("usage_id")
    private String usageId;
    @SerializedName("usage_name")
    private String usageName;
    /**
     * The last image list; like the others it is null when with_house_img is absent.
     */
    @SerializedName("with_house_img")
    private List<String> withHouseImg;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getBalcony() {
        return balcony;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    /**
     * Returns the float as held; widening it to double keeps the float's rounding, giving
     * 1234567.875 rather than 1234567.89.
     */
    public float getBaseLinePrice() {
        return baseLinePrice;
    }

    public void setBaseLinePrice(float baseLinePrice) {
        this.baseLinePrice = baseLinePrice;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this bean's
     * data.
     */
    public List<String> getBedroomImg() {
        return bedroomImg;
    }

    public void setBedroomImg(List<String> bedroomImg) {
        this.bedroomImg = bedroomImg;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(int buildYear) {
        this.buildYear = buildYear;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCheckAdree() {
        return checkAdree;
    }

    public void setCheckAdree(String checkAdree) {
        this.checkAdree = checkAdree;
    }

    public String getDecorateId() {
        return decorateId;
    }

    public void setDecorateId(String decorateId) {
        this.decorateId = decorateId;
    }

    public String getDecorateName() {
        return decorateName;
    }

    public void setDecorateName(String decorateName) {
        this.decorateName = decorateName;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public List<String> getHallImg() {
        return hallImg;
    }

    public void setHallImg(List<String> hallImg) {
        this.hallImg = hallImg;
    }

    public int getHasCheck() {
        return hasCheck;
    }

    public void setHasCheck(int hasCheck) {
        this.hasCheck = hasCheck;
    }

    public double getHealthMoney() {
        return healthMoney;
    }

    public void setHealthMoney(double healthMoney) {
        this.healthMoney = healthMoney;
    }

    public String getHouseFacility() {
        return houseFacility;
    }

    public void setHouseFacility(String houseFacility) {
        this.houseFacility = houseFacility;
    }

    public String getHouseFacilityName() {
        return houseFacilityName;
    }

    public void setHouseFacilityName(String houseFacilityName) {
        this.houseFacilityName = houseFacilityName;
    }

    public List<String> getHouseTypeImg() {
        return houseTypeImg;
    }

    public void setHouseTypeImg(List<String> houseTypeImg) {
        this.houseTypeImg = houseTypeImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsHouseMaintenanceFollow() {
        return isHouseMaintenanceFollow;
    }

    public void setIsHouseMaintenanceFollow(int isHouseMaintenanceFollow) {
        this.isHouseMaintenanceFollow = isHouseMaintenanceFollow;
    }

    public int getIsLoan() {
        return isLoan;
    }

    public void setIsLoan(int isLoan) {
        this.isLoan = isLoan;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getKeyStatusMsg() {
        return keyStatusMsg;
    }

    public void setKeyStatusMsg(String keyStatusMsg) {
        this.keyStatusMsg = keyStatusMsg;
    }

    public List<String> getKitchenImg() {
        return kitchenImg;
    }

    public void setKitchenImg(List<String> kitchenImg) {
        this.kitchenImg = kitchenImg;
    }

    public List<String> getNotarialImg() {
        return notarialImg;
    }

    public void setNotarialImg(List<String> notarialImg) {
        this.notarialImg = notarialImg;
    }

    public String getNotarialNum() {
        return notarialNum;
    }

    public void setNotarialNum(String notarialNum) {
        this.notarialNum = notarialNum;
    }

    public List<String> getOtherImg() {
        return otherImg;
    }

    public void setOtherImg(List<String> otherImg) {
        this.otherImg = otherImg;
    }

    public String getOwnersName() {
        return ownersName;
    }

    public void setOwnersName(String ownersName) {
        this.ownersName = ownersName;
    }

    public double getParkMoeny() {
        return parkMoeny;
    }

    public void setParkMoeny(double parkMoeny) {
        this.parkMoeny = parkMoeny;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPropertyAddr() {
        return propertyAddr;
    }

    public void setPropertyAddr(String propertyAddr) {
        this.propertyAddr = propertyAddr;
    }

    public String getPropertyCommonOwner() {
        return propertyCommonOwner;
    }

    public void setPropertyCommonOwner(String propertyCommonOwner) {
        this.propertyCommonOwner = propertyCommonOwner;
    }

    public String getPropertyEquity() {
        return propertyEquity;
    }

    public void setPropertyEquity(String propertyEquity) {
        this.propertyEquity = propertyEquity;
    }

    public int getPropertyEquityId() {
        return propertyEquityId;
    }

    public void setPropertyEquityId(int propertyEquityId) {
        this.propertyEquityId = propertyEquityId;
    }

    public List<String> getPropertyImg() {
        return propertyImg;
    }

    public void setPropertyImg(List<String> propertyImg) {
        this.propertyImg = propertyImg;
    }

    public double getPropertyMoney() {
        return propertyMoney;
    }

    public void setPropertyMoney(double propertyMoney) {
        this.propertyMoney = propertyMoney;
    }

    public String getPropertyNum() {
        return propertyNum;
    }

    public void setPropertyNum(String propertyNum) {
        this.propertyNum = propertyNum;
    }

    public String getPropertyOwner() {
        return propertyOwner;
    }

    public void setPropertyOwner(String propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

    public float getRentBaseLinePrice() {
        return rentBaseLinePrice;
    }

    public void setRentBaseLinePrice(float rentBaseLinePrice) {
        this.rentBaseLinePrice = rentBaseLinePrice;
    }

    public int getRentFreePeriod() {
        return rentFreePeriod;
    }

    public void setRentFreePeriod(int rentFreePeriod) {
        this.rentFreePeriod = rentFreePeriod;
    }

    public double getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(double rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getRentTimeEnd() {
        return rentTimeEnd;
    }

    public void setRentTimeEnd(String rentTimeEnd) {
        this.rentTimeEnd = rentTimeEnd;
    }

    public String getRentTimeStart() {
        return rentTimeStart;
    }

    public void setRentTimeStart(String rentTimeStart) {
        this.rentTimeStart = rentTimeStart;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public String getTaxeType() {
        return taxeType;
    }

    public void setTaxeType(String taxeType) {
        this.taxeType = taxeType;
    }

    public String getTaxeTypeName() {
        return taxeTypeName;
    }

    public void setTaxeTypeName(String taxeTypeName) {
        this.taxeTypeName = taxeTypeName;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    /**
     * Returns the double as stored; a missing total_price gives 0.0, not null.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTowardId() {
        return towardId;
    }

    public void setTowardId(String towardId) {
        this.towardId = towardId;
    }

    public String getTowardName() {
        return towardName;
    }

    public void setTowardName(String towardName) {
        this.towardName = towardName;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getTradeStatusName() {
        return tradeStatusName;
    }

    public void setTradeStatusName(String tradeStatusName) {
        this.tradeStatusName = tradeStatusName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTransferMoney() {
        return transferMoney;
    }

    public void setTransferMoney(String transferMoney) {
        this.transferMoney = transferMoney;
    }

    public String getTransferTypeName() {
        return transferTypeName;
    }

    public void setTransferTypeName(String transferTypeName) {
        this.transferTypeName = transferTypeName;
    }

    public double getUnitConstractionArea() {
        return unitConstractionArea;
    }

    public void setUnitConstractionArea(double unitConstractionArea) {
        this.unitConstractionArea = unitConstractionArea;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getUnpackLoan() {
        return unpackLoan;
    }

    public void setUnpackLoan(int unpackLoan) {
        this.unpackLoan = unpackLoan;
    }

    public String getUsageId() {
        return usageId;
    }

    public void setUsageId(String usageId) {
        this.usageId = usageId;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public List<String> getWithHouseImg() {
        return withHouseImg;
    }

    /**
     * Stores the given list by reference, so later changes to that list by the caller show up
     * here.
     */
    public void setWithHouseImg(List<String> withHouseImg) {
        this.withHouseImg = withHouseImg;
    }
}
