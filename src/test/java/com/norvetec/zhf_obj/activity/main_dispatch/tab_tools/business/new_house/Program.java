package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the new-house and report screens: reaches a screen as the program does (a menu
 * alias tapped on a screen, or the screen another one started) and opens it with that Intent.
 */
public final class Program {
    private Program() {
    }

    /** A screen to start others from (the program starts screens from screens). */
    public static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Taps a home-menu alias; UIHelper.menu is called from a screen, as the home grid calls it. */
    public static void menu(String alias, String name) {
        UIHelper.menu(caller(), "0", alias, name, name);
    }

    /** The Intent of the screen started last, which must be of the given class. */
    public static Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen started last, with its Intent, and lets its first requests answer. */
    public static <T extends Activity> T open(SignedIn signedIn, Class<T> screen) throws Throwable {
        T activity = Robolectric.buildActivity(screen, started(screen)).setup().get();
        signedIn.idle();
        return activity;
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    public static void result(SignedIn signedIn, Activity caller, Activity finished) throws Throwable {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        signedIn.idle();
    }
}
