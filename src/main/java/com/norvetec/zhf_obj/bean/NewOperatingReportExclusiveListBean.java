/*
 * Decodes a {total_items, items[]} JSON response of house rows. The rows have the same Java shape
 * as the deal-house list but are read from different keys (total_price, areaname, agentname and
 * agentdepartment) and have no usage field. Gson fills the fields by reflection, and the class is
 * read through getters only.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportExclusiveListBean {
    /**
     * Zero when total_items is absent; Gson's int parsing also accepts a quoted number, while
     * other text makes decoding fail.
     */
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Returns the decoded list itself, so edits by a caller change this bean's contents.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Thirteen String fields plus one list; numeric-looking values such as total_price are held as
     * text.
     */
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
        @SerializedName("total_price")
        private String totalPrice;
        @SerializedName("areaname")
        private String areaname;
        @SerializedName("usravatar")
        private String usravatar;
        @SerializedName("agentname")
        private String agentname;
        @SerializedName("agentdepartment")
        private String agentdepartment;
        /**
         * Stays null, not empty, when the key is missing, so loops over it need a null check
         * first.
         */
        @SerializedName("label")
        private ArrayList<String> label;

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

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getUsravatar() {
            return usravatar;
        }

        public String getAgentname() {
            return agentname;
        }

        public String getAgentdepartment() {
            return agentdepartment;
        }

        public ArrayList<String> getLabel() {
            return label;
        }
    }
}
