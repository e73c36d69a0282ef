package com.norvetec.zhf_obj.bean;

/**
 * Answer of ApiService.newHouseVerbalTrick. Nothing in the tree reads a field of it yet, so it
 * declares none.
 */
public class NewHouseVerbalTrickBean {
}
