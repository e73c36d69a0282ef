/*
 * Extends BaseEntity with one Data object that groups two lists: Advert entries with image path,
 * id, link and title, and LatestSales entries with name, row number and sales text.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的——广告位图片
 */
public class AdsEntity extends BaseEntity {

    public Data data;

    public class Data implements Serializable {
        /**
         * Both lists start empty, so a new Data can be looped over without null checks.
         */
        public ArrayList<Advert> Advert = new ArrayList<>();
        public ArrayList<LatestSales> LatestSales = new ArrayList<>();
    }

    public class Advert implements Serializable {
        public String FilePath;
        public String Id;
        public String LinkUrl;
        public String Title;
    }

    public class LatestSales implements Serializable {
        public String Name;
        public String RowNumber;
        public String SalesTxt;
    }
}
