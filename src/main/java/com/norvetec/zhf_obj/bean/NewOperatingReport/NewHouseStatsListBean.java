/*
 * Maps a page of statistics rows: Gson sets total_pages and total_items as ints and fills items
 * with ItemsBean records, each holding one customer and a set of stage times. All row fields are
 * strings, including the times, so no date parsing or ordering happens here, and the getters
 * return the fields as Gson left them.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHouseStatsListBean {
    /**
     * total_pages and total_items come separately from the reply. The class does not compute
     * either from the other or from the size of items, and both read 0 when absent.
     */
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * Here customer_sex is a string, unlike the int customer_sex in
     * NewHouseOrderDealDetailBean.NewHouseOrderCustomer, so the two cannot be compared without
     * conversion.
     */
    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("customer_sex")
        private String customerSex;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("cover_src")
        private String coverSrc;
        @SerializedName("name")
        private String name;
        @SerializedName("create_time")
        private String createTime;
        /**
         * The stage times from reporting_time through sign_time are independent keys; any that are
         * absent stay null while the others are still set.
         */
        @SerializedName("reporting_time")
        private String reportingTime;
        @SerializedName("see_time")
        private String seeTime;
        @SerializedName("reserve_time")
        private String reserveTime;
        @SerializedName("transaction_time")
        private String transactionTime;
        @SerializedName("sign_time")
        private String signTime;
        @SerializedName("house_number")
        private String houseNumber;
        @SerializedName("house_acreage")
        private String houseAcreage;
        @SerializedName("remark")
        private String remark;

        public String getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerSex() {
            return customerSex;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public String getCoverSrc() {
            return coverSrc;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReportingTime() {
            return reportingTime;
        }

        public String getSeeTime() {
            return seeTime;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getHouseAcreage() {
            return houseAcreage;
        }

        public String getRemark() {
            return remark;
        }
    }
}
