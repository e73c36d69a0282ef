/*
 * Checks that, in the all-customers list, the 诚意金 label shows on the first customer row and is
 * hidden on the second, and that tapping it opens that customer's earnest money list.
 * Sent.record() is taken before either screen is built, ahead of the sinverity request read back
 * later. The money screen is built from the intent the tap started, so the request it sends and
 * the rows it shows both follow from that tap.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A customer's sincerity money, opened from the 诚意金 label of a customer row. */
@RunWith(RobolectricTestRunner.class)
public class EarnestMoneyListTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void onlyACustomerWithSincerityMoneyOffersItsList() throws Throwable {
        Sent sent = Sent.record();
        OldHouse_CustomerActivity customers = Robolectric.buildActivity(OldHouse_CustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OldHouse_CustomerActivity.class).putExtra("TAB", "all")).setup().get();
        signedIn.idle();
        ListView rows = (ListView) customers.findViewById(R.id.listview);
        // Adapter positions count header views, so the header count is the first customer row and
        // one more is the second.
        View withMoney = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        View without = rows.getAdapter().getView(rows.getHeaderViewsCount() + 1, null, rows);
        assertEquals(View.GONE, without.findViewById(R.id.tv_earnest).getVisibility());
        assertEquals(View.VISIBLE, withMoney.findViewById(R.id.tv_earnest).getVisibility());

        withMoney.findViewById(R.id.tv_earnest).performClick();
        // Robolectric only records the started intent and does not start the screen, so the next
        // line builds the money screen from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EarnestMoneyListActivity money = Robolectric.buildActivity(EarnestMoneyListActivity.class, intent).setup().get();
        signedIn.idle();
        // The money list request carries the customer id of the row whose label was tapped.
        assertEquals("501", sent.last("v2/OldCustomer/sinverity").get("old_customer_id"));
        ListView moneyRows = (ListView) money.findViewById(R.id.listview);
        assertEquals("翠湖花园 3栋2单元601", Sent.row(moneyRows, 1, R.id.tv_address));
    }
}
