/*
 * Gson reads one agreement's progress detail: its id and number, amount, customer name and phone,
 * the newest progress step and the full list of steps. The newest step and the list entries both
 * use the nested ProgressDetailBean, so a step looks the same wherever it appears. The bean only
 * stores values. Nothing here orders the list or checks that the newest step is one of its
 * entries.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnXinProgressDetailBean {
    @SerializedName("agr_id")
    private int agrId;
    @SerializedName("agr_num")
    private String agrNum;
    /**
     * amount is an int, unlike the string money fields elsewhere in this package; a missing key
     * leaves it at 0.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("corpore")
    private String corpore;
    @SerializedName("customer_name")
    private String customerName;
    /**
     * May be null when its key is absent, independently of progressList.
     */
    @SerializedName("newest_progress")
    private ProgressDetailBean newestProgress;
    /**
     * Declared as List, unlike the ArrayList fields in other beans here; it is null when the key
     * is absent.
     */
    @SerializedName("progress_list")
    private List<ProgressDetailBean> progressList;
    @SerializedName("customer_tel")
    private String customerTel;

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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCorpore() {
        return corpore;
    }

    public void setCorpore(String corpore) {
        this.corpore = corpore;
    }

    public ProgressDetailBean getNewestProgress() {
        return newestProgress;
    }

    public void setNewestProgress(ProgressDetailBean newestProgress) {
        this.newestProgress = newestProgress;
    }

    public List<ProgressDetailBean> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<ProgressDetailBean> progressList) {
        this.progressList = progressList;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    /**
     * Not Serializable, unlike the nested beans in AnXinPerformanceBean; both outer fields share
     * this type, so a field added here appears in both places.
     */
    public static class ProgressDetailBean {
        @SerializedName("title")
        private String title;
        @SerializedName("newest_time")
        private String newestTime;
        /**
         * An int read as is; the class attaches no unit to it.
         */
        @SerializedName("duration")
        private int duration;
        @SerializedName("create_name")
        private String createName;
        @SerializedName("next_progress_text")
        private String nextProgressText;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNewestTime() {
            return newestTime;
        }

        public void setNewestTime(String newestTime) {
            this.newestTime = newestTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getNextProgressText() {
            return nextProgressText;
        }

        public void setNextProgressText(String nextProgressText) {
            this.nextProgressText = nextProgressText;
        }
    }
}
