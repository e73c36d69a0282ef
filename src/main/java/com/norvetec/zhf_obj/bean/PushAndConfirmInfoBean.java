/*
 * Holds one int, type, through plain accessors; it stays 0 until set.
 */
package com.norvetec.zhf_obj.bean;

public class PushAndConfirmInfoBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
