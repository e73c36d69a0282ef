/*
 * Checks the collection screen's tabs (houses for sale, new houses and customers), each loaded
 * from the v2/collection request. Three tests first collect something on a detail screen through
 * its collect button. They then reopen the collection and expect the new item first among three
 * rows, so each depends on the collect request and the later list using the same signed-in
 * session. Tab fragments are found by scanning the support FragmentManager by type. forSale
 * narrows its scan to the OldHouseFragment whose user-visible hint is set, the tab on show.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_collection;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseHomePageActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseListFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseFragment;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My collection: the houses one has collected on their details, each kind on its own tab, and the customers. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void collectedHousesForSaleAreListed() throws Throwable {
        MyCollectionActivity collection = screens.menu("collection", MyCollectionActivity.class);
        ((ViewPager) collection.findViewById(R.id.viewpager)).setCurrentItem(1);
        signedIn.idle();

        // house_type 2 is the for-sale kind that forSale's tab lists.
        assertEquals("2", screens.last("v2/collection").queryParameter("house_type"));
        ListView rows = forSale(collection).getView().findViewById(R.id.listview);
        // Before anything is collected in these tests, two houses are listed for sale.
        assertEquals(2, rows(rows));
        assertEquals("翠湖花园", text(row(rows, 0), R.id.name));
        assertEquals("168万", text(row(rows, 0), R.id.price));
    }

    @Test
    public void aHouseCollectedOnItsDetailStandsFirst() throws Throwable {
        OldHouseActivity houses = screens.menu("oldHouse", OldHouseActivity.class);
        ListView listed = houses.findViewById(R.id.listview);
        // Header count + 1 opens the second row's house; the sale price checked next confirms
        // which house opened.
        listed.performItemClick(null, listed.getHeaderViewsCount() + 1, 0);
        OldHouseDetailActivity detail = screens.started(OldHouseDetailActivity.class);
        // the second row's own house
        assertEquals("96万", text(detail.getWindow().getDecorView(), R.id.hdh_tv_salePrice));
        screens.tap(detail, R.id.iv_collect);

        MyCollectionActivity collection = screens.menu("collection", MyCollectionActivity.class);
        ((ViewPager) collection.findViewById(R.id.viewpager)).setCurrentItem(1);
        signedIn.idle();
        ListView rows = forSale(collection).getView().findViewById(R.id.listview);
        // Two rows were listed before, so the house just collected makes three and stands first.
        assertEquals(3, rows(rows));
        assertEquals("阳光新城", text(row(rows, 0), R.id.name));
        assertEquals("96万", text(row(rows, 0), R.id.price));
    }

    @Test
    public void aNewHouseCollectedOnItsDetailStandsFirst() throws Throwable {
        NewHouseHomePageActivity home = screens.menu("newHouse", NewHouseHomePageActivity.class);
        // Clicking row 0 of the new-house home list opens the first new house's detail.
        Screens.click((ListView) home.findViewById(R.id.listview), 0);
        NewHouseDetailActivity detail = screens.started(NewHouseDetailActivity.class);
        screens.tap(detail, R.id.iv_collect);

        MyCollectionActivity collection = screens.menu("collection", MyCollectionActivity.class);
        ListView rows = null;
        // No tab is switched here; the loop keeps the last NewHouseListFragment found, and the
        // request check below shows the collection opened on house_type 1.
        for (Fragment fragment : collection.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewHouseListFragment) {
                rows = fragment.getView().findViewById(R.id.listview);
            }
        }
        assertEquals("1", screens.last("v2/collection").queryParameter("house_type"));
        assertEquals(3, rows(rows));
        String first = Screens.rows(rows).get(0);
        // The prefix pins both the name and the unit price of the house just collected.
        assertTrue(first, first.startsWith("城东花园二期|18000元/㎡"));
    }

    @Test
    public void aCustomerCollectedOnTheirDetailStandsFirst() throws Throwable {
        // what a row of the customers tab's list opens
        OldHouse_CustomerDetailsActivity customer = screens.open(OldHouse_CustomerDetailsActivity.class,
                new Intent(Screens.app(), OldHouse_CustomerDetailsActivity.class).putExtra("id", "501"));
        screens.tap(customer, R.id.ac_share); // the collect star
        // The collect request posts only the customer's id as its form body; the toast confirms
        // success.
        assertEquals("id=501", screens.lastBody("v2/Collection/runWriteCustomer"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        MyCollectionActivity collection = screens.menu("collection", MyCollectionActivity.class);
        ViewGroup houseOrCustomer = collection.findViewById(R.id.prb_house_customer);
        // Child 1 of the house/customer group switches to customers, and idle lets that list load
        // before it is searched for.
        houseOrCustomer.getChildAt(1).performClick(); // 客户
        signedIn.idle();
        ListView rows = null;
        for (Fragment fragment : collection.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OldHouseCustomerFragment) {
                rows = fragment.getView().findViewById(R.id.listview);
            }
        }
        // The customer just collected makes a third row and stands first.
        assertEquals(3, rows(rows));
        assertEquals("王建国", text(row(rows, 0), R.id.name));
    }

    /** The tab 住宅售 (house_type 2). */
    private static Fragment forSale(MyCollectionActivity collection) {
        // Scans every attached fragment and returns the first match that is an OldHouseFragment
        // with its user-visible hint set.
        for (Fragment fragment : collection.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OldHouseFragment && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        // Failing here names the missing tab, rather than leaving a null to fail later.
        throw new AssertionError("the tab of houses for sale is not on show");
    }
}
