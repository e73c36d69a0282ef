/*
 * Extends BaseEntity with one NewHouseData object, null until assigned.
 */
package com.norvetec.zhf_obj.entity;

public class NewHouseEntity extends BaseEntity {

    public NewHouseData data;

}
