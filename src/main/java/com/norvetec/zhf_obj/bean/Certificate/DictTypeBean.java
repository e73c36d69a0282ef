/*
 * Holds one label and value pair as two strings from dictLabel and dictValue; Gson fills them when
 * parsing, the setters let code build or change a pair, and an absent key gives null.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

public class DictTypeBean {
    @SerializedName("dictLabel")
    private String dictLabel;
    @SerializedName("dictValue")
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
