/*
 * Fieldless model class; MyApprovedFragment fills its list with ten bare instances of it.
 */
package com.norvetec.zhf_obj.warrants.bean;

public class MyOrderInfo {
}
