package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics.AttendanceStatisticsDayDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Attendance figures: a department's day (menu attendanceStatistics), the user's month (menu
 * myAttendance) and a month to confirm (push 81).
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStatisticsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theFirstPermittedDepartmentsDayIsShown() throws Throwable {
        Activity statistics = Screens.open(signedIn, Tools.menu("attendanceStatistics", "考勤统计"));
        assertEquals("7/9", Screens.text(statistics, R.id.tv_sign_in_number));
        assertEquals("2", Screens.text(statistics, R.id.tv_un_sign_in_number));
        assertEquals("1", Screens.text(statistics, R.id.tv_late_number));

        statistics.findViewById(R.id.tv_detail).performClick();
        Intent detail = Screens.next();
        assertEquals("31", detail.getStringExtra(AttendanceStatisticsDayDetailActivity.VALUE_DEPARTMENT_ID));
        Screens.open(signedIn, detail);
    }

    @Test
    public void onlyARecordToConfirmOffersTheConfirmation() throws Throwable {
        Activity mine = Screens.open(signedIn, Tools.menu("myAttendance", "我的考勤"));
        assertEquals("张三", Screens.text(mine, R.id.tv_name));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_operate).getVisibility());

        Activity confirm = Screens.open(signedIn, Tools.push(81, 9301));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_operate).getVisibility());
        confirm.findViewById(R.id.tv_sure).performClick();
        signedIn.idle();
        Screens.tapInDialog(signedIn, R.id.confirm);
        assertEquals("9301", Screens.kept("attendance_confirms").get(0).getAsJsonObject().get("id").getAsString());
    }
}
