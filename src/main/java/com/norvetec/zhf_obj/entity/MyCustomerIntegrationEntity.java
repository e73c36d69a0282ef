/*
 * Extends BaseEntity with a list, null until assigned, of Data rows. Each row joins a customer and
 * a house with report, visit, reservation, signing, deal and payment fields. Type picks which kind
 * of row it is, and the agent and company details sit alongside. Remarks come in two forms: a
 * structured list and a plain string.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 综合报备 成交    待成交    放弃
 */
public class MyCustomerIntegrationEntity extends BaseEntity {
    public class Data implements Serializable {
        public String HouseId;
        public String HouseName;
        public String Id;
        public String Avatar;
        public String Name;
        public String Mobile;
        public String Sex;
        public String Acreage;
        public String RoomNo;
        public String District;
        public String AreaName;
        public String ReportTime;
        /**
         * Structured remark entries, kept apart from the plain Remarks string at the end of the
         * class.
         */
        public ArrayList<RemarkData> Remarks2;
        public String HouseType;
        public String FirstAmount;
        public String LookWithTime;
        public String ReservationTime;
        public String ReservationNo;
        public String SignedTime;
        public String DealTime;
        public String PaymentType;
        public String ReportStatus;
        /**
         * Status is held as an int, unlike the string ReportStatus just above.
         */
        public int Status;
        public String Amount;
        public String FailureReason;
        public String CustomerId;
        public String Remarks;

        public int Type;//1:综合报备，2:综合成交  -- 主页面显示对象
        public String SexNum;//1:男，0:女
        public String CompanyName;
        public String UserMobile;
        public String UserName;//楼盘执行人的用户名 除綜合報備沒有外，其它都有这个

        /**
         * Local flag, false on creation, for whether this row's remarks are shown open; nothing in
         * this class changes it.
         */
        public boolean isOpenRemarks = false;
    }

    public ArrayList<Data> data;
}
