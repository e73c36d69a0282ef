/*
 * Extends BaseEntity with a list, null until assigned, of Data rows holding id, name, sales,
 * number and row number as strings.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Statistics_LPEntity extends BaseEntity {

    public class Data implements Serializable {
        public String Id;
        public String Name;
        public String Sales;
        public String Number;
        public String RowNumber;
    }

    public ArrayList<Data> data;
}
