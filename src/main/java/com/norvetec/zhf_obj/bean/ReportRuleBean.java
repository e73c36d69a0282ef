/*
 * Wraps the single int "report_rule" value from a response; a missing key leaves it at 0.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class ReportRuleBean {

    @SerializedName("report_rule")
    private int reportRule;

    public int getReportRule() {
        return reportRule;
    }

    public void setReportRule(int reportRule) {
        this.reportRule = reportRule;
    }
}
