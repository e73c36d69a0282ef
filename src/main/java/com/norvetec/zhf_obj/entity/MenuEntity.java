package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class MenuEntity extends BaseEntity {

    public static class Data implements Serializable {
    }
}
