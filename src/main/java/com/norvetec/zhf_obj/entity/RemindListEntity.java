/*
 * Holds a list of reminder records, each carrying customer, house, meeting and approval fields
 * plus read-state and row-number values.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RemindListEntity extends BaseEntity {
    /**
     * Starts as an empty list, so size checks work without a null test unless something assigns
     * null.
     */
    public ArrayList<Data> data = new ArrayList<>();

    /**
     * Non-static inner class, so each Data holds a hidden reference to an enclosing
     * RemindListEntity and can only be created through one.
     */
    public class Data implements Serializable {
        public int Id;
        public int Type;
        public String Title;
        public String HouseOwner;
        public String HouseOwnerMobile;
        public String CustomerAddress;
        public String CustomerName;
        public String CustomerMobile;
        public String CustomerNumber;
        public String AddTime;
        public String HouseTitle;
        public String HouseNumber;
        public String HouseAddress;
        public String HouseArea;
        public String HouseType;
        public String HouseAcreage;
        public String Amount;
        public String SignedAddress;
        public String MeetingAddress;
        public String AuditTime;
        public String Remarks;
        /**
         * Status is a String, so compare it with text such as "1" rather than with a number.
         */
        public String Status;//审批状态：1:已通过 0:已拒绝
        public int IsRead;
        public String GetUserId;
        public String PostUserId;
        public String UserName;
        public int UserId;

        public String MeetingR;
        public String Department;

        public int row_number;
    }
}
