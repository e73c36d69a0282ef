/*
 * Gson model of a paged detail list: total and is_last describe the page, and list holds ListBean
 * rows with per-user city, department, group, commission and operation-type text. Every ListBean
 * field is a String, so ids and commission amounts must be parsed by the caller before any
 * arithmetic.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class StatisticsAgentQualifiedDetailBean {
    private ArrayList<ListBean> list;
    /**
     * Unannotated, so it binds to the JSON key total, and renaming the field changes which key
     * Gson reads.
     */
    private int total;
    @SerializedName("is_last")
    private boolean isLast;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Named isIsLast and setIsLast after the field; Gson binds is_last to the field itself, so
     * these names matter only to Java callers.
     */
    public boolean isIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public static class ListBean {
        @SerializedName("city_name")
        private String cityName;
        /**
         * Kept as raw text from the commission key, so an empty or non-numeric value passes
         * through unchanged.
         */
        private String commission;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("group_name")
        private String groupName;
        @SerializedName("operation_type")
        private String operationType;
        /**
         * Read together with usr_id and usr_realname; each stays null on its own when its key is
         * missing from the JSON.
         */
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("usr_id")
        private String usrId;
        @SerializedName("usr_realname")
        private String usrRealname;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getUsrId() {
            return usrId;
        }

        public void setUsrId(String usrId) {
            this.usrId = usrId;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }
    }
}
