/*
 * Holds a list of id-and-name items, each with its own selection flag.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticsDominationlEntity extends BaseEntity {
    /**
     * No initializer, so null until assigned.
     */
    public ArrayList<Data> data;

    public class Data implements Serializable {
        public int Id;
        public String Name;
        public boolean isSelected;
    }
}
