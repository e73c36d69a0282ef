package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.practical_tool;

/**
 * 实用工具
 */
public class PracticalTool {

}
