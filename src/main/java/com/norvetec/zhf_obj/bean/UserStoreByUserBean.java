/*
 * Gson model that wraps a store array, where each nested StoreBean binds department_id and
 * department_name.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserStoreByUserBean {
    private List<StoreBean> store;

    public List<StoreBean> getStore() {
        return store;
    }

    public void setStore(List<StoreBean> store) {
        this.store = store;
    }

    /**
     * Inside this file the name StoreBean means this nested class, not the top-level StoreBean in
     * the same package, so the store list holds entries whose department_id is an int rather than
     * a String.
     */
    public static class StoreBean {
        @SerializedName("department_id")
        private int departmentID;
        @SerializedName("department_name")
        private String departmentName;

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
    }
}
