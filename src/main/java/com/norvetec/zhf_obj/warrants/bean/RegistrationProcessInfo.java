package com.norvetec.zhf_obj.warrants.bean;

/**
 * 名称：      申请进度详情
 */

public class RegistrationProcessInfo
{
}
