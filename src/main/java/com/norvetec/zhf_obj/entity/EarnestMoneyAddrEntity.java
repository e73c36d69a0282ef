/*
 * Adds to BaseEntity's status fields one inner Data record holding a person's name and address.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class EarnestMoneyAddrEntity extends BaseEntity {
    public Data data;
    public class Data implements Serializable{
        public String UserName; //人员姓名
        public String Addr; //对应人员的地址
    }
}
