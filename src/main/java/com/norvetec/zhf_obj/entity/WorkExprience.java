/*
 * Holds one work-experience entry as public fields.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class WorkExprience implements Serializable {

    /**
     * Starts at -1 rather than 0, and it is a different field from String Position because Java
     * names are case-sensitive.
     */
    public int position = -1;
    public String Company;
    public String StartTime;
    public String EndTime;
    public String Position;
    public String Salary;
    public String LeavingReason;
}
