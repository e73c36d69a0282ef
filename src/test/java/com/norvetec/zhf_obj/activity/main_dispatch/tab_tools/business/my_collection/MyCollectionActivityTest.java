package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_collection;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseFragment;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My collection: the houses for sale one has collected, on their own tab. */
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

        assertEquals("2", screens.last("v2/collection").queryParameter("house_type"));
        ListView rows = forSale(collection).getView().findViewById(R.id.listview);
        assertEquals(1, rows(rows));
        assertEquals("翠湖花园", text(row(rows, 0), R.id.name));
        assertEquals("168万", text(row(rows, 0), R.id.price));
    }

    /** The tab 住宅售 (house_type 2). */
    private static Fragment forSale(MyCollectionActivity collection) {
        for (Fragment fragment : collection.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OldHouseFragment && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        throw new AssertionError("the tab of houses for sale is not on show");
    }
}
