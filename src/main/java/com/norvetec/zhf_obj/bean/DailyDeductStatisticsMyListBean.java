package com.norvetec.zhf_obj.bean;

/**
 * Answer of ApiService.getDailyDeductStatisticsMyList/getQuantitativeDeductStatisticsMyList.
 * Nothing in the tree reads a field of it yet, so it declares none.
 */
public class DailyDeductStatisticsMyListBean {
}
