/*
 * Opens the leave form already set to overtime by writing the action type and title into its own
 * intent.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.os.Bundle;

/**
 * 加班申请：即 LeaveActivity 的加班类型（ApproveMainActivity 不带 extra 打开本页）。
 */
public class OvertimeActivity extends LeaveActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These extras are written before super.onCreate so they are in place before the base
        // class runs its creation.
        getIntent().putExtra(ACTION_TYPE, ACTION_TYPE_OVERTIME);
        getIntent().putExtra("com.norvetec.zhf_obj.BASE.TITLE", "加班申请");
        super.onCreate(savedInstanceState);
    }
}
