/*
 * Extends BaseEntity with one Data object: a time, a ranking and a sales figure, plus a list of
 * Sale_ComList rows that give each entry's id, name, avatar, row number and sales text.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Statistics_Sale_ComEntity extends BaseEntity {
    public class Data implements Serializable {
        public ArrayList<Sale_ComList> List;
        public String Time;
        public String Ranking;//排名
        public String Sales;//成交量
    }

    public class Sale_ComList implements Serializable {
        public String SalesTxt;
        public String Avatar;
        public String Name;
        public String RowNumber;
        public String Id;
    }

    public Data data;
}
