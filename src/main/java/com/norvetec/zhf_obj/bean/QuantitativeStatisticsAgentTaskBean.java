package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class QuantitativeStatisticsAgentTaskBean {
    @SerializedName("check_status")
    private int checkStatus;
    private String list;
    @SerializedName("user_info")
    private UserInfoBean userInfo;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class ListBean {
        private String finish;
        private String target;
        private String title;

        public String getFinish() {
            return finish;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class UserInfoBean {
    }
}
