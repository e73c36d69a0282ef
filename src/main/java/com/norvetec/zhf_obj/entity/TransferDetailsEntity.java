/*
 * Holds one transfer request's details in a single Data object whose private fields are reached
 * only through getters and setters. Data pairs each current company, department and role name with
 * a second After name and an Id. It also carries two lists, Node and Flow, each made of its own
 * nested bean. The class only stores values; it validates nothing and keeps no pair in step. Every
 * list and String starts null and every int starts at 0 until a setter fills it.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class TransferDetailsEntity extends BaseEntity {
    /**
     * No initializer, so null until assigned, and every detail is reached through it.
     */
    public Data data;

    /**
     * Static nested, so a Data can be created without a TransferDetailsEntity instance.
     */
    public static class Data implements Serializable {
        private int Id;
        private int UserId;
        private int WorkflowId;
        private int WorkflowRuntimeId;
        private String AddTime;
        private String AuditNo;
        private String UserList;
        private int Status;
        private String Company;
        /**
         * Company and CompanyAfter are separate strings with CompanyId beside them. The same
         * three-field pattern repeats for Department and UserRole below.
         */
        private String CompanyAfter;
        private int CompanyId;
        private String Department;
        private String DepartmentAfter;
        private int DepartmentId;
        private String UserRole;
        private String UserRoleAfter;
        private int UserRoleId;
        private String ShiftReason;

        /**
         * These accessors sit before the ShiftDate declaration. Java lets methods use a field
         * declared anywhere in the class body, so this order has no effect.
         */
        public String getShiftDate() {
            return ShiftDate;
        }

        public void setShiftDate(String shiftDate) {
            ShiftDate = shiftDate;
        }

        private String ShiftDate;

        /**
         * Both lists are null until set, so check them before iterating.
         */
        private List<NodeBean> Node;
        private List<FlowBean> Flow;

        public int getId() {
            return Id;
        }

        /**
         * Where the parameter shares the field's name, this. is required. Without it the parameter
         * would be assigned to itself and the field would stay unchanged.
         */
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

        /**
         * EntryTime, like ShiftDate and AddTime, is held as a String, and no date parsing happens
         * here.
         */
        public String getEntryTime() {
            return EntryTime;
        }

        public void setEntryTime(String entryTime) {
            EntryTime = entryTime;
        }

        private String EntryTime;

        /**
         * IDCard is a plain String with no format check.
         */
        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        private String IDCard;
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

        /**
         * UserList is one String, not a list, and this class does no splitting of it.
         */
        public String getUserList() {
            return UserList;
        }

        public void setUserList(String UserList) {
            this.UserList = UserList;
        }

        /**
         * Status is a plain int, so a status that was never set reads as 0.
         */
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

        public String getShiftReason() {
            return ShiftReason;
        }

        public void setShiftReason(String ShiftReason) {
            this.ShiftReason = ShiftReason;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * Data.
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
         * Holds a node's Type, Name and WorkFlowId, plus its role and user lists kept as raw
         * Strings.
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
         * Nothing in this class links a FlowBean to a NodeBean, so matching NodeId against a
         * node's Id is left to callers.
         */
        public static class FlowBean implements Serializable {
            private int Type;
            private String Name;
            private int AuditStatus;
            private String Remarks;
            private int NodeId;

            public int getNodeId() {
                return NodeId;
            }

            /**
             * The parameter differs from the field only in case, so the bare assignment targets
             * the field without needing this.
             */
            public void setNodeId(int nodeId) {
                NodeId = nodeId;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            /**
             * AuditStatus is an int defaulting to 0, and no values are defined or checked here.
             */
            public void setAuditStatus(int auditStatus) {
                AuditStatus = auditStatus;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String remarks) {
                Remarks = remarks;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String addTime) {
                AddTime = addTime;
            }

            /**
             * Declared after its accessors, which has no effect because placement within the class
             * body does not matter.
             */
            private String AddTime;
        }
    }
}
