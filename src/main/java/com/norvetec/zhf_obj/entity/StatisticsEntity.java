/*
 * Holds six quantity strings and a ranked list of sales entries, all held as Strings.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticsEntity extends BaseEntity {
    public Data data;

    public class SalesList implements Serializable {
        public String Id;
        public String Name;
        public String Avatar;
        public String RowNumber;
        public String SalesTxt;
    }

    public class Data implements Serializable {
        public String Quantity0;
        public String Quantity1;
        public String Quantity2;
        public String Quantity3;
        public String Quantity4;
        public String Quantity5;
        /**
         * The field is named List, and java.util.List is not imported here, so the name does not
         * clash.
         */
        public ArrayList<StatisticsEntity.SalesList> List;
    }
}
