package com.norvetec.zhf_obj.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.AttendanceClockActivity;
import com.norvetec.zhf_obj.receiver.AlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Clock-in reminders: WorkService, started by the main screen with the attendance rules, tells
 * AlarmReceiver when work is about to start; the receiver's notification opens the clock screen,
 * and none comes once the user has clocked in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // the program runs (its main screen is a task)
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        // MainActivity as the base of a running task is what makes the program count as running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // a new day: the receiver remembers nothing of an earlier clock-in
        ReflectionHelpers.setStaticField(AlarmReceiver.class, "mbeforeWork", false);
        ReflectionHelpers.setStaticField(AlarmReceiver.class, "mAfterWork", false);
    }

    @Test
    public void tenMinutesBeforeWorkTheReminderOpensTheClockScreen() {
        startServiceAndTick();

        Notification shown = reminder();
        assertEquals("上班打卡", shown.extras.getString(Notification.EXTRA_TITLE));
        // The ten minutes in the text match beforeRemindTime "10" given to the service.
        assertEquals("还有10分钟就到上班时间了，请及时打卡上班。", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AttendanceClockActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void afterClockingInNoReminderComes() {
        // what the clock screen sends after a start-of-work clock-in
        app.sendBroadcast(new Intent("com.norvetec.zhf_obj.intent.ALERT3").setPackage(app.getPackageName()));
        // The broadcast reaches AlarmReceiver only when the main looper runs. It has to arrive
        // before the service's tick.
        shadowOf(Looper.getMainLooper()).idle();
        startServiceAndTick();
        assertNull(reminder());
    }

    /** Starts the service as the main screen does, work starting in ten minutes, and runs one tick of its timer. */
    private void startServiceAndTick() {
        Calendar start = Calendar.getInstance();
        // the reminder window is one minute long; away from midnight the times compare by day time
        assumeTrue(start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE) > 11
                && start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE) < 23 * 60 + 49);
        // Work starts 9.5 minutes from now. At 09:00:00 morningStart is 09:09:30, so the
        // one-minute window opens at 08:59:30 and the tick falls 30 s inside it.
        start.add(Calendar.SECOND, 10 * 60 - 30);
        Intent intent = new Intent(app, WorkService.class)
                .putExtra("configType", 1)
                .putExtra("morningStart", new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(start.getTime()))
                .putExtra("afternoonStop", "23:59:59")
                .putExtra("attendancePermission", true)
                .putExtra("beforeRemindTime", "10")
                .putExtra("afterRemindTime", "10")
                .putExtra("switchKey", "1");
        // Every day's flag is 1, so a reminder is due whatever weekday the test runs on.
        for (String day : new String[]{"monid", "tuesid", "wednesid", "thursid", "friid", "saturid", "sunid"}) {
            intent.putExtra(day, 1);
        }
        WorkService service = Robolectric.buildService(WorkService.class, intent).create().startCommand(0, 1).get();
        // The timer's task is run once by hand instead of waiting on the real timer.
        TimerTask tick = ReflectionHelpers.getField(service, "timerTask");
        tick.run();
        service.onDestroy();
        // Whatever the tick sent to AlarmReceiver is delivered here, before the notification is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The receiver's notification (its id 1; the service's own foreground one is 2). */
    private Notification reminder() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }
}
