package com.norvetec.zhf_obj.bean.Statistics;

public class CostProportionByQuantityBean {
}
