/*
 * Pairs a permission_limit string with a department_arr list parsed by Gson from JSON. Each array
 * element becomes one nested DepartmentArrBean holding an id, a name, a total user count and a
 * signed-in count.
 */
package com.norvetec.zhf_obj.bean.AttendanceStatistics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PermissionDepartmentBean {
    /**
     * Kept as a raw string; this class neither interprets nor checks its value.
     */
    @SerializedName("permission_limit")
    private String permissionLimit;

    /**
     * Null if the JSON omits department_arr, and an empty list if the array is present but has no
     * elements.
     */
    @SerializedName("department_arr")
    private List<DepartmentArrBean> departmentArr;

    public String getPermissionLimit() {
        return permissionLimit;
    }

    public void setPermissionLimit(String permissionLimit) {
        this.permissionLimit = permissionLimit;
    }

    public List<DepartmentArrBean> getDepartmentArr() {
        return departmentArr;
    }

    public void setDepartmentArr(List<DepartmentArrBean> departmentArr) {
        this.departmentArr = departmentArr;
    }

    /**
     * Declared static so Gson can build it without an enclosing PermissionDepartmentBean instance,
     * which a non-static inner class would need.
     */
    public static class DepartmentArrBean {
        @SerializedName("department_id")
        private String departmentId;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * Gson matches by key, so the field order here, which differs from the accessor order
         * below, has no effect on parsing.
         */
        @SerializedName("department_number_user")
        private int departmentNumberUser;
        @SerializedName("sign_in_number_user")
        private int signInNumberUser;

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getSignInNumberUser() {
            return signInNumberUser;
        }

        public void setSignInNumberUser(int signInNumberUser) {
            this.signInNumberUser = signInNumberUser;
        }

        public int getDepartmentNumberUser() {
            return departmentNumberUser;
        }

        public void setDepartmentNumberUser(int departmentNumberUser) {
            this.departmentNumberUser = departmentNumberUser;
        }
    }
}
