/*
 * Drives the launcher, sign-in, password-reset, registration and main screens under Robolectric
 * against a ServerStandIn that each test starts fresh, and checks toasts, started intents, stored
 * user data and whether screens finish. setUp points every App base URL at that server, clears the
 * cached API clients and the saved user, and sets RxJava's new-thread and main-thread schedulers
 * to trampoline, so each request and its callback finish before the next line runs. tearDown
 * restores the schedulers and stops the server. Screens are chained by reading the application's
 * next started intent and building the activity it names. The touch test hit-tests the window's
 * view tree before it dispatches a down/up pair at a view's centre.
 */
package com.norvetec.zhf_obj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.server.ServerStandIn;
import com.norvetec.zhf_obj.util.PrefUtils;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Signing in from the launcher against the server stand-in (its users.json), the sign-in
 * screen's other jobs: finding a password and registering, and the way in by touch on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivitySignInTest {
    /**
     * Started anew in setUp and shut down in tearDown, so no request or recorded state carries
     * over between tests.
     */
    private ServerStandIn server;

    @Before
    public void setUp() throws IOException {
        server = ServerStandIn.start();
        // Every base URL goes to the same server, so whichever client a screen uses reaches it.
        App.apiBaseUrl = App.apiZqBaseUrl = App.apiCertificateBaseUrl = server.url();
        App.legacyApiBaseUrl = server.url();
        // the API clients are built once per process with the address of that moment (signing in
        // points the main one at it again, finding a password and registering don't sign in)
        ReflectionHelpers.setStaticField(ApiManagerCertificate.class, "mApiManager", null);
        ReflectionHelpers.setStaticField(ApiManager.class, "mApiManager", null);
        // Clears any user saved by an earlier test, so isLogin checks and sign-in start from a
        // signed-out state.
        UserInfo.getInstance().closeUserInfo(RuntimeEnvironment.getApplication());
        // requests and their callbacks run in order on the test thread
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws IOException {
        // Drops every scheduler handler, including the io() one the touch test adds, so none
        // carries into other tests run in the same process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
    }

    @Test
    public void aGoodPasswordOpensTheMainScreen() {
        LoginActivity login = openLoginFromStart();
        signIn(login, "zhangsan", "123456");

        // signIn has already idled the main looper, so a started MainActivity is recorded by now;
        // reading it also removes it from the queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", UserInfo.getInstance().getUserInfo(login).getName());
        assertEquals("access-token-zhangsan", PrefUtils.getHeaderToken());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRefusedPasswordShowsTheMessageAndStays() {
        LoginActivity login = openLoginFromStart();
        signIn(login, "zhangsan", "wrong");

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(UserInfo.getInstance().isLogin(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = openLoginFromStart();
        // The click records FindPassword1Activity as the next started intent, which open then
        // checks and builds.
        login.findViewById(R.id.tv_forget_password).performClick();
        FindPassword1Activity phone = open(FindPassword1Activity.class);
        ((EditText) phone.findViewById(R.id.mobile_phone)).setText("13800000001");
        phone.findViewById(R.id.submit).performClick();
        // The phone screen finishes itself once it hands off to the reset screen.
        assertTrue(phone.isFinishing());

        // The sent toast and the disabled get-code button appear straight after the reset screen
        // is built and idled, before anything is typed.
        FindPassword2Activity reset = open(FindPassword2Activity.class);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.findViewById(R.id.tv_get_code).isEnabled());
        // A code the server refuses leaves the screen open, so the same form can be resubmitted
        // with the accepted code.
        fill(reset, "654321");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());

        fill(reset, "123456");
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
    }

    @Test
    public void registeringAsksForTheCaptchaThenTheSmsCode() {
        Tools.legacyToStandIn();
        LoginActivity login = openLoginFromStart();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = open(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.mobile_phone)).setText("13800000009");
        register.findViewById(R.id.get_sms_code).performClick();
        // Idles so the captcha dialog shown after the click is in place before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.code_input)).setText("8x3k");
        captcha.findViewById(R.id.cancel).performClick(); // 提交
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("短信验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        assertFalse(register.findViewById(R.id.get_sms_code).isEnabled());

        ((EditText) register.findViewById(R.id.sms_code)).setText("2580");
        ((EditText) register.findViewById(R.id.password)).setText("abc123");
        ((EditText) register.findViewById(R.id.password2)).setText("abc124");
        ((EditText) register.findViewById(R.id.comcode)).setText("SL001");
        register.findViewById(R.id.submit).performClick();
        // The mismatch is reported right after the click, with no idle in between.
        assertEquals("确认密码与密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.password2)).setText("abc123");
        register.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Success is confirmed by a dialog rather than a toast, and its button finishes the
        // register screen.
        Dialog registered = ShadowDialog.getLatestDialog();
        assertTrue(registered.isShowing());
        registered.findViewById(R.id.button).performClick();
        assertTrue(register.isFinishing());
    }

    /**
     * Fails unless the next recorded intent names screen, then builds the activity from that
     * intent through create, start and resume and idles so posted work runs. Each call consumes
     * one intent, so calls must follow the order in which screens were started.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Both password fields always get the same value, so only the code decides the outcome.
     */
    private static void fill(FindPassword2Activity reset, String code) {
        ((EditText) reset.findViewById(R.id.et_code)).setText(code);
        ((EditText) reset.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_repeat_password)).setText("newpass1");
        reset.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * StartActivity must start LoginActivity and finish itself during setup; the login screen is
     * then built from that same intent.
     */
    private static LoginActivity openLoginFromStart() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * Sets the fields directly and clicks, then idles so the sign-in result is handled before the
     * caller asserts.
     */
    private static void signIn(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The way in on a phone of 360 by 740 dp, by touch: sign in, each tab of the main screen, a tile
     * of the home menu and the screen it opens. Each control touched has a size, lies on the screen
     * and takes the touch at its centre.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signInTheTabsAndAMenuTileAreReachedByTouch() {
        // the main screen's first requests run on io()
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        LoginActivity login = openLoginFromStart();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The text is already set; touching the fields checks that they too can be reached before
        // the button is tapped.
        touch(login, R.id.et_user_name);
        touch(login, R.id.et_password);
        touch(login, R.id.btn_login);

        MainActivity main = open(MainActivity.class);
        // Tabs and labels pair by index. The loop ends on ll_main, so its menu is the one showing
        // when firstWithId, which skips views not shown, looks for a tile.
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
        // The tile, the parent of its name view, is touched; reachable accepts a hit on it or on
        // any view inside it.
        touch(main, (View) tile.getParent());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tile opened no screen", next);
        // The class is loaded from the intent because the tile, not the test, decides which screen
        // opens.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        idle();
        assertTrue("the opened screen shows its title", ((TextView) screen.findViewById(R.id.title)).getText().length() > 0);
        reachable(screen, screen.findViewById(R.id.title));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A missing class becomes a test failure instead of a checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void touch(Activity activity, int id) {
        touch(activity, activity.findViewById(id));
    }

    /** Taps the centre of the view as a finger would, after checking that it is there to be tapped. */
    private static void touch(Activity activity, View view) {
        Rect shown = reachable(activity, view);
        // Both events share one time, so the pair reads as an instant tap at a single point.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            // Dispatching from the decor view routes the touch through the whole tree, as for a
            // finger, so a view covering the target would take it.
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Idles so work posted by the click runs before the caller asserts.
        idle();
    }

    /**
     * The view's place on the screen, failing when it has no size, lies off the screen or lies
     * under another view that would take a touch at its centre.
     */
    private static Rect reachable(Activity activity, View view) {
        // Ids of zero or below, such as NO_ID, have no entry name, so failures are labelled with
        // toString instead.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        View root = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 100 by 40 px view at window position (20, 300) gives Rect(20, 300, 120,
        // 340), with centre (70, 320).
        Rect shown = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(name + " is 0 px: " + shown, shown.width() > 0 && shown.height() > 0);
        // Containment within the decor view's size means the whole view is on screen; a view
        // running past the right edge fails.
        assertTrue(name + " is off the screen: " + shown, new Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown));
        View hit = topmostAt(root, shown.centerX(), shown.centerY());
        // The hit passes when it is the view, one of its ancestors or one of its descendants, such
        // as a clickable child of a tile. Null passes because no view claims the point.
        assertTrue(name + " is covered by " + hit, hit == null || isWithin(hit, view) || isWithin(view, hit));
        return shown;
    }

    /** The last drawn view with a click or touch handling of its own at the point, or null. */
    private static View topmostAt(View view, int x, int y) {
        // A hidden view takes no touch, and neither does anything inside it.
        if (!view.isShown()) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom edges are exclusive, as in Rect.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched from last to first because later children draw on top, so the
            // first hit found is the topmost.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topmostAt(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view with no hit among its children answers only if it is clickable or focusable.
        // Otherwise the parent goes on with its earlier children and then with itself.
        return view.isClickable() || view.isFocusable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        // Climbs parent links and stops at the view root, whose parent is not a View.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static View firstWithId(View view, int id) {
        // Depth first, with children in order, and the first match that is shown wins. A match
        // that is not shown is skipped, but its children are still searched.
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
        // Runs everything posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
