/*
 * Holds one report-approval record in data: a flat DataBean with report, customer, house, agent,
 * company and workflow fields, plus Node and Flow lists of workflow steps. None of these types is
 * Serializable and none has accessors, so callers read and write the public fields directly.
 */
package com.norvetec.zhf_obj.entity;

import java.util.List;

public class ReportApprovalEntity extends BaseEntity {
    /**
     * Null until assigned; nothing here creates a DataBean.
     */
    public DataBean data;

    public static class DataBean {

        /**
         * Id is a long while the other ids are ints, so copying it into an int field needs an
         * explicit cast, which keeps only the low 32 bits.
         */
        public long Id;
        public int Status;
        public String Remarks;
        public String AddTime;
        /**
         * Flag-like fields differ in type: IsCommon is a String, while IsChargeBack,
         * IsReservation, IsRecycle and IsExtract are ints, so each must be compared in its own
         * type.
         */
        public String IsCommon;
        public String PaymentType;
        public int CustomerId;
        public String CustomerName;
        public String CustomerMobile;
        public String CustomerNumber;
        public String HouseTitle;
        public String HouseOwner;
        public String HouseOwnerMobile;
        public String HouseType;
        public int HouseId;
        public String HouseNumber;
        public String Unit;
        public String HouseAddress;
        public String Amount;
        public int UserId;
        public String UserName;
        public String UserMobile;
        public String FailureReason;
        public String DealTime;
        /**
         * flowNodeId, workFlowName and workFlowId begin in lowercase unlike their neighbours, so
         * code reading them by name must match that exact casing.
         */
        public int flowNodeId;
        public int WorkflowRuntimeId;
        public String workFlowName;
        public int workFlowId;
        public int DepartmentId;
        public String DepartmentName;
        public int CompanyId;
        public String CompanyName;
        public int IsChargeBack;
        public String ExpireTime;
        public String ReportTime;
        public String SignedTime;
        public int OwnedCity;
        public int HouUserCompanyId;
        public String HouUserCompanyName;
        public int HouUserId;
        public String HouUserMobile;
        public String HouUserName;
        public String HouUserNo;
        public int CusUserCompanyId;
        public String CusUserCompanyName;
        public int CusUserId;
        public String CusUserMobile;
        public String CusUserName;
        public String CusUserNo;
        public String ReservationNo;
        public String AuditUserList;
        public String AuditNo;
        public String HouseImgUrl;
        public int IsReservation;
        public int IsRecycle;
        public String ReservationTime;
        public int IsExtract;
        /*签单地址*/
        public String SignedAddress;

        public String LookWithTime;
        /**
         * ReportStatus and ReportStatusTxt are kept independently, and nothing ensures the text
         * matches the code.
         */
        public int ReportStatus;
        public String ReportStatusTxt;

        public List<NodeBean> Node;
        public List<FlowBean> Flow;

        /**
         * NodeBean and FlowBean declare the same sixteen fields but are separate static types, so
         * a node cannot be placed in the Flow list without copying each field.
         */
        public static class NodeBean {

            public int AuditStatus;
            public int Id;
            /**
             * PreNodeId and NextNodeId are plain ints; nothing resolves them to other entries, and
             * unset links read as 0.
             */
            public int PreNodeId;
            public int NextNodeId;
            public int type;
            public String name;
            public int workFlowId;
            public String workFlowName;
            public String roleList;
            public String userList;
            public int AuditUserId;
            public String AuditUserName;
            public String AuditTxt;
            public String AuditTime;
            public String Remarks;
            public String AddTime;

        }

        public static class FlowBean {

            public int AuditStatus;
            public int Id;
            public int PreNodeId;
            public int NextNodeId;
            public int type;
            public String name;
            public int workFlowId;
            public String workFlowName;
            public String roleList;
            public String userList;
            public int AuditUserId;
            public String AuditUserName;
            public String AuditTxt;
            public String AuditTime;
            public String Remarks;
            public String AddTime;
        }
    }
}
