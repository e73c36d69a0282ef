/*
 * Opens the clock-in screen with the location client shadowed, then checks the day's shift, the
 * morning clock-in row and the next clock label. Without a reported position, a clock tap only
 * raises a toast. After a position inside the store's range, the same tap is expected to keep a
 * clock-in with type 2, is_out 0 and the reported address.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.ShadowAMapLocationClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Clocking in (menu attendanceClock). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class)
public class AttendanceClockTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theDaysRulesAndClockInsAreShownAndNoClockInWithoutAPosition() throws Throwable {
        Activity clock = Screens.open(signedIn, Tools.menu("attendanceClock", "考勤打卡"));
        assertEquals("张三", Screens.text(clock, R.id.tv_name));
        assertEquals("门店班", Screens.text(clock, R.id.tv_info));
        assertEquals("上班 09:00:00  下班 18:00:00", Screens.text(clock, R.id.tv_class_time));
        // A clock row joins type and time, address, and status, separated by |.
        assertEquals("上班打卡  08:55|示例市城东区建设路88号|正常",
                Screens.rows((RecyclerView) clock.findViewById(R.id.rv_list)).get(0));
        // clocked in this morning: the next one ends the day
        assertEquals("下班打卡", Screens.text(clock, R.id.tv_type));

        clock.findViewById(R.id.ll_clock).performClick();
        signedIn.idle();
        // This test reports no position, so the tap stops at the toast.
        assertEquals("请先定位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClockInInsideTheRangeEndsTheDay() throws Throwable {
        Activity clock = Screens.open(signedIn, Tools.menu("attendanceClock", "考勤打卡"));
        ShadowAMapLocationClient.report(30.2742, 120.1552, "示例市城东区建设路90号");
        // Reporting the point is expected to put the screen inside the store's range before any
        // tap.
        assertEquals("已进入考勤范围：城东一店", Screens.text(clock, R.id.tv_range));

        clock.findViewById(R.id.ll_clock).performClick();
        signedIn.idle();
        JsonObject clockIn = Screens.kept("clock_ins").get(0).getAsJsonObject();
        // Type 2 is sent for this clock-in, which follows the morning one already listed and
        // matches the 下班打卡 label.
        assertEquals("2", clockIn.get("type").getAsString());
        assertEquals("0", clockIn.get("is_out").getAsString());
        assertEquals("示例市城东区建设路90号", clockIn.get("address").getAsString());
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
    }
}
