/*
 * Carries a single id as a String in data, which is null until assigned.
 */
package com.norvetec.zhf_obj.entity;

public class RemarksIdEntity extends BaseEntity {
    public String data;
}
