package com.norvetec.zhf_obj.bean;

/**
 * Answer of ApiService.getMyShareList. Nothing in the tree reads a field of it yet, so it declares
 * none.
 */
public class MyShareListBean {
}
