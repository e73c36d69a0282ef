/*
 * Holds one performance record as Gson reads it: the person's name, avatar, department and
 * position, approver names, first and second ratings and coefficients, an evaluation result, KPI
 * rows, log entries, a permission block and a nested target structure. The outer class and each of
 * its three nested types implement Serializable, so the whole record can go through Java
 * serialization as long as the lists Gson creates are serializable too, as its default ArrayList
 * is.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes that value, and copies serialized before the change will then fail to
 * read.
 */
public class PerformanceDetailBean implements Serializable {
    @SerializedName("approve_list")
    private List<String> approveList;
    private String avatar;
    @SerializedName("department_name")
    private String departmentName;
    /**
     * The evaluation result arrives both as an int under "evaluation_result" and as text under
     * "evaluation_result_txt". The two are read independently, and nothing here keeps them
     * consistent.
     */
    @SerializedName("evaluation_result")
    private int evaluationResult;
    /**
     * With no annotation, the JSON key is the field name itself, "evaluation_result_txt", and the
     * getter and setter keep the underscore in their names.
     */
    private String evaluation_result_txt;
    /**
     * The first_ fields and the sec_ fields below form two parallel sets of approver name,
     * coefficient and rating; only the first set also has a meeting point.
     */
    @SerializedName("first_approve_user_name")
    private String firstApproveUserName;
    @SerializedName("first_meeting_point")
    private String firstMeetingPoint;
    @SerializedName("first_performance_coefficient")
    private String firstPerformanceCoefficient;
    @SerializedName("first_performance_rating")
    private String firstPerformanceRating;
    /**
     * The id is a String, so a numeric JSON id is stored as its text form; for example, 42 becomes
     * "42".
     */
    private String id;
    private List<KpiBean> kpi;
    @SerializedName("performance_log")
    private List<PerformanceLogBean> performanceLog;
    private String period;
    /**
     * This is a single object, not a list, and it is null when the reply omits "permission". Calls
     * such as getPermission().isFirstAppr() therefore need a null check on getPermission() first.
     */
    private PermissionBean permission;
    private String position;
    private String record;
    @SerializedName("sec_approve_user_name")
    private String secApproveUserName;
    @SerializedName("sec_performance_coefficient")
    private String secPerformanceCoefficient;
    @SerializedName("sec_performance_rating")
    private String secPerformanceRating;
    /**
     * Three nested list levels ending in strings. For example, [[["a","b"],["c"]]] reads as one
     * outer entry holding two inner lists, one of two strings and one of a single string, so
     * speTarget.get(0).get(1).get(0) is "c".
     */
    @SerializedName("spe_target")
    private List<List<List<String>>> speTarget;
    @SerializedName("user_name")
    private String userName;

    public List<String> getApproveList() {
        return approveList;
    }

    public void setApproveList(List<String> approveList) {
        this.approveList = approveList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getEvaluationResult() {
        return evaluationResult;
    }

    public void setEvaluationResult(int evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    public String getEvaluation_result_txt() {
        return evaluation_result_txt;
    }

    public void setEvaluation_result_txt(String evaluation_result_txt) {
        this.evaluation_result_txt = evaluation_result_txt;
    }

    public String getFirstApproveUserName() {
        return firstApproveUserName;
    }

    public void setFirstApproveUserName(String firstApproveUserName) {
        this.firstApproveUserName = firstApproveUserName;
    }

    public String getFirstMeetingPoint() {
        return firstMeetingPoint;
    }

    public void setFirstMeetingPoint(String firstMeetingPoint) {
        this.firstMeetingPoint = firstMeetingPoint;
    }

    public String getFirstPerformanceCoefficient() {
        return firstPerformanceCoefficient;
    }

    public void setFirstPerformanceCoefficient(String firstPerformanceCoefficient) {
        this.firstPerformanceCoefficient = firstPerformanceCoefficient;
    }

    public String getFirstPerformanceRating() {
        return firstPerformanceRating;
    }

    public void setFirstPerformanceRating(String firstPerformanceRating) {
        this.firstPerformanceRating = firstPerformanceRating;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<KpiBean> getKpi() {
        return kpi;
    }

    public void setKpi(List<KpiBean> kpi) {
        this.kpi = kpi;
    }

    public List<PerformanceLogBean> getPerformanceLog() {
        return performanceLog;
    }

    public void setPerformanceLog(List<PerformanceLogBean> performanceLog) {
        this.performanceLog = performanceLog;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public PermissionBean getPermission() {
        return permission;
    }

    public void setPermission(PermissionBean permission) {
        this.permission = permission;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getSecApproveUserName() {
        return secApproveUserName;
    }

    public void setSecApproveUserName(String secApproveUserName) {
        this.secApproveUserName = secApproveUserName;
    }

    public String getSecPerformanceCoefficient() {
        return secPerformanceCoefficient;
    }

    public void setSecPerformanceCoefficient(String secPerformanceCoefficient) {
        this.secPerformanceCoefficient = secPerformanceCoefficient;
    }

    public String getSecPerformanceRating() {
        return secPerformanceRating;
    }

    public void setSecPerformanceRating(String secPerformanceRating) {
        this.secPerformanceRating = secPerformanceRating;
    }

    public List<List<List<String>>> getSpeTarget() {
        return speTarget;
    }

    public void setSpeTarget(List<List<List<String>>> speTarget) {
        this.speTarget = speTarget;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * One KPI row of three strings read from the keys "kpi", "standard" and "target". The field
     * kpi shares its name with the outer list field but belongs to this nested type.
     */
    public static class KpiBean implements Serializable {
        private String kpi;
        private String standard;
        private String target;

        public String getKpi() {
            return kpi;
        }

        public void setKpi(String kpi) {
            this.kpi = kpi;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }

    /**
     * One log entry. Its color value is kept as a string exactly as sent, with no parsing or
     * checking in this bean.
     */
    public static class PerformanceLogBean implements Serializable {
        private String append;
        private String color;
        @SerializedName("create_name")
        private String createName;
        @SerializedName("create_time")
        private String createTime;
        private String option;
        private String remark;
        /**
         * This is the only int in a log entry. A non-numeric "type" value makes Gson fail the
         * parse of the whole record, not just this entry.
         */
        private int type;

        public String getAppend() {
            return append;
        }

        public void setAppend(String append) {
            this.append = append;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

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

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Three booleans read from snake_case keys. An absent key reads as false from its getter.
     */
    public static class PermissionBean implements Serializable {
        @SerializedName("is_first_appr")
        private boolean isFirstAppr;
        @SerializedName("is_oneself")
        private boolean isOneself;
        @SerializedName("is_sec_appr")
        private boolean isSecAppr;

        /**
         * Gson fills the field directly from "is_first_appr", so the is/set names of these
         * accessors play no part in parsing; the same holds for the other two flags.
         */
        public boolean isFirstAppr() {
            return isFirstAppr;
        }

        public void setFirstAppr(boolean isFirstAppr) {
            this.isFirstAppr = isFirstAppr;
        }

        public boolean isOneself() {
            return isOneself;
        }

        public void setOneself(boolean isOneself) {
            this.isOneself = isOneself;
        }

        public boolean isSecAppr() {
            return isSecAppr;
        }

        public void setSecAppr(boolean isSecAppr) {
            this.isSecAppr = isSecAppr;
        }
    }
}
