/*
 * Gson maps one resignation request in detail onto this class: title, department, apply and leave
 * times, remark, state text, cause and an if_my_approve flag. It also holds one ItemsBean row per
 * approval step, with its status, approver avatar and name, remark and time.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DimissionApproveDetailBean {
    @SerializedName("title")
    private String title;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("apply_time")
    private String applyTime;
    @SerializedName("leave_time")
    private String leaveTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("state")
    private String state;
    @SerializedName("cause")
    private String cause;
    /**
     * if_my_approve is an int, not a boolean, so any truth test is up to the reader, and a missing
     * key gives 0.
     */
    @SerializedName("if_my_approve")
    private int ifMyApprove;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getCause() {
        return cause;
    }

    public int getIfMyApprove() {
        return ifMyApprove;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Rows have no setters, so they are filled only through Gson.
     */
    public static class ItemsBean {
        @SerializedName("id")
        private int id;
        @SerializedName("appr_status")
        private String apprStatus;
        /**
         * handover is an int per approval row; a missing key reads as 0.
         */
        @SerializedName("handover")
        private int handover;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        /**
         * The getter keeps the usr_rrealname spelling of the JSON key; changing the annotation
         * value would stop Gson filling it.
         */
        @SerializedName("usr_rrealname")
        private String usrRrealname;
        @SerializedName("appr_remark")
        private String apprRemark;
        @SerializedName("appr_time")
        private String apprTime;

        public int getId() {
            return id;
        }

        public String getApprStatus() {
            return apprStatus;
        }

        public int getHandover() {
            return handover;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public String getUsrRrealname() {
            return usrRrealname;
        }

        public String getApprRemark() {
            return apprRemark;
        }

        public String getApprTime() {
            return apprTime;
        }
    }
}
