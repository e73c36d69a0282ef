/*
 * Holds a page count and a list of follow-up entries. Each entry has date, department, name, type,
 * content and avatar; an audit flag, status, time, name and remark; and img, a list of ImgBean
 * groups. Each group holds a name and a further list of image strings, so images sit two lists
 * deep.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomerFollowListBean {
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalPages() {
        return totalPages;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        @SerializedName("follow_date")
        private String followDate;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("follow_type")
        private String followType;
        @SerializedName("content")
        private String content;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        /**
         * isAudit and auditStatus are ints that stay 0 when their keys are absent, so an absent
         * value and a sent 0 look the same.
         */
        @SerializedName("is_audit")
        private int isAudit;
        @SerializedName("audit_status")
        private int auditStatus;
        @SerializedName("audit_time")
        private String auditTime;
        @SerializedName("audit_name")
        private String auditName;
        /**
         * Reaching an image takes two null checks: getImg() on the entry, then getImg() on each
         * ImgBean. For example img:[{name:"a",img:["u1","u2"]}] gives one ImgBean named a with two
         * strings.
         */
        @SerializedName("img")
        private ArrayList<ItemsBean.ImgBean> img;
        /**
         * The key audit_remark alone decides what is parsed here, so renaming the field
         * aAuditRemark or its getter does not change parsing.
         */
        @SerializedName("audit_remark")
        private String aAuditRemark;

        public String getFollowDate() {
            return followDate;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getFollowType() {
            return followType;
        }

        public String getContent() {
            return content;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public int getIsAudit() {
            return isAudit;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getAuditName() {
            return auditName;
        }

        public ArrayList<ItemsBean.ImgBean> getImg() {
            return img;
        }

        public String getaAuditRemark() {
            return aAuditRemark;
        }

        public static class ImgBean {
            @SerializedName("img")
            private ArrayList<String> img;
            @SerializedName("name")
            private String name;

            public ArrayList<String> getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }
    }
}
