package com.norvetec.zhf_obj.bean.NoviceGuide;

public class NoviceGuideDetailBean {
}
