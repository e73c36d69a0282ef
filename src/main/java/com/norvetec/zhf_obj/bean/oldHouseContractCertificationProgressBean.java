package com.norvetec.zhf_obj.bean;

public class oldHouseContractCertificationProgressBean {
    private String state;
    private String user;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public static class StateBean {
    }

    public static class UserBean {
    }
}
