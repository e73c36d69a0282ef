/*
 * Wraps a list of school districts, each with an int Id, a Name and a ShortName; data is null
 * until assigned.
 */
package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

/**
 * Description: ${学区列表}<br>
 */
public class SchoolDistrictEntity extends BaseEntity {

    public ArrayList<SchoolDistrict> data;

    public static class SchoolDistrict{

        public int Id;
        public String Name;
        public String ShortName;
    }
}
