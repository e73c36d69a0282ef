/*
 * Holds two arrays of key and value pairs parsed by Gson, from customer_type and rpt_num. The two
 * nested types have identical fields but stay separate classes, so each list keeps its own element
 * type.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CustomerAndReceiptTypeBean {
    @SerializedName("customer_type")
    private List<CustomerTypeBean> customerType;
    @SerializedName("rpt_num")
    private List<RptNumBean> rptNum;

    public List<CustomerTypeBean> getCustomerType() {
        return customerType;
    }

    public void setCustomerType(List<CustomerTypeBean> customerType) {
        this.customerType = customerType;
    }

    public List<RptNumBean> getRptNum() {
        return rptNum;
    }

    public void setRptNum(List<RptNumBean> rptNum) {
        this.rptNum = rptNum;
    }

    public static class CustomerTypeBean {
        /**
         * key is an int, so a quoted number parses but non-numeric text fails. value is stored as
         * text.
         */
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class RptNumBean {
        /**
         * Same shape as CustomerTypeBean. A key missing from an entry reads as 0, which can
         * collide with a real key of 0.
         */
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
