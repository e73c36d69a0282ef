/*
 * Holds popup data decoded by Gson: an int need flag, an int pass flag, strings for commission,
 * date, date range and one more text value, and a list of task rows made of title, target and
 * finish strings. Both the outer class and AaskArrBeans implement Serializable so the object can
 * be written with Java serialization. All members are simple accessors.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class QuantitativeStatisticsPopupInfoBean implements Serializable {

    /**
     * The flags are ints, not booleans, so the caller decides which values mean yes; an absent key
     * reads as 0.
     */
    @SerializedName("need_popup")
    private int needPopup;//是否需要弹窗
    @SerializedName("commission")
    private String commission;//佣金
    @SerializedName("is_pass")
    private int isPass;//是否完成任务目标
    @SerializedName("date")
    private String date;//日期
    @SerializedName("date_range_str")
    private String dateRangeStr;//日期范围字符串
    @SerializedName("new_str")
    private String newStr;
    /**
     * ArrayList is Serializable, so the whole object stays serializable as long as each element is
     * too.
     */
    @SerializedName("task_arr")
    private ArrayList<AaskArrBeans> taskArr;//任务描述

    public int getNeedPopup() {
        return needPopup;
    }

    public void setNeedPopup(int needPopup) {
        this.needPopup = needPopup;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<AaskArrBeans> getTaskArr() {
        return taskArr;
    }

    public void setTaskArr(ArrayList<AaskArrBeans> taskArr) {
        this.taskArr = taskArr;
    }

    /**
     * As a non-static inner class, each element has a hidden reference to its enclosing instance,
     * and Java serialization writes that reference along with the row.
     */
    public class AaskArrBeans implements Serializable {
        @SerializedName("title")
        private String title;
        /**
         * target and finish are strings, so comparing progress means parsing both first.
         */
        @SerializedName("target")
        private String target;
        @SerializedName("finish")
        private String finish;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getFinish() {
            return finish;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }
    }

    /**
     * These dateRangeStr and newStr accessors come after the nested class but work like the
     * others.
     */
    public String getDateRangeStr() {
        return dateRangeStr;
    }

    public void setNewStr(String newStr) {
        this.newStr = newStr;
    }

    public String getNewStr() {
        return newStr;
    }

    public void setDateRangeStr(String dateRangeStr) {
        this.dateRangeStr = dateRangeStr;
    }
}
