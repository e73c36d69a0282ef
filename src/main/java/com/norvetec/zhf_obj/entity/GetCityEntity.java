/*
 * Maps a city list response in which each entry has an id, city code, layer, name, pinyin and
 * first letter. It does not extend BaseEntity.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCityEntity {
    public ArrayList<Data> data;

    public class Data implements Serializable {

        public int CityCode;
        public String FirstLetter;
        public int Id;
        public int Layer;
        public String Name;
        public String PinYin;
    }
}
