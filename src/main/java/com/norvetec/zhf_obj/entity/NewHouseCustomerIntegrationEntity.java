/*
 * Holds a list of Data rows on new-house customers. Each row is one flat record that puts
 * customer, house, report, viewing, subscription and deal fields together. Other code fills and
 * reads the public fields, since the class has no methods.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseCustomerIntegrationEntity extends BaseEntity {
    public ArrayList<Data> data;

    public class Data implements Serializable {
        public String Id;
        public String CustomerId;
        public String HouseId;
        public String UserMobile;
        public String District;
        public String AreaName;
        public String HouseName;
        public String Name;
        public String Avatar;
        public String HouseType;//户型
        public String Acreage;//平米
        public String Mobile;

        /**
         * Type : 1 标题
         * Type : 0 内容
         * Status 跟单状态, 将状态比进行添加跟单状态图标   0.待跟单.1.有效.2.无效.3.报备确认
         */
        public int Type;
        /**
         * Type and Status are ints, so a row that never gets a value reads 0. By the comment
         * above, that means a content row and the 待跟单 state.
         */
        public int Status;
        public String FailureReason;
        public String Sex;
        public String PaymentType;//付款方式
        public String FirstAmount;//首付
        public String Amount;//金额
        public String SignedTime;//签约时间
        public String DealTime;//成交时间
        public String Remarks;//备注
        /**
         * Set to false explicitly, which is also Java's default for a boolean field.
         */
        public boolean isOpenRemarks=false;
        /**
         * Remarks holds the text form and Remarks2 a list of RemarkData, so one row can carry
         * both.
         */
        public ArrayList<RemarkData> Remarks2;
        public String ReportTime;
        public String LookWithTime;
        public String ReservationNo;//认购编号  (Reservation)
        public String ReservationTime;//认购时间
        public String CompanyName;
        /**
         * Sex and SexNum are both strings and are kept as separate fields.
         */
        public String SexNum;
        public String ReportStatus;
        public String UserName;
        public String RoomNo;//房间号
    }
}
