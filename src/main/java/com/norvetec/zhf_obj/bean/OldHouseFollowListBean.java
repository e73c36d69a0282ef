/*
 * Models a JSON list of follow-up entries in three levels: the outer bean holds the entries and a
 * limit, each ItemsBean carries text, audit and follow details plus image groups, and each ImgBean
 * pairs a name with a list of image strings. Gson fills every level from field names or
 * @SerializedName keys; no field is derived from another, and a list stays null when its key is
 * absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class OldHouseFollowListBean {
    private ArrayList<ItemsBean> items;
    /**
     * Only limit is kept beside items; unlike OldHouseCustomerListBean there is no total count
     * field.
     */
    private int limit;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Static, so instances need no enclosing OldHouseFollowListBean object; it shares its simple
     * name with OldHouseAddCustomerBean.ItemsBean in the same package.
     */
    public static class ItemsBean {
        @SerializedName("admin_name")
        private String adminName;
        /**
         * The audit fields (name, remark, status, time) are strings set independently of isAudit;
         * none is checked against the others.
         */
        @SerializedName("audit_name")
        private String auditName;
        @SerializedName("audit_remark")
        private String auditRemark;
        @SerializedName("audit_status")
        private String auditStatus;
        @SerializedName("audit_time")
        private String auditTime;
        private String content;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * followDate is raw text from follow_date; string order matches date order only for
         * fixed-width formats, so parse it before comparing dates.
         */
        @SerializedName("follow_date")
        private String followDate;
        /**
         * followPlatform is text and followPlatformKey an int from a separate key; the code does
         * not link them, and a missing follow_platform_key leaves 0.
         */
        @SerializedName("follow_platform")
        private String followPlatform;
        @SerializedName("follow_platform_key")
        private int followPlatformKey;
        @SerializedName("follow_type")
        private String followType;
        /**
         * Image groups for this entry: item.getImg().get(0).getImg() reaches the strings two
         * levels down; null when the img key is missing.
         */
        private List<ItemsBean.ImgBean> img;
        /**
         * isAudit is a String while isConfirm and isQrcode are ints, so checks must match each
         * type, equals on the string and == on the ints.
         */
        @SerializedName("is_audit")
        private String isAudit;
        @SerializedName("is_confirm")
        private int isConfirm;
        @SerializedName("is_qrcode")
        private int isQrcode;
        /**
         * seeId is a String id; compare it with equals, not ==.
         */
        @SerializedName("see_id")
        private String seeId;
        @SerializedName("usr_avatar")
        private String usrAvatar;

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAuditName() {
            return auditName;
        }

        public void setAuditName(String auditName) {
            this.auditName = auditName;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getFollowDate() {
            return followDate;
        }

        public void setFollowDate(String followDate) {
            this.followDate = followDate;
        }

        public String getFollowPlatform() {
            return followPlatform;
        }

        public void setFollowPlatform(String followPlatform) {
            this.followPlatform = followPlatform;
        }

        public int getFollowPlatformKey() {
            return followPlatformKey;
        }

        public void setFollowPlatformKey(int followPlatformKey) {
            this.followPlatformKey = followPlatformKey;
        }

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it alter this entry.
         */
        public List<ItemsBean.ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ItemsBean.ImgBean> img) {
            this.img = img;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public int getIsConfirm() {
            return isConfirm;
        }

        public void setIsConfirm(int isConfirm) {
            this.isConfirm = isConfirm;
        }

        public int getIsQrcode() {
            return isQrcode;
        }

        public void setIsQrcode(int isQrcode) {
            this.isQrcode = isQrcode;
        }

        public String getSeeId() {
            return seeId;
        }

        public void setSeeId(String seeId) {
            this.seeId = seeId;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        /**
         * A named group of image strings; name and img are filled independently and either may be
         * null.
         */
        public static class ImgBean {
            /**
             * Uses the same key name img as the outer field, but here holds strings, not ImgBean
             * objects.
             */
            private List<String> img;
            private String name;

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
