/*
 * One selectable entry with an int id, an int key and display text in value, filled by Gson or set
 * by hand.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class DepartmentPopupBean {
    /**
     * Both id and key are ints and default to 0 when absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private String value;
    @SerializedName("key")
    private int key;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
