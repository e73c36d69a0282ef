/*
 * Response wrapper carrying a list of houses, each with id, name, district and address, all kept
 * as strings.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseListEntity extends BaseEntity {

    public ArrayList<Data> data;

    public class Data implements Serializable {
        public String Address;
        public String District;
        public String Id;
        public String Name;
    }
}
