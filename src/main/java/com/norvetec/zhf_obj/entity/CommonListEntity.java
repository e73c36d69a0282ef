/*
 * Extends BaseEntity with a list, empty at first, of Data rows that hold avatar, id, name, an int
 * row number and an int check value.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CommonListEntity extends BaseEntity {
    public ArrayList<Data> data = new ArrayList<>();

    public static class Data implements Serializable {
        public String Avatar;
        public int row_number;
        public String Id;
        public int check;
        public String Name;
    }
}
