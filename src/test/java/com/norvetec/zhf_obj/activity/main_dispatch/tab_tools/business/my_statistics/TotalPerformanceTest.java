/*
 * Starts the total performance screen as a caller would, with a HouseScreeningData filter for one
 * month, and checks that the head total equals the sum of its two tabs: 66000.00 plus 120000.00
 * gives 186000.00. It then reads the list in the first fragment, which is the new-house tab, and
 * follows a row click to the detail screen. The Intent's id extra is checked before the detail is
 * opened.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHousePerformanceDetailActivity;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Total performance (the operation report's figures of all houses): new-house and second-hand deals. */
@RunWith(RobolectricTestRunner.class)
public class TotalPerformanceTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theTotalsHeadBothTabsAndANewHouseDealOpensItsDetail() throws Throwable {
        HouseScreeningData screening = new HouseScreeningData();
        screening.type = 2;
        screening.commType = 1;
        screening.startDate = "2024-05-01";
        screening.endDate = "2024-05-31";
        // start only fires an Intent; Screens.next on the following line takes that Intent so
        // Screens.open can build the screen from it.
        TotalPerformanceActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), screening, null, 0, 1);
        TotalPerformanceActivity screen = Screens.open(signedIn, Screens.next());
        assertEquals("186000.00", Screens.text(screen, R.id.performance));
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tablayout);
        assertEquals("66000.00|新房", Screens.text(tabs.getTabAt(0).getCustomView()));
        assertEquals("120000.00|二手房", Screens.text(tabs.getTabAt(1).getCustomView()));

        // The tabs' lists live in fragments. Index 0 of the fragment manager is taken as the
        // new-house tab, which holds only while that fragment is added first.
        ListView newHouses = (ListView) screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listview);
        List<String> rows = Screens.rows(newHouses);
        assertTrue(rows.get(0), rows.get(0).contains("滨江花园") && rows.get(0).contains("38400.00"));

        Screens.click(newHouses, 0);
        Intent next = Screens.next();
        assertEquals(NewHousePerformanceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is opened by the id extra 501. Its house name and total of 31200 differ from
        // the row's text, so the detail shows its own data rather than the row's.
        assertEquals("501", next.getStringExtra("id"));
        NewHousePerformanceDetailActivity detail = Screens.open(signedIn, next);
        assertEquals("春风里", Screens.text(detail, R.id.house_name));
        assertEquals("31200", Screens.text(detail, R.id.total_prize));
    }
}
