/*
 * Decodes a {total_items, items[]} JSON response of house rows carrying title, layout, area,
 * floor, address, agent details, a label list, a trade type and two price fields. It shares most
 * keys with the deal-house list but reads usr_avatar with an underscore and adds trade_type and
 * total_price, so the two ItemsBean classes cannot stand in for each other. Gson sets the private
 * fields by reflection, and only getters are exposed.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportOldHouseListBean {
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("title")
        private String title;
        @SerializedName("room_count")
        private String roomCount;
        @SerializedName("hall_count")
        private String hallCount;
        @SerializedName("building_square")
        private String buildingSquare;
        @SerializedName("floor")
        private String floor;
        @SerializedName("address")
        private String address;
        /**
         * Both price and total_price are read and kept separately as text; nothing here derives
         * one from the other or checks that they agree.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("area_name")
        private String areaName;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("agent_department")
        private String agentDepartment;
        /**
         * Null rather than empty when label is absent, and a non-array value makes Gson throw
         * during decoding.
         */
        @SerializedName("label")
        private ArrayList<String> label;
        /**
         * Stored as whatever string the server sends; nothing here checks it against a fixed set
         * of trade types.
         */
        @SerializedName("trade_type")
        private String tradeType;
        @SerializedName("total_price")
        private String totalPrice;

        public String getId() {
            return id;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getTitle() {
            return title;
        }

        public String getRoomCount() {
            return roomCount;
        }

        public String getHallCount() {
            return hallCount;
        }

        public String getBuildingSquare() {
            return buildingSquare;
        }

        public String getFloor() {
            return floor;
        }

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentDepartment() {
            return agentDepartment;
        }

        public ArrayList<String> getLabel() {
            return label;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
