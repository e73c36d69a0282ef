package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * One second-hand-house customer record; Province, City, District and Area are ids held as
 * strings.
 */
public class OldHouseCustomerData implements Serializable {
    public String Id;
    public String Name;
    public String Mobile;
    public String Number;
    public String UserId;
    public String UserName;
    public String UserMobile;
    public String UserAvatar;
    public int Sex;
    public String SexTxt;
    public int IsCommon;//常用客源
    public String Province;//省份ID
    public String City;//城市ID
    public String ProvinceName;//省份
    public String CityName;//城市

    public String District;//区域ID
    /**
     * Area, CusType and HouseType default to "" rather than null, so string use on a fresh object
     * does not throw.
     */
    public String Area = "";//地区ID
    public String AreaName;//区域
    public String AreaTxt;//意向区域

    public String AcreageStart;
    public String AcreageEnd;
    public String Acreage;//面积
    public int TransType;//交易类目ID
    public String TransTypeTxt;//交易类目

    public  String CusType = "";
    public  String CusTypeTxt;//客源类别
    public  String HouseType = "";
    public  String HouseTypeTxt;//户型

    public String PriceStart;
    public String PriceEnd;
    public String PriceTxt;//意向总价
    public String Unit;//意向总价单位
    /**
     * SincerityGold is the int code and SincerityGoldTxt is its display text.
     */
    public int SincerityGold;//诚意金 0：未收取 1：已收取 2：已过期
    public String SincerityGoldTxt;//诚意金 0：未收取 1：已收取 2：已过期

    public String Remarks;//描述

    /**
     * Status 5 and 6 both mean valid, at a later stage; test ranges with care.
     */
    public int Status;//客源状态 0：待跟进 1：有效 2：无效 3：已报备 4：备案中 5、有效（已认购）6、有效（已签约）7、客源成交
    public String StatusTxt;//客源状态 0：待跟进 1：有效 2：无效 3：已报备 4：备案中 5、有效（已认购）6、有效（已签约）7、客源成交
    public String AddTime;
}
