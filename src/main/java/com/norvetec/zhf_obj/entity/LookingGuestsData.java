/*
 * One customer row with an int id, transaction type and public flag, plus name, mobile, avatar,
 * remarks, acreage and ready-made display texts for price, area, status and other labels.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class LookingGuestsData implements Serializable{

    public String AddTime;
    //公盘客源标记
    public int IsCommon;//0 没有应用过   1应用过
    public String Remarks;
    public int TransType;
    public int Id;
    public String UserAvatar;
    public String Name;
    public String Mobile;
    public String TransTypeTxt;
    public String SincerityGoldTxt;
    public String AreaTxt;
    public String HouseTypeTxt;
    public String SexTxt;
    public String PriceTxt;
    public String Acreage;
    public String CusTypeTxt;
    public String StatusTxt;

}
