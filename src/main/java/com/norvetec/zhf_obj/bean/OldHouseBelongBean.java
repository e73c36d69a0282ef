package com.norvetec.zhf_obj.bean;

public class OldHouseBelongBean {
}
