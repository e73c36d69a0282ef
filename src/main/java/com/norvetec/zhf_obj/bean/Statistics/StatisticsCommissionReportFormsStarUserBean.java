/*
 * Pairs a name with a count, both Strings matched to JSON keys of the same names. count needs
 * parsing before it can be used as a number.
 */
package com.norvetec.zhf_obj.bean.Statistics;

public class StatisticsCommissionReportFormsStarUserBean {
    private String count;
    private String name;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
