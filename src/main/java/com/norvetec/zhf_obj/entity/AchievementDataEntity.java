/*
 * Wraps one performance record in the public data field and nests two kinds of rows under it:
 * ReduceListBean deductions and UserListBean commission splits. AchievementData holds ids, status
 * and contract type as ints; commissions, DealAmout and SincerityAmount as doubles; and times,
 * names, phones and the address as Strings. No field carries a serialization annotation, so any
 * name-based mapper must find keys spelled exactly like the fields, capitals included.
 * AchievementData and both nested beans implement Serializable, so a record and its lists can be
 * serialized together. There is no logic: getters return what is stored and setters overwrite it.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 业绩首页接口实体类（租客接口和业绩提成详情接口）
 * */

public class AchievementDataEntity extends BaseEntity {

    /**
     * data is public, so callers read or replace it directly without an accessor. It is null until
     * something assigns it.
     */
    public AchievementData data;


    /**
     * The payload object itself. Every member is a private field behind a plain getter and setter.
     */
    public static class AchievementData implements Serializable {
        /**
         * CustomerNumber       客户编号
         * Id                   业绩ID
         * HouseNumber          房源编号
         * Status               业绩的状态   1:已提交 2:待结佣 3:待回款 4:已结佣 5:冻结中   6:已结算  7:结算中   8:已退回  9:续租中 10:作废
         * Type
         * AddTime              创建时间
         * ContractNo           合同编号
         * ContractType         合同的类型   1：房源委托合同   2：买卖租赁合同
         * ContractId           合同ID
         * BuyName              买方姓名
         * BuyPhone             买方电话
         * SellName             卖方姓名
         * SellPhone            卖方电话
         * BuyUser              买方业务员
         * SellUser             卖方业务员
         * BuyTotalCommission   意向合同（买方）总佣金
         * SellTotalCommission  委托合同（卖方）总佣金
         * DealAmout            成交价
         * BuyRealCommission    实收佣金（买方）
         * SellRealCommission:      保留字段
         * BuyShouldCommission  应收佣金（买方）
         * SellShouldCommission:    保留字段
         * DealTime             成交时间
         * BuyShouldTime        买方应收佣金的时间
         * SellShouldTime:            卖方应收佣金的时间
         * SincerityAmount      诚意金
         * HouseAddress         房源地址
         * Remark               业绩提成总金额减项的备注
         * Unit : 元                货币单位
         * ReduceList : []          业绩提成总金额减项
         * UserList : []            佣金分配
         */

        private int Id;
        /**
         * HouseId is an int id, kept separately from the String HouseNumber. Both can be present
         * at once.
         */
        private int HouseId;
        /**
         * Status defaults to 0 when never set, which is not among the codes listed in the doc
         * comment.
         */
        private int Status;
        private int Type;
        private String AddTime;
        private String ContractNo;//合同编号
        /**
         * ContractType and ContractId are ints, so an unset value reads as 0.
         */
        private int ContractType;
        private int ContractId;
        private String BuyName;
        private String BuyPhone;
        private String SellName;
        private String SellPhone;
        private String BuyUser;
        private String SellUser;
        /**
         * The commission fields are doubles and default to 0.0, so a missing value looks the same
         * as a real zero commission.
         */
        private double BuyTotalCommission;
        private double SellTotalCommission;
        /**
         * The field and its accessors are spelled DealAmout. A mapper matching by name would look
         * for that exact key, so correcting the spelling here alone would stop it from being
         * filled.
         */
        private double DealAmout;
        private double BuyRealCommission;
        private double SellRealCommission;
        private double BuyShouldCommission;
        private double SellShouldCommission;
        /**
         * Times are held as raw Strings with no parsing here, so any date comparison or sorting
         * needs parsing by the caller.
         */
        private String DealTime;//成交时间
        private String BuyShouldTime;//买方应结佣时间
        private String SellShouldTime;//卖方应结佣时间
        private double SincerityAmount;//诚意金
        private String HouseAddress;
        private String Remark;
        private String Unit;
        private String CustomerNumber;//客户编号
        private String HouseNumber;//房源编号
        /**
         * UserId is an int, not a String like BuyUser and SellUser. An unset value reads as 0.
         */
        private int UserId;
        /**
         * Both lists are null until assigned, so check for null before iterating.
         */
        private List<ReduceListBean> ReduceList;
        private List<UserListBean> UserList;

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

        public double getDealAmout() {
            return DealAmout;
        }

        public void setDealAmout(double DealAmout) {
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

        /**
         * Returns the stored list reference, so edits through it change this record.
         */
        public List<ReduceListBean> getReduceList() {
            return ReduceList;
        }

        public void setReduceList(List<ReduceListBean> ReduceList) {
            this.ReduceList = ReduceList;
        }

        public List<UserListBean> getUserList() {
            return UserList;
        }

        /**
         * Stores the given list as is, without copying it.
         */
        public void setUserList(List<UserListBean> UserList) {
            this.UserList = UserList;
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

        public double getSellTotalCommission() {
            return SellTotalCommission;
        }

        public void setSellTotalCommission(double SellTotalCommission) {
            this.SellTotalCommission = SellTotalCommission;
        }

        public double getSellRealCommission() {
            return SellRealCommission;
        }

        public void setSellRealCommission(double SellRealCommission) {
            this.SellRealCommission = SellRealCommission;
        }

        public double getSellShouldCommission() {
            return SellShouldCommission;
        }

        public void setSellShouldCommission(double SellShouldCommission) {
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

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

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


        public double getSincerityAmount() {
            return SincerityAmount;
        }

        public void setSincerityAmount(double SincerityAmount) {
            this.SincerityAmount = SincerityAmount;
        }

        public double getBuyTotalCommission() {
            return BuyTotalCommission;
        }

        public void setBuyTotalCommission(double BuyTotalCommission) {
            this.BuyTotalCommission = BuyTotalCommission;
        }

        public double getBuyRealCommission() {
            return BuyRealCommission;
        }

        public void setBuyRealCommission(double BuyRealCommission) {
            this.BuyRealCommission = BuyRealCommission;
        }

        public double getBuyShouldCommission() {
            return BuyShouldCommission;
        }

        public void setBuyShouldCommission(double BuyShouldCommission) {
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
         * One deduction row. Amount is a double, and this class computes no total and applies
         * nothing to the commission figures.
         */
        public static class ReduceListBean implements Serializable {
            /**
             * Id                    减项ID
             * PId                   业绩ID
             * Remark                减项原因
             * Amount                减项金额
             */

            private int Id;
            /**
             * PId is an int, so an unset value reads as 0.
             */
            private int PId;
            private String Remark;
            /**
             * A deduction amount defaults to 0.0 if never set.
             */
            private double Amount;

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

            /**
             * Returns the stored amount unchanged, with no rounding.
             */
            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }
        }

        /**
         * 佣金分配 信息
         */
        public static class UserListBean implements Serializable {
            /**
             * Id                    佣金分配ID
             * PId                   业绩ID
             * Status                佣金分配的状态   1:正常   2:作废
             * UserId                该记录的用户ID
             * Proportion            分成比例
             * Amount                分成金额
             * Remark                备注
             * Name                  姓名
             * CmyName               分销公司
             */

            private int Id;
            private int PId;
            /**
             * A primitive int, so an unset Status is 0, which is outside the two values the doc
             * comment lists.
             */
            private int Status;
            private int UserId;
            /**
             * Proportion and Amount are stored independently. Setting one never recomputes the
             * other, so keeping them consistent is up to whoever sets them.
             */
            private double Proportion;
            private double Amount;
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

            /**
             * Returns Proportion as stored, with no scaling applied.
             */
            public double getProportion() {
                return Proportion;
            }

            public void setProportion(double Proportion) {
                this.Proportion = Proportion;
            }

            public double getAmount() {
                return Amount;
            }

            /**
             * Overwrites only Amount; Proportion keeps its previous value.
             */
            public void setAmount(double Amount) {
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

            /**
             * Stores the company name as given, including null.
             */
            public void setCmyName(String CmyName) {
                this.CmyName = CmyName;
            }

        }
    }

}
