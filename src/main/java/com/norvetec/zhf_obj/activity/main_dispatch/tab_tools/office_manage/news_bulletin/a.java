/*
 * Declares an empty public class with no fields or methods.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.news_bulletin;

public class a {}
