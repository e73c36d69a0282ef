/*
 * Holds a list of Data rows on new-house sales, each with deal, house and payment fields, an int
 * Id and an int row_number.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseSalesDetailsEntity extends BaseEntity {
    /**
     * Starts as an empty list, not null, so it can be looped over with no null check until it is
     * replaced.
     */
    public ArrayList<Data> data = new ArrayList<>();

    public class Data implements Serializable {
        public int Id;
        public String Name;
        public String HouseName;
        public String Acreage;
        public String HouseType;
        public String District;
        public String PaymentType;
        public String FirstAmount;
        public String Remarks;
        public String SignedTime;
        public String DealTime;
        public int row_number;
        public String RoomNo;//房间号
    }
}
