/*
 * Extends BaseEntity with one OldHouseData object, null until assigned.
 */
package com.norvetec.zhf_obj.entity;

public class OldHouseEntity extends BaseEntity {

    public OldHouseData data;
}
