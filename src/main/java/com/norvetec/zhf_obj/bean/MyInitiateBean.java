package com.norvetec.zhf_obj.bean;

/**
 * Answer of ApiService.myConfirmList (我发起的二手房业绩确认): the same paged list of agreements as
 * oldHouseConfirmSureList, read by MyInitiateActivity.
 */
public class MyInitiateBean extends OldHouseConfirmSureListBean {
}
