/*
 * Adds to BaseEntity one inner-class Data record with an avatar, a name and a String Id.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class CommonEntity extends BaseEntity {

    public Data data;

    public class Data implements Serializable{
        private int row_number;
        public String Avatar;
        public String Name;
        public String Id;

    }
}
