/*
 * Maps a response whose data holds two lists: adverts with image path, id, link and title, and
 * latest-sales lines with name, row number and text.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 精选实体
 */

public class FineAdvEntity extends BaseEntity {
    public Data data;

    public class Data implements Serializable {

        public ArrayList<Advert> Advert = new ArrayList<Advert>();
        public ArrayList<LatestSales> LatestSales = new ArrayList<LatestSales>();

    }

    /**
     * Advert is static, so it can be created without an enclosing FineAdvEntity, unlike Data and
     * LatestSales.
     */
    public static class Advert implements Serializable {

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
