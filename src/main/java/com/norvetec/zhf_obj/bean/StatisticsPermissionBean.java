/*
 * Gson model holding one string read from the JSON key pinyin.
 */
package com.norvetec.zhf_obj.bean;

public class StatisticsPermissionBean {
    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
