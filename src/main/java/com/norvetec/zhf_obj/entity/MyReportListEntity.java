/*
 * Extends BaseEntity with a list of MyReportData rows, null until assigned.
 */
package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

/**
 * 我的报备
 */
public class MyReportListEntity extends BaseEntity {
    public ArrayList<MyReportData> data;
}
