package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a list of Data rows for activities, each with a title, id, image URL, link URL and added
 * time as strings.
 */
public class PopularActivityEntity extends BaseEntity{
    public ArrayList<Data> data;
    public class Data implements Serializable{
        public String Title;
        public String Id;
        public String ImgUrl;
        public String LinkUrl;
        public String AddTime;
    }
}
