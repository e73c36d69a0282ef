package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

/**
 * Wraps a list of OldHouseData listings in the data field of a BaseEntity subclass.
 */
public class OldHouseListEntity extends BaseEntity {
    public ArrayList<OldHouseData> data;
}
