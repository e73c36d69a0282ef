package com.norvetec.zhf_obj.bean;

public class PositionBean {

    public static class ItemsBean {
    }
}
