package com.norvetec.zhf_obj.entity;

public class ConditionEntity extends BaseEntity {
    public String Id;
    public String Name;
    public int Status;
}
