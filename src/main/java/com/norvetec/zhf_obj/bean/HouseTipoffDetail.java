/*
 * Maps one detail response that Gson fills from JSON: building, usage and trade fields, a list of
 * file paths and a list of record entries held as HouseTipoffDetailRecordBeans. The ids and
 * tradeStatus are ints, so an absent key leaves 0, while Strings and lists stay null. The getters
 * and setters appear in no set order, but each field has exactly one of each, and getFilesPath and
 * getRecordList return the stored lists themselves.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HouseTipoffDetail {
    @SerializedName("id")
    private int id;
    @SerializedName("building_name")
    private String buildingName;
    @SerializedName("usage")
    private String usage;
    /**
     * usage and usage_id, like trade_type_name and trade_status, come as separate keys and are
     * stored independently; nothing maps an id to its name here.
     */
    @SerializedName("trade_type_name")
    private String tradeTypeName;
    @SerializedName("house_id")
    private int houseID;
    @SerializedName("usage_id")
    private int usageID;
    @SerializedName("serial_number")
    private String serialNumber;
    /**
     * trade_status is kept as an int; a missing key leaves 0, the same as a sent 0.
     */
    @SerializedName("trade_status")
    private int tradeStatus;
    @SerializedName("remark")
    private String remark;
    @SerializedName("reason")
    private String reason;
    @SerializedName("files_path")
    private ArrayList<String> filesPath;
    /**
     * record_list elements are built as the inner class below; a missing key leaves the list null.
     */
    @SerializedName("record_list")
    private List<HouseTipoffDetailRecordBeans> recordList;

    public String getRemark() {
        return remark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public int getHouseID() {

        return houseID;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setHouseID(int houseID) {
        this.houseID = houseID;
    }

    public int getUsageID() {
        return usageID;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setFilesPath(ArrayList<String> filesPath) {
        this.filesPath = filesPath;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<HouseTipoffDetailRecordBeans> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<HouseTipoffDetailRecordBeans> recordList) {
        this.recordList = recordList;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public ArrayList<String> getFilesPath() {
        return filesPath;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsageID(int usageID) {
        this.usageID = usageID;
    }

    /**
     * Not static, so code that builds one with new needs an enclosing instance, as in detail.new
     * HouseTipoffDetailRecordBeans(); its fields are plain values that the accessors read and
     * write.
     */
    public class HouseTipoffDetailRecordBeans {
        @SerializedName("remark")
        private String remark;
        @SerializedName("time")
        private String time;
        @SerializedName("title")
        private String title;
        @SerializedName("user")
        private String user;
        /**
         * audit_status is an int kept next to the String title and remark; an absent key reads as
         * 0.
         */
        @SerializedName("audit_status")
        private int auditStatus;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }
    }

}
