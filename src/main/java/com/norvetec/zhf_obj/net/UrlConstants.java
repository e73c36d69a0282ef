package com.norvetec.zhf_obj.net;

/**
 * 公司网页地址（在 WebActivity 中打开）
 */
public class UrlConstants {
    /** 成交价格查询 */
    public static final String CheckTransactionPrice = "http://app.mobile.example/checkTransactionPrice.html";
    /** 积分规则 */
    public static final String POINTRULE = "http://app.mobile.example/pointRule.html";
    /** 异动审批流程 */
    public static final String personnel = "http://app.mobile.example/process/personnel.html";
    /** 请假审批流程 */
    public static final String leave = "http://app.mobile.example/process/leave.html";
    /** 离职审批流程 */
    public static final String quit = "http://app.mobile.example/process/quit.html";
}
