/*
 * Serializable set of report fields. cid defaults to "0" and the other strings default to empty,
 * except sex, which starts null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class ReportBackupCustomerEntity implements Serializable {
    public String hid = "";
    public String cid = "0";
    public String name = "";
    public String mobile = "";
    public String time = "";//报备时间
    public String lookTime = "";//到访时间
    public String remarks = "";
    public String sex;
}
