/*
 * Holds a city name and a name in a Data object that starts null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class VerifyCompanyEntity  extends BaseEntity {

    public Data data;

    public class Data implements Serializable{
        public String CityName;
        public String Name;
    }
}
