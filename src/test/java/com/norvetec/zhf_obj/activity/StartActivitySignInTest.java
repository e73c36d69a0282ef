package com.norvetec.zhf_obj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.application.App;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Signing in from the launcher against the server stand-in (its users.json). */
@RunWith(RobolectricTestRunner.class)
public class StartActivitySignInTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws IOException {
        server = ServerStandIn.start();
        App.apiBaseUrl = App.apiZqBaseUrl = App.apiCertificateBaseUrl = server.url();
        // the certificate client is built once per process with the address of that moment
        ReflectionHelpers.setStaticField(ApiManagerCertificate.class, "mApiManager", null);
        UserInfo.getInstance().closeUserInfo(RuntimeEnvironment.getApplication());
        // requests and their callbacks run in order on the test thread
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws IOException {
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
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(UserInfo.getInstance().isLogin(login));
        assertFalse(login.isFinishing());
    }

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
