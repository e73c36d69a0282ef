package com.norvetec.zhf_obj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Signing in from the launcher against the server stand-in (its users.json), and the sign-in
 * screen's other jobs: finding a password and registering.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivitySignInTest {
    /**
     * Started for each test and shut down in tearDown, so no test reaches a server left over from
     * an earlier one.
     */
    private ServerStandIn server;

    @Before
    public void setUp() throws IOException {
        server = ServerStandIn.start();
        // All base addresses must point at this test's server before any screen is built, because
        // the API clients read the address when they are created.
        App.apiBaseUrl = App.apiZqBaseUrl = App.apiCertificateBaseUrl = server.url();
        App.legacyApiBaseUrl = server.url();
        // the API clients are built once per process with the address of that moment (signing in
        // points the main one at it again, finding a password and registering don't sign in)
        ReflectionHelpers.setStaticField(ApiManagerCertificate.class, "mApiManager", null);
        ReflectionHelpers.setStaticField(ApiManager.class, "mApiManager", null);
        // Clears any user saved by an earlier test, so the start screen goes to sign-in, which
        // openLoginFromStart asserts.
        UserInfo.getInstance().closeUserInfo(RuntimeEnvironment.getApplication());
        // requests and their callbacks run in order on the test thread
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws IOException {
        // Both hooks are reset so later test classes get the real schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
    }

    @Test
    public void aGoodPasswordOpensTheMainScreen() {
        LoginActivity login = openLoginFromStart();
        signIn(login, "zhangsan", "123456");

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
        // A refused sign-in starts no screen at all, so the queue is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(UserInfo.getInstance().isLogin(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = openLoginFromStart();
        login.findViewById(R.id.tv_forget_password).performClick();
        FindPassword1Activity phone = open(FindPassword1Activity.class);
        ((EditText) phone.findViewById(R.id.mobile_phone)).setText("13800000001");
        phone.findViewById(R.id.submit).performClick();
        // The phone screen closes once the code is requested, and the reset screen is the next one
        // started.
        assertTrue(phone.isFinishing());

        FindPassword2Activity reset = open(FindPassword2Activity.class);
        // Opening the reset screen already reports the code as sent and disables asking again.
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.findViewById(R.id.tv_get_code).isEnabled());
        // A wrong code keeps the screen open, so the same screen is filled a second time below.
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
        // The captcha dialog appears only after the main looper runs the work posted by the click.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.code_input)).setText("8x3k");
        captcha.findViewById(R.id.cancel).performClick(); // 提交
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("短信验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        // The SMS button is disabled once a code has been sent.
        assertFalse(register.findViewById(R.id.get_sms_code).isEnabled());

        ((EditText) register.findViewById(R.id.sms_code)).setText("2580");
        ((EditText) register.findViewById(R.id.password)).setText("abc123");
        ((EditText) register.findViewById(R.id.password2)).setText("abc124");
        ((EditText) register.findViewById(R.id.comcode)).setText("SL001");
        register.findViewById(R.id.submit).performClick();
        // Mismatched passwords are refused at once, before any request, so no idle is needed
        // before reading the toast.
        assertEquals("确认密码与密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.password2)).setText("abc123");
        register.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Success is reported in a dialog, not a toast, and its button closes the register screen.
        Dialog registered = ShadowDialog.getLatestDialog();
        assertTrue(registered.isShowing());
        registered.findViewById(R.id.button).performClick();
        assertTrue(register.isFinishing());
    }

    /**
     * Takes one started activity off the application's queue, so calls must follow the order in
     * which the screens were started.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        // Lets the screen's start-up requests and posted work finish before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Always enters the same matching new password, so only the code decides the outcome.
     */
    private static void fill(FindPassword2Activity reset, String code) {
        ((EditText) reset.findViewById(R.id.et_code)).setText(code);
        ((EditText) reset.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_repeat_password)).setText("newpass1");
        reset.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the login screen from the exact intent the launcher started, so any extras it carries
     * are kept.
     */
    private static LoginActivity openLoginFromStart() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void signIn(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
