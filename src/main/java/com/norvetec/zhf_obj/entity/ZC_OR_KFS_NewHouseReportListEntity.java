/*
 * Holds a list of report records, each with house, customer, timing, status and amount fields.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ZC_OR_KFS_NewHouseReportListEntity extends BaseEntity {
    public ArrayList<Data> data = new ArrayList<>();


    public class Data implements Serializable {
        public String Id;
        public String Name;
        public String Avatar;
        public String LookWithTime;
        public String ReportTime;
        public String CustomerId;
        public String ImgUrl;
        public String RoomNo;
        /**
         * ReportStatus and Status are ints defaulting to 0. ReportStatusTxt is a separate String,
         * and nothing here ties it to ReportStatus.
         */
        public int ReportStatus;
        public int Status;
        public String DealTime;
        /**
         * Amount, FirstAmount and Acreage are Strings, so any arithmetic on them needs parsing
         * first.
         */
        public String Amount;
        public String UserName;
        public String HouseName;
        public String HouseType;
        public String Acreage;
        public String FirstAmount;
        public String PaymentType;
        public String ReportStatusTxt;
        public String ReservationTime;
        public String SignedTime;
        public String ReservationNo;
        public String CompanyName;
        public String HouseId;

    }
}
