/*
 * Holds a list of user records, and every field is a String except the int GroupId.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class UserListEntity extends BaseEntity {
    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<User> data = new ArrayList<>();

    public static class User implements Serializable {
        public String Id;
        public String Name;
        public String Avatar;
        public String Mobile;
        public String Sex;
        public String Status;
        public String Email;
        public String AddTime;
        public String QQ;
        public String CompanyId;
        public String CompanyName;
        public String CompanyCode;
        public String jop;
        public String LoginToKen;
        /**
         * getDepId is a String field, not a method, so it is read without parentheses.
         */
        public String getDepId;
        public String depCode;
        public String depName;
        public int GroupId;
        public String GroupTitle;
    }
}
