/*
 * Carries a list of deal records: the outer class extends BaseEntity and holds a public ArrayList
 * of Data, and each Data is a serializable bean whose methods only read or write one private
 * field. The list starts empty, so code can iterate data without a null check unless something
 * assigns null to it.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AchievementEntity extends BaseEntity {

    /**
     * Public and not final, so callers may replace the list; only the initial value is guaranteed
     * to be non-null.
     */
    public ArrayList<Data> data = new ArrayList<>();

    /**
     * Serializable with no declared serialVersionUID, so changing its fields or methods alters the
     * derived id and breaks reading back Data bytes written before the change.
     */
    public static class Data implements Serializable {
        /**
         * PerformanceId	业绩Id
         ContractId	合同Id
         Title	合同标题
         contractType	合同类型（0：出售合同 1：出租合同 2：欠照合同）
         contractNo	合同编号（null时，不显示）
         dealAmont	成交价格（null时，不显示）
         dealTime	成交时间（null时，不显示）
         AddTime	成交日期
         HouseAcreage	面积
         Amount	提成金额
         */
        private int PerformanceId; // 业绩ID
        private int ContractId;  // 合同ID
        private int Status;  // 0：新提交 1：审核通过 2：审核不通过
        private String Title;
        /**
         * contractType is a raw int with no range check, and an unset value reads the same as a
         * stored 0.
         */
        private int contractType;
        private String contractNo;
        /**
         * buyName and buyPhone are plain strings; null is stored and returned as is.
         */
        private String buyName;
        private String buyPhone;
        /**
         * An int, so it holds only whole amounts; Num and Amount are ints too, and nothing here
         * derives Num from dealAmont and Amount.
         */
        private int dealAmont;
        private String dealTime;
        private String AddTime;
        private String HouseAcreage; // 面积
        private String dealUnit;
        private int Amount;    // 提成金额
        private int Num; // 提成后的总价格
        private String Address;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
        }

        /**
         * Reads contractTitle, which is declared just below and is a separate field from Title;
         * setTitle and setContractTitle do not affect each other.
         */
        public String getContractTitle() {
            return contractTitle;
        }

        public void setContractTitle(String contractTitle) {
            this.contractTitle = contractTitle;
        }

        private String contractTitle;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getBuyName() {
            return buyName;
        }

        public void setBuyName(String buyName) {
            this.buyName = buyName;
        }

        public String getBuyPhone() {
            return buyPhone;
        }

        public void setBuyPhone(String buyPhone) {
            this.buyPhone = buyPhone;
        }

        public int getDealAmont() {
            return dealAmont;
        }

        public void setDealAmont(int dealAmont) {
            this.dealAmont = dealAmont;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public String getHouseAcreage() {
            return HouseAcreage;
        }

        public void setHouseAcreage(String houseAcreage) {
            HouseAcreage = houseAcreage;
        }

        public int getPerformanceId() {
            return PerformanceId;
        }

        public void setPerformanceId(int performanceId) {
            PerformanceId = performanceId;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int contractId) {
            ContractId = contractId;
        }

        /**
         * Reads Title, not contractTitle; a record may hold both, one, or neither.
         */
        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDealUnit() {
            return dealUnit;
        }

        public void setDealUnit(String dealUnit) {
            this.dealUnit = dealUnit;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }
    }
}
