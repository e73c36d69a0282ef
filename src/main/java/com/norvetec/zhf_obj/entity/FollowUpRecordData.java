/*
 * One follow-up record row with company, user, content text, day, an int type and its row number.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * 跟进记录
 */

public class FollowUpRecordData implements Serializable{

    public int row_number;

    public String CmyName;

    public String UserName;

    public String Content;

    public String Day;

    public int Type;

}
