/*
 * Carries a list of deal records: the outer class extends BaseEntity and holds a public ArrayList
 * of Data, initialised empty, and each Data is a serializable bean whose methods only read or
 * write one private field.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AchievementNewEntity extends BaseEntity{
    /**
     * Starts as an empty list, so iteration needs no null check unless a caller assigns null to
     * this public field.
     */
    public ArrayList<Data> data = new ArrayList<>();
    public static class Data implements Serializable {
        /**
         Title	楼盘标题
         Address	楼盘地址
         Acreage	面积
         BuyName	客户名称（null时不显示）
         BuyPhone	客户电话（null时不显示）
         DealAmount	成交金额（null时不显示）
         DealTime	成交时间（null时不显示）
         DealUnit	成交单位
         Status    0：新提交 1：审核通过 2：审核不通过
         Amount	提成金额
         Num	提成后的总价格
         AddTime	成交日期
         */
        private String Title;
        private String Address;
        private String Acreage;
        private String BuyName;
        private String BuyPhone;
        /**
         * DealAmount is a String here, not a number, so arithmetic on it needs parsing by the
         * caller, and a null or non-numeric value is stored without complaint.
         */
        private String DealAmount;
        private String DealTime;
        private String DealUnit;
        /**
         * Status is a raw int with no range check; an unset value reads as 0, the same as a stored
         * 0.
         */
        private int Status;
        /**
         * PerformanceId defaults to 0, so a Data built without it cannot be told from one whose id
         * is 0.
         */
        private int PerformanceId;
        /**
         * Amount and Num are separate ints; nothing here computes Num from DealAmount and Amount,
         * and neither can hold a fractional value.
         */
        private int Amount;
        private int Num;
        private String AddTime;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getDealUnit() {
            return DealUnit;
        }

        public void setDealUnit(String dealUnit) {
            DealUnit = dealUnit;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getBuyName() {
            return BuyName;
        }

        public void setBuyName(String buyName) {
            BuyName = buyName;
        }

        public String getBuyPhone() {
            return BuyPhone;
        }

        public void setBuyPhone(String buyPhone) {
            BuyPhone = buyPhone;
        }

        public String getAcreage() {
            return Acreage;
        }

        public void setAcreage(String acreage) {
            Acreage = acreage;
        }

        public String getDealAmount() {
            return DealAmount;
        }

        public void setDealAmount(String dealAmount) {
            DealAmount = dealAmount;
        }

        public String getDealTime() {
            return DealTime;
        }

        public void setDealTime(String dealTime) {
            DealTime = dealTime;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public int getPerformanceId() {
            return PerformanceId;
        }

        public void setPerformanceId(int performanceId) {
            PerformanceId = performanceId;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }
    }
}
