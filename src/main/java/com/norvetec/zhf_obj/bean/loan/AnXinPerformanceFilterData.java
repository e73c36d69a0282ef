/*
 * Date-range filter state: the constants 0 to 7 name the choices, dateType holds one of them, and
 * startDate and endDate hold text dates that are empty by default.
 */
package com.norvetec.zhf_obj.bean.loan;

import java.io.Serializable;

public class AnXinPerformanceFilterData implements Serializable{
    public final static int DATE_NONE = 0;
    public final static int DATE_TODAY = 1;
    public final static int DATE_YESTERDAY = 2;
    public final static int DATE_THIS_WEEK = 3;
    public final static int DATE_LAST_WEEK = 4;
    public final static int DATE_THIS_MONTH = 5;
    public final static int DATE_LAST_MONTH = 6;
    public final static int DATE_CUSTOMIZED = 7;

    /**
     * Defaults to the literal 1, which equals DATE_TODAY.
     */
    public int dateType = 1;
    public String startDate = "";
    public String endDate = "";
}
