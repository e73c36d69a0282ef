/*
 * Holds a list of count records, each giving house, customer, report and deal counts through
 * getters and setters over private ints.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class StatisticsTotalEntity extends BaseEntity {
    /**
     * No initializer, so null until assigned.
     */
    public List<Data> data;

    public class Data implements Serializable {
        /**
         * Each count defaults to 0, so a count that was never set reads the same as a real zero.
         */
        private int HouseCount;
        private int CustomerCount;
        private int ReportCount;
        private int DealCount;

        public int getHouseCount() {
            return HouseCount;
        }

        public void setHouseCount(int houseCount) {
            HouseCount = houseCount;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public void setCustomerCount(int customerCount) {
            CustomerCount = customerCount;
        }

        public int getReportCount() {
            return ReportCount;
        }

        public void setReportCount(int reportCount) {
            ReportCount = reportCount;
        }

        public int getDealCount() {
            return DealCount;
        }

        public void setDealCount(int dealCount) {
            DealCount = dealCount;
        }
    }
}
