/*
 * Holds a department name and userList, the people in it with post, nickname and phone number, as
 * read by Gson; the nested UserList is Serializable too, since serializing the outer bean writes
 * every list element.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RegistrationTeamListBean implements Serializable {
    @SerializedName("deptName")
    private String deptName;
    @SerializedName("userList")
    private ArrayList<UserList> userList;

    public String getDeptName() {
        return deptName;
    }

    public ArrayList<UserList> getUserList() {
        return userList;
    }

    public static class UserList implements Serializable {
        @SerializedName("postName")
        private String postName;
        @SerializedName("nickName")
        private String nickName;
        /**
         * phoneNumber is text, so a leading 0 or + is kept as sent.
         */
        @SerializedName("phoneNumber")
        private String phoneNumber;

        public String getPostName() {
            return postName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
