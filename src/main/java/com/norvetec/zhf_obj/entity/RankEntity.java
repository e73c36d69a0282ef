package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class RankEntity extends BaseEntity {
    public List<DataBean> data;

    public static class Data implements Serializable {
    }

    public static class DataBean implements Serializable {
    }
}
