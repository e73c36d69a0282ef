/*
 * Starts the second-hand performance screen with a HouseScreeningData filter and checks its totals
 * and its rent list. A radio button then switches the list to sales, and a sale opens its deal's
 * detail by id. The second test rebuilds the screen through ActivityController.recreate. It checks
 * that exactly one fragment is present and the list is filled again, so recreation neither stacks
 * a second fragment nor leaves the list empty.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Second-hand performance of the stores (from the operation report's second-hand figures) and a deal's detail. */
@RunWith(RobolectricTestRunner.class)
public class OldHousePerformanceTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theRentDealsSwitchToSalesAndOpenADealsDetail() throws Throwable {
        // as the operation report opens it: all stores, second-hand, received commission
        HouseScreeningData screening = new HouseScreeningData();
        screening.type = 2;
        screening.currStatus = 2;
        screening.commType = 2;
        screening.startDate = "2024-05-01";
        screening.endDate = "2024-05-31";
        OldHousePerformanceActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), screening, null, 0, 2);
        OldHousePerformanceActivity screen = Screens.open(signedIn, Screens.next());
        assertEquals("120000.00", Screens.text(screen, R.id.performance));
        assertEquals("二手房实收业绩", Screens.text(screen, R.id.performanceTitle));
        // The rent button shows its sum in brackets, and the list starts on rent deals: one row
        // with a monthly rent.
        assertEquals("租单(8000.00)", Screens.text(screen, R.id.rent_num));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        List<String> rows = Screens.rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("幸福小区5-2-301|住宅|经纪人：张三") && rows.get(0).contains("月租金：2600"));

        ((RadioButton) screen.findViewById(R.id.sale_num)).setChecked(true);
        signedIn.idle();
        rows = Screens.rows(list);
        assertTrue(rows.get(0), rows.get(0).contains("阳光大厦1801|写字楼|经纪人：李四") && rows.get(0).contains("成交价：2100000"));

        Screens.click(list, 0);
        Intent next = Screens.next();
        // The sale row opens its detail with id 7102, passed as a String extra.
        assertEquals("7102", next.getStringExtra("id"));
        OldHousePerformanceDetailActivity detail = Screens.open(signedIn, next);
        assertEquals("城东区幸福路8号3栋1202", Screens.text(detail, R.id.property_address));
        assertEquals("ESF20240512001", Screens.text(detail, R.id.order_no));
        assertEquals("25600", Screens.text(detail, R.id.total_commssion));
        // the contract's fee settings: the discount fee is shown, the platform fee is not
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_certificate_cost).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_platform_charge).getVisibility());
    }

    @Test
    public void theDealsAreListedAgainAfterTheScreenIsRotated() throws Throwable {
        HouseScreeningData screening = new HouseScreeningData();
        screening.type = 2;
        screening.startDate = "2024-05-01";
        screening.endDate = "2024-05-31";
        OldHousePerformanceActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), screening, null, 0, 2);
        // The screen is built from the Intent that start fired, so it gets the screening extras.
        // setup takes it to resumed.
        ActivityController<OldHousePerformanceActivity> screen = Robolectric.buildActivity(OldHousePerformanceActivity.class, Screens.next()).setup();
        signedIn.idle();
        // recreate tears the activity down and rebuilds it from saved state, as a rotation does.
        // idle after each step lets the list's requests finish.
        screen.recreate();
        signedIn.idle();
        // Exactly one fragment must be present after recreation. A second fragment added on top of
        // the restored one would fail here.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        List<String> rows = Screens.rows((ListView) screen.get().findViewById(R.id.listview));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("幸福小区5-2-301"));
    }
}
