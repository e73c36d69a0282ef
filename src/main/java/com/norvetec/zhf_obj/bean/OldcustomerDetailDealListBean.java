/*
 * Holds a page of a customer's deal records as Gson reads them, with two separate top-level
 * counts, "count" and "total_items", beside the row list. Each row mixes ints and strings: the
 * ids, the two type values and is_end are parsed to int, while times, lease dates, names and money
 * stay as raw strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldcustomerDetailDealListBean {
    /**
     * Mapped from the plain key "count" and kept apart from totalItems. The class neither compares
     * the two nor derives one from the other.
     */
    private int count;
    private ArrayList<ItemBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemBean {
        /**
         * The aoh_ fields keep their JSON prefix in their Java names. An aoh_agr_id missing from a
         * row reads as 0, which looks the same as a real 0.
         */
        @SerializedName("aoh_agr_id")
        private int aohAgrId;
        @SerializedName("aoh_trade_time")
        private String aohTradeTime;
        @SerializedName("aoh_type")
        private int aohType;
        @SerializedName("building_name")
        private String buildingName;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * Stored as an int rather than a boolean, so whatever integer the server sends is kept as
         * it is. Code that tests it must compare numbers, not call a boolean getter.
         */
        @SerializedName("is_end")
        private int isEnd;
        /**
         * Lease start and stop stay as strings. Comparing or ordering them needs parsing by the
         * caller, because this bean does none.
         */
        @SerializedName("lease_start")
        private String leaseStart;
        @SerializedName("lease_stop")
        private String leaseStop;
        private String money;
        private String name;
        @SerializedName("serial_number")
        private String serialNumber;
        /**
         * type and aoh_type are ints read from different keys. Gson fills each one on its own, so
         * a row can carry two different values.
         */
        private int type;

        public int getAohAgrId() {
            return aohAgrId;
        }

        public void setAohAgrId(int aohAgrId) {
            this.aohAgrId = aohAgrId;
        }

        public String getAohTradeTime() {
            return aohTradeTime;
        }

        public void setAohTradeTime(String aohTradeTime) {
            this.aohTradeTime = aohTradeTime;
        }

        public int getAohType() {
            return aohType;
        }

        public void setAohType(int aohType) {
            this.aohType = aohType;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public void setIsEnd(int isEnd) {
            this.isEnd = isEnd;
        }

        public String getLeaseStart() {
            return leaseStart;
        }

        public void setLeaseStart(String leaseStart) {
            this.leaseStart = leaseStart;
        }

        public String getLeaseStop() {
            return leaseStop;
        }

        public void setLeaseStop(String leaseStop) {
            this.leaseStop = leaseStop;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
