package com.norvetec.zhf_obj.bean;

import android.text.TextUtils;

public class OldHouseMoreHouseDetailBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * One "name：value" cell of the house-detail grid (the adapters split at the full-width colon).
     */
    public String setData() {
        // String concatenation prints a null name or value as "null". Use setDataYyphen where the
        // value may be missing.
        return name + "：" + value;
    }

    /**
     * The same cell, with "-" in place of an empty value.
     */
    public String setDataYyphen() {
        // TextUtils.isEmpty covers both null and "", so name "Floor" with value "" gives
        // "Floor：-".
        return name + "：" + (TextUtils.isEmpty(value) ? "-" : value);
    }
}
