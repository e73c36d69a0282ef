/*
 * Holds three public string IDs, each initialized to "0" until assigned.
 */
package com.norvetec.zhf_obj.bean;

import java.io.Serializable;

public class NewHouseMoreScreenData implements Serializable {
    public String usageID          ="0";
    public String statusID          ="0";
    public String decorateID          ="0";
}
