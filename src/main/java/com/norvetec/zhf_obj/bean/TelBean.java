/*
 * Gson model holding one phone-number string from the JSON key tel.
 */
package com.norvetec.zhf_obj.bean;

public class TelBean {
    private String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
