/*
 * A response whose data field lists plain public Data records, each holding an int Id, a Name and
 * a type.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class DictionaryEntity extends BaseEntity {
    public List<Data> data;

    public static class Data implements Serializable {
        public int Id;
        public String Name;
        public String type;
    }
}
