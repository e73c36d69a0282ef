/*
 * Gson model of a store list placed on a map: items holds ItemsBean entries with an address, an
 * id, a name, phone contacts, distance, time and coordinates. Each ItemsBean turns its lat and lng
 * strings into a Baidu LatLng on demand through getPosition, so the coordinates stay as text until
 * a position is needed. The outer class and both nested classes implement Serializable, so a whole
 * response, including its phone list, can be written with Java serialization.
 */
package com.norvetec.zhf_obj.bean;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.norvetec.zhf_obj.util.ConvertUtil;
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
        /**
         * Parsed as an int, so a non-numeric department_id value makes Gson throw and fails the
         * whole parse.
         */
        @SerializedName("department_id")
        private int departmentID;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * Declared as List; Gson fills it with an ArrayList, which keeps the field serializable
         * together with its Serializable DepartmentTelBean entries.
         */
        @SerializedName("department_tel")
        private List<DepartmentTelBean> departmentTel;
        /**
         * Distance and time arrive as ready-made text and take part in no calculation here.
         */
        private String distance;
        /**
         * Latitude and longitude are stored as strings and are converted only in getPosition,
         * which builds a new LatLng on every call.
         */
        private String lat;
        private String lng;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Map position of the store, made from its lat/lng strings (0 where one is missing).
         */
        public LatLng getPosition() {
            // Latitude is passed first and longitude second; for lat 31.2 and lng 121.5 the result
            // is LatLng(31.2, 121.5).
            return new LatLng(ConvertUtil.convertToDouble(lat, 0.0), ConvertUtil.convertToDouble(lng, 0.0));
        }

        public static class DepartmentTelBean implements Serializable {
            private String tel;
            private String name;

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
