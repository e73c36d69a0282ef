package com.norvetec.zhf_obj.bean.Share;

public class ShareCustomerDetailFollowBean {
}
