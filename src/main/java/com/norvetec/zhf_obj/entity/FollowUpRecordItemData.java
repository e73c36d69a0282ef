/*
 * Serializable id-and-title pair for one follow-up record item.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class FollowUpRecordItemData implements Serializable{

    public String Id;

    public String Title;


}
