/*
 * Carries one report row: an int title and three float amounts, read from the JSON keys in the
 * annotations.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class ReportFormBean {
    @SerializedName("title")
    private int title;
    @SerializedName("new_house")
    private float newHouse;
    @SerializedName("old_house")
    private float oldHouse;
    /**
     * total is read from the response, not computed, so it need not equal newHouse + oldHouse. As
     * a float it keeps about 7 significant digits, e.g. 16777217 is stored as 16777216.
     */
    @SerializedName("total")
    private float total;

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public float getNewHouse() {
        return newHouse;
    }

    public void setNewHouse(float newHouse) {
        this.newHouse = newHouse;
    }

    public float getOldHouse() {
        return oldHouse;
    }

    public void setOldHouse(float oldHouse) {
        this.oldHouse = oldHouse;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
