/*
 * Extends BaseEntity with a list, null until assigned, of Data rows. Each row describes one
 * customer's report, visit, reservation, signing, deal and payment details for a house, with both
 * plain and structured remarks.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Statistics_NoActionEntity extends BaseEntity {
    public class Data implements Serializable {
        public String ReservationTime;
        public String Id;
        public String Remarks;
        public String ReservationNo;
        public String PaymentType;
        public String CustomerId;
        public String DealTime;
        public String Acreage;
        public String RoomNo;
        public String Amount;
        public String Name;
        public String UserName;
        public String District;
        public String Mobile;
        public String FirstAmount;
        public String HouseName;
        public String LookWithTime;
        /**
         * Held as a string on each row, as status is below.
         */
        public String totalCount;
        public String HouseType;
        public String ReportTime;
        public String status;
        public String SignedTime;

        public ArrayList<RemarkData> Remarks2;

        /**
         * Expansion flag for Remarks2, false at first and never set by this class.
         */
        public boolean isOpenRemarks=false;
    }
    public ArrayList<Data> data;
}
