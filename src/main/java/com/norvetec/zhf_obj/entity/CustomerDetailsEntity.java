/*
 * Extends BaseEntity with one Data object, null until assigned, that describes a customer. It
 * holds name, mobile, int sex, house type, remarks, add time and user id, with province, city and
 * area each kept both as a value and as a name.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class CustomerDetailsEntity extends BaseEntity {
    public Data data;

    public static class Data implements Serializable {
        public String Area;
        public String ProvinceName;
        public String Remarks;
        public String CityName;
        public String Id;
        public String AreaName;
        public String Mobile;
        public String UserId;
        public String District;
        public String City;
        public int Sex;
        public String HouseType;
        public String Name;
        public String AddTime;
        public String Province;
    }

}
