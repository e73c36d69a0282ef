/*
 * Holds one user's attendance confirmation for a sign-in period as Gson reads it from JSON, with
 * three nested types for absence summaries, absence charges and a log. The top-level record owns
 * lists of AbsencesBean, AbsencesChargeBean and LogBean, and each AbsencesBean owns its own list
 * of ItemBeans, so the JSON nests two levels below the top. Every list getter returns the stored
 * list itself, so a caller that adds or removes entries changes this bean. A list whose key is
 * absent stays null rather than empty, so iteration needs a null check first.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 月签到的评价的bean
 */

public class MyAttendanceConfirmDetailBean {

    /**
     * usr_id, id and department_id are ints. A missing key reads as 0, and a non-numeric JSON
     * value makes the Gson parse fail.
     */
    @SerializedName("usr_id")
    private int usrID;
    @SerializedName("usr_realname")
    private String usrRealname;
    @SerializedName("id")
    private int id;
    @SerializedName("department_id")
    private int departmentID;
    @SerializedName("department_name")
    private String departmentName;
    /**
     * real_sign_in_days and all_charges are kept as Strings. They are shown as sent, must be
     * parsed before any sum or comparison, and are null if their keys are missing.
     */
    @SerializedName("real_sign_in_days")
    private String realSignInDays;
    @SerializedName("all_charges")
    private String allCharges;
    @SerializedName("sign_months")
    private String signMonths;
    /**
     * Only an int is stored here. setStatus accepts any value, and no set of valid statuses is
     * checked in this class.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("remark")
    private String remark;
    /**
     * Gson fills these lists in the JSON array order. It builds ArrayList instances because the
     * fields are declared as ArrayList.
     */
    @SerializedName("log_data")
    private ArrayList<LogBean> logData;
    @SerializedName("absences")
    private ArrayList<AbsencesBean> absences;
    @SerializedName("absences_charge")
    private ArrayList<AbsencesChargeBean> absencesCharge;
    /**
     * Each element of the sign_in_detail array becomes one plain string, with no structure parsed
     * out of it.
     */
    @SerializedName("sign_in_detail")
    private ArrayList<String> signInDetail;
    @SerializedName("usr_avatar")
    private String usrAvatar;

    public String getUsrAvatar() {
        return usrAvatar;
    }

    public void setUsrAvatar(String usrAvatar) {
        this.usrAvatar = usrAvatar;
    }

    public String getSignMonths() {
        return signMonths;
    }

    /**
     * Getters and setters are interleaved rather than paired by field. Each touches only its own
     * field, so their order has no effect.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setSignMonths(String signMonths) {
        this.signMonths = signMonths;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public int getId() {
        return id;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getUsrID() {
        return usrID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDepartmentID() {
        return departmentID;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setUsrID(int usrID) {
        this.usrID = usrID;
    }

    public String getRemark() {
        return remark;
    }

    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }

    /**
     * Returns the same list object held by this bean, not a copy. Edits made through it are seen
     * by every holder of this bean.
     */
    public ArrayList<AbsencesBean> getAbsences() {
        return absences;
    }

    public void setRealSignInDays(String realSignInDays) {
        this.realSignInDays = realSignInDays;
    }

    public ArrayList<AbsencesChargeBean> getAbsencesCharge() {
        return absencesCharge;
    }

    public void setAbsences(ArrayList<AbsencesBean> absences) {
        this.absences = absences;
    }

    public String getRealSignInDays() {
        return realSignInDays;
    }

    public void setAbsencesCharge(ArrayList<AbsencesChargeBean> absencesCharge) {
        this.absencesCharge = absencesCharge;
    }

    public String getAllCharges() {
        return allCharges;
    }

    public void setAllCharges(String allCharges) {
        this.allCharges = allCharges;
    }

    public ArrayList<String> getSignInDetail() {
        return signInDetail;
    }

    public void setSignInDetail(ArrayList<String> signInDetail) {
        this.signInDetail = signInDetail;
    }

    public ArrayList<LogBean> getLogData() {
        return logData;
    }

    public void setLogData(ArrayList<LogBean> logData) {
        this.logData = logData;
    }

    /**
     * One name and count pair from absences_charge. The count is text, so totals across entries
     * need parsing.
     */
    public static class AbsencesChargeBean {

        @SerializedName("count")
        private String count;
        @SerializedName("name")
        private String name;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One absence category, with a colour string, a count string and a list of item entries, each
     * holding a day and a duration. The count comes from its own key and is not computed from the
     * item list's size, so the two can differ.
     */
    public static class AbsencesBean {

        @SerializedName("name")
        private String name;
        @SerializedName("color")
        private String color;
        @SerializedName("count")
        private String count;
        @SerializedName("item")
        private ArrayList<ItemBeans> item;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<ItemBeans> getItem() {
            return item;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }

        public void setItem(ArrayList<ItemBeans> item) {
            this.item = item;
        }

        /**
         * Both the day and the duration stay raw strings, and no date or time parsing is done.
         */
        public static class ItemBeans {

            @SerializedName("unusual_day")
            private String unusualDay;
            @SerializedName("unusual_duration")
            private String unusualDuration;

            public String getUnusualDay() {
                return unusualDay;
            }

            public void setUnusualDay(String unusualDay) {
                this.unusualDay = unusualDay;
            }

            public String getUnusualDuration() {
                return unusualDuration;
            }

            public void setUnusualDuration(String unusualDuration) {
                this.unusualDuration = unusualDuration;
            }
        }
    }

    /**
     * One entry of log_data. id, statistics_id and type are ints and the rest are strings. is_del
     * is kept as text rather than a boolean, so checks on it compare string values.
     */
    public static class LogBean {
        @SerializedName("color")
        private String color;
        @SerializedName("id")
        private int id;
        @SerializedName("uuid")
        private String uuid;
        /**
         * Read from its own key. Nothing here checks it against the parent record's id.
         */
        @SerializedName("statistics_id")
        private int statisticsID;
        @SerializedName("option")
        private String option;
        @SerializedName("type")
        private int type;
        @SerializedName("remark")
        private String remark;
        @SerializedName("is_del")
        private String isDel;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("create_by")
        private String createBy;
        @SerializedName("append")
        private String append;
        @SerializedName("create_name")
        private String createName;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Its setter sits at the end of the class rather than beside this getter. It still writes
         * the same field.
         */
        public int getStatisticsID() {
            return statisticsID;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAppend() {
            return append;
        }

        public void setAppend(String append) {
            this.append = append;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateName() {
            return createName;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getOption() {
            return option;
        }

        /**
         * Stores any int given and performs no validation.
         */
        public void setStatisticsID(int statisticsID) {
            this.statisticsID = statisticsID;
        }
    }
}
