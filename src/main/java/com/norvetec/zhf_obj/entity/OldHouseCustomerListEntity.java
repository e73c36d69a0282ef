/*
 * Wraps a list of OldHouseCustomerData records in the data field of a BaseEntity subclass.
 */
package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

public class OldHouseCustomerListEntity extends BaseEntity {
    public ArrayList<OldHouseCustomerData> data;
}
