/*
 * Gson reads a list reply into a total count and a list of agreement progress rows. total comes
 * from its own key and is not derived from items, so nothing here makes it equal items.size().
 * Each ItemsBean row carries agreement ids, customer and service contact fields, a finished flag,
 * progress text and a timestamp string. All row values are stored without checks.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnXinProgressListBean {
    @SerializedName("total")
    private int total;
    /**
     * Null when its key is absent; check before iterating, even if total is non-zero.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Shares its simple name with AnXinMyPerformanceBean.ItemsBean in the same package; outside
     * its outer class, write AnXinProgressListBean.ItemsBean to pick the right one.
     */
    public static class ItemsBean {
        @SerializedName("agr_id")
        private int agrId;
        @SerializedName("agr_num")
        private String agrNum;
        /**
         * id and agr_id are separate keys, so a row has its own id alongside the agreement id, and
         * the two must not be swapped.
         */
        @SerializedName("id")
        private int id;
        /**
         * type and finished are int codes stored without interpretation; nothing in this class
         * maps them to meanings.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("service_realname")
        private String serviceRealname;
        @SerializedName("service_department_name")
        private String serviceDepartmentName;
        @SerializedName("finished")
        private int finished;
        /**
         * A plain string from progress_text; the detail bean uses title and next_progress_text for
         * its steps instead.
         */
        @SerializedName("progress_text")
        private String progressText;
        @SerializedName("corpore")
        private String corpore;
        /**
         * Kept as a string, so any date parsing or ordering is up to the caller.
         */
        @SerializedName("newest_time")
        private String newestTime;

        public int getAgrId() {
            return agrId;
        }

        public void setAgrId(int agrId) {
            this.agrId = agrId;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getServiceRealname() {
            return serviceRealname;
        }

        public void setServiceRealname(String serviceRealname) {
            this.serviceRealname = serviceRealname;
        }

        public String getServiceDepartmentName() {
            return serviceDepartmentName;
        }

        public void setServiceDepartmentName(String serviceDepartmentName) {
            this.serviceDepartmentName = serviceDepartmentName;
        }

        public int getFinished() {
            return finished;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }

        public String getProgressText() {
            return progressText;
        }

        public void setProgressText(String progressText) {
            this.progressText = progressText;
        }

        public String getCorpore() {
            return corpore;
        }

        public void setCorpore(String corpore) {
            this.corpore = corpore;
        }

        public String getNewestTime() {
            return newestTime;
        }

        public void setNewestTime(String newestTime) {
            this.newestTime = newestTime;
        }
    }
}
