package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class CheckUpdateEntity extends BaseEntity {
    public DataBean Data;

    public static class DataBean implements Serializable {
    }
}
