/*
 * One remark on a report form. Every field starts as an empty string, so an unfilled field reads
 * as empty rather than null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class RemarkData implements Serializable {

    /**
     * Id
     */
    public String Id = "";
    /**
     * 报备单id
     */
    public String ReportId = "";
    /**
     * 添加时间
     */
    public String AddTime = "";
    /**
     * "备注"
     */
    public String Remark = "";
}
