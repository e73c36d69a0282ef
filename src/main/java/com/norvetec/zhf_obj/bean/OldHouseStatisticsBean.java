/*
 * Gson fills one set of statistics from JSON using the keys in the @SerializedName annotations.
 * Actual figures land in int fields whose getters hand them back as decimal strings, while target
 * figures (the task_ keys) land in String fields that are returned unchanged. The three list
 * builders then pack these strings in a fixed metric order for callers that read them by position.
 * getArray and getArray2 read only the int-backed getters and getArrayTask only the String-backed
 * ones. Nothing is cached, so each call reflects the fields at that moment, and setters overwrite
 * fields directly with no validation.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldHouseStatisticsBean {

    /**
     * Each int count defaults to 0 when its key is absent from the JSON, so its getter then yields
     * "0" rather than null.
     */
    @SerializedName("old_house_count")
    private int oldHouseCount;
    @SerializedName("old_customer_count")
    private int oldCustomerCount;
    @SerializedName("old_agr_count")
    private int oldAgrCount;
    @SerializedName("old_key_count")
    private int oldKeyCount;
    @SerializedName("see_count")
    private int seeCount;
    @SerializedName("alone_agr_count")
    private int aloneAgrCount;
    @SerializedName("reserve_count")
    private int reserveCount;
    @SerializedName("sincerity_count")
    private int sincerityCount;
    @SerializedName("reconnaissance_count")
    private int reconnaissanceCount;
    @SerializedName("house_follow_count")
    private int houseFollowCount;
    @SerializedName("customer_follow_count")
    private int customerFollowCount;
    /**
     * Unlike the actual counts, every task_ value is a String: a missing key leaves it null, and
     * that null passes straight through its getter into getArrayTask.
     */
    @SerializedName("task_house_follow_count")
    private String taskHouseFollowCount;
    @SerializedName("task_customer_follow_count")
    private String taskCustomerFollowCount;

    @SerializedName("task_old_house_count")
    private String taskOldHouseCount;
    @SerializedName("task_old_customer_count")
    private String taskOldCustomerCount;
    @SerializedName("task_old_agr_count")
    private String taskOldAgrCount;
    @SerializedName("task_old_key_count")
    private String taskOldKeyCount;
    @SerializedName("task_see_count")
    private String taskSeeCount;
    @SerializedName("task_alone_agr_count")
    private String taskAloneAgrCount;
    @SerializedName("task_reserve_count")
    private String taskReserveCount;
    @SerializedName("task_sincerity_count")
    private String taskSincerityCount;
    @SerializedName("task_reconnaissance_count")
    private String taskReconnaissanceCount;

    /**
     * Builds a fresh seven-element list on each call: old house, old customer, see, alone agr, old
     * agr, old key, reserve. The order differs from the field declarations (alone agr comes before
     * old agr), so callers indexing by position depend on this sequence, not on declaration order.
     * For example, oldHouseCount 3 and seeCount 7 give "3" at index 0 and "7" at index 2.
     */
    public ArrayList<String> getArray() {
        ArrayList<String> returnarr = new ArrayList<String>();
        returnarr.add(getOldHouseCount());
        returnarr.add(getOldCustomerCount());
        returnarr.add(getSeeCount());
        returnarr.add(getAloneAgrCount());
        returnarr.add(getOldAgrCount());
        returnarr.add(getOldKeyCount());
        returnarr.add(getReserveCount());
        return returnarr;
    }

    /**
     * Repeats getArray's seven entries in the same positions and appends sincerity,
     * reconnaissance, house follow and customer follow, for eleven in all. Index i here names the
     * same metric as index i of getArrayTask, so an actual figure and its target can be paired by
     * position; reordering one list without the other breaks that pairing.
     */
    public ArrayList<String> getArray2() {
        ArrayList<String> returnarr = new ArrayList<String>();
        returnarr.add(getOldHouseCount());
        returnarr.add(getOldCustomerCount());
        returnarr.add(getSeeCount());
        returnarr.add(getAloneAgrCount());
        returnarr.add(getOldAgrCount());
        returnarr.add(getOldKeyCount());
        returnarr.add(getReserveCount());
        returnarr.add(getSincerityCount());
        returnarr.add(getReconnaissanceCount());
        returnarr.add(getHouseFollowCount());
        returnarr.add(getCustomerFollowCount());
        return returnarr;
    }

    /**
     * Eleven task strings in exactly getArray2's metric order. Entries are null for any task_ key
     * the JSON lacked, so consumers of the list need to tolerate null elements.
     */
    public ArrayList<String> getArrayTask() {
        ArrayList<String> returnarr = new ArrayList<String>();
        returnarr.add(getTaskOldHouseCount());
        returnarr.add(getTaskOldCustomerCount());
        returnarr.add(getTaskSeeCount());
        returnarr.add(getTaskAloneAgrCount());
        returnarr.add(getTaskOldAgrCount());
        returnarr.add(getTaskOldKeyCount());
        returnarr.add(getTaskReserveCount());
        returnarr.add(getTaskSincerityCount());
        returnarr.add(getTaskReconnaissanceCount());
        returnarr.add(getTaskHouseFollowCount());
        returnarr.add(getTaskCustomerFollowCount());
        return returnarr;
    }

    /**
     * Stored as int but exposed as String via String.valueOf, so 12 becomes "12" and -1 becomes
     * "-1". The matching setter still takes an int, so getter and setter types differ for every
     * actual count.
     */
    public String getOldHouseCount() {
        return String.valueOf(oldHouseCount);
    }

    public void setOldHouseCount(int oldHouseCount) {
        this.oldHouseCount = oldHouseCount;
    }

    public String getOldCustomerCount() {
        return String.valueOf(oldCustomerCount);
    }

    public void setOldCustomerCount(int oldCustomerCount) {
        this.oldCustomerCount = oldCustomerCount;
    }

    public String getOldAgrCount() {
        return String.valueOf(oldAgrCount);
    }

    public void setOldAgrCount(int oldAgrCount) {
        this.oldAgrCount = oldAgrCount;
    }

    public String getOldKeyCount() {
        return String.valueOf(oldKeyCount);
    }

    public void setOldKeyCount(int oldKeyCount) {
        this.oldKeyCount = oldKeyCount;
    }

    public String getSeeCount() {
        return String.valueOf(seeCount);
    }

    public void setSeeCount(int seeCount) {
        this.seeCount = seeCount;
    }

    public String getAloneAgrCount() {
        return String.valueOf(aloneAgrCount);
    }

    public void setAloneAgrCount(int aloneAgrCount) {
        this.aloneAgrCount = aloneAgrCount;
    }

    public String getReserveCount() {
        return String.valueOf(reserveCount);
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }

    public String getSincerityCount() {
        return String.valueOf(sincerityCount);
    }

    public void setSincerityCount(int sincerityCount) {
        this.sincerityCount = sincerityCount;
    }

    /**
     * Task getters return the stored reference as is, with no formatting or default, unlike the
     * actual-count getters above.
     */
    public String getTaskOldHouseCount() {
        return taskOldHouseCount;
    }

    public void setTaskOldHouseCount(String taskOldHouseCount) {
        this.taskOldHouseCount = taskOldHouseCount;
    }

    public String getTaskOldCustomerCount() {
        return taskOldCustomerCount;
    }

    public void setTaskOldCustomerCount(String taskOldCustomerCount) {
        this.taskOldCustomerCount = taskOldCustomerCount;
    }

    public String getTaskSeeCount() {
        return taskSeeCount;
    }

    public void setTaskSeeCount(String taskSeeCount) {
        this.taskSeeCount = taskSeeCount;
    }

    public String getTaskAloneAgrCount() {
        return taskAloneAgrCount;
    }

    public void setTaskAloneAgrCount(String taskAloneAgrCount) {
        this.taskAloneAgrCount = taskAloneAgrCount;
    }

    public String getTaskOldAgrCount() {
        return taskOldAgrCount;
    }

    public void setTaskOldAgrCount(String taskOldAgrCount) {
        this.taskOldAgrCount = taskOldAgrCount;
    }

    public String getTaskOldKeyCount() {
        return taskOldKeyCount;
    }

    public void setTaskOldKeyCount(String taskOldKeyCount) {
        this.taskOldKeyCount = taskOldKeyCount;
    }

    public String getTaskReserveCount() {
        return taskReserveCount;
    }

    public void setTaskReserveCount(String taskReserveCount) {
        this.taskReserveCount = taskReserveCount;
    }

    public String getTaskSincerityCount() {
        return taskSincerityCount;
    }

    public void setTaskSincerityCount(String taskSincerityCount) {
        this.taskSincerityCount = taskSincerityCount;
    }

    /**
     * Declared after the task members, but follows the same int-to-String rule as the other actual
     * counts and sits at index 8 in getArray2.
     */
    public String getReconnaissanceCount() {
        return String.valueOf(reconnaissanceCount);
    }

    public void setReconnaissanceCount(int reconnaissanceCount) {
        this.reconnaissanceCount = reconnaissanceCount;
    }

    public String getTaskReconnaissanceCount() {
        return taskReconnaissanceCount;
    }

    public void setTaskReconnaissanceCount(String taskReconnaissanceCount) {
        this.taskReconnaissanceCount = taskReconnaissanceCount;
    }

    public String getHouseFollowCount() {
        return String.valueOf(houseFollowCount);
    }

    public void setHouseFollowCount(int houseFollowCount) {
        this.houseFollowCount = houseFollowCount;
    }

    public String getCustomerFollowCount() {
        return String.valueOf(customerFollowCount);
    }

    public void setCustomerFollowCount(int customerFollowCount) {
        this.customerFollowCount = customerFollowCount;
    }

    public String getTaskHouseFollowCount() {
        return taskHouseFollowCount;
    }

    public void setTaskHouseFollowCount(String taskHouseFollowCount) {
        this.taskHouseFollowCount = taskHouseFollowCount;
    }

    public String getTaskCustomerFollowCount() {
        return taskCustomerFollowCount;
    }

    public void setTaskCustomerFollowCount(String taskCustomerFollowCount) {
        this.taskCustomerFollowCount = taskCustomerFollowCount;
    }
}
