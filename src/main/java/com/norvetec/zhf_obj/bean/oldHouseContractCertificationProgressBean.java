/*
 * Holds a state array and a user object parsed by Gson. With no @SerializedName annotations, every
 * JSON key must equal the Java field name exactly, for example tel1 or user3. StateBean entries
 * keep the array order and store state and time as text, and UserBean holds six text values.
 * Nothing here sorts, parses or validates them.
 */
package com.norvetec.zhf_obj.bean;

import java.util.List;

public class oldHouseContractCertificationProgressBean {
    private List<StateBean> state;
    /**
     * A single object, not an array. If user is missing it stays null, so callers reaching tel1
     * through it must check it first.
     */
    private UserBean user;

    public List<StateBean> getState() {
        return state;
    }

    public void setState(List<StateBean> state) {
        this.state = state;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class StateBean {
        private String state;
        private String time;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * No code ties tel1 to user1 or any other pair. Each of the six fields is read on its own and
     * may be null independently.
     */
    public static class UserBean {
        private String tel1;
        private String tel2;
        private String tel3;
        private String user1;
        private String user2;
        private String user3;

        public String getTel1() {
            return tel1;
        }

        public void setTel1(String tel1) {
            this.tel1 = tel1;
        }

        public String getTel2() {
            return tel2;
        }

        public void setTel2(String tel2) {
            this.tel2 = tel2;
        }

        public String getTel3() {
            return tel3;
        }

        public void setTel3(String tel3) {
            this.tel3 = tel3;
        }

        public String getUser1() {
            return user1;
        }

        public void setUser1(String user1) {
            this.user1 = user1;
        }

        public String getUser2() {
            return user2;
        }

        public void setUser2(String user2) {
            this.user2 = user2;
        }

        public String getUser3() {
            return user3;
        }

        public void setUser3(String user3) {
            this.user3 = user3;
        }
    }
}
