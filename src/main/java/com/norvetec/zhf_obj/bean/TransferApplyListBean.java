/*
 * Gson model of a paged list of transfer applications: items holds rows and total_items carries
 * the overall count from the server. Each ItemsBean records a user name, the department before and
 * after the change, the time of the change and a status label.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TransferApplyListBean {
    private List<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemsBean {
        /**
         * Status arrives only as a display label; this row has no numeric status field to branch
         * on.
         */
        @SerializedName("approve_status_lab")
        private String approveStatusLab;
        @SerializedName("change_time")
        private String changeTime;
        /**
         * Numeric row id parsed as an int, unlike the string ids in TransferApplyDepartmentBean
         * and TransferApplyGroupBean.
         */
        private int id;
        /**
         * The after and before departments are two independent strings, and nothing checks that
         * they differ.
         */
        @SerializedName("usr_department_after")
        private String usrDepartmentAfter;
        @SerializedName("usr_department_before")
        private String usrDepartmentBefore;
        @SerializedName("usr_name")
        private String usrName;

        public String getApproveStatusLab() {
            return approveStatusLab;
        }

        public void setApproveStatusLab(String approveStatusLab) {
            this.approveStatusLab = approveStatusLab;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsrDepartmentAfter() {
            return usrDepartmentAfter;
        }

        public void setUsrDepartmentAfter(String usrDepartmentAfter) {
            this.usrDepartmentAfter = usrDepartmentAfter;
        }

        public String getUsrDepartmentBefore() {
            return usrDepartmentBefore;
        }

        public void setUsrDepartmentBefore(String usrDepartmentBefore) {
            this.usrDepartmentBefore = usrDepartmentBefore;
        }

        public String getUsrName() {
            return usrName;
        }

        public void setUsrName(String usrName) {
            this.usrName = usrName;
        }
    }
}
