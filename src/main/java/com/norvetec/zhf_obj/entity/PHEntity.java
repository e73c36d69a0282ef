package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a ranking list of Data rows, each with a name, avatar and company plus int Id, Sales,
 * RowNumber and CompanyId.
 */
public class PHEntity extends BaseEntity {
    /**
     * Starts as an empty list, not null, until it is replaced.
     */
    public ArrayList<Data> data = new ArrayList<>();

    public class Data implements Serializable {
        public String Name;
        public int Id;
        public String Avatar;
        public int Sales;
        public int RowNumber;
        public int CompanyId;
        public String CompanyName;
    }
}
