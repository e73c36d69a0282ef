package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 驻点
 */
public class ResidentEntity extends BaseEntity {

    /**
     * Created eagerly, so data is not null unless replaced.
     */
    public Data data = new Data();

    public class Data implements Serializable {
        public int ReportStatus;//1:待审核, 2:审核未通过, 3:审核通过
        public String FailureReason;//失效原因


        public String UserName;//y  经纪人名字
        public String UserMobile;//y  经纪人电话
        public String Id;
        public String Name;
        public String HouseName;
        public String CustomerId;
        public String HouseId;
        public String Mobile;
        public String ImgUrl;

        public ArrayList<RemarkData> Remarks;

        public String ReportTime; //报备时间
        public String LookWithTime; //到访时间
        public String ReservationTime;// 预约时间
        public String ReservationNo; //预约号
        public String RoomNo; //房号
        public String HouseType; //户型
        /**
         * Text shown alongside the numeric ReportStatus.
         */
        public String ReportStatusTxt;


        /**
         * These codes differ from ResidentListEntity.Data.Status, where 1 means 报备 and 2 means 带看.
         */
        public int Status;//1,带看 2,成交 3,失效
        public String SignedTime;//签约时间
        public String PaymentType;//付款方式
        public String DealTime;//成交日期
        public String FirstAmount;//首付金额
        public String Amount;//总金额
        public String Avatar;//用户头像地址
        public String CompanyName;//经维公司
        public String Acreage;//面积
    }


}
