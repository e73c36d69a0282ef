package com.norvetec.zhf_obj.bean;

public class TelBean {
    private int tel;

    public int getTel() {
        return tel;
    }

    public void setTel(int tel) {
        this.tel = tel;
    }
}
