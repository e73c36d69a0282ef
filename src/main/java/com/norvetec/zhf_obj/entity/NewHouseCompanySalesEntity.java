/*
 * Holds a single Data object rather than a list. It carries a time, a ranking and a sales total,
 * plus a List of Sale_ComList rows. Each row has a name, id, avatar, row number and sales text.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseCompanySalesEntity extends BaseEntity {
    public Data data;

    public class Sale_ComList implements Serializable {
        public String Name;
        public String Id;
        public String Avatar;
        public String RowNumber;
        public String SalesTxt;
    }

    public class Data implements Serializable {
        public String Time;
        public ArrayList<Sale_ComList> List;
        public String Ranking;
        public String Sales;
    }
}
