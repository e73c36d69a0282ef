/*
 * Maps one commission amount and its title from JSON through Gson; both are Strings, so a numeric
 * amount arrives as text and a missing key leaves null.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

public class ReportFormsCommissionBean {
    @SerializedName("commission_title")
    private String commissionTitle;
    @SerializedName("commission")
    private String commission;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionTitle() {
        return commissionTitle;
    }

    public void setCommissionTitle(String commissionTitle) {
        this.commissionTitle = commissionTitle;
    }
}
