/*
 * Tests a customer's details screen, which loads one customer by id and shows its fields above
 * tabbed pages of viewings, deals and upkeep records. The first test reaches the screen from an
 * opened push notification; the others build it from an Intent carrying customer 501 or 502. Every
 * test opens the screen through open(), which keeps the ActivityController in the screen field so
 * Screens.leaveBeforeItAnswers can close the screen while a request is pending. Tabs are switched
 * by clicking the indicator's title views by position, and page() finds a tab's fragment by class.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.receiver.PushReceiver;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A customer's details: opened from a follow-up push (type 14), its viewings, deals and upkeep tabs, the masked number. */
@RunWith(RobolectricTestRunner.class)
public class OldHouseCustomerDetailsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * The application context builds the Intents for the details screen and reaches the system
     * services and the record of started activities.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /** The details screen that open() set up last. */
    private ActivityController<OldHouse_CustomerDetailsActivity> screen;

    @Test
    public void aFollowUpPushOpensTheCustomerWithItsViewings() throws Throwable {
        // Before the push is handled, a running task whose base activity is MainActivity is
        // registered with the shadow ActivityManager. Any task lookup by the receiver then finds
        // the main screen running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        new PushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"id\":501,\"type\":14}"));
        signedIn.idle();
        // The receiver starts the details through the application context, so the Intent is taken
        // from the application's record, and open() checks its target class.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        OldHouse_CustomerDetailsActivity details = open(intent);
        assertEquals("王建国", text(details, R.id.name));
        assertEquals("先生", text(details, R.id.sex));
        // Customer 501 belongs to the signed-in agent, so the full number is shown at once, unlike
        // 502 below.
        assertEquals("13900000011", text(details, R.id.mobile)); // the user's own customer
        assertEquals("买卖", text(details, R.id.transaction_type));

        // the 看房记录 tab
        MagicIndicator tabs = (MagicIndicator) details.findViewById(R.id.tabs);
        ((CommonNavigator) tabs.getChildAt(0)).getTitleContainer().getChildAt(1).performClick();
        // Title 1 of the indicator is the viewings tab; idling after the click loads that page's
        // list.
        signedIn.idle();
        // rv_list is looked up inside the view pager, so the first match among its pages is taken.
        View page = ((ViewGroup) details.findViewById(R.id.viewpager)).findViewById(R.id.rv_list);
        assertEquals(2, ((RecyclerView) page).getAdapter().getItemCount());
    }

    @Test
    public void anotherAgentsCustomerShowsAMaskedNumberUntilAsked() throws Throwable {
        OldHouse_CustomerDetailsActivity details = open(new Intent(app, OldHouse_CustomerDetailsActivity.class).putExtra("id", "502"));
        assertEquals("139****0012", text(details, R.id.mobile));
        // Customer 502 belongs to another agent, so the number shows with its middle four digits
        // masked and the check button is visible. Clicking check and idling brings the full
        // number.
        assertEquals(View.VISIBLE, details.findViewById(R.id.check).getVisibility());

        details.findViewById(R.id.check).performClick();
        signedIn.idle();
        assertEquals("13900000012", text(details, R.id.mobile));
    }

    @Test
    public void callingAnotherAgentsCustomerAsksTheServerForTheNumber() throws Throwable {
        // The call permission is granted first, so the call button gets as far as its confirmation
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OldHouse_CustomerDetailsActivity details = open(new Intent(app, OldHouse_CustomerDetailsActivity.class).putExtra("id", "502"));
        details.findViewById(R.id.call).performClick();
        signedIn.idle();
        assertNull(shadowOf(details).getNextStartedActivity()); // not dialled before it is confirmed

        Screens.tapInDialog(signedIn, R.id.dc_tv_confirm);
        // Confirming dials the full number, even though the screen showed it masked.
        assertEquals("tel:13900000012", shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void theDealsAndUpkeepOfTheCustomerAreListed() throws Throwable {
        Sent sent = Sent.record();
        OldHouse_CustomerDetailsActivity details = open(new Intent(app, OldHouse_CustomerDetailsActivity.class).putExtra("id", "501"));
        MagicIndicator tabs = (MagicIndicator) details.findViewById(R.id.tabs);
        ((CommonNavigator) tabs.getChildAt(0)).getTitleContainer().getChildAt(2).performClick();
        // Title 2 is the deals tab, whose rows are cells joined by |; a deal's first cell is its
        // estate and unit.
        signedIn.idle();
        View deals = page(details, OldHouseCustomerDealRecordFragment.class);
        List<String> rows = Screens.rows((RecyclerView) deals.findViewById(R.id.rv_list));
        assertEquals(2, rows.size());
        assertEquals("春风里 3栋1202", rows.get(0).split("\\|")[0]);
        // the rentals
        Sent.item((RecyclerView) deals.findViewById(R.id.rv_filter), 1).performClick();
        signedIn.idle();
        // Choosing filter item 1 asks for the deal list again with type 3 by posted form, and the
        // first row changes to the rental.
        assertEquals("3", sent.last("v2/oldcustomer/detailDealList").get("type"));
        assertEquals("阳光新城 ES20220301", Screens.rows((RecyclerView) deals.findViewById(R.id.rv_list)).get(0).split("\\|")[0]);

        ((CommonNavigator) tabs.getChildAt(0)).getTitleContainer().getChildAt(4).performClick();
        // Title 4 is the upkeep tab, whose first page holds two records.
        signedIn.idle();
        View upkeep = page(details, OldHouseCustomerMaintenanceFragment.class);
        rows = Screens.rows((RecyclerView) upkeep.findViewById(R.id.rv_list));
        assertEquals(2, rows.size());
        assertEquals("修改客户预算改为150-200万|张三 城东一店 2024-03-18 11:20", rows.get(0));
    }

    @Test
    public void theUpkeepAsksForTheNextPageOnceWhileItIsOnItsWay() throws Throwable {
        View upkeep = upkeep();
        // the end of the list is reached twice before the second page answers
        Screens.scrollToEnd((NestedScrollView) upkeep.findViewById(R.id.scrollview));
        Screens.scrollToEnd((NestedScrollView) upkeep.findViewById(R.id.scrollview));
        // Both scrolls reach the list end before idle() lets any answer in. Exactly four rows, two
        // per page, rules out the second page being added twice.
        signedIn.idle();
        assertBothPagesListed(upkeep);
    }

    @Test
    public void anUpkeepPageThatFailedIsAskedForAgain() throws Throwable {
        View upkeep = upkeep();
        // The first scroll's request for the second page fails here.
        ApiManager.getApiManager().changeApiBaseUrl("http://127.0.0.1:9/"); // nothing listens there
        Screens.scrollToEnd((NestedScrollView) upkeep.findViewById(R.id.scrollview));
        signedIn.idle();
        ApiManager.getApiManager().changeApiBaseUrl(App.apiBaseUrl);
        // With the base URL restored, reaching the end again must ask for the same second page,
        // giving four rows.
        Screens.scrollToEnd((NestedScrollView) upkeep.findViewById(R.id.scrollview));
        signedIn.idle();
        assertBothPagesListed(upkeep);
    }

    @Test
    public void viewingsLeftBeforeTheirNewHouseTabAnswersCloseQuietly() throws Throwable {
        OldHouse_CustomerDetailsActivity details = open(new Intent(app, OldHouse_CustomerDetailsActivity.class).putExtra("id", "501"));
        // item 1 of the viewings page's own rv_filter is the new-house viewings. The screen is
        // closed through the controller kept by open() while that request is pending, and the test
        // expects the late answer to cause no failure.
        RecyclerView tabs = (RecyclerView) page(details, OldHouseCustomerSeeRecordFragment.class).findViewById(R.id.rv_filter);
        // 新房带看0次: the customer has no new-house viewings
        Screens.leaveBeforeItAnswers(screen, () -> Sent.item(tabs, 1).performClick());
    }

    @Test
    public void theUpkeepLeftBeforeItsNextPageAnswersTakesItNoMore() throws Throwable {
        View upkeep = upkeep();
        // Leaving while the second page is pending must keep the list at the first page's two
        // rows.
        Screens.leaveBeforeItAnswers(screen, () -> Screens.scrollToEnd((NestedScrollView) upkeep.findViewById(R.id.scrollview)));
        assertEquals(2, Screens.rows((RecyclerView) upkeep.findViewById(R.id.rv_list)).size());
    }

    /** The upkeep tab of customer 501, with its first page of two records. */
    private View upkeep() throws Throwable {
        OldHouse_CustomerDetailsActivity details = open(new Intent(app, OldHouse_CustomerDetailsActivity.class).putExtra("id", "501"));
        MagicIndicator tabs = (MagicIndicator) details.findViewById(R.id.tabs);
        ((CommonNavigator) tabs.getChildAt(0)).getTitleContainer().getChildAt(4).performClick();
        // idle() lets the first page arrive before the page view is returned.
        signedIn.idle();
        return page(details, OldHouseCustomerMaintenanceFragment.class);
    }

    /** Customer 501's four upkeep records, the second page's after the first's. */
    private static void assertBothPagesListed(View upkeep) {
        List<String> rows = Screens.rows((RecyclerView) upkeep.findViewById(R.id.rv_list));
        // Two pages of two give four rows, and the list itself is printed if the count differs.
        assertEquals(rows.toString(), 4, rows.size());
        // Row 3 is the second page's last record, so its page was appended after the first one.
        assertEquals("电话客户想看学区房|张三 城东一店 2024-02-11 09:05", rows.get(3));
    }

    private static View page(OldHouse_CustomerDetailsActivity details, Class<? extends Fragment> type) {
        // Takes the first attached fragment of the given class. If none is attached, the test
        // fails with an AssertionError naming the class.
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private OldHouse_CustomerDetailsActivity open(Intent intent) throws Throwable {
        // Checks that the Intent, including the one from the push, targets the details screen
        // before the screen is built.
        assertEquals(OldHouse_CustomerDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible. The controller
        // kept in screen is replaced on each call and is used by leaveBeforeItAnswers.
        screen = Robolectric.buildActivity(OldHouse_CustomerDetailsActivity.class, intent).setup();
        // idle() lets the customer's answer fill the fields before a test reads them.
        signedIn.idle();
        return screen.get();
    }

    private static String text(OldHouse_CustomerDetailsActivity screen, int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
