/*
 * Adds to BaseEntity's status fields a list of areas, each holding an id, a name and a short name.
 */
package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

public class AreaEntity extends BaseEntity {
    public ArrayList<AreaData> data;

    public static class AreaData{
        public int Id;
        public String Name;
        public String ShortName;

        public AreaData(int id, String name) {
            Id = id;
            Name = name;
        }
    }


}
