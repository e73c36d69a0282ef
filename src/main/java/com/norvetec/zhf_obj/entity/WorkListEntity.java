/*
 * Extends BaseEntity with a list, empty at first, of work entries: summary, plans, attachment
 * path, add time, id, name and Type, which the fragment compares against "1" or "2".
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkListEntity extends BaseEntity {
    public ArrayList<Data> data = new ArrayList<>();

    public static class Data implements Serializable {
        public String Summary;
        public String FilesPath;
        public String Type;
        public String AddTime;
        public String Plans;
        public String Id;
        public String Name;

    }
}
