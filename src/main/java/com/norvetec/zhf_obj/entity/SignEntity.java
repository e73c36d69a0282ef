/*
 * Wraps a single Description string in a Data object that starts non-null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class SignEntity extends BaseEntity {
    public Data data = new Data();

    public class Data implements Serializable {
        public String Description;
    }
}
