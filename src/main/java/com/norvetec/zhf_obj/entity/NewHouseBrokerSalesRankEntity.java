/*
 * Holds a broker sales ranking as a list of Data rows, each with an id, name, avatar, row number
 * and sales, all stored as strings.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseBrokerSalesRankEntity extends BaseEntity {
    public ArrayList<Data> data;

    public class Data implements Serializable {
        public String Id;
        public String Name;
        public String Avatar;
        public String RowNumber;
        public String Sales;
    }
}
