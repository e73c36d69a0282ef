package com.norvetec.zhf_obj.bean;

import java.io.Serializable;

/**
 * Filter criteria passed as a Serializable object; string dates default to "" and codes to 0,
 * meaning no filter is set.
 */
public class OldHouseSeeFilterData implements Serializable{
    public String startSeeDate = "";//  实际带看开始日期  Y-m-d
    public String endSeeDate = "";//	实际带看结束日期 Y-m-d
    public String startAppointmentDate = "";//	预约带看开始日期	Y-m-d
    public String endAppointmentDate = "";//	预约带看结束日期	Y-m-d
    /**
     * 0 is outside the listed codes 1 to 7, so it stands for an unset filter.
     */
    public int seeStatus = 0;//1: 确认未成交 2：带看成功 3：带看失败 4：预约未确认 5：预约带看 6:确认未成交未超时 7确认未成交已超时
    public int transactionType = 0;//	买卖方类型 1.买方带看 2.卖方带看
    public int seeType = 0;//	操作状态类型 1.待确认(确认成功返回带看成功) 2.回访未完成(标红) 3.已回访(已确认成功或者失败)
    public int accompanyType = 0;//	陪看状态类型 1批准陪看 2 陪看进行中 3 陪看已完成（全部为空时默认为 批准陪看）
}
