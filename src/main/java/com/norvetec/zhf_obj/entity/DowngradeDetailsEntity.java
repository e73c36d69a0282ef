/*
 * Holds the detail of one demotion request under audit: BaseEntity status plus one Data record.
 * Data stores the request's ids and the before and after company, department and role. It also
 * holds the demotion date and basis, pay items, employee details, a Node list and a Flow list.
 * Every member is a private field, reached only through getters and setters that store and return
 * values unchanged. FlowBean carries an int NodeId and NodeBean an int Id, and nothing in this
 * file links the two.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 审核详情
 */

public class DowngradeDetailsEntity extends BaseEntity {
    /**
     * Null until assigned, so callers must check it before calling getNode or getFlow.
     */
    public Data data;
    /**
     * Static nested class, so serializing it does not pull in the outer entity. NodeBean and
     * FlowBean inside it are Serializable as well, so a Data whose Node or Flow lists hold
     * entries can be serialized too.
     */
    public static class Data implements Serializable{

        /**
         * Ints start at 0 and Strings and lists start null, so an unset Id or WorkflowId reads
         * back as 0.
         */
        private int Id;
        private int WorkflowId;
        private int WorkflowRuntimeId;
        private int Status;
        private int UserId;
        private String AddTime;
        private String Reason;
        private String Company;
        /**
         * Each changed attribute is kept as a before and after pair of plain strings: Company and
         * CompanyAfter, Department and DepartmentAfter, UserRole and UserRoleAfter. Only the
         * before side has an id field: CompanyId, DepartmentId and UserRoleId.
         */
        private String CompanyAfter;
        private int CompanyId;
        private String Department;
        private String DepartmentAfter;
        private int DepartmentId;
        /**
         * A single string on Data, separate from the UserList held on each NodeBean.
         */
        private String UserList;
        private String AuditNo;
        private String UserRole;
        private String UserRoleAfter;
        private int UserRoleId;
        /**
         * DemoteDate and EntryTime are strings with no format check. Any text, or null, is stored
         * as given.
         */
        private String DemoteDate;
        private String DemoteBasis;
        /**
         * Salary, Deduction and SocialSecurity are strings, so arithmetic needs parsing first.
         * Double.parseDouble throws NumberFormatException on empty text and NullPointerException
         * on null.
         */
        private String Salary;
        private String Deduction;
        private String SocialSecurity;
        private String Other;
        private String EntryTime;
        private String IDCard;
        /**
         * Both lists default to null rather than empty, so code iterating them must handle null.
         */
        private List<NodeBean> Node;
        private List<FlowBean> Flow;

        /**
         * Returns the same list object held in the field, or null if none was set. No copy is
         * made, so changes through the returned reference show up in this Data.
         */
        public List<NodeBean> getNode() {
            return Node;
        }

        /**
         * Stores the given reference as is and accepts null. Later changes to the caller's list
         * are therefore seen here as well.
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

        public int getId() {
            return Id;
        }

        /**
         * The parameter has the field's exact name, so this. is needed. A bare Id = Id would leave
         * the field unchanged.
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

        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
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

        public String getDemoteDate() {
            return DemoteDate;
        }

        public void setDemoteDate(String DemoteDate) {
            this.DemoteDate = DemoteDate;
        }

        public String getDemoteBasis() {
            return DemoteBasis;
        }

        public void setDemoteBasis(String DemoteBasis) {
            this.DemoteBasis = DemoteBasis;
        }

        public String getSalary() {
            return Salary;
        }

        public void setSalary(String Salary) {
            this.Salary = Salary;
        }

        public String getDeduction() {
            return Deduction;
        }

        public void setDeduction(String Deduction) {
            this.Deduction = Deduction;
        }

        public String getSocialSecurity() {
            return SocialSecurity;
        }

        public void setSocialSecurity(String SocialSecurity) {
            this.SocialSecurity = SocialSecurity;
        }

        public String getOther() {
            return Other;
        }

        public void setOther(String Other) {
            this.Other = Other;
        }

        /**
         * Static nested, so a node can be built without a Data instance. Its fields reach callers
         * only through the accessors below.
         */
        public static class NodeBean implements Serializable {

            private int Id;
            /**
             * Held as an int and passed through unchanged; nothing here checks its range.
             */
            private int Type;
            private String Name;
            private int WorkFlowId;
            /**
             * RoleList and UserList are single strings, not collections, and nothing here splits
             * them.
             */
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
         * Has no Id of its own. It carries an int NodeId beside the step's type, name, status,
         * remarks and time.
         */
        public static class FlowBean implements Serializable {

            private int NodeId;
            private int Type;
            private String Name;
            /**
             * A plain int that reads 0 when unset, so an unset status cannot be told apart from a
             * real 0.
             */
            private int AuditStatus;
            private String Remarks;
            /**
             * Times are stored as strings, here and in Data. Comparing them compares text, not
             * dates, unless they are parsed first.
             */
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
