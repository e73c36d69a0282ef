/*
 * Reuses the attendance confirmation detail screen without an id, so it shows the user's own
 * month. Only the title changes, after the parent's setup has run.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.content.Context;
import android.content.Intent;

/**
 * 我的考勤：与考勤确认详情同一页面，不带 id，统计片段显示本人当月考勤。
 */
public class MyAttendanceStatisticalAnalysisActivity extends MyAttendanceConfirmDetailActivity {

    /**
     * Starts with no extras, so no id reaches the parent screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAttendanceStatisticalAnalysisActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("我的考勤");
    }
}
