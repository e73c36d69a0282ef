/*
 * Holds one record parsed by Gson from JSON. Gson writes the private fields directly by
 * reflection, matching the keys named in @SerializedName and otherwise the field names, so the
 * getters and setters only serve the calling code. Nested LogInfoBean entries come from the
 * log_info array. Every value stays as the given text, and nothing is parsed, checked or derived
 * here.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class WorkScheduleBean {
    private String id;
    /**
     * A missing or null log_info leaves this null rather than empty, so callers must null-check it
     * before iterating.
     */
    @SerializedName("log_info")
    private List<LogInfoBean> logInfo;
    private String remark;
    /**
     * Kept as a String although it holds a count. Gson also accepts a JSON number here and stores
     * its text, so any arithmetic needs an explicit parse, which can throw NumberFormatException.
     */
    @SerializedName("rest_count")
    private String restCount;
    /**
     * Each element of the rest_day array is kept as text, in array order.
     */
    @SerializedName("rest_day")
    private List<String> restDay;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LogInfoBean> getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(List<LogInfoBean> logInfo) {
        this.logInfo = logInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRestCount() {
        return restCount;
    }

    public void setRestCount(String restCount) {
        this.restCount = restCount;
    }

    public List<String> getRestDay() {
        return restDay;
    }

    public void setRestDay(List<String> restDay) {
        this.restDay = restDay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One entry of the log_info array. Its fields are plain strings named by the JSON keys and are
     * neither validated nor converted.
     */
    public static class LogInfoBean {
        @SerializedName("create_name")
        private String createName;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("op_lab")
        private String opLab;
        @SerializedName("op_type")
        private String opType;
        private String remark;

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOpLab() {
            return opLab;
        }

        public void setOpLab(String opLab) {
            this.opLab = opLab;
        }

        public String getOpType() {
            return opType;
        }

        public void setOpType(String opType) {
            this.opType = opType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
