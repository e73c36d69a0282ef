package com.norvetec.zhf_obj.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.server.ServerStandIn;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: runs the launcher under Robolectric against the server stand-in, signs in
 * and prints what each screen shows.
 * <pre>
 *   mvn test -Dtest=LauncherRun [-Dlauncher.user=zhangsan -Dlauncher.password=123456]
 * </pre>
 * Its name does not end in Test, so the ordinary test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {

    @Test
    public void run() throws Exception {
        ServerStandIn server = ServerStandIn.start();
        // Every API base URL points at the started server before any screen is built, so all
        // requests go there.
        App.apiBaseUrl = App.apiZqBaseUrl = App.apiCertificateBaseUrl = server.url();
        App.legacyApiBaseUrl = server.url();
        System.out.println("server stand-in at " + server.url());
        // Rx work runs synchronously on the calling thread, so responses are handled before a
        // screen is printed.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            Activity screen = show(Robolectric.buildActivity(StartActivity.class).setup().get());
            // Follows the activities each screen starts. A finishing screen or the login screen
            // leads on; any other screen ends the run.
            while (screen.isFinishing() || screen instanceof LoginActivity) {
                if (screen instanceof LoginActivity) {
                    ((EditText) screen.findViewById(R.id.et_user_name)).setText(System.getProperty("launcher.user", "zhangsan"));
                    ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("launcher.password", "123456"));
                    screen.findViewById(R.id.btn_login).performClick();
                    // Drains the main looper so the login response and its toast are handled
                    // before they are read.
                    shadowOf(Looper.getMainLooper()).idle();
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // No further activity was started, so the chain ends here.
                if (next == null) {
                    break;
                }
                screen = show(Robolectric.buildActivity(activityClass(next), next).setup().get());
            }
        } finally {
            // Resets the plugins and stops the server even if a screen throws, so other tests in
            // the same JVM are not affected.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
            server.shutdown();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; an implicit intent has no component, and this line then
        // throws.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Prints the texts (or hints) of the visible views of the screen. */
    private static Activity show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // lay the screen out as a phone would (lists build their rows only then), with room for
        // every row; the main screen's menu groups are lists inside a list, so lay out again
        for (int pass = 0; pass < 3; pass++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly 1080 px wide, with unbounded height so every row gets measured.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        print(root);
        return activity;
    }

    private static void print(View view) {
        // Hidden or gone views are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, as an empty field on screen would show it.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
