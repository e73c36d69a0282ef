package com.norvetec.zhf_obj.bean;

public class SincerityReceiptBean {

    public static class ItemsBean {
    }
}
