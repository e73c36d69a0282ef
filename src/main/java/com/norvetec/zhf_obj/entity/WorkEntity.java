/*
 * Holds one work item with text fields and a list of users, each with an id, name and avatar.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkEntity extends BaseEntity {
    public Data data;

    public class UsersData implements Serializable {
        public String Id;
        public String Name;
        public String Avatar;
    }

    public class Data implements Serializable {
        public String Id;
        public String Name;
        public String Type;
        public String UserIds;
        public String FilesPath;
        public String AddTime;
        public String Plans;
        public String Summary;
        /**
         * Null until set, and nothing here keeps it in step with UserIds.
         */
        public ArrayList<UsersData> Users;
    }
}
