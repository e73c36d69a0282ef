package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.receiver.PushReceiver;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper for the office, loan, certificate and fund screens: opens a screen the way the
 * program does, from a home-menu entry (an activity calls UIHelper.menu) or a tapped push, and
 * runs the older form-post layer's calls (App.client, which sends them to App.legacyApiBaseUrl)
 * in order.
 */
public final class Tools {
    private static final okhttp3.OkHttpClient LEGACY = App.client;

    private Tools() {
    }

    /**
     * Runs requests made on Rx's io scheduler in order on the test thread too, as SignedIn does
     * for the new-thread one (call in @Before, inside the SignedIn rule).
     */
    public static void ioInOrder() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** The Intent a home-menu entry starts (the home screen is an activity). */
    public static Intent menu(String alias, String name) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        UIHelper.menu(home, "0", alias, name, name);
        return Screens.next();
    }

    /** The Intent a tapped push of a type opens while the program runs. */
    public static Intent push(int type, int id) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        new PushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"id\":" + id + ",\"type\":" + type + "}"));
        return Screens.next();
    }

    /** A push message (its extras) arrives while the program is not running, and the main screen starts. */
    public static void messageBeforeStart(SignedIn signedIn, String extras) throws Throwable {
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", extras));
        Robolectric.buildActivity(MainActivity.class).setup();
        signedIn.idle();
    }

    /** Taps the add cell (the last cell's avatar) of a grid of chosen people (GridAttendanceStaffAdapter). */
    @SuppressWarnings("unchecked")
    public static void tapAddPerson(RecyclerView grid) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        int last = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(last));
        adapter.bindViewHolder(holder, last);
        holder.itemView.findViewById(R.id.civ_avatar).performClick();
    }

    /**
     * Answers the picker the caller has just started for a result (a list that closes on a tap,
     * such as SelectApproverActivity's lv_staff): opens it, taps the row (confirming a multiple
     * choice) and hands its result back.
     */
    public static Activity pick(SignedIn signedIn, Activity caller, int listId, int row) throws Throwable {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no picker was started", started);
        Activity picker = Screens.open(signedIn, started.intent);
        ListView list = (ListView) picker.findViewById(listId);
        Screens.click(list, row);
        signedIn.idle();
        if (!picker.isFinishing()) {
            // a multiple choice is confirmed
            picker.findViewById(R.id.tv_confirm).performClick();
            signedIn.idle();
        }
        assertTrue("the picker did not close", picker.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        signedIn.idle();
        return picker;
    }

    /** Chooses the row of the DialogUtil choice dialog on show and confirms it. */
    public static void choose(SignedIn signedIn, int row) throws Throwable {
        Dialog dialog = ShadowDialog.getLatestDialog();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) dialog.findViewById(R.id.du_recycler)).getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        dialog.findViewById(R.id.du_confirm).performClick();
        signedIn.idle();
    }

    /** Moves the day wheel of the date dialog on show by days and confirms it. */
    public static void pickDate(SignedIn signedIn, int days) throws Throwable {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        NumberPicker day = (NumberPicker) wheels.get(2);
        day.setValue(day.getValue() + days);
        List<View> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), Button.class, buttons);
        buttons.get(buttons.size() - 1).performClick();
        signedIn.idle();
    }

    /** Turns the wheel of the option picker on show to a row and confirms it (its 确定). */
    public static void pickOption(SignedIn signedIn, int row) throws Throwable {
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        collect(window, NumberPicker.class, wheels);
        ((NumberPicker) wheels.get(0)).setValue(row);
        List<View> texts = new ArrayList<>();
        collect(window, TextView.class, texts);
        for (View text : texts) {
            if ("确定".equals(((TextView) text).getText().toString())) {
                text.performClick();
            }
        }
        signedIn.idle();
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Whether a dialog on show shows the text. */
    public static boolean shows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screens.text(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The device's position arrives at the screen's (or fragment's) Baidu location client. */
    public static void reportPosition(SignedIn signedIn, Object screen, double lat, double lng, String address) throws Throwable {
        LocationClient client = ReflectionHelpers.getField(screen, "mLocationClient");
        BDLocation fix = new BDLocation();
        ReflectionHelpers.setField(fix, "mLatitude", lat);
        ReflectionHelpers.setField(fix, "mLongitude", lng);
        ReflectionHelpers.setField(fix, "mAddrStr", address);
        for (BDLocationListener listener : ReflectionHelpers.<List<BDLocationListener>>getField(client, "mListeners")) {
            listener.onReceiveLocation(fix);
        }
        signedIn.idle();
    }

    /** Runs the form-post layer's requests (App.client, pointed at the stand-in by SignedIn) in order. */
    public static void legacyToStandIn() {
        // calls run at once on the calling thread, their answers wait on the main looper
        ExecutorService inOrder = new AbstractExecutorService() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }

            @Override
            public void shutdown() {
            }

            @Override
            public List<Runnable> shutdownNow() {
                return Collections.emptyList();
            }

            @Override
            public boolean isShutdown() {
                return false;
            }

            @Override
            public boolean isTerminated() {
                return false;
            }

            @Override
            public boolean awaitTermination(long timeout, TimeUnit unit) {
                return true;
            }
        };
        App.client = LEGACY.newBuilder().dispatcher(new Dispatcher(inOrder)).build();
    }
}
