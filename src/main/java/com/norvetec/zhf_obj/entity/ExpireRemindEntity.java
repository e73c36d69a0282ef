/*
 * Extends BaseEntity with one public int, data, which holds 0 until something assigns it.
 */
package com.norvetec.zhf_obj.entity;

public class ExpireRemindEntity extends BaseEntity{
    public int data;
}
