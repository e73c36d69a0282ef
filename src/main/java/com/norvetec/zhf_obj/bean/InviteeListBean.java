/*
 * Gson reads a JSON object into a list of ItemsBean plus a total_items count. Each ItemsBean is a
 * flat row of string fields, and each is left null when its key is absent from the JSON. Status
 * arrives twice, side by side: the raw code in status and a display text in statusName.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InviteeListBean {
    /**
     * Null rather than empty when the items key is missing.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Read from total_items and not derived from items, so the two need not match.
     */
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("status")
        private String status;
        @SerializedName("username")
        private String username;
        @SerializedName("apply_time")
        private String applyTime;
        @SerializedName("phone")
        private String phone;
        @SerializedName("interview_method")
        private String interviewMethod;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("interview_time")
        private String interviewTime;
        @SerializedName("status_name")
        private String statusName;
        /**
         * The three reason strings are separate keys, so Gson fills only those present and leaves
         * the rest null.
         */
        @SerializedName("interview_fail_reason")
        private String interviewFailReason;
        @SerializedName("unreported_reason")
        private String unreportedReason;
        @SerializedName("non_entry_reason")
        private String nonEntryReason;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getInterviewMethod() {
            return interviewMethod;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getInterviewTime() {
            return interviewTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getInterviewFailReason() {
            return interviewFailReason;
        }

        public String getUnreportedReason() {
            return unreportedReason;
        }

        public String getNonEntryReason() {
            return nonEntryReason;
        }
    }
}
