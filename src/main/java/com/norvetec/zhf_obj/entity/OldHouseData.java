package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * Describes one second-hand listing as a flat Serializable record. Price, area and floor are
 * display strings. An unset Exclusive, ExclusiveType or IsLockOpener reads 0, which their comments
 * map to 全家桶, 普通房源 and 否.
 */
public class OldHouseData implements Serializable {
    public String Id;
    public String Title;
    public String Price;
    public String Unit;
    public String HouseTypeTxt;
    public String AcreageTxt;
    public String Floor;
    public String City;
    public String Address;
    public String DistanceTxt;
    public String ImgUrl;
    public int Exclusive;//第一标签(专属) 0.全家桶;1.独家房源
    public int ExclusiveType;//第二标签(找房) 0.普通房源，1.找房（的标签显示）。
    public int IsLockOpener;//是否装有智能锁 1.是 0 否
    public int IsSchool;//是否是学区房 1是否是学区房
    public String AddTime;
}
