/*
 * Gson-mapped pair of strings, count and position, read from JSON keys of the same names; count
 * stays text, not a number.
 */
package com.norvetec.zhf_obj.bean.Statistics;

public class StatisticsPersonnelQuantitySurveyBean {
    private String count;
    private String position;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
