/*
 * Holds one page of new-house report rows with a count and an is_last flag, as Gson reads them.
 * Each ItemBean holds a customer's name, sex and tel, a usr_ real name and avatar, a department,
 * an image source, reporting and viewing times, a status with its name, and a report id. Most
 * values are Strings. can_call and report_id are ints, so they read 0 when their key is missing.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class StatisticsPersonnelQuantitativeNewHouseReportBean {
    /**
     * count is read from its own key and not derived from list, so it can differ from list.size().
     * For example, it might be 35 while this page holds 10 rows.
     */
    private int count;
    private ArrayList<ItemBean> list;
    /**
     * A missing is_last key leaves false.
     */
    @SerializedName("is_last")
    private boolean isLast;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ItemBean> list) {
        this.list = list;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public static class ItemBean {
        /**
         * can_call is an int rather than a boolean, so callers test its number; a missing key
         * gives 0.
         */
        @SerializedName("can_call")
        private int canCall;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("customer_sex")
        private String customerSex;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("image_src")
        private String imageSrc;
        private String name;
        @SerializedName("reporting_time")
        private String reportingTime;
        @SerializedName("see_time")
        private String seeTime;
        /**
         * status and status_name are read separately, and this class does not keep them in step.
         */
        private String status;
        @SerializedName("status_name")
        private String statusName;
        /**
         * usr_avatar and usr_realname are separate from the customer_ fields above.
         */
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("report_id")
        private int reportID;

        public int getCanCall() {
            return canCall;
        }

        public void setCanCall(int canCall) {
            this.canCall = canCall;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerSex() {
            return customerSex;
        }

        public void setCustomerSex(String customerSex) {
            this.customerSex = customerSex;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReportingTime() {
            return reportingTime;
        }

        public void setReportingTime(String reportingTime) {
            this.reportingTime = reportingTime;
        }

        public String getSeeTime() {
            return seeTime;
        }

        public void setSeeTime(String seeTime) {
            this.seeTime = seeTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public int getReportID() {
            return reportID;
        }

        public void setReportID(int reportID) {
            this.reportID = reportID;
        }
    }
}
