package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CustomerAndReceiptTypeBean {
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
    }

    public static class RptNumBean {
    }
}
