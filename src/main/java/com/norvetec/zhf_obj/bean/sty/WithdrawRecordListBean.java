package com.norvetec.zhf_obj.bean.sty;

public class WithdrawRecordListBean {
}
