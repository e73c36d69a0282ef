/*
 * One key and value pair plus an extend string, all text, filled by Gson or set by hand.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class EnumBean {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;
    /**
     * extend has a getter but no setter, unlike key and value.
     */
    @SerializedName("extend")
    private String extend;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtend() {
        return extend;
    }
}
