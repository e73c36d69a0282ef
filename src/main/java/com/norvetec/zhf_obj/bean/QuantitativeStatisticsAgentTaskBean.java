/*
 * Models an agent's task statistics as Gson reads them: a check status code, a list of titled rows
 * each with finish and target text, and a user_info block naming the person. Snake_case keys reach
 * camelCase fields through @SerializedName, while list and the row fields match their keys by
 * name. Absent keys leave nulls; check_status then reads 0, which cannot be told apart from a sent
 * 0.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuantitativeStatisticsAgentTaskBean {
    @SerializedName("check_status")
    private int checkStatus;
    /**
     * Bound to key list; it is null when the key is absent, so guard before iterating.
     */
    private List<ListBean> list;
    @SerializedName("user_info")
    private UserInfoBean userInfo;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Finish and target stay strings, so comparing them as numbers needs parsing first.
     */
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
        @SerializedName("department_name")
        private String departmentName;
        /**
         * Keys here are usr_avatar and usr_realname, not user_ forms, so the annotation text must
         * match the server's spelling exactly.
         */
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("usr_realname")
        private String usrRealname;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }
    }
}
