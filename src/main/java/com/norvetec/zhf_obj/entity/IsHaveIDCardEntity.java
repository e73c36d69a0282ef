/*
 * Extends BaseEntity with a single boolean data flag, false by default.
 */
package com.norvetec.zhf_obj.entity;

public class IsHaveIDCardEntity extends BaseEntity {
    public boolean data;
}
