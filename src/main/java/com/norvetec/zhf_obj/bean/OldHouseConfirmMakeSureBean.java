/*
 * Holds a name and a tel string; neither is validated or trimmed here.
 */
package com.norvetec.zhf_obj.bean;

public class OldHouseConfirmMakeSureBean {
    private String name;
    private String tel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
