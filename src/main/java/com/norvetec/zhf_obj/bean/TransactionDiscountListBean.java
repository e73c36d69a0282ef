/*
 * Gson model of one page of a transaction discount list: count is a list of integers, items holds
 * the rows of the page and total_pages gives how many pages exist. Each ItemsBean flattens one row
 * into customer, user, department, house, status and time strings. All row fields are Strings,
 * including id and discount_status, so no numeric parsing happens during deserialization.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TransactionDiscountListBean {
    /**
     * A JSON array of integers rather than a single number; this class gives no meaning to its
     * positions.
     */
    private List<Integer> count;
    private List<ItemsBean> items;
    /**
     * Stays 0 when the key is absent, which looks the same to a caller as a result with no pages.
     */
    @SerializedName("total_pages")
    private int totalPages;

    public List<Integer> getCount() {
        return count;
    }

    public void setCount(List<Integer> count) {
        this.count = count;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public static class ItemsBean {
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * Status arrives as text rather than as a code, so it can be shown directly without a
         * lookup.
         */
        @SerializedName("discount_status")
        private String discountStatus;
        private String id;
        /**
         * Kept exactly as sent; no prefix or base address is added here.
         */
        @SerializedName("image_src")
        private String imageSrc;
        @SerializedName("newhouse_name")
        private String newhouseName;
        @SerializedName("transaction_time")
        private String transactionTime;
        /**
         * The usr_ fields form a second person record beside the customer_ fields above, each read
         * from its own key.
         */
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("usr_mobile")
        private String usrMobile;
        @SerializedName("usr_realname")
        private String usrRealname;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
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

        public String getDiscountStatus() {
            return discountStatus;
        }

        public void setDiscountStatus(String discountStatus) {
            this.discountStatus = discountStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public String getNewhouseName() {
            return newhouseName;
        }

        public void setNewhouseName(String newhouseName) {
            this.newhouseName = newhouseName;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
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
