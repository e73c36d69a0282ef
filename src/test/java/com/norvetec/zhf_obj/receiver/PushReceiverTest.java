/*
 * Feeds JPush "notification opened" intents to PushReceiver and follows the activities it starts.
 * When no task of the program is running, the launcher is started and the target screen is reached
 * only after StartActivity and MainActivity are set up in turn. When MainActivity is a running
 * task, the target screen starts at once, and an unknown type starts nothing. Each started screen
 * is also built with its intent to show it opens without throwing.
 */
package com.norvetec.zhf_obj.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.StartActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReportApproveDetailActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification opens its screen through UIHelper.OpenPush. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * The same application is used for the system services, the shadowed tasks and the receiver
     * context.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void whenTheProgramIsNotRunningTheLauncherHandsThePushToTheMainScreen() throws Throwable {
        // Type 10 with id 12 should end in ReportApproveDetailActivity with int extra id 12.
        tap("{\"id\":12,\"type\":10}"); // 报单审核

        // No running task is set here, so the push first starts StartActivity.
        Intent launch = next(StartActivity.class);
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup();
        // MainActivity hands the push on only after the looper runs, hence the idle before looking
        // for the detail screen.
        signedIn.idle();
        Intent screen = next(ReportApproveDetailActivity.class);
        assertEquals(12, screen.getIntExtra("id", 0));
        Robolectric.buildActivity(ReportApproveDetailActivity.class, screen).setup();
    }

    @Test
    public void whenItIsRunningTheScreenOpensAtOnceAndAnUnknownTypeOpensNothing() throws Throwable {
        // A running task whose base is MainActivity makes the program count as running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        tap("{\"id\":21,\"type\":3}"); // 新房报单详情
        Intent screen = next(NewHouse_ReportDetailsActivity.class);
        // Type 3 passes its id as the string "21" under "ID", not as an int under "id".
        assertEquals("21", screen.getStringExtra("ID"));
        Robolectric.buildActivity(NewHouse_ReportDetailsActivity.class, screen).setup();

        // Type 99 has no screen, so after idling no activity was started.
        tap("{\"id\":21,\"type\":99}");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private void tap(String extras) throws Throwable {
        // Uses the JPush action and the extras key carrying the JSON with id and type.
        new PushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extras));
        signedIn.idle();
    }

    /**
     * Takes the next started activity and asserts its class before returning it. Each call
     * consumes one started intent.
     */
    private static Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
