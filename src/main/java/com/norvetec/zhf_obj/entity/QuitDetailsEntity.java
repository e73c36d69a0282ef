/*
 * Holds the resignation-detail payload: data carries one Data record with the request's ids,
 * status, application, actual and handling dates, a numeric reason type with a free-text reason,
 * and the Node and Flow lists of workflow steps. Each accessor only reads or overwrites its field,
 * so values, formats and list order are whatever the filler supplied. NodeBean and FlowBean are
 * static nested types with the same fields as those in the promotion and regularization entities,
 * yet they are separate classes.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description: ${离职详情}<br>
 */
public class QuitDetailsEntity extends BaseEntity {

    /**
     * Stays null until assigned, so check it before reading any Data field.
     */
    public Data data;

    /**
     * No serialVersionUID is declared, so the runtime computes one from the fields, and changing
     * the field set makes earlier serialized copies unreadable.
     */
    public static class Data implements Serializable{
        /**
         * Primitive ints default to 0, so an omitted Id, Status or ReasonType reads as 0.
         */
        private int Id;
        private int UserId;
        private int WorkflowId;
        private int WorkflowRuntimeId;
        private String AddTime;
        private String AuditNo;
        private String UserList;
        private int Status;
        /**
         * ApplyDate, ActualDate and HandleDate are unparsed Strings; the class checks neither
         * their format nor that they fall in any order.
         */
        private String ApplyDate;
        private String ActualDate;
        private String HandleDate;
        /**
         * ReasonType and Reason are kept separately, and nothing requires Reason to be filled for
         * any particular ReasonType value.
         */
        private int ReasonType;
        private String Reason;

        /**
         * Null until setNode is called, so callers iterating it must handle null as well as an
         * empty list.
         */
        private List<NodeBean> Node;

        private List<FlowBean> Flow;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getWorkflowId() {
            return WorkflowId;
        }

        public void setWorkflowId(int WorkflowId) {
            this.WorkflowId = WorkflowId;
        }

        public int getWorkflowRuntimeId() {
            return WorkflowRuntimeId;
        }

        public void setWorkflowRuntimeId(int WorkflowRuntimeId) {
            this.WorkflowRuntimeId = WorkflowRuntimeId;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAuditNo() {
            return AuditNo;
        }

        public void setAuditNo(String AuditNo) {
            this.AuditNo = AuditNo;
        }

        public String getUserList() {
            return UserList;
        }

        public void setUserList(String UserList) {
            this.UserList = UserList;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public void setApplyDate(String ApplyDate) {
            this.ApplyDate = ApplyDate;
        }

        public String getActualDate() {
            return ActualDate;
        }

        public void setActualDate(String ActualDate) {
            this.ActualDate = ActualDate;
        }

        public String getHandleDate() {
            return HandleDate;
        }

        public void setHandleDate(String HandleDate) {
            this.HandleDate = HandleDate;
        }

        public int getReasonType() {
            return ReasonType;
        }

        public void setReasonType(int ReasonType) {
            this.ReasonType = ReasonType;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        /**
         * Hands back the same list object held here, so edits made through it change this Data.
         */
        public List<NodeBean> getNode() {
            return Node;
        }

        public void setNode(List<NodeBean> Node) {
            this.Node = Node;
        }

        public List<FlowBean> getFlow() {
            return Flow;
        }

        public void setFlow(List<FlowBean> Flow) {
            this.Flow = Flow;
        }

        /**
         * A separate type from the same-named NodeBean in the other detail entities, so lists
         * cannot be moved between them without copying each field.
         */
        public static class NodeBean implements Serializable {
            private int Id;
            private int Type;
            private String Name;
            private int WorkFlowId;
            private String RoleList;
            private String UserList;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getWorkFlowId() {
                return WorkFlowId;
            }

            public void setWorkFlowId(int WorkFlowId) {
                this.WorkFlowId = WorkFlowId;
            }

            public String getRoleList() {
                return RoleList;
            }

            public void setRoleList(String RoleList) {
                this.RoleList = RoleList;
            }

            public String getUserList() {
                return UserList;
            }

            public void setUserList(String UserList) {
                this.UserList = UserList;
            }
        }

        /**
         * NodeId is a plain int with no reference to a NodeBean, so joining flow entries to nodes
         * is the caller's job.
         */
        public static class FlowBean implements Serializable {
            private int NodeId;
            private int Type;
            private String Name;
            /**
             * AuditStatus is an unnamed int code, and this class defines no constants for it.
             */
            private int AuditStatus;
            private String Remarks;
            private String AddTime;

            public int getNodeId() {
                return NodeId;
            }

            public void setNodeId(int NodeId) {
                this.NodeId = NodeId;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }
        }
    }
}
