/*
 * Holds the full detail of one contract audit. It adds to BaseEntity's status one DataBean with
 * the contract's party, house, payment, tax and audit fields, and two lists, Flow and Node, of
 * workflow steps. Every member is a public field with no accessors or logic, so values stay as
 * assigned, and unset ones are null or 0.
 */
package com.norvetec.zhf_obj.entity;

import java.util.List;

public class ContractAuditDetailEntity extends BaseEntity {

    /**
     * Null until assigned; every other value in this file is reached through it.
     */
    public DataBean data;

    /**
     * Static nested, so a DataBean can be created on its own, without an enclosing entity.
     */
    public static class DataBean {

        public int Id;
        public String contractNo;
        public String contractTitle;
        public int contractType;
        /**
         * An int here but a double in ContractEntity.Data. Assigning from that double needs an
         * explicit cast, which drops the fraction: 1250000.5 becomes 1250000.
         */
        public int dealAmont;
        public String dealTime;
        public String workFlowName;
        public int customerId;
        public String AuditTitle;
        public String HouseAddress;
        public int hourseId;
        public int WorkflowRuntimeId;
        public int Status;
        public String FailureReason;
        public String AddTime;
        public int UserId;
        public String Remarks;
        public int workFlowId;
        public int flowNodeId;
        /**
         * Int mode values for each payment stage and for handover and overtime. They sit beside
         * String detail fields such as OnePayMode1, and nothing here links a mode to its details.
         */
        public int FourPayDefMode;
        public int ThreePayDefMode;
        public int TwoPayDefMode;
        public int OnePayDefMode;
        public int OverHourseDefMode;
        public int OverTimeDefMode;
        public int ShopId;
        public String UserName;
        public int hType;
        public String sellName;
        public String sellIDNumber;
        public String sellMarriage;
        public String sellPhone;
        public String sellAddress;
        public String buyName;
        public String buyIDNumber;
        public String buyMarriage;
        public String buyPhone;
        public String buyAddress;
        public String agentName;
        public String agentPhone;
        public String agentCmyName;
        public String agentAddress;
        public String buyEntrustName;
        public String buyEntrustPhone;
        public String buyEntrustIDNumber;
        public String buyEntrustAddress;
        public String sellEntrustName;
        public String sellEntrustPhone;
        public String sellEntrustIDNumber;
        public String sellEntrustAddress;
        public String HouseTitle;
        public String HouseOwner;
        public String HouseShare;
        public String OnePayMode1;
        public String OnePayMode2p1;
        public String OnePayMode2p2;
        public String OnePayMode3;
        /**
         * Each stage's amount is stored twice as text, in RMB1 and RMB2 fields. Nothing here
         * converts either one to a number.
         */
        public String OnePayAmontRMB1;
        public String OnePayAmontRMB2;
        public String TwoPayMode1;
        public String TwoPayMode2;
        public String TwoPayMode3;
        public String TwoPayAmontRMB1;
        public String TwoPayAmontRMB2;
        public String ThreePayMode3p1;
        public String ThreePayMode3p2;
        public String ThreePayMode3p3;
        public String ThreePayMode4;
        public String ThreePayAmontRMB1;
        public String ThreePayAmontRMB2;
        public String FourPayMode3;
        public String FourPayAmontRMB1;
        public String FourPayAmontRMB2;
        public String MoreRights3;
        public String MoreRights4p1;
        public String MoreRights4p2;
        public String OverHourseMode5;
        public String MoreRights5p1;
        public String MoreRights5p2;
        public String MoreRights6;
        public String MoreRights7;
        public String OverTimeMode1;
        public String OverTimeMode2;
        public String OverTimeMode4;
        public String HouseAcreage;
        public String HouseNumber;
        public String HouseCard;
        public String FixedCard;
        public String Unit;
        public String HouseOwnerMobile;
        /**
         * Separate values alongside HouseAddress and HouseOwner. Nothing here copies between the
         * first and second forms.
         */
        public String HouseAddress2;
        public String HouseOwner2;
        public String DealAmontRMB1;
        public String DealAmontRMB2;
        /**
         * ReportUserIds and ReportUserNames are single strings, not lists, and nothing here splits
         * them or checks that the two match in count.
         */
        public String ReportUserIds;
        public String ReportUserNames;
        public int CompanyId;
        public int DepartmentId;
        public int OfficeId;
        public String CompanyName;
        public String DepartmentName;
        public String CustomerName;
        public String AuditNo;
        public String CustomerNumber;
        public String HouseUserName;
        public int CustomerUserId;
        public String CustomerUserName;
        public String CustomerMobile;
        public int HouseUserId;
        public String HouseImgUrl;

        public int OwnedCity;
        public String TaxCostAmontBuy;
        public String TaxCostAmontSell;
        public String TaxCostBy;
        public String TaxCostTime;
        public String AuditUserList;
        public String AuditTime;
        public int IsCommon;
        /**
         * Both lists are null until assigned. Readers must treat null and an empty list as
         * different states.
         */
        public List<FlowBean> Flow;
        public List<NodeBean> Node;

        /**
         * FlowBean and NodeBean declare the same sixteen fields, in a different order.
         */
        public static class FlowBean {

            public int Id;
            public String name;
            public int workFlowId;
            public int type;
            public int AuditStatus;
            public String userList;
            public String roleList;
            public String Remarks;
            public String AddTime;
            public String AuditTime;
            public String AuditTxt;
            public int AuditUserId;
            public String AuditUserName;
            /**
             * Other steps are referenced by int. Since 0 is also the default, a 0 cannot be told
             * apart from a missing link.
             */
            public int PreNodeId;
            public int NextNodeId;
            public String workFlowName;
        }

        public static class NodeBean {

            public int Id;
            public String name;
            public int workFlowId;
            public int type;
            public String userList;
            public String roleList;
            public String AddTime;
            public int AuditUserId;
            public int AuditStatus;
            public String AuditUserName;
            public String workFlowName;
            public String AuditTime;
            public String AuditTxt;
            public String Remarks;
            public int PreNodeId;
            public int NextNodeId;
        }
    }
}
