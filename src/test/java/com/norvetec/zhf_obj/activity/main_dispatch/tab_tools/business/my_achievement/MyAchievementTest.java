/*
 * Walks a store manager's performance flow against a signed-in session. The store list passes
 * store ids on as cmyIds. The main page shows totals and a ranking for those stores, and its
 * entries open the deal searches and a deal's confirmation. After each click, Screens.next() is
 * read to check the extras carried forward before the next screen is opened with them. Other tests
 * start an activity straight from a built intent; one of them recreates it and checks that its
 * data shows again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** My performance (menu myPerformance; the signed-in user runs stores): by store, its ranking, the search and a deal. */
@RunWith(RobolectricTestRunner.class)
public class MyAchievementTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    @Rule
    public final ExternalResource oldInterface = Reports.oldInterface();

    @Test
    public void aStoresPerformanceShowsTheRankingAndItsSecondHandDeals() throws Throwable {
        Intent first = Reports.menu("myPerformance", "我的业绩");
        assertEquals(MyAchievementByMangerActivity.class.getName(), first.getComponent().getClassName());
        MyAchievementByMangerActivity stores = Screens.open(signedIn, first);
        ListView list = (ListView) stores.findViewById(R.id.listview);
        assertEquals(Arrays.asList("全部门店", "城东一店", "城东二店"), Screens.rows(list));
        Screens.click(list, 0);
        // Row 0 (全部门店) asks for every store, with 31 and 32 joined by a comma, which matches the
        // two store rows listed after it.
        assertEquals("31,32", Screens.next().getStringExtra("cmyIds"));
        Screens.click(list, 1);
        Intent next = Screens.next();
        // A single store passes only its own id.
        assertEquals("31", next.getStringExtra("cmyIds"));

        MyAchievementMainActivity main = Screens.open(signedIn, next);
        // The totals and the ranking are those of store 31, the cmyIds this page was opened with.
        assertEquals("1860", Screens.text(main, R.id.tv_total_sales));
        assertEquals("186", Screens.text(main, R.id.tv_month_sales));
        List<String> ranks = Screens.rows((ListView) main.findViewById(R.id.listview));
        assertEquals(2, ranks.size());
        // The first ranking row holds No.1 and an amount given in 万.
        assertTrue(ranks.get(0), ranks.get(0).contains("李四") && ranks.get(0).contains("No.1") && ranks.get(0).contains("268万"));

        // linear2 opens the deal search, which keeps the same cmyIds.
        main.findViewById(R.id.linear2).performClick();
        next = Screens.next();
        assertEquals("31", next.getStringExtra("cmyIds"));
        MyAchievementSearchActivity search = Screens.open(signedIn, next);
        ListView deals = (ListView) search.findViewById(R.id.listview);
        assertTrue(Screens.rows(deals).get(0).contains("城东区幸福路8号3栋1202"));
        // the second kind of deals, underlined
        Screens.tap(signedIn, search.findViewById(R.id.tab2_button));
        // Switching tabs moves the underline: line1 goes GONE and line2 shows.
        assertEquals(View.GONE, search.findViewById(R.id.line1).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.line2).getVisibility());

        Screens.click(deals, 0);
        next = Screens.next();
        // The deal row passes its id on as PERFORMANCEID to the confirmation page.
        assertEquals("4401", next.getStringExtra("PERFORMANCEID"));
        ConfirmAchievementActivity deal = Screens.open(signedIn, next);
        assertEquals("ESF20240512001", Screens.text(deal, R.id.tv_code));
        assertEquals("城东区幸福路8号3栋1202", Screens.text(deal, R.id.tv_ht_address));
        // The price is shown in 万 with one decimal.
        assertEquals("128.0万", Screens.text(deal, R.id.tv_ht_price));
    }

    @Test
    public void aStoresPerformanceIsShownAgainAfterTheScreenIsRotated() throws Throwable {
        Intent intent = new Intent(Screens.app(), MyAchievementMainActivity.class).putExtra("cmyIds", "31");
        // Built by hand rather than through Screens.open, so the controller is kept for the
        // recreate below.
        ActivityController<MyAchievementMainActivity> main = Robolectric.buildActivity(MyAchievementMainActivity.class, intent).setup();
        // Lets the first load finish before the activity is recreated.
        signedIn.idle();
        // e.g. the phone is turned: the system rebuilds the shown page from its saved state
        main.recreate();
        // Runs what the rebuilt activity queued; main.get() below then returns the new instance.
        signedIn.idle();
        assertEquals("1860", Screens.text(main.get(), R.id.tv_total_sales));
        assertEquals(2, Screens.rows((ListView) main.get().findViewById(R.id.listview)).size());
    }

    @Test
    public void theNewHouseSearchsHeaderMenuOpensTheOtherDeals() throws Throwable {
        // Opened with no cmyIds extra.
        MyAchievementMainActivity main = Screens.open(signedIn, new Intent(Screens.app(), MyAchievementMainActivity.class));
        main.findViewById(R.id.linear1).performClick();
        MyAchievementNewSearchActivity newHouse = Screens.open(signedIn, Screens.next());
        // Tapping the parent of the title shows the header's popup menu.
        Screens.tap(signedIn, (View) newHouse.findViewById(R.id.tv_title).getParent());
        // The popup is read from the popupMenu field by reflection, and its other entry is fired
        // by id as a user's choice would be.
        ReflectionHelpers.<PopupMenu>getField(newHouse, "popupMenu").getMenu().performIdentifierAction(R.id.menu_other, 0);
        Intent next = Screens.next();
        // The other deals are asked for with type 3.
        assertEquals("3", next.getStringExtra("type"));
        MyAchievementSearchActivity other = Screens.open(signedIn, next);
        assertTrue(Screens.rows((ListView) other.findViewById(R.id.listview)).get(0).contains("城东区幸福路8号3栋1202"));
    }

    @Test
    public void tappingAPersonOfADealShowsTheirRemark() throws Throwable {
        Intent intent = new Intent(Screens.app(), ConfirmAchievementActivity.class)
                .putExtra("TYPE", "2").putExtra("PERFORMANCEID", "4401");
        // The deal is opened with TYPE 2 and PERFORMANCEID 4401, as the search list passes them.
        ConfirmAchievementActivity deal = Screens.open(signedIn, intent);
        // The first child of ll_list is the first person of the deal.
        View zhangSan = ((LinearLayout) deal.findViewById(R.id.ll_list)).getChildAt(0);
        Screens.tap(signedIn, zhangSan);
        // After the tap, that person's row shows their remark.
        assertEquals("负责带看", ((TextView) zhangSan.findViewById(R.id.tv_content)).getText().toString());
    }
}
