package com.norvetec.zhf_obj.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.LoginActivity;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test rule: the server stand-in with every API address (App.legacyApiBaseUrl of the older layer
 * too) pointed at it, and zhangsan (or another user) signed in on the sign-in screen. Requests run
 * in order on the test thread; their answers reach the screens on the main looper, as on a device,
 * so an answer callback that throws (which would stop the program) fails the test.
 */
public class SignedIn implements TestRule {
    /**
     * Errors RxJava sends to its global handler. idle rethrows the first of them.
     */
    private final List<Throwable> errors = new ArrayList<>();
    private final String user;
    private final String password;

    public SignedIn() {
        this("zhangsan", "123456");
    }

    /** Signs in another user of users.json instead. */
    public SignedIn(String user, String password) {
        this.user = user;
        this.password = password;
    }

    @Override
    public Statement apply(final Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                ServerStandIn server = ServerStandIn.start();
                // Every base address must point at the test server before any client is built, or
                // that client keeps the address it was built with.
                App.apiBaseUrl = App.apiZqBaseUrl = App.apiCertificateBaseUrl = server.url();
                App.legacyApiBaseUrl = server.url();
                // the certificate client is built once per process with the address of that moment
                ReflectionHelpers.setStaticField(ApiManagerCertificate.class, "mApiManager", null);
                // App and the FileProvider keep the storage paths of the first test's sandbox
                App.APPPATH = Environment.getExternalStorageDirectory().getPath() + "/";
                ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
                // Work meant for a new thread runs at once on the calling thread, so requests run
                // one after another in the order made.
                RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
                // and those on io(): answers of chained requests then arrive before the next idle
                RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
                // Errors with no subscriber to take them are kept here instead of going to the
                // thread's uncaught handler, so they fail the test.
                RxJavaPlugins.setErrorHandler(errors::add);
                // ButterKnife turns off every bound click until the looper runs a click's follow-up;
                // a test that ended before that would leave this test's clicks ignored
                ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
                // The plugins are reset and the server is stopped even when the test fails, so the
                // next test class does not inherit them.
                try {
                    signIn(user, password);
                    base.evaluate();
                    // A last idle runs answers still queued after the test body and reports what
                    // they threw.
                    idle();
                } finally {
                    RxJavaPlugins.reset();
                    server.shutdown();
                }
            }
        };
    }

    /** Signs out and signs in as a user of the stand-in, from the sign-in screen. */
    public void signIn(String user, String password) throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        // Signs out first, so the sign-in screen handles the sign-in rather than a saved session.
        UserInfo.getInstance().closeUserInfo(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The sign-in answer reaches the screen only when the looper runs.
        idle();
        if (!UserInfo.getInstance().isLogin(app)) {
            throw new AssertionError(user + " could not sign in at the stand-in");
        }
        // Drops the screens that signing in started, so a test reads only those its own actions
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Runs what waits on the main looper (answers, posted work); what throws there fails the test. */
    public void idle() throws Throwable {
        shadowOf(Looper.getMainLooper()).idle();
        if (!errors.isEmpty()) {
            // Only the first error is thrown. The list is never cleared, so every later idle
            // throws that same error again.
            throw errors.get(0);
        }
    }
}
