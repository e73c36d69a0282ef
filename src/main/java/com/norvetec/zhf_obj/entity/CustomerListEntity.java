/*
 * Extends BaseEntity with a list of CustomerData, null until assigned.
 */
package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

/**
 * 客户列表
 */
public class CustomerListEntity extends BaseEntity {
    public ArrayList<CustomerData> data;
}
