/*
 * Tests the agent's own house listings screen, opened through HouseScreens.menu with the myHouse
 * entry. It covers the first page request and the rows, publishing and taking down a listing from
 * its row's operate menu, and a keyword search whose answer is an error. HouseScreens is created
 * from the SignedIn rule before each test, and its last and lastBody read back the requests the
 * screen sent. The search test returns the AdvancedSearchActivity result by hand with
 * receiveResult, since Robolectric does not pass results between screens.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.AdvancedSearchActivity;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My houses: the agent's own listings, a sale without an exclusive offering to sign one, a house
 * published on 58 as a guaranteed listing and taken down from its row's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHouseSourceActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void myHousesAreListed() throws Throwable {
        MyHouseSourceActivity list = screens.menu("myHouse", MyHouseSourceActivity.class);
        // The first load asks for page 1.
        assertEquals("1", screens.last("v2/house/myhouse").queryParameter("page"));
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(2, rows(rows));
        View house = row(rows, 0);
        assertEquals("翠湖花园", text(house, R.id.name));
        assertEquals("168万", text(house, R.id.price));
        // Each row shows its operate label, which the second test taps to open the actions menu.
        assertEquals(View.VISIBLE, house.findViewById(R.id.tv_operate).getVisibility());
    }

    @Test
    public void aHouseIsPublishedOn58AsGuaranteedAndTakenDown() throws Throwable {
        MyHouseSourceActivity list = screens.menu("myHouse", MyHouseSourceActivity.class);
        // Row 1, the second listing, is the one the menu acts on, and its id is what the request
        // body carries.
        View house = row((ListView) list.findViewById(R.id.listview), 1);
        house.findViewById(R.id.tv_operate).performClick();
        signedIn.idle();
        RecyclerView menu = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.du_recycler);
        // The dialog's recycler lists the two actions in order: publish first, take down second.
        assertEquals(Arrays.asList("发布企业担保房源", "下架企业担保房源"), Screens.rows(menu));

        Sent.item(menu, 0).performClick();
        signedIn.idle();
        // The publish body is form-encoded and carries only the listing's id.
        assertEquals("id=5003", screens.lastBody("v3/oldhouse/house58Push"));
        assertEquals("企业担保房源已发布", ShadowToast.getTextOfLatestToast());

        // The menu is opened a second time from the same row, and this time the second action is
        // taken.
        house.findViewById(R.id.tv_operate).performClick();
        signedIn.idle();
        Sent.item((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.du_recycler), 1).performClick();
        signedIn.idle();
        assertEquals("id=5003", screens.lastBody("v3/oldhouse/house58CancelHouse"));
        assertEquals("企业担保房源已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchTheServerFailsShowsItsMessage() throws Throwable {
        MyHouseSourceActivity list = screens.menu("myHouse", MyHouseSourceActivity.class);
        list.findViewById(R.id.search1).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        AdvancedSearchActivity search = screens.open(AdvancedSearchActivity.class, asked.intent);
        ((ImitationIOSEditTextV2) search.findViewById(R.id.iet_search)).setText("海景");
        // The main looper is advanced by 500 ms after typing, so delayed tasks queued until then
        // run before the search tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        signedIn.idle();
        search.findViewById(R.id.tv_search).performClick();
        // the answer is an error without data
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        signedIn.idle();
        // The keyword typed on the search screen reaches the list request.
        assertEquals("海景", screens.last("v2/house/myhouse").queryParameter("keyword"));
        // With the error answer, the list screen shows the failure text.
        assertTrue(Screens.shows(list, "查询失败,请稍后再试"));
    }
}
