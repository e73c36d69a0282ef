package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class CheckUpdateEntity extends BaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean implements Serializable {
    }
}
