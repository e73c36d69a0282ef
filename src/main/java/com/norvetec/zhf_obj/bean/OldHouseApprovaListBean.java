/*
 * Holds one page of an approval list read by Gson: the paging counters and a List of ItemsBean
 * rows. Each row carries text fields for display together with two int ids, for the type and the
 * approval status, that go with their text labels. Type is a boxed Integer, so it can be null,
 * while the other two int fields fall back to 0. Every field has a getter and a setter, so callers
 * can change a row after parsing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OldHouseApprovaListBean {

    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * Declared as List, for which Gson creates an ArrayList. It is null when the "items" key is
     * absent and empty when the array is empty.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested class that Gson creates by reflection. Keys that have no matching field are
     * ignored.
     */
    public static class ItemsBean {
        /**
         * agr_id : 75986
         * type : 3
         * agr_num : WP2104146535388A
         * aoh_type : 二手住宅
         * aoh_price : 3000000.00-3000000.00
         * aoh_pledge : 10000
         * approval_status : 审核通过
         * form_create_time : 2021-04-16 / 17:22:01
         * aoh_type_id : 1
         * approval_status_id : 3
         */

        @SerializedName("agr_id")
        private String agrId;
        /**
         * Boxed Integer, so a missing key or a JSON null leaves it null. Unboxing it into an int
         * without a check throws NullPointerException.
         */
        @SerializedName("type")
        private Integer type;
        @SerializedName("agr_num")
        private String agrNum;
        @SerializedName("aoh_type")
        private String aohType;
        /**
         * Kept as text because the value can be a hyphen-joined pair such as the one in the
         * sample, which no numeric field could hold.
         */
        @SerializedName("aoh_price")
        private String aohPrice;
        @SerializedName("aoh_pledge")
        private String aohPledge;
        @SerializedName("approval_status")
        private String approvalStatus;
        /**
         * The time is stored exactly as sent, including its " / " separator, so any parsing into a
         * date has to expect that layout.
         */
        @SerializedName("form_create_time")
        private String formCreateTime;
        @SerializedName("form_confirm_by_name")
        private String formConfirmByName;
        @SerializedName("form_department_name")
        private String formDepartmentName;
        @SerializedName("aoh_addr")
        private String aohAddr;
        /**
         * An int that defaults to 0 when the key is absent. The aoh_type text above is stored
         * separately, and nothing here checks that the two agree.
         */
        @SerializedName("aoh_type_id")
        private int aohTypeId;
        /**
         * The numeric status that goes with the approval_status text, as in the sample where
         * status id 3 comes with its label. An absent key reads 0, and the two values are never
         * cross-checked.
         */
        @SerializedName("approval_status_id")
        private int approvalStatusId;

        /**
         * Setters exist for every row field, so a row can be edited after parsing without a new
         * response.
         */
        public String getAgrId() {
            return agrId;
        }

        public void setAgrId(String agrId) {
            this.agrId = agrId;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        public String getAohType() {
            return aohType;
        }

        public void setAohType(String aohType) {
            this.aohType = aohType;
        }

        public String getAohAddr() {
            return aohAddr;
        }

        public void setAohAddr(String aohAddr) {
            this.aohAddr = aohAddr;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getAohPrice() {
            return aohPrice;
        }

        public void setAohPrice(String aohPrice) {
            this.aohPrice = aohPrice;
        }

        public String getAohPledge() {
            return aohPledge;
        }

        public void setAohPledge(String aohPledge) {
            this.aohPledge = aohPledge;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getFormCreateTime() {
            return formCreateTime;
        }

        public void setFormCreateTime(String formCreateTime) {
            this.formCreateTime = formCreateTime;
        }

        public String getFormConfirmByName() {
            return formConfirmByName;
        }

        public void setFormConfirmByName(String formConfirmByName) {
            this.formConfirmByName = formConfirmByName;
        }

        public String getFormDepartmentName() {
            return formDepartmentName;
        }

        public void setFormDepartmentName(String formDepartmentName) {
            this.formDepartmentName = formDepartmentName;
        }

        public int getAohTypeId() {
            return aohTypeId;
        }

        public void setAohTypeId(int aohTypeId) {
            this.aohTypeId = aohTypeId;
        }

        public int getApprovalStatusId() {
            return approvalStatusId;
        }

        public void setApprovalStatusId(int approvalStatusId) {
            this.approvalStatusId = approvalStatusId;
        }
    }
}
