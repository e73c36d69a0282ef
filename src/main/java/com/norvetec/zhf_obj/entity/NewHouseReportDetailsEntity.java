/*
 * Holds the detail of one new-house report in a single Data object. Data joins report state,
 * customer, house, deal and agent fields, and keeps remarks as a list of RemarkData.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseReportDetailsEntity extends BaseEntity {
    /**
     * Created eagerly, so data is non-null on a new entity until something replaces it. Its fields
     * still start as null or 0. Because Data is an inner class, this initializer uses the
     * enclosing entity as its outer instance.
     */
    public Data data = new Data();

    public class Data implements Serializable {
        public String Id;
        public String HouseId;
        public String HouseName;
        public String CustomerId;
        public String Name;
        public String Mobile;
        public String ImgUrl;
        public String ReportTime;
        /**
         * ReportStatus holds the numeric code and ReportStatusTxt the text shown for it. Status
         * below is a separate int.
         */
        public int ReportStatus;
        public String ReportStatusTxt;
        public String FailureReason;

        public String HouseType;
        public String Acreage;
        public String ReservationTime;
        public String LookWithTime;
        public String PaymentType;
        public String FirstAmount;
        public String ReservationNo;
        public String SignedTime;
        public String Amount;
        public String DealTime;
        public int Status;
        public ArrayList<RemarkData> Remarks;
        public String UserName;
        public String UserMobile;
        public String CompanyName;
        public String Avatar;
        public String RoomNo;
    }
}
