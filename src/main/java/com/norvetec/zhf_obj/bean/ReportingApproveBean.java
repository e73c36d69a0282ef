/*
 * Models one page of reporting approvals from Gson: counts of failed, passed and pending entries,
 * a total page count, and an items list. Each entry holds a cover image, customer and department,
 * reporter details, timestamps, a status id and a reject reason. Snake_case keys map through
 * @SerializedName; id, name and items match by field name. Absent keys leave null strings and
 * lists and zero counts.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class ReportingApproveBean {
    /**
     * The fail, pass and pending counts are stored as sent, separately from items; they are not
     * recomputed from the current page.
     */
    @SerializedName("fail_num")
    private int failNum;
    /**
     * An ArrayList field, so Gson creates an ArrayList. The getter hands back this same instance
     * and setItems replaces it, so appending a later page into it changes this bean.
     */
    private ArrayList<ItemsBean> items;
    @SerializedName("pass_num")
    private int passNum;
    @SerializedName("pending_num")
    private int pendingNum;
    /**
     * Read from total_pages; a missing key reads 0, the same as a sent 0.
     */
    @SerializedName("total_pages")
    private int totalPages;

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public int getPendingNum() {
        return pendingNum;
    }

    public void setPendingNum(int pendingNum) {
        this.pendingNum = pendingNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One approval entry; its times are kept as strings as sent, not parsed into dates.
     */
    public static class ItemsBean {
        @SerializedName("cover_src")
        private String coverSrc;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * The id is a string, so compare it with equals, not ==.
         */
        private String id;
        private String name;
        /**
         * The reject reason is null, not empty, when the key is absent, so check it before showing
         * or measuring it.
         */
        @SerializedName("reject_reason")
        private String rejectReason;
        /**
         * The status id is an int code; an absent key gives 0, and no values are defined here.
         */
        @SerializedName("reporting_status_id")
        private int reportingStatusId;
        @SerializedName("reporting_time")
        private String reportingTime;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        /**
         * The mobile number stays a string, so it is kept exactly as received.
         */
        @SerializedName("usr_mobile")
        private String usrMobile;
        @SerializedName("usr_realname")
        private String usrRealname;

        public String getCoverSrc() {
            return coverSrc;
        }

        public void setCoverSrc(String coverSrc) {
            this.coverSrc = coverSrc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public int getReportingStatusId() {
            return reportingStatusId;
        }

        public void setReportingStatusId(int reportingStatusId) {
            this.reportingStatusId = reportingStatusId;
        }

        public String getReportingTime() {
            return reportingTime;
        }

        public void setReportingTime(String reportingTime) {
            this.reportingTime = reportingTime;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getUsrMobile() {
            return usrMobile;
        }

        public void setUsrMobile(String usrMobile) {
            this.usrMobile = usrMobile;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }
    }
}
