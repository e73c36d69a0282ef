/*
 * Covers the two house-viewing lists and their detail screens. For second-hand viewings it checks
 * the want tabs and the detail, where a viewing that already took place shows no actions. For
 * new-house viewings it checks a row's detail and the footer that loads the next page. open()
 * checks an intent's target class before building and idling the screen, so a wrong navigation
 * fails at once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My house viewings (menus myOldHouseSee, myNewHouseSee): the lists, their filters and a viewing's details. */
@RunWith(RobolectricTestRunner.class)
public class HouseSeeTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void oldHouseViewingsFilterByWhatTheCustomerWantsAndOpen() throws Throwable {
        Sent sent = Sent.record();
        OldHouseSeeActivity viewings = open(OldHouseSeeActivity.class, new Intent(RuntimeEnvironment.getApplication(), OldHouseSeeActivity.class));
        ListView rows = (ListView) viewings.findViewById(R.id.listview);
        // The first data row is a second-hand viewing by the customer 王先生.
        assertEquals("王先生", Sent.row(rows, 0, R.id.tv_name));

        // tabs 全部, 求租, 求购
        ViewGroup tabs = ((CommonNavigator) ((MagicIndicator) viewings.findViewById(R.id.tabs)).getChildAt(0)).getTitleContainer();
        // Tab 2 sends transaction_type 1 and tab 1 sends 2, so the value does not follow the tab
        // order.
        tabs.getChildAt(2).performClick();
        signedIn.idle();
        assertEquals("1", sent.last("v2/HouseSee/myOldHouseSeeList").get("transaction_type"));
        tabs.getChildAt(1).performClick();
        signedIn.idle();
        assertEquals("2", sent.last("v2/HouseSee/myOldHouseSeeList").get("transaction_type"));

        // The first row's click starts the detail screen, which requests viewing 801.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        OldHouseSeeDetailActivity detail = open(OldHouseSeeDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("801", sent.last("v2/HouseSee/oldHouseSeeDetail").get("id"));
        assertEquals("王先生", text(detail, R.id.tv_name));
        // The second agent's name and store are joined with a space in one label.
        assertEquals("李四 城西二店", text(detail, R.id.tv_second_user));
        // a viewing that took place can no longer be cancelled or signed
        assertFalse(detail.findViewById(R.id.tv_cancel).isShown());
        // isShown is false if the view or any ancestor is not visible, so the check holds however
        // the buttons are hidden.
        assertFalse(detail.findViewById(R.id.tv_confirm).isShown());
    }

    @Test
    public void newHouseViewingsOpenTheirDetails() throws Throwable {
        NewHouseSeeActivity viewings = open(NewHouseSeeActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewHouseSeeActivity.class));
        ListView rows = (ListView) viewings.findViewById(R.id.listview);
        // Row 1 shows the project name with its label prefix; the detail screen shows the name
        // alone.
        assertEquals("楼盘名称：锦绣华府", Sent.row(rows, 1, R.id.house_name));

        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The new-house id travels as a String extra named ID, here 6602.
        assertEquals("6602", intent.getStringExtra("ID"));
        NewHouseSeeDetailActivity detail = open(NewHouseSeeDetailActivity.class, intent);
        assertEquals("锦绣华府", text(detail, R.id.house_name));
        assertEquals("客户姓名：赵磊(先生)", text(detail, R.id.name));
    }

    @Test
    public void aFullPageOfNewHouseViewingsLoadsTheNextPage() throws Throwable {
        Sent sent = Sent.record();
        NewHouseSeeActivity viewings = open(NewHouseSeeActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewHouseSeeActivity.class));
        ListView rows = (ListView) viewings.findViewById(R.id.listview);
        // the footer (查看更多) asks for the next page
        View footer = rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows);
        ((ViewGroup) footer).getChildAt(0).performClick();
        // No Screens.tap here; the click is followed by an explicit idle before the page request
        // is read.
        signedIn.idle();
        // A full first page shows the footer, and its click asks for page 2.
        assertEquals("2", sent.last("v2/HouseSee/myNewHouseSeeList").get("page"));
    }

    /**
     * Fails fast if the intent targets another screen, then builds the screen through its full
     * lifecycle and idles so loaded data is in place.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Throwable {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        signedIn.idle();
        return activity;
    }

    /**
     * Assumes the id belongs to a TextView on the screen; otherwise the cast fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
