/*
 * Carries one report slip in data. All of its fields, DealAmount included, are Strings, so any
 * arithmetic on the amount needs parsing first.
 */
package com.norvetec.zhf_obj.entity;

public class ReportSlipEntity extends BaseEntity {

    public ReportSlip data;

    public static class ReportSlip {

        public String Broker;
        public String Number;
        public String Address;
        public String DealAmount;
        public String DealTime;
        public String ID;
    }
}
