/*
 * Holds commission totals decoded by Gson and implements Serializable so the object can be written
 * with Java serialization. The six amounts are stored as floats and returned as Strings through
 * String.valueOf, while their setters still take floats. The task total is the one value stored
 * and returned as a String unchanged.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonTotalCommissionBean implements Serializable {

    /**
     * Floats keep about seven significant digits, so 1234567.89 is stored as 1234567.875 and read
     * back as "1234567.9".
     */
    @SerializedName("new_commission")
    private float newCommission;
    @SerializedName("new_checkedCommission")
    private float newCheckedCommission;
    @SerializedName("old_commission")
    private float oldCommission;
    @SerializedName("old_checkedCommission")
    private float oldCheckedCommission;
    @SerializedName("total_commission")
    private float totalCommission;
    @SerializedName("total_checkedCommission")
    private float totalCheckedCommission;
    /**
     * This is a String taken directly from the JSON, so it keeps the server's formatting and is
     * null when absent.
     */
    @SerializedName("task_total_commission")
    private String taskTotalCommission;

    /**
     * A whole amount gains a trailing .0 (500f gives "500.0") and a missing key gives "0.0", never
     * null.
     */
    public String getNewCommission() {
        return String.valueOf(newCommission);
    }

    /**
     * The setter takes a float but the getter returns a String, so a value read back must go
     * through Float.parseFloat before it is set again.
     */
    public void setNewCommission(float newCommission) {
        this.newCommission = newCommission;
    }

    public String getNewCheckedCommission() {
        return String.valueOf(newCheckedCommission);
    }

    public void setNewCheckedCommission(float newCheckedCommission) {
        this.newCheckedCommission = newCheckedCommission;
    }

    public String getOldCommission() {
        return String.valueOf(oldCommission);
    }

    public void setOldCommission(float oldCommission) {
        this.oldCommission = oldCommission;
    }

    public String getOldCheckedCommission() {
        return String.valueOf(oldCheckedCommission);
    }

    public void setOldCheckedCommission(float oldCheckedCommission) {
        this.oldCheckedCommission = oldCheckedCommission;
    }

    public String getTotalCommission() {
        return String.valueOf(totalCommission);
    }

    public void setTotalCommission(float totalCommission) {
        this.totalCommission = totalCommission;
    }

    public String getTotalCheckedCommission() {

        return String.valueOf(totalCheckedCommission);
    }

    public void setTotalCheckedCommission(float totalCheckedCommission) {
        this.totalCheckedCommission = totalCheckedCommission;
    }

    public String getTaskTotalCommission() {
        return taskTotalCommission;
    }

    public void setTaskTotalCommission(String taskTotalCommission) {
        this.taskTotalCommission = taskTotalCommission;
    }
}
