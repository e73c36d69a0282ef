/*
 * Maps one page of a report list: Gson fills items with ItemsBean rows and total_pages with the
 * page count, and each getter returns its field unchanged.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHouseReportBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Int page count; it is 0 when the key is absent.
     */
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * One report row. Every field, including id, status and reporting_status, is kept as a string,
     * so status checks compare text with equals, and a missing key yields null.
     */
    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("name")
        private String name;
        @SerializedName("sex")
        private String sex;
        @SerializedName("tel")
        private String tel;
        @SerializedName("time")
        private String time;
        @SerializedName("building_name")
        private String buildingName;
        @SerializedName("status")
        private String status;
        @SerializedName("reporting_status")
        private String reportingStatus;

        public String getId() {
            return id;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getTime() {
            return time;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getStatus() {
            return status;
        }

        public String getReportingStatus() {
            return reportingStatus;
        }
    }
}
