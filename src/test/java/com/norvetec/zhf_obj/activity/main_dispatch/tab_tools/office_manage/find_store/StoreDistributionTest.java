/*
 * Records outgoing request urls and reports a position to the store screen. It checks that the
 * store-distribution request carries that position. The list fragment should then show the nearest
 * store first, and clicking it is expected to show the store's phone.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The stores near the user (menu storeDistribution). */
@RunWith(RobolectricTestRunner.class)
public class StoreDistributionTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theStoresNearThePositionAreListedAndOneShowsItsPhone() throws Throwable {
        Activity stores = Screens.open(signedIn, Tools.menu("storeDistribution", "门店分布"));
        // Recording starts before the position is reported, so the request that follows the report
        // is captured.
        List<HttpUrl> urls = Screens.recordRequests();
        Tools.reportPosition(signedIn, stores, 30.2745, 120.1560, "示例市城东区建设路90号");
        HttpUrl asked = Screens.last(urls, "v2/department/getStoreDistributionMap");
        assertEquals("30.2745", asked.queryParameter("lat"));
        // The longitude 120.1560 is expected in the query as 120.156: printed as text, the double
        // loses its trailing zero.
        assertEquals("120.156", asked.queryParameter("lng"));

        // The list fragment is read from the private field mListFragment by reflection, so
        // renaming that field breaks this test.
        Fragment listTab = ReflectionHelpers.getField(stores, "mListFragment");
        ListView list = (ListView) listTab.getView().findViewById(R.id.listview);
        assertEquals("城东一店|距您0.3km 示例市城东区建设路88号|09:00-21:00", Screens.rows(list).get(0));
        Screens.click(list, 0);
        signedIn.idle();
        assertTrue(Tools.shows("0571-88880001"));
    }
}
