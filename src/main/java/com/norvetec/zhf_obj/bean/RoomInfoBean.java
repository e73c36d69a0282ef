/*
 * Holds one room's details as Gson reads them from JSON. Each snake_case key is mapped onto a
 * camelCase field through @SerializedName. Every value is kept as a String, counts and areas
 * included, so a caller that needs arithmetic must parse it first. A key that is absent leaves its
 * field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class RoomInfoBean {
    @SerializedName("balcony_count")
    private String balconyCount;
    @SerializedName("building_square")
    private String buildingSquare;
    private String floor;
    @SerializedName("hall_count")
    private String hallCount;
    private String layout;
    @SerializedName("room_count")
    private String roomCount;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("room_number")
    private String roomNumber;
    @SerializedName("toilet_count")
    private String toiletCount;
    /**
     * building_square and using_square are two independent text values, and nothing here relates
     * one to the other.
     */
    @SerializedName("using_square")
    private String usingSquare;

    public String getBalconyCount() {
        return balconyCount;
    }

    public void setBalconyCount(String balconyCount) {
        this.balconyCount = balconyCount;
    }

    public String getBuildingSquare() {
        return buildingSquare;
    }

    public void setBuildingSquare(String buildingSquare) {
        this.buildingSquare = buildingSquare;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHallCount() {
        return hallCount;
    }

    public void setHallCount(String hallCount) {
        this.hallCount = hallCount;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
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

    public String getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(String toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getUsingSquare() {
        return usingSquare;
    }

    public void setUsingSquare(String usingSquare) {
        this.usingSquare = usingSquare;
    }
}
