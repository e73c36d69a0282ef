/*
 * Extends BaseEntity with a list of Data rows. Each row ties a customer to a house and an agent
 * with company, and carries report review, visit, reservation, signing and deal details. Status
 * and ReportStatus are ints, and ReportStatusTxt holds the review state as text.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ResidentListEntity extends BaseEntity {

    public class Data implements Serializable {
        public int Status;// 1:报备, 2:带看, 3:成交
        public int ReportStatus;// 1:待审核, 2:审核未通过, 3:审核通过    报备时显示
        public String ReportStatusTxt;// 1:待审核, 2:审核未通过, 3:审核通过    报备时显示
        public String HouseName;
        public String Acreage;
        public String HouseType;
        public String SignedTime;
        public String PaymentType;
        public String Name;//客户名称
        public String UserName;//经纪人名字
        public String ImgUrl;
        public String HouseId;//楼盘ID
        public String CustomerId;
        public String DealTime;//成交日期
        /**
         * FirstAmount and Amount are strings, so any arithmetic on them needs parsing first.
         */
        public String FirstAmount;//签约金额
        public String Amount;//总价
        public String ReportTime;
        public String Id;
        public String LookWithTime;//到访时间
        public String ReservationTime;
        public String ReservationNo;//预约号
        public String Avatar;
        public String RoomNo; //房号
        public String CompanyName;
    }

    /**
     * Starts as an empty list, so callers can add to it or loop over it before any data is
     * assigned.
     */
    public ArrayList<Data> data = new ArrayList<>();
}
