/*
 * Holds a list of Data rows with an id, name, row number, number and sales, each stored as a
 * string, with no logic.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseBuildingListEntity extends BaseEntity {
    public ArrayList<Data> data;

    public class Data implements Serializable {
        public String Id;
        public String Name;
        public String RowNumber;
        public String Number;
        public String Sales;
    }
}
