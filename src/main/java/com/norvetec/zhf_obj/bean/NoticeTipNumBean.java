/*
 * Wraps the int not_view_num; Gson leaves it 0 when the key is absent, and a setter allows
 * updating it in place.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class NoticeTipNumBean {
    @SerializedName("not_view_num")
    private int notViewNum;

    public int getNotViewNum() {
        return notViewNum;
    }

    public void setNotViewNum(int notViewNum) {
        this.notViewNum = notViewNum;
    }
}
