/*
 * Holds a list of patrol records read by Gson, together with a "limit" value instead of a total or
 * page count. Each row has an int id plus string fields for the patrol time, the psr_address
 * value, store image, store name, the user's real name and a work report.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PatrolStoreRecordListBean {
    private List<ItemsBean> items;
    /**
     * This is the only number at the top level. Unlike the other list beans there is no total
     * here, so nothing in this bean says how many rows exist beyond this list.
     */
    private int limit;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public static class ItemsBean {
        private int id;
        @SerializedName("patrol_time")
        private String patrolTime;
        @SerializedName("psr_address")
        private String psrAddress;
        /**
         * Held as a plain string. This bean neither checks nor builds the image location; it only
         * carries what the server sent.
         */
        @SerializedName("store_img")
        private String storeImg;
        @SerializedName("store_name")
        private String storeName;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("work_report")
        private String workReport;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPatrolTime() {
            return patrolTime;
        }

        public void setPatrolTime(String patrolTime) {
            this.patrolTime = patrolTime;
        }

        public String getPsrAddress() {
            return psrAddress;
        }

        public void setPsrAddress(String psrAddress) {
            this.psrAddress = psrAddress;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public void setStoreImg(String storeImg) {
            this.storeImg = storeImg;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getWorkReport() {
            return workReport;
        }

        public void setWorkReport(String workReport) {
            this.workReport = workReport;
        }
    }
}
