/*
 * Empty public class in this package that declares no fields or methods.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

public class ApplyApproveStub {
}
