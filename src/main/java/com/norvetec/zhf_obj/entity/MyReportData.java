/*
 * Serializable report row with house and customer ids, the customer's name, mobile and sex, report
 * time, remarks, failure reason, int review status, house name and image.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class MyReportData implements Serializable {
    public String Id;
    public String HouseId;
    public String CustomerId;
    public String Name;
    public String FailureReason;
    public String Mobile;
    public String ReportTime;
    public String Remarks;
    public String Sex;
    public int ReportStatus;//1:待审核, 2:审核未通过, 3:审核通过
    public String HouseName;
    public String ImgUrl;
}
