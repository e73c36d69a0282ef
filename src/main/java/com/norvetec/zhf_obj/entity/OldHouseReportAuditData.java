package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a page of audit rows for second-hand house reports. The class carries its own msg, result,
 * code, totalCount and isLast fields next to the list of DataBean rows.
 */
public class OldHouseReportAuditData implements Serializable {

    /**
     * Unlike the other response classes here, this one does not extend BaseEntity and declares
     * these fields itself.
     */
    public String msg;
    public boolean result;
    public int code;
    public int totalCount;
    public int isLast;
    public List<DataBean> data;

    /**
     * Static and Serializable, so rows can be built and serialized without an outer instance.
     */
    public static class DataBean implements Serializable {
        public int row_number;
        public int Id;
        public String AuditNo;
        public String AuditTitle;
        public int HouseId;
        public String HouseTitle;
        public String HouseAddress;
        public String SignedAddress;
        public String HouseNumber;
        public String HouseImgUrl;
        public String Amount;
        public String DepartmentName;
        public int ReportStatus;
        public String ReportStatusTxt;
        public String FailureReason;
        public String Remarks;
        /**
         * The Hou and Cus fields form two parallel groups, each with an Id, Name, Mobile, No and
         * CompanyName.
         */
        public int HouUserId;
        public String HouUserName;
        public String HouUserMobile;
        public String HouUserNo;
        public String HouUserCompanyName;
        public int CusUserId;
        public String CusUserName;
        public String CusUserMobile;
        public String CusUserNo;
        public String CusUserCompanyName;
        /**
         * The customer's id, name, mobile and number are kept apart from the Cus user group above.
         */
        public int CustomerId;
        public String CustomerName;
        public String CustomerMobile;
        public String CustomerNumber;
        public String ReportTime;
        public String SignedTime;
        public String Unit;
        public int Status;
    }
}
