/*
 * Extends BaseEntity with one Data object of currCustomers, currDeal and toolsUrl strings, and
 * data starts null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * 功能
 */
public class FeaturesEntity extends BaseEntity {
    public Data data;

    public class Data implements Serializable {
        public String currCustomers;
        public String toolsUrl;
        public String currDeal;
    }
}
