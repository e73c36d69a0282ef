package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreDistributionMapBeans implements Serializable {
    private ArrayList<ItemsBean> items;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        @SerializedName("department_addr")
        private String departmentAddr;
        @SerializedName("department_id")
        private int departmentID;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("department_tel")
        private List<DepartmentTelBean> departmentTel;
        private String distance;
        private String lat;
        private String lng;
        private LatLng position;
        private String time;

        public String getDepartmentAddr() {
            return departmentAddr;
        }

        public void setDepartmentAddr(String departmentAddr) {
            this.departmentAddr = departmentAddr;
        }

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

        public List<DepartmentTelBean> getDepartmentTel() {
            return departmentTel;
        }

        public void setDepartmentTel(List<DepartmentTelBean> departmentTel) {
            this.departmentTel = departmentTel;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public LatLng getPosition() {
            return position;
        }

        public void setPosition(LatLng position) {
            this.position = position;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static class DepartmentTelBean implements Serializable {
        }
    }
}
