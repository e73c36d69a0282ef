/*
 * Opens the details of customer 501, taps 以客找房, and checks that the find-house screen built from
 * the started intent shows the customer's budget and area and sends them as the search. Recording
 * starts before the details screen is built, so the v2/oldcustomer/findhouse request can be read
 * back from Sent. The test then reads a listing's name from the result list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belsavel.widget.IconButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Finding houses for a customer (以客找房 on the customer's details): the customer's needs become the search. */
@RunWith(RobolectricTestRunner.class)
public class QuicklyFindHouseTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aBuyersNeedsSearchHousesForSale() throws Throwable {
        Sent sent = Sent.record();
        OldHouse_CustomerDetailsActivity details = Robolectric.buildActivity(OldHouse_CustomerDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OldHouse_CustomerDetailsActivity.class).putExtra("id", "501")).setup().get();
        signedIn.idle();
        // The tap only starts the next screen, which is built on the next lines from the intent it
        // started.
        details.findViewById(R.id.quickly_find_house).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OldHouse_QuicklyFindHouseActivity.class.getName(), intent.getComponent().getClassName());

        OldHouse_QuicklyFindHouseActivity find = Robolectric.buildActivity(OldHouse_QuicklyFindHouseActivity.class, intent).setup().get();
        signedIn.idle();
        // A budget of 150-200万 shows on the price button and goes out as start_price 150; an area
        // of 90-120㎡ shows on the acreage button and goes out as end_acreage 120.
        assertEquals("预算：150-200万元", ((IconButton) find.findViewById(R.id.price)).getText());
        assertEquals("面积：90㎡-120㎡", ((IconButton) find.findViewById(R.id.acreage)).getText());
        Map<String, String> query = sent.last("v2/oldcustomer/findhouse");
        assertEquals("2", query.get("type")); // a buyer (买卖) looks at houses for sale
        assertEquals("150", query.get("start_price"));
        assertEquals("120", query.get("end_acreage"));
        ListView rows = (ListView) find.findViewById(R.id.listview);
        assertEquals("城东花园", Sent.row(rows, 1, R.id.name));
    }
}
