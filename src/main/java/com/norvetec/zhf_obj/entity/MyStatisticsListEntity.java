/*
 * Extends BaseEntity with a list, empty at first, of Data rows. Each row has an int Id and row
 * number, plus house and customer names, signing and deal times, payment type, first amount,
 * district, acreage, house type, room number and remarks.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MyStatisticsListEntity extends BaseEntity {

    public class Data implements Serializable {
        public int Id;
        public String HouseName;
        public int row_number;
        public String Name;
        public String SignedTime;
        public String PaymentType;
        public String DealTime;
        public String FirstAmount;
        public String District;
        public String Acreage;
        public String HouseType;
        public String RoomNo;
        public String Remarks;
    }

    public ArrayList<Data> data = new ArrayList<>();

}
