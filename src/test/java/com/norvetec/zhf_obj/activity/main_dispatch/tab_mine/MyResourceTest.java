/*
 * Drives the resource list screen while signed in: it opens MyResourceActivity, reads back the
 * list requests that Sent records, and checks that choosing a kind and then a trade each re-query
 * the list with the matching field, and that tapping a row starts the house detail screen. Each
 * tap that loads data is followed by signedIn.idle() before the list or the recorded request is
 * read.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My resources (menu myResource): the houses the agent holds a resource of, by kind and trade. */
@RunWith(RobolectricTestRunner.class)
public class MyResourceTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theResourcesFilterByKindAndTradeAndOpenTheirHouse() throws Throwable {
        // Recording starts before the screen is built, so the list request the screen sends on
        // opening is captured too.
        Sent sent = Sent.record();
        MyResourceActivity resources = Robolectric.buildActivity(MyResourceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyResourceActivity.class)).setup().get();
        signedIn.idle();
        // With nothing chosen, the query carries resource_type 1. Choosing the kind at index 3
        // sends 4 below, so in both checked cases the value is the kind's position plus one.
        assertEquals("1", sent.last("v3/oldhouse/myResourceList").get("resource_type")); // 钥匙
        ListView rows = (ListView) resources.findViewById(R.id.listview);
        // Sent.row skips any header, so row 0 is the first house returned.
        assertEquals("翠湖花园", Sent.row(rows, 0, R.id.name));

        // kinds 钥匙, 勘察, 验证, 独家, 维护; trades 全部, 出售, 出租
        Sent.item((RecyclerView) resources.findViewById(R.id.rv_type), 3).performClick();
        signedIn.idle();
        assertEquals("4", sent.last("v3/oldhouse/myResourceList").get("resource_type"));
        // The trade tabs are the title views of the CommonNavigator, which is the indicator's
        // first child; child 2 is the third tab.
        ViewGroup trades = ((CommonNavigator) ((MagicIndicator) resources.findViewById(R.id.tabs)).getChildAt(0)).getTitleContainer();
        trades.getChildAt(2).performClick();
        signedIn.idle();
        assertEquals("1", sent.last("v3/oldhouse/myResourceList").get("trade_type"));
        // The kind chosen earlier still goes out as 4 after the trade switch, so both filters
        // travel in the same query.
        assertEquals("4", sent.last("v3/oldhouse/myResourceList").get("resource_type"));

        // The position is offset by the header count, so the first data row is clicked rather than
        // a header.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        Intent house = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OldHouseDetailActivity.class.getName(), house.getComponent().getClassName());
    }
}
