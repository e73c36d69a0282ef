/*
 * Carries a single detail record as plain serializable data: the outer class extends BaseEntity
 * and exposes one Data object, and Data holds deal, address, seller and buyer values plus four
 * lists of nested bean types. Every method only reads or writes one private field, with no
 * validation, conversion or derived value. Data and each nested bean class implement Serializable,
 * so a Data instance and the beans in its lists can pass through Java serialization as one object
 * graph, provided the list objects themselves are serializable. Until a setter runs, numbers read
 * as 0 and strings and lists as null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Only adds the data field to BaseEntity and overrides nothing, so whatever BaseEntity declares is
 * inherited as it stands.
 */
public class AchievementDetailsEntity extends BaseEntity {

    /**
     * Public and unset by default, so it is null until assigned; code that reads data.getX() must
     * check data for null first.
     */
    public Data data;

    /**
     * No serialVersionUID is declared, so Java derives one from the class's structure; adding,
     * removing or retyping a field or method changes it, and bytes serialized before the change
     * then fail to deserialize with InvalidClassException.
     */
    public static class Data implements Serializable{

        /**
         * Field names begin with a capital letter, and setters use this. where the parameter has
         * the same name; Java serialization stores these field names, so renaming one, even only
         * its case, changes the serialized form.
         */
        private int Id;
        private int HouseId;
        /**
         * Status and Type are raw ints with no allowed range enforced here; any int, including the
         * default 0, is stored as given.
         */
        private int Status;
        private int Type;
        /**
         * AddTime, DealTime, SellShouldTime and BuyShouldTime are held as strings exactly as set;
         * nothing here parses them or checks a format.
         */
        private String AddTime;
        private int WorkflowRuntimeId;
        private int ContractId;
        private String ContractNo;
        private int ContractType;
        private String DealTime;
        /**
         * An int, so it holds only whole numbers, unlike Amount further down, which is a double;
         * copying Amount into it needs a cast that drops any fractional part.
         */
        private int DealAmout;
        private String HouseAddress;
        private String Remark;
        private String Unit;
        private String SellName;
        private String SellPhone;
        /**
         * The seller's total, real and should commission values are three independent ints; no
         * code here keeps them consistent, so for example a total of 1000 with a real value of
         * 1200 is stored without complaint.
         */
        private int SellTotalCommission;
        private int SellRealCommission;
        private int SellShouldCommission;
        private String SellShouldTime;
        private String HouseNumber;
        private int UserId;
        private String SellUser;
        private String BuyName;
        private String BuyPhone;
        private int SincerityAmount;
        /**
         * The buyer commission values mirror the seller ones: three unrelated ints, each
         * defaulting to 0, so an unset value and a real zero look the same.
         */
        private int BuyTotalCommission;
        private int BuyRealCommission;
        private int BuyShouldCommission;
        private String BuyShouldTime;
        private String CustomerNumber;
        private String BuyUser;
        /**
         * The four lists start as null rather than empty. Each setter stores the given list
         * reference itself, so later additions to that list are visible through the getter, and a
         * list object that is not serializable makes serializing Data fail.
         */
        private List<ReduceListBean> ReduceList;
        private List<UserListBean> UserList;
        private List<NodeBean> Node;
        private List<FlowBean> Flow;
        /**
         * AuditNo, DepartmentName and HouseAcreage are plain strings with no format or length rule
         * enforced here.
         */
        private String AuditNo;
        private String DepartmentName;
        /**
         * A double, unlike the other amounts in Data, so it can hold fractions but not every
         * decimal exactly; for instance the result of 0.1 + 0.2 stored here reads back as
         * 0.30000000000000004.
         */
        private double Amount;
        private String HouseAcreage;

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getHouseAcreage() {
            return HouseAcreage;
        }

        public void setHouseAcreage(String houseAcreage) {
            HouseAcreage = houseAcreage;
        }

        public String getAuditNo() {
            return AuditNo;
        }

        public void setAuditNo(String auditNo) {
            AuditNo = auditNo;
        }

        /**
         * Returns 0 both when the value was never set and when it was set to 0; the two cases
         * cannot be told apart from here.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getHouseId() {
            return HouseId;
        }

        public void setHouseId(int HouseId) {
            this.HouseId = HouseId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getWorkflowRuntimeId() {
            return WorkflowRuntimeId;
        }

        public void setWorkflowRuntimeId(int WorkflowRuntimeId) {
            this.WorkflowRuntimeId = WorkflowRuntimeId;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public int getContractType() {
            return ContractType;
        }

        public void setContractType(int ContractType) {
            this.ContractType = ContractType;
        }

        public String getDealTime() {
            return DealTime;
        }

        public void setDealTime(String DealTime) {
            this.DealTime = DealTime;
        }

        public int getDealAmout() {
            return DealAmout;
        }

        public void setDealAmout(int DealAmout) {
            this.DealAmout = DealAmout;
        }

        public String getHouseAddress() {
            return HouseAddress;
        }

        public void setHouseAddress(String HouseAddress) {
            this.HouseAddress = HouseAddress;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getSellName() {
            return SellName;
        }

        public void setSellName(String SellName) {
            this.SellName = SellName;
        }

        public String getSellPhone() {
            return SellPhone;
        }

        public void setSellPhone(String SellPhone) {
            this.SellPhone = SellPhone;
        }

        public int getSellTotalCommission() {
            return SellTotalCommission;
        }

        public void setSellTotalCommission(int SellTotalCommission) {
            this.SellTotalCommission = SellTotalCommission;
        }

        public int getSellRealCommission() {
            return SellRealCommission;
        }

        public void setSellRealCommission(int SellRealCommission) {
            this.SellRealCommission = SellRealCommission;
        }

        public int getSellShouldCommission() {
            return SellShouldCommission;
        }

        public void setSellShouldCommission(int SellShouldCommission) {
            this.SellShouldCommission = SellShouldCommission;
        }

        public String getSellShouldTime() {
            return SellShouldTime;
        }

        public void setSellShouldTime(String SellShouldTime) {
            this.SellShouldTime = SellShouldTime;
        }

        public String getHouseNumber() {
            return HouseNumber;
        }

        public void setHouseNumber(String HouseNumber) {
            this.HouseNumber = HouseNumber;
        }

        /**
         * UserId here is the record's own int; each UserListBean also carries a UserId of its own,
         * and nothing links or compares the two.
         */
        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        /**
         * SellUser and BuyUser are strings separate from SellName and BuyName; setting one does
         * not fill the other.
         */
        public String getSellUser() {
            return SellUser;
        }

        public void setSellUser(String SellUser) {
            this.SellUser = SellUser;
        }

        public String getBuyName() {
            return BuyName;
        }

        public void setBuyName(String BuyName) {
            this.BuyName = BuyName;
        }

        public String getBuyPhone() {
            return BuyPhone;
        }

        public void setBuyPhone(String BuyPhone) {
            this.BuyPhone = BuyPhone;
        }

        public int getSincerityAmount() {
            return SincerityAmount;
        }

        public void setSincerityAmount(int SincerityAmount) {
            this.SincerityAmount = SincerityAmount;
        }

        public int getBuyTotalCommission() {
            return BuyTotalCommission;
        }

        public void setBuyTotalCommission(int BuyTotalCommission) {
            this.BuyTotalCommission = BuyTotalCommission;
        }

        public int getBuyRealCommission() {
            return BuyRealCommission;
        }

        public void setBuyRealCommission(int BuyRealCommission) {
            this.BuyRealCommission = BuyRealCommission;
        }

        public int getBuyShouldCommission() {
            return BuyShouldCommission;
        }

        public void setBuyShouldCommission(int BuyShouldCommission) {
            this.BuyShouldCommission = BuyShouldCommission;
        }

        public String getBuyShouldTime() {
            return BuyShouldTime;
        }

        public void setBuyShouldTime(String BuyShouldTime) {
            this.BuyShouldTime = BuyShouldTime;
        }

        public String getCustomerNumber() {
            return CustomerNumber;
        }

        public void setCustomerNumber(String CustomerNumber) {
            this.CustomerNumber = CustomerNumber;
        }

        public String getBuyUser() {
            return BuyUser;
        }

        public void setBuyUser(String BuyUser) {
            this.BuyUser = BuyUser;
        }

        /**
         * Returns the stored list itself, not a copy, or null when no list was set; iterate it
         * only after a null check.
         */
        public List<ReduceListBean> getReduceList() {
            return ReduceList;
        }

        public void setReduceList(List<ReduceListBean> ReduceList) {
            this.ReduceList = ReduceList;
        }

        /**
         * Returns the live UserList or null, like the other list getters; its entries are
         * UserListBean values.
         */
        public List<UserListBean> getUserList() {
            return UserList;
        }

        public void setUserList(List<UserListBean> UserList) {
            this.UserList = UserList;
        }

        /**
         * Returns NodeBean entries; NodeBean and FlowBean have the same fields but are distinct
         * types, so a Node list cannot be passed where a Flow list is expected.
         */
        public List<NodeBean> getNode() {
            return Node;
        }

        public void setNode(List<NodeBean> Node) {
            this.Node = Node;
        }

        /**
         * Returns the live Flow list or null; its entries are FlowBean values, not NodeBean.
         */
        public List<FlowBean> getFlow() {
            return Flow;
        }

        public void setFlow(List<FlowBean> Flow) {
            this.Flow = Flow;
        }



        /**
         * One ReduceList entry; its Amount is an int, so it cannot carry the fractional part that
         * Data's double Amount can.
         */
        public static class ReduceListBean implements Serializable {

            private int Id;
            private int PId;
            private String Remark;
            private int Amount;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getPId() {
                return PId;
            }

            public void setPId(int PId) {
                this.PId = PId;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }
        }

        /**
         * One UserList entry. Proportion and Amount are stored independently, so nothing here
         * computes Amount from Proportion or checks that the proportions across a list add up to
         * any total.
         */
        public static class UserListBean implements Serializable {

            private int Id;
            private int PId;
            private int Status;
            private int UserId;
            /**
             * An int, so it holds only whole numbers; a share such as 33.5 cannot be stored here
             * without the caller rounding it.
             */
            private int Proportion;
            private int Amount;
            private String Remark;
            private String Name;
            private String CmyName;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getPId() {
                return PId;
            }

            public void setPId(int PId) {
                this.PId = PId;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getProportion() {
                return Proportion;
            }

            public void setProportion(int Proportion) {
                this.Proportion = Proportion;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCmyName() {
                return CmyName;
            }

            public void setCmyName(String cmyName) {
                CmyName = cmyName;
            }
        }

        /**
         * One Node entry. Its fields mix lowercase and capitalised names while every accessor
         * follows getX and setX, so the accessor name alone does not show the field's exact
         * spelling, which is what Java serialization records.
         */
        public static class NodeBean implements Serializable {

            private int Id;
            private int workFlowId;
            private String workFlowName;
            private String name;
            private int type;
            /**
             * roleList and userList are single strings, not collections; this class does no
             * splitting or parsing of their contents.
             */
            private String roleList;
            private String userList;
            /**
             * Neighbouring nodes are referred to by int id, not by object reference; nothing in
             * this class resolves an id to a NodeBean.
             */
            private int PreNodeId;
            private int NextNodeId;
            /**
             * AuditStatus, AuditUserId and the audit text, user name and time are stored as given;
             * no rule here ties the status value to the others being filled in.
             */
            private int AuditStatus;
            private String AuditTxt;
            private int AuditUserId;
            private String AuditUserName;
            private String AuditTime;
            private String Remarks;
            private String AddTime;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getWorkFlowId() {
                return workFlowId;
            }

            public void setWorkFlowId(int workFlowId) {
                this.workFlowId = workFlowId;
            }

            public String getWorkFlowName() {
                return workFlowName;
            }

            public void setWorkFlowName(String workFlowName) {
                this.workFlowName = workFlowName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getRoleList() {
                return roleList;
            }

            public void setRoleList(String roleList) {
                this.roleList = roleList;
            }

            public String getUserList() {
                return userList;
            }

            public void setUserList(String userList) {
                this.userList = userList;
            }

            public int getPreNodeId() {
                return PreNodeId;
            }

            public void setPreNodeId(int PreNodeId) {
                this.PreNodeId = PreNodeId;
            }

            public int getNextNodeId() {
                return NextNodeId;
            }

            public void setNextNodeId(int NextNodeId) {
                this.NextNodeId = NextNodeId;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            /**
             * AuditTxt accepts any string, including null or empty; nothing here requires text for
             * any AuditStatus value.
             */
            public String getAuditTxt() {
                return AuditTxt;
            }

            public void setAuditTxt(String AuditTxt) {
                this.AuditTxt = AuditTxt;
            }

            public int getAuditUserId() {
                return AuditUserId;
            }

            public void setAuditUserId(int AuditUserId) {
                this.AuditUserId = AuditUserId;
            }

            public String getAuditUserName() {
                return AuditUserName;
            }

            public void setAuditUserName(String AuditUserName) {
                this.AuditUserName = AuditUserName;
            }

            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String AuditTime) {
                this.AuditTime = AuditTime;
            }

        }

        /**
         * One Flow entry with the same fields and accessors as NodeBean; because it is a separate
         * class, converting between the two means copying each field by hand.
         */
        public static class FlowBean implements Serializable {

            private int Id;
            private int workFlowId;
            private String workFlowName;
            private String name;
            private int type;
            private String roleList;
            private String userList;
            private int PreNodeId;
            private int NextNodeId;
            private int AuditStatus;
            private String AuditTxt;
            private int AuditUserId;
            private String AuditUserName;
            private String AuditTime;
            private String Remarks;
            private String AddTime;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getWorkFlowId() {
                return workFlowId;
            }

            public void setWorkFlowId(int workFlowId) {
                this.workFlowId = workFlowId;
            }

            public String getWorkFlowName() {
                return workFlowName;
            }

            public void setWorkFlowName(String workFlowName) {
                this.workFlowName = workFlowName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getRoleList() {
                return roleList;
            }

            public void setRoleList(String roleList) {
                this.roleList = roleList;
            }

            public String getUserList() {
                return userList;
            }

            public void setUserList(String userList) {
                this.userList = userList;
            }

            public int getPreNodeId() {
                return PreNodeId;
            }

            public void setPreNodeId(int PreNodeId) {
                this.PreNodeId = PreNodeId;
            }

            public int getNextNodeId() {
                return NextNodeId;
            }

            /**
             * As in NodeBean, next and previous nodes are plain int ids; 0 is both the default and
             * a value the setter can store.
             */
            public void setNextNodeId(int NextNodeId) {
                this.NextNodeId = NextNodeId;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public String getAuditTxt() {
                return AuditTxt;
            }

            public void setAuditTxt(String AuditTxt) {
                this.AuditTxt = AuditTxt;
            }

            public int getAuditUserId() {
                return AuditUserId;
            }

            public void setAuditUserId(int AuditUserId) {
                this.AuditUserId = AuditUserId;
            }

            public String getAuditUserName() {
                return AuditUserName;
            }

            public void setAuditUserName(String AuditUserName) {
                this.AuditUserName = AuditUserName;
            }

            /**
             * Returns AuditTime exactly as stored, with no parsing, so it is null before
             * setAuditTime runs.
             */
            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String AuditTime) {
                this.AuditTime = AuditTime;
            }
        }
    }
}
