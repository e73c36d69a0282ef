/*
 * Holds filter choices: a date type from the constants below, start and end date strings, and four
 * int ids, all public; copy() duplicates them into a separate object.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import java.io.Serializable;

public class OperationOverViewFilterData implements Serializable {

    /**
     * dateType takes one of these codes, but nothing stops another int being assigned.
     */
    public static final int DATE_NONE = 0;
    public static final int DATE_TODAY = 1;
    public static final int DATE_YESTERDAY = 2;
    public static final int DATE_THIS_WEEK = 3;
    public static final int DATE_LAST_WEEK = 4;
    public static final int DATE_THIS_MONTH = 5;
    public static final int DATE_LAST_MONTH = 6;
    public static final int DATE_CUSTOMIZED = 7;

    public int dateType = DATE_TODAY;
    public String startDate = "";
    public String endDate = "";
    public int cityID = 0;
    public int teamID = 0;
    public int depID = 0;
    public int agentID = 0;

    /**
     * A copy for another screen, so changing it leaves this filter as it is.
     */
    public OperationOverViewFilterData copy() {
        // All seven fields are copied; the copy shares the date Strings, which cannot be changed
        // in place.
        OperationOverViewFilterData copy = new OperationOverViewFilterData();
        copy.dateType = dateType;
        copy.startDate = startDate;
        copy.endDate = endDate;
        copy.cityID = cityID;
        copy.teamID = teamID;
        copy.depID = depID;
        copy.agentID = agentID;
        return copy;
    }
}
