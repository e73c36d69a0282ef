/*
 * Holds one page of records for a statistics view, read by Gson from JSON, with total_items and
 * total_pages as the paging counts. Each ItemsBean row has an address, an agent, a house id, a
 * trade type with a separate trade_type_name, a type string, and create and audit times.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldHouseStatisticsReconnaissanceNumBean {
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * The row is not Serializable and keeps every time as text from JSON, so audit_time and
     * create_time are neither parsed nor compared here.
     */
    public static class ItemsBean {
        private String address;
        private String agent;
        @SerializedName("audit_time")
        private String auditTime;
        @SerializedName("create_time")
        private String createTime;
        /**
         * houseId is an int, so a missing house_id reads as 0. Other statistics rows here hold a
         * house id as the String oldHouseId instead.
         */
        @SerializedName("house_id")
        private int houseId;
        /**
         * tradeType and tradeTypeName come from separate keys, and nothing here keeps them in
         * step.
         */
        @SerializedName("trade_type")
        private String tradeType;
        @SerializedName("trade_type_name")
        private String tradeTypeName;
        /**
         * type here is a String, while the customer statistics row uses an int type, so the two
         * are not interchangeable.
         */
        private String type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public void setTradeTypeName(String tradeTypeName) {
            this.tradeTypeName = tradeTypeName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
