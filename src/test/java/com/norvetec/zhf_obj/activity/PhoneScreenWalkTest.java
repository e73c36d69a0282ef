package com.norvetec.zhf_obj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.server.ServerStandIn;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: sign in, each tab of the main
 * screen, a tile of the home menu and the screen it opens. Each control touched has a size, lies
 * on the screen and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws IOException {
        server = ServerStandIn.start();
        App.apiBaseUrl = App.apiZqBaseUrl = App.apiCertificateBaseUrl = server.url();
        App.legacyApiBaseUrl = server.url();
        UserInfo.getInstance().closeUserInfo(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws IOException {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
    }

    @Test
    public void signInTheTabsAndAMenuTileAreReachedByTouch() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Activity login = open(shadowOf(start).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_user_name)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        touch(login, R.id.et_user_name);
        touch(login, R.id.et_password);
        touch(login, R.id.btn_login);

        MainActivity main = open(next(MainActivity.class));
        int[] tabs = {R.id.ll_customer, R.id.ll_msg, R.id.ll_mine, R.id.ll_main};
        int[] texts = {R.id.tv_customer, R.id.tv_msg, R.id.tv_mine, R.id.tv_main};
        for (int i = 0; i < tabs.length; i++) {
            touch(main, tabs[i]);
            assertEquals("the touched tab is marked", main.getResources().getColor(R.color.green_1dce67),
                    ((TextView) main.findViewById(texts[i])).getCurrentTextColor());
        }

        // the first tile of the home menu the stand-in serves
        View tile = firstWithId(main.findViewById(R.id.rv_menu), R.id.name);
        assertNotNull("the home menu shows no tile", tile);
        touch(main, (View) tile.getParent());
        Activity screen = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue("the opened screen shows its title", ((TextView) screen.findViewById(R.id.title)).getText().length() > 0);
        reachable(screen, screen.findViewById(R.id.title));
    }

    private static <T extends Activity> T open(Intent intent) {
        assertNotNull("no screen was started", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent next(Class<? extends Activity> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void touch(Activity activity, int id) {
        touch(activity, activity.findViewById(id));
    }

    /** Taps the centre of the view as a finger would, after checking that it is there to be tapped. */
    private static void touch(Activity activity, View view) {
        Rect shown = reachable(activity, view);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /**
     * The view's place on the screen, failing when it has no size, lies off the screen or lies
     * under another view that would take a touch at its centre.
     */
    private static Rect reachable(Activity activity, View view) {
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        View root = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect shown = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(name + " is 0 px: " + shown, shown.width() > 0 && shown.height() > 0);
        assertTrue(name + " is off the screen: " + shown, new Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown));
        View hit = topmostAt(root, shown.centerX(), shown.centerY());
        assertTrue(name + " is covered by " + hit, hit == null || isWithin(hit, view) || isWithin(view, hit));
        return shown;
    }

    /** The last drawn view with a click or touch handling of its own at the point, or null. */
    private static View topmostAt(View view, int x, int y) {
        if (!view.isShown()) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topmostAt(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || view.isFocusable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static View firstWithId(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstWithId(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
