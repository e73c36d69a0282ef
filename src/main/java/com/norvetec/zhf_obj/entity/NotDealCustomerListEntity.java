/*
 * Extends BaseEntity with a list, null until assigned, of Data rows. Each row pairs a customer
 * with a house and its report, visit and reservation details, an int status and structured
 * remarks.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 未成交
 */
public class NotDealCustomerListEntity extends BaseEntity {
    public class Data implements Serializable {
        public String CustomerId;
        public String Id;
        public String Name;
        public String Mobile;
        public String District;
        public String HouseId;
        public String HouseName;
        public String HouseType;
        public String LookWithTime;
        public String ReservationNo;
        public String ReportTime;
        public String ReservationTime;
        public int Status;
        public ArrayList<RemarkData> Remarks;

        /**
         * Flag starting false for whether this row's remarks are shown expanded; no code here
         * changes it.
         */
        public boolean isOpenRemarks = false;
    }

    public ArrayList<Data> data;
}
