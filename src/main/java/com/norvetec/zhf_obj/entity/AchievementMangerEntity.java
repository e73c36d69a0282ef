/*
 * Carries two lists of totals: the outer class extends BaseEntity and holds one Data, and Data
 * holds a list of PerformanceTotal1Bean and a list of PerformanceTotalBean. The two bean classes
 * declare the same eight fields, four doubles each paired with a unit string, but they are
 * distinct types, so one cannot be placed in the other's list. Every method only reads or writes
 * one field, and each class here that holds values implements Serializable.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class AchievementMangerEntity extends BaseEntity {

/**
 * Null until assigned; read it only after a null check.
 */
public Data data;
    public static class Data implements Serializable {
        /**
         * Both lists are null until their setters run, and each setter keeps the caller's list
         * reference rather than a copy.
         */
        private List<PerformanceTotal1Bean> PerformanceTotal1;
        private List<PerformanceTotalBean> PerformanceTotal;

        public List<PerformanceTotal1Bean> getPerformanceTotal1() {
            return PerformanceTotal1;
        }

        public void setPerformanceTotal1(List<PerformanceTotal1Bean> PerformanceTotal1) {
            this.PerformanceTotal1 = PerformanceTotal1;
        }

        /**
         * Returns the live PerformanceTotal list, or null when unset; it holds
         * PerformanceTotalBean, not PerformanceTotal1Bean.
         */
        public List<PerformanceTotalBean> getPerformanceTotal() {
            return PerformanceTotal;
        }

        public void setPerformanceTotal(List<PerformanceTotalBean> PerformanceTotal) {
            this.PerformanceTotal = PerformanceTotal;
        }

        /**
         * Each amount is stored beside its own unit string, for instance Total with TotalUnit and
         * SecondSell with SellUnit; the number alone does not say which unit applies, so readers
         * need both fields of a pair.
         */
        public static class PerformanceTotal1Bean implements Serializable {

            private String TotalUnit;
            /**
             * Amounts are doubles, so decimal values are not always exact; 0.1 + 0.2 gives
             * 0.30000000000000004, so display code should round or format a value before showing
             * it.
             */
            private double Total;
            private double SecondSell;
            private String SellUnit;
            private double SecondRent;
            private String RentUnit;
            private double OneHouse;
            private String OneUnit;

            public String getTotalUnit() {
                return TotalUnit;
            }

            public void setTotalUnit(String TotalUnit) {
                this.TotalUnit = TotalUnit;
            }

            public double getTotal() {
                return Total;
            }

            public void setTotal(double Total) {
                this.Total = Total;
            }

            public double getSecondSell() {
                return SecondSell;
            }

            public void setSecondSell(double SecondSell) {
                this.SecondSell = SecondSell;
            }

            public String getSellUnit() {
                return SellUnit;
            }

            public void setSellUnit(String SellUnit) {
                this.SellUnit = SellUnit;
            }

            public double getSecondRent() {
                return SecondRent;
            }

            public void setSecondRent(double SecondRent) {
                this.SecondRent = SecondRent;
            }

            public String getRentUnit() {
                return RentUnit;
            }

            public void setRentUnit(String RentUnit) {
                this.RentUnit = RentUnit;
            }

            public double getOneHouse() {
                return OneHouse;
            }

            public void setOneHouse(double OneHouse) {
                this.OneHouse = OneHouse;
            }

            public String getOneUnit() {
                return OneUnit;
            }

            public void setOneUnit(String OneUnit) {
                this.OneUnit = OneUnit;
            }
        }

        /**
         * Same eight fields and accessors as PerformanceTotal1Bean but a separate class; moving
         * values between the two means copying each field.
         */
        public static class PerformanceTotalBean implements Serializable {

            private String TotalUnit;
            /**
             * Defaults to 0.0 when unset, so a missing total and a real zero look the same.
             */
            private double Total;
            private double SecondSell;
            private String SellUnit;
            private double SecondRent;
            private String RentUnit;
            private double OneHouse;
            private String OneUnit;

            public String getTotalUnit() {
                return TotalUnit;
            }

            public void setTotalUnit(String TotalUnit) {
                this.TotalUnit = TotalUnit;
            }

            public double getTotal() {
                return Total;
            }

            public void setTotal(double Total) {
                this.Total = Total;
            }

            public double getSecondSell() {
                return SecondSell;
            }

            public void setSecondSell(double SecondSell) {
                this.SecondSell = SecondSell;
            }

            public String getSellUnit() {
                return SellUnit;
            }

            public void setSellUnit(String SellUnit) {
                this.SellUnit = SellUnit;
            }

            public double getSecondRent() {
                return SecondRent;
            }

            public void setSecondRent(double SecondRent) {
                this.SecondRent = SecondRent;
            }

            public String getRentUnit() {
                return RentUnit;
            }

            public void setRentUnit(String RentUnit) {
                this.RentUnit = RentUnit;
            }

            public double getOneHouse() {
                return OneHouse;
            }

            public void setOneHouse(double OneHouse) {
                this.OneHouse = OneHouse;
            }

            public String getOneUnit() {
                return OneUnit;
            }

            public void setOneUnit(String OneUnit) {
                this.OneUnit = OneUnit;
            }
        }
    }
}
