/*
 * Drives the new-house customers screen from the main screen's customers tab and checks the
 * requests it sends and the rows it shows for each report status. The first test walks from
 * MainActivity to the tab fragment, taps the menu entry, builds NewHouse_CustomerActivity from the
 * started intent, then searches, switches tab and opens a report. The second recreates the screen
 * and looks for the not-dealt page among the restored fragments. The list helper finds a page by
 * reading each NewHouseCustomerFragment's private mStatus field through reflection, so it depends
 * on that field keeping its name and int type.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_CutomerMainFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The new-house customers by report status, opened from the customers tab. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseCustomerListTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theCustomersListByStatusSearchAndOpenTheirReport() throws Throwable {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedIn.idle();
        main.findViewById(R.id.ll_customer).performClick();
        signedIn.idle();
        // If no Tab_CutomerMainFragment is attached, tab stays null and the lookup below fails
        // with a NullPointerException rather than an assertion.
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab_CutomerMainFragment) {
                tab = f;
            }
        }
        // second group, third entry: 新房客源
        RecyclerView groups = (RecyclerView) tab.getView().findViewById(R.id.rv_menu);
        // Each group item carries its own rv_content recycler, and the entry is tapped inside that
        // inner recycler, not in the outer one.
        Sent.item((RecyclerView) Sent.item(groups, 1).findViewById(R.id.rv_content), 2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewHouse_CustomerActivity.class.getName(), next.getComponent().getClassName());

        // Recording starts only once the main screen has loaded, just before the customers screen
        // is built.
        Sent sent = Sent.record();
        NewHouse_CustomerActivity customers = Robolectric.buildActivity(NewHouse_CustomerActivity.class, next).setup().get();
        signedIn.idle();
        // Building the screen sends a list request for status 1, the page shown first, and that
        // request must carry user_id.
        assertEquals("1001", sent.last("v2/newHouseCustomer/list", "status", "1").get("user_id"));
        ListView notReported = list(customers, 1);
        assertEquals("陈静（女）", Sent.row(notReported, 0, R.id.name));

        // a keyword searches the page on show (未报备)
        EditText search = ((ImitationIOSEditText) customers.findViewById(R.id.search1)).getEdit();
        search.setText("陈静");
        // IME_ACTION_SEARCH is the keyboard's search key; the request it sends pairs the keyword
        // with the shown page's status 1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        signedIn.idle();
        assertEquals("1", sent.last("v2/newHouseCustomer/list", "keyword", "陈静").get("status"));

        // a reported customer (tab 已报备) opens its report
        ((TabLayout) customers.findViewById(R.id.tabs)).getTabAt(1).select();
        signedIn.idle();
        ListView reported = list(customers, 2);
        // Header count plus one is the second row of the reported page; its click starts the
        // report details screen with that row's ID extra.
        reported.getAdapter().getView(reported.getHeaderViewsCount() + 1, null, reported).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewHouse_ReportDetailsActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("8802", report.getStringExtra("ID"));
    }

    @Test
    public void theNotDealtPageComesBackWhenTheScreenIsRebuilt() throws Throwable {
        // setup() runs create, start and resume before recreate() tears the screen down and builds
        // it again.
        ActivityController<NewHouse_CustomerActivity> controller = Robolectric.buildActivity(NewHouse_CustomerActivity.class).setup();
        signedIn.idle();
        // e.g. the phone is turned: the pages are rebuilt from their saved state
        controller.recreate();
        signedIn.idle();
        Fragment notDealt = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHouseNotDealCustomerFragment) {
                notDealt = f;
            }
        }
        // notDealt stays null if the page is not restored, which fails here with a
        // NullPointerException; a found listview shows the restored page built its view.
        assertNotNull(notDealt.getView().findViewById(R.id.listview));
    }

    /** The list of the page with that report status. */
    private static ListView list(NewHouse_CustomerActivity customers, int status) {
        for (Fragment f : customers.getSupportFragmentManager().getFragments()) {
            // getView() returns null before a fragment's view is created, so a matching page with
            // no view yet would throw here.
            if (f instanceof NewHouseCustomerFragment && (int) ReflectionHelpers.getField(f, "mStatus") == status) {
                return (ListView) f.getView().findViewById(R.id.listview);
            }
        }
        // Thrown when no attached page has that status, so a wrong status number fails with a
        // message instead of a null list.
        throw new AssertionError("no page with status " + status);
    }
}
