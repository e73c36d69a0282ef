package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * Describes one second-hand house report as a flat Serializable record. It holds house, status,
 * amount and signing fields, with int Id, HouseId, ReportStatus and row_number.
 */
public class OldHouseReportData implements Serializable {
    public int Id;
    public String HouseTitle;
    public String ReportTime;
    public int HouseId;
    public int ReportStatus;
    public String ReportStatusTxt;
    public String FailureReason;
    public String AreaName;
    public String ImgUrl;
    public String Amount;
    public String Remarks;
    /**
     * The Hou and Cus fields form two parallel groups, each with an Id, Name, Mobile, CompanyName
     * and No. Changing one group usually means changing the other to match.
     */
    public int HouUserId;
    public String HouUserName;
    public String HouUserMobile;
    public String HouUserCompanyName;
    public String HouUserNo;
    public int CusUserId;
    public String CusUserName;
    public String CusUserMobile;
    public String CusUserCompanyName;
    public String CusUserNo;
    public String SignedAddress;
    
    public String SignedTime;
    public int row_number;
}
