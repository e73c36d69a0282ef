package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityStoreBean implements Serializable {
    public static class ItemsBean implements Serializable {
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("department_id")
        private String departmentId;

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepartmentId() {
            return departmentId;
        }
    }
}
