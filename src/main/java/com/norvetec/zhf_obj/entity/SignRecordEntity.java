/*
 * Holds a list of sign records, and every field, including time and coordinates, is a String.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SignRecordEntity extends BaseEntity {
    /**
     * Starts as an empty list, not null, until it is reassigned.
     */
    public ArrayList<Data> data = new ArrayList<>();

    public class Data implements Serializable {
        public String Id;
        public String UserId;
        public String Addr;
        public String Time;
        public String Week;
        public String Lat;
        public String Lng;
        public String Remarks;
        public String Image;
    }
}
