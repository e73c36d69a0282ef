/*
 * Checks the attendance figures in three places: the day view for the first permitted department,
 * the month view's late list, and a month record reached by push type 81 for record 9301. Each
 * detail screen is opened from the intent the previous screen starts. Objections and confirmations
 * are read back from what Screens keeps. The user's own month, opened from its menu, hides the
 * operate bar, while the push shows it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics.AttendanceStatisticsDayDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        // 7/9 is clocked in over total; 7 plus the 2 not clocked in gives the 9.
        assertEquals("7/9", Screens.text(statistics, R.id.tv_sign_in_number));
        assertEquals("2", Screens.text(statistics, R.id.tv_un_sign_in_number));
        // One late arrival, matching the single late row among the detail's three.
        assertEquals("1", Screens.text(statistics, R.id.tv_late_number));

        statistics.findViewById(R.id.tv_detail).performClick();
        Intent detail = Screens.next();
        // The detail intent carries department id 31 as a string extra under VALUE_DEPARTMENT_ID.
        assertEquals("31", detail.getStringExtra(AttendanceStatisticsDayDetailActivity.VALUE_DEPARTMENT_ID));
        // those who clocked in, the late one among them
        List<String> clockedIn = Screens.rows((RecyclerView) Screens.open(signedIn, detail).findViewById(R.id.rv_list));
        assertEquals(3, clockedIn.size());
        assertTrue(clockedIn.get(1), clockedIn.get(1).contains("赵六") && clockedIn.get(1).contains("迟到"));
    }

    @Test
    public void theMonthsLateComersAreListed() throws Throwable {
        Activity statistics = Screens.open(signedIn, Tools.menu("attendanceStatistics", "考勤统计"));
        // Switching to the month tab changes the detail link's text to 查看明细.
        Screens.tap(signedIn, statistics, "月统计");
        assertEquals("查看明细", Screens.text(statistics, R.id.tv_detail));

        statistics.findViewById(R.id.tv_detail).performClick();
        Activity month = Screens.open(signedIn, Screens.next());
        assertEquals("迟到(2)|早退(1)|漏卡(1)|旷工(0)|外出(2)|加班(1)",
                String.join("|", Screens.rows((RecyclerView) month.findViewById(R.id.rv_type))));
        List<String> late = Screens.rows((RecyclerView) month.findViewById(R.id.rv_list));
        assertEquals(2, late.size());
        assertTrue(late.get(1), late.get(1).contains("孙八"));
    }

    @Test
    public void anObjectionNeedsItsReason() throws Throwable {
        Activity confirm = Screens.open(signedIn, Tools.push(81, 9301));
        confirm.findViewById(R.id.tv_refuse).performClick();
        signedIn.idle();
        Dialog reason = ShadowDialog.getLatestDialog();
        Screens.tap(signedIn, reason.findViewById(R.id.dw_confirm));
        // An empty reason is expected to show 请输入原因, and nothing is read from the kept objections
        // until a reason is typed.
        assertTrue(Tools.shows("请输入原因"));

        ((EditText) reason.findViewById(R.id.dw_input)).setText("5月8日外出带看，已报备");
        Screens.tap(signedIn, reason.findViewById(R.id.dw_confirm));
        JsonObject objection = Screens.kept("attendance_objections").get(0).getAsJsonObject();
        assertEquals("9301", objection.get("id").getAsString());
        // The objection is sent with the pushed record id, 9301, and the typed reason.
        assertEquals("5月8日外出带看，已报备", objection.get("remark").getAsString());
    }

    @Test
    public void onlyARecordToConfirmOffersTheConfirmation() throws Throwable {
        Activity mine = Screens.open(signedIn, Tools.menu("myAttendance", "我的考勤"));
        assertEquals("张三", Screens.text(mine, R.id.tv_name));
        // Opened from the menu, the operate bar is GONE.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_operate).getVisibility());

        Activity confirm = Screens.open(signedIn, Tools.push(81, 9301));
        // Opened from push 81 for record 9301, the operate bar is VISIBLE.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_operate).getVisibility());
        confirm.findViewById(R.id.tv_sure).performClick();
        signedIn.idle();
        Screens.tapInDialog(signedIn, R.id.confirm);
        // After the dialog's confirm, the confirmation is kept with the pushed record id, 9301.
        assertEquals("9301", Screens.kept("attendance_confirms").get(0).getAsJsonObject().get("id").getAsString());
    }
}
