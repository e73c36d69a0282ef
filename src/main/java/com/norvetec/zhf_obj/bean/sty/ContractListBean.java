package com.norvetec.zhf_obj.bean.sty;

public class ContractListBean {

    public static class ItemsBean {
    }
}
