package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * Describes one new-house report as a flat Serializable record of strings with an int
 * ReportStatus.
 */
public class NewHouseReportData implements Serializable {
    public String Id;
    public String CustomerId;
    public String HouseId;
    public String HouseName;
    public String Name;
    public String ImgUrl;
    public String Sex;
    public String Mobile;
    public String FailureReason;

    public String Remarks; //备注
    public String ReportTime;

    /**
     * An unset int reads 0, which the codes in the comment map to 审核中.
     */
    public int ReportStatus;//0 审核中 1. 已通过 2. 未通过 3.已转访问
}
