/*
 * Drives the exclusive-house list under Robolectric with a signed-in session, and checks the
 * request it sends, the rows it draws and where a row leads. Each test opens the screen through
 * the menu key "alone", using a HouseScreens built fresh in setUp on the SignedIn rule.
 * screens.last then reads the latest request to a named endpoint so its query parameters can be
 * checked. Rows are read through the static helpers row, rows and text. Clicks are offset by the
 * list's header count, so index 0 means the first data row.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.AdvancedSearchActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Exclusive houses: the listings held under an exclusive contract, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveHouseActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void exclusiveHousesAreListed() throws Throwable {
        ExclusiveHouseActivity list = screens.menu("alone", ExclusiveHouseActivity.class);
        // The first load asks for page 1, and the query parameter is compared as a string.
        assertEquals("1", screens.last("v2/oldhouse/exclusive").queryParameter("page"));
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(2, rows(rows));
        View house = row(rows, 0);
        assertEquals("阳光新城", text(house, R.id.name));
        // exclusive type 1, an ordinary exclusive: its badge, not the time-limited one
        assertEquals(View.VISIBLE, house.findViewById(R.id.exclusive).getVisibility());
        assertEquals(View.GONE, house.findViewById(R.id.tv_limit_exclusive).getVisibility());

        // Using getHeaderViewsCount() as the position makes the click land on the first data row
        // rather than on a header; with no headers the position is 0.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        screens.started(OldHouseDetailActivity.class);
        // The detail screen fetches by the house's id, which ties the clicked row to the record it
        // opened.
        assertEquals("5002", screens.last("v3/OldHouse/detail").queryParameter("id"));
    }

    @Test
    public void aScrolledRowShowsNoDownPaymentOfTheHouseBefore() throws Throwable {
        ExclusiveHouseActivity list = screens.menu("alone", ExclusiveHouseActivity.class);
        ListView rows = list.findViewById(R.id.listview);
        View reused = row(rows, 1);
        assertEquals("首付41万", text(reused, R.id.tv_first_pay));
        // the list hands the row of 金色家园 back for 阳光新城, which has no down payment
        View house = rows.getAdapter().getView(rows.getHeaderViewsCount(), reused, rows);
        assertEquals("阳光新城", text(house, R.id.name));
        assertEquals("", text(house, R.id.tv_first_pay));
    }

    @Test
    public void clearingTheSearchDropsItsKeyword() throws Throwable {
        ExclusiveHouseActivity list = screens.menu("alone", ExclusiveHouseActivity.class);
        list.findViewById(R.id.search1).performClick();
        // The search button starts AdvancedSearchActivity for a result. The captured intent is
        // used both to open that screen and to route its result back to the list.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        AdvancedSearchActivity search = screens.open(AdvancedSearchActivity.class, asked.intent);
        ((ImitationIOSEditTextV2) search.findViewById(R.id.iet_search)).setText("阳光");
        // Advancing the main looper by 500 ms lets delayed work posted after the text change run
        // before the search is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        signedIn.idle();
        search.findViewById(R.id.tv_search).performClick();
        // The search screen's own result intent is delivered to the list as RESULT_OK, and the
        // list then requests again with the keyword.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        signedIn.idle();
        assertEquals("阳光", screens.last("v2/oldhouse/exclusive").queryParameter("keyword"));

        screens.tap(list, R.id.clear_search);
        // After clear_search, the next request still carries keyword, now as an empty string
        // instead of the old value.
        assertEquals("", screens.last("v2/oldhouse/exclusive").queryParameter("keyword"));
    }
}
