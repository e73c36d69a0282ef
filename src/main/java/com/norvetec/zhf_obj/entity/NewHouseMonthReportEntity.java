/*
 * Holds a list of Data rows for a monthly new-house report. Each row flattens customer, house,
 * remarks, report, subscription and deal fields into one record, stored mostly as strings.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseMonthReportEntity extends BaseEntity {
    public ArrayList<Data> data;

    public class Data implements Serializable {
        /**
         * totalCount and status sit on every row, as strings, not on the outer entity.
         */
        public String totalCount;
        public String status;
        public String Id;
        public String CustomerId;
        public String HouseName;
        public String UserName;
        public String HouseType;
        public String Name;
        public String District;
        public String Mobile;
        public String Remarks;
        /**
         * As in the customer entity, Remarks is text and Remarks2 is a list of RemarkData.
         */
        public ArrayList<RemarkData> Remarks2;
        /**
         * Starts false, which Java would also give a boolean by default.
         */
        public boolean isOpenRemarks=false;
        public String Acreage;
        public String ReportTime;
        public String ReservationTime;
        public String LookWithTime;
        public String FirstAmount;
        public String ReservationNo;
        public String PaymentType;
        public String DealTime;
        public String SignedTime;
        public String Amount;
        public String RoomNo;
    }
}
