package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Describes one new-house listing as a flat Serializable record. Every field is a string except
 * the int Id, and its labels are a list of LabelArray entries, each holding a label and a colour.
 */
public class NewHouseData implements Serializable {
    public int Id;
    public String Name;
    public String Price;
    public String Unit;
    public String ProvinceName;
    public String DistanceTxt;
    public String AreaName;
    public String Address;
    public String District;
    public String ThumbImg;
    public String ImgUrl;
    public String Title;
    public String CityName;
    public String Label;
    public String PriceTxt;
    public String row_number;
   /**
    * The field and the nested class share the name LabelArray. Java keeps field and type names
    * apart, so the element type here means the nested class.
    */
   public ArrayList<LabelArray> LabelArray;

    public class LabelArray implements Serializable {
        public String Label;
        public String Color;
    }
}
