package com.norvetec.zhf_obj.entity;

public class PositionBean extends BaseEntity {
    public String Latitude;
    public String Longitude;
    public String Address_name;
    public String Area_name_no_separate;
    public String City;
}
