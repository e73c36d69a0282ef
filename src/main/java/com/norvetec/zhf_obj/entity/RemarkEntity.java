/*
 * Wraps a list of RemarkData entries; data is null until assigned, not an empty list.
 */
package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

public class RemarkEntity extends BaseEntity {
    public ArrayList<RemarkData> data;
}
