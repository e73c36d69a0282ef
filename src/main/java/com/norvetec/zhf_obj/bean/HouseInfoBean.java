package com.norvetec.zhf_obj.bean;

/**
 * One house of HouseListBean.getItems(). Nothing in the tree reads a field of it yet, so it
 * declares none.
 */
public class HouseInfoBean {
}
