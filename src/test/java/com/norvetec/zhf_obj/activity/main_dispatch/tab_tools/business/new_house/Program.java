package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.SelectBrokerListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.DealConfirmAddPercentActivity;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper for the new-house and report screens: reaches a screen as the program does (a menu
 * alias tapped on a screen, or the screen another one started) and opens it with that Intent;
 * fills in forms (taps, typing, choices in the dialogs they open).
 */
public final class Program {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private Program() {
    }

    /** A screen to start others from (the program starts screens from screens). */
    public static Activity caller() {
        // setup() drives the new screen through create, start and resume, so it can start others
        // like a visible screen. Each call builds a fresh one.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Taps a home-menu alias; UIHelper.menu is called from a screen, as the home grid calls it. */
    public static void menu(String alias, String name) {
        // The name is passed for both of the last two arguments.
        UIHelper.menu(caller(), "0", alias, name, name);
    }

    /** The Intent of the screen started last, which must be of the given class. */
    public static Intent started(Class<? extends Activity> screen) {
        // Taking the next started Intent consumes it. A second call returns the start after it, or
        // null once none are left, so each start can be checked only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Class names are compared so that a start of the wrong screen fails here with both names,
        // not later inside buildActivity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen started last, with its Intent, and lets its first requests answer. */
    public static <T extends Activity> T open(SignedIn signedIn, Class<T> screen) throws Throwable {
        // The screen is built from the very Intent that was started, so its extras are the ones
        // the program passed.
        T activity = Robolectric.buildActivity(screen, started(screen)).setup().get();
        // Idling after setup lets the requests the screen sends when it opens be answered before
        // the test reads its views.
        signedIn.idle();
        return activity;
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    public static void result(SignedIn signedIn, Activity caller, Activity finished) throws Throwable {
        // The finished screen's own Intent tells the caller which of its requests this result
        // answers.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        signedIn.idle();
    }

    /**
     * Idles after the click so that requests the tap sends are answered before the next step.
     */
    public static void tap(SignedIn signedIn, Activity screen, int id) throws Throwable {
        screen.findViewById(id).performClick();
        signedIn.idle();
    }

    /**
     * Does not idle. Whatever the text change sets off settles at the next tap or idle.
     */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a field and chooses the item at index in the list that opens (a choice dialog or a picker with search). */
    public static void pick(SignedIn signedIn, Activity screen, int id, int index) throws Throwable {
        tap(signedIn, screen, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A choice dialog holds its items in a list. The picker with search has no such list.
        ListView list = (ListView) dialog.findViewById(R.id.listview);
        if (list != null) {
            // A null view is passed with the position and id both equal to index. Index counts
            // from 0.
            list.performItemClick(null, index, index);
        } else {
            // Picker rows are found by a tag equal to the boxed index, so a tag of another type or
            // value is not found.
            dialog.getWindow().getDecorView().findViewWithTag(index).performClick();
        }
        signedIn.idle();
    }

    /** Taps a field that opens the date wheels and takes the date they start on. */
    public static void pickDate(SignedIn signedIn, Activity screen, int id) throws Throwable {
        tap(signedIn, screen, id);
        // Clicks every touchable Button labelled "OK". If there is none, nothing happens and the
        // date stays as the wheels start.
        for (View button : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (button instanceof Button && "OK".equals(((Button) button).getText().toString())) {
                button.performClick();
            }
        }
        signedIn.idle();
    }

    /** On a deal sheet's second page: the whole performance (100%) to the first agent of the list. */
    public static void shareAllToTheFirstAgent(SignedIn signedIn, Activity sheet) throws Throwable {
        // Order matters. Each open() takes the screen started last, so the broker list must be
        // answered before the percent is typed and confirmed.
        tap(signedIn, sheet, R.id.add_percent);
        Activity percent = open(signedIn, DealConfirmAddPercentActivity.class);
        tap(signedIn, percent, R.id.select_broker);
        Activity brokers = open(signedIn, SelectBrokerListActivity.class);
        // Row 0 is the first agent of the list.
        Screens.click((ListView) brokers.findViewById(R.id.listview), 0);
        result(signedIn, percent, brokers);
        type(percent, R.id.percent, "100");
        tap(signedIn, percent, R.id.confirm);
        // Only after confirming does the percent screen hand its result back to the sheet.
        result(signedIn, sheet, percent);
    }
}
