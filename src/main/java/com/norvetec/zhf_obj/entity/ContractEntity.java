/*
 * Carries a page of contract summaries: BaseEntity status plus a list of Data rows with ids,
 * parties, amount, time, status and audit fields. Data keeps its fields private, behind getters
 * and setters that store and return values unchanged, with no checks. Like ContractHouseEntity,
 * and unlike ApproveInfoListEntity and AreaEntity, the list starts empty rather than null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ContractEntity extends BaseEntity {
    /**
     * Starts as an empty list, so readers can iterate before anything is added. Because the field
     * is public, an assignment can still replace it, including with null.
     */
    public ArrayList<Data> data = new ArrayList<>();

    /**
     * Static nested, so rows can be created and serialized without an enclosing ContractEntity.
     */
    public static class Data implements Serializable {
        private int row_number;
        private int Id;
        private String contractNo;
        private int contractType;
        private String Title;
        /**
         * A double keeps fractional amounts but stores binary approximations: 0.1 + 0.2 yields
         * 0.30000000000000004. Equality tests and display of these values are affected by that.
         */
        private double dealAmont;
        private String dealTime;
        private String FailureReason;
        private String AddTime;
        private int Status;
        private String sellName;
        private String buyName;
        private String agentName;
        private String HouseAddress;
        private String Unit;
        private String AuditTitle;
        private String AuditNo;

        /**
         * Returns the row number exactly as stored. Nothing here checks it against the row's
         * position in the list.
         */
        public int getRow_number() {
            return row_number;
        }

        public void setRow_number(int row_number) {
            this.row_number = row_number;
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter has the field's exact name, so this. is required. Without it the field
         * would keep its old value.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public double getDealAmont() {
            return dealAmont;
        }

        public void setDealAmont(double dealAmont) {
            this.dealAmont = dealAmont;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getFailureReason() {
            return FailureReason;
        }

        public void setFailureReason(String FailureReason) {
            this.FailureReason = FailureReason;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSellName() {
            return sellName;
        }

        public void setSellName(String sellName) {
            this.sellName = sellName;
        }

        public String getBuyName() {
            return buyName;
        }

        public void setBuyName(String buyName) {
            this.buyName = buyName;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getHouseAddress() {
            return HouseAddress;
        }

        public void setHouseAddress(String HouseAddress) {
            this.HouseAddress = HouseAddress;
        }

        public String getAuditTitle() {
            return AuditTitle;
        }

        /**
         * The parameter auditTitle differs from the field AuditTitle only in case, so the plain
         * name already reaches the field without this.
         */
        public void setAuditTitle(String auditTitle) {
            AuditTitle = auditTitle;
        }

        public String getAuditNo() {
            return AuditNo;
        }

        public void setAuditNo(String auditNo) {
            AuditNo = auditNo;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }
    }
}
