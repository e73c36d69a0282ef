/*
 * Holds the promotion-detail payload: the public data field carries one Data record with an
 * employee's ids, entry time, ID card text, current and After values for company, department and
 * role, the promotion date, free-text evaluations, and two lists, Node and Flow, describing
 * workflow steps. No method computes anything. Every getter returns its stored field and every
 * setter overwrites it, so whatever fills the object decides every value, including date formats
 * and list order. NodeBean and FlowBean are static, so they can be built on their own and attached
 * through setNode and setFlow.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description: ${晋升详情}<br>
 */
public class PromotionDetailsEntity extends BaseEntity {

    /**
     * Null until something assigns it, and nothing in this class creates a Data, so callers must
     * check it before calling any getter.
     */
    public Data data;

    /**
     * Serializable with no serialVersionUID declared, so the runtime derives one from the class
     * shape. Adding, removing or retyping a field changes that id, and copies serialized from the
     * earlier shape will not read back.
     */
    public static class Data implements Serializable{
        /**
         * Numeric fields are primitives, so an unset value reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int Id;
        private int UserId;
        private int WorkflowId;
        private int WorkflowRuntimeId;
        /**
         * EntryTime, AddTime and PromotionDate are plain Strings with no parsing or validation
         * here, so any date ordering or arithmetic requires the caller to parse them.
         */
        private String EntryTime;
        private String IDCard;
        private String AddTime;
        private String AuditNo;
        /**
         * UserList is a single String, not a collection; splitting it into separate users is up to
         * the caller.
         */
        private String UserList;
        private int Status;
        /**
         * Company, Department and UserRole each have a matching After field plus one numeric id.
         * The class keeps all of these independent and does not tie the id to either the before or
         * the after name.
         */
        private String Company;
        private String CompanyAfter;
        private int CompanyId;
        private String Department;
        private String DepartmentAfter;
        private int DepartmentId;
        private String UserRole;
        private String UserRoleAfter;
        private int UserRoleId;
        private String PromotionDate;
        /**
         * GrowthRecord, WorkContent, Evaluate and Identify are free text with no length limit or
         * null check in this class.
         */
        private String GrowthRecord;
        private String WorkContent;
        private String Evaluate;
        private String Identify;

        /**
         * Node and Flow stay null unless setNode or setFlow is called, so readers must handle null
         * as a separate case from an empty list.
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

        public String getEntryTime() {
            return EntryTime;
        }

        public void setEntryTime(String EntryTime) {
            this.EntryTime = EntryTime;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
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

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getCompanyAfter() {
            return CompanyAfter;
        }

        public void setCompanyAfter(String CompanyAfter) {
            this.CompanyAfter = CompanyAfter;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getDepartmentAfter() {
            return DepartmentAfter;
        }

        public void setDepartmentAfter(String DepartmentAfter) {
            this.DepartmentAfter = DepartmentAfter;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getUserRole() {
            return UserRole;
        }

        public void setUserRole(String UserRole) {
            this.UserRole = UserRole;
        }

        public String getUserRoleAfter() {
            return UserRoleAfter;
        }

        public void setUserRoleAfter(String UserRoleAfter) {
            this.UserRoleAfter = UserRoleAfter;
        }

        public int getUserRoleId() {
            return UserRoleId;
        }

        public void setUserRoleId(int UserRoleId) {
            this.UserRoleId = UserRoleId;
        }

        public String getPromotionDate() {
            return PromotionDate;
        }

        public void setPromotionDate(String PromotionDate) {
            this.PromotionDate = PromotionDate;
        }

        public String getGrowthRecord() {
            return GrowthRecord;
        }

        public void setGrowthRecord(String GrowthRecord) {
            this.GrowthRecord = GrowthRecord;
        }

        public String getWorkContent() {
            return WorkContent;
        }

        public void setWorkContent(String WorkContent) {
            this.WorkContent = WorkContent;
        }

        public String getEvaluate() {
            return Evaluate;
        }

        public void setEvaluate(String Evaluate) {
            this.Evaluate = Evaluate;
        }

        public String getIdentify() {
            return Identify;
        }

        public void setIdentify(String Identify) {
            this.Identify = Identify;
        }

        /**
         * Returns the stored list reference itself, so adding to or clearing the returned list
         * changes this Data as well.
         */
        public List<NodeBean> getNode() {
            return Node;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show up here.
         */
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
         * A distinct type from the NodeBean classes nested in the quit and regularization entities
         * even though the fields match, so a List of this type cannot be passed to their setters.
         */
        public static class NodeBean implements Serializable {
            private int Id;
            private int Type;
            private String Name;
            /**
             * WorkFlowId is spelled differently from the outer WorkflowId, and nothing here checks
             * that a node's value equals that of the Data holding it.
             */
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
         * Nothing here links NodeId to a NodeBean's Id. Any lookup from a flow entry to its node
         * is left to the caller, and an unset NodeId reads as 0.
         */
        public static class FlowBean implements Serializable {
            private int NodeId;
            private int Type;
            private String Name;
            /**
             * AuditStatus and Type are raw ints with no named constants in this class, so their
             * meanings live with whoever produces and reads them.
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
