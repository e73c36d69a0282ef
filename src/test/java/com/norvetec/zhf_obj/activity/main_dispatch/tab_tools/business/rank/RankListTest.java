/*
 * Reaches the rank lists from the home tab's rank banner, as a user would. fromBanner builds the
 * main screen and waits for its data. It clicks the banner page whose first place is the given
 * name and checks the rankType the started Intent carries, then opens that screen. The first test
 * reads the podium, the user's own rank, the rows below the top three and the range of the sales
 * request. It then switches to the commission rank and a department type. The second switches a
 * rank to deal counts.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.rank;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rank lists (the home tab's rank banner opens them). */
@RunWith(RobolectricTestRunner.class)
public class RankListTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theNewHouseRankShowsThePodiumAndTheRestThenTheDepartmentsCommission() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        // the banner's first page (new-house sales, 张三 first) opens the new-house sales rank
        RankListActivity rank = fromBanner("张三", 1);
        assertEquals("张三", Screens.text(rank, R.id.tv_name_no1));
        assertEquals("4套", Screens.text(rank, R.id.tv_content_no1));
        assertEquals("李四", Screens.text(rank, R.id.tv_name_no3));
        // The user's own rank shows apart from the podium.
        assertEquals("1", Screens.text(rank, R.id.tv_my_rank));
        // below the first three
        assertEquals(Arrays.asList("4|赵六|城东二店|1套"), Screens.rows((RecyclerView) rank.findViewById(R.id.rv_list)));
        // The first request of the rank asks for range 2.
        assertEquals("2", Screens.last(urls, "v2/rankList/newHouseSell").queryParameter("range"));

        Screens.tap(signedIn, rank, "可结业绩");
        // Choosing department type 1 after the commission tab sends range 1 and type 1 in the
        // commission request.
        Reports.tap(signedIn, (RecyclerView) rank.findViewById(R.id.rv_dep_type), 1);
        HttpUrl asked = Screens.last(urls, "v2/rankList/actualCommission");
        assertEquals("1", asked.queryParameter("range"));
        assertEquals("1", asked.queryParameter("type"));
        // Commission amounts show with two decimals and no unit, unlike the sales counts shown in
        // 套.
        assertEquals("42000.00", Screens.text(rank, R.id.tv_content_no1));
        // With fewer than three ranked, the third place shows empty text.
        assertEquals("", Screens.text(rank, R.id.tv_name_no3));
    }

    @Test
    public void theDealCountRankCountsDeals() throws Throwable {
        // the banner's second page (commission, 李四 first) opens the commission rank
        RankListActivity rank = fromBanner("李四", 0);
        // The 单量 tab switches the rank to deal counts, shown in 套.
        Screens.tap(signedIn, rank, "单量");
        assertEquals("李四", Screens.text(rank, R.id.tv_name_no1));
        assertEquals("6套", Screens.text(rank, R.id.tv_content_no1));
        // The user's own rank follows the deal-count list, here 2.
        assertEquals("2", Screens.text(rank, R.id.tv_my_rank));
        assertEquals(Arrays.asList("4|王五|城东二店|2套"), Screens.rows((RecyclerView) rank.findViewById(R.id.rv_list)));
    }

    /** Signs in to the home tab, finds the rank banner shown and taps the page whose first place is the given name. */
    private RankListActivity fromBanner(String first, int rankType) throws Throwable {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner only fills once the home tab's requests have answered.
        signedIn.idle();
        ViewPager banner = (ViewPager) main.findViewById(R.id.vp_rank);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Every page whose first place matches is clicked, so two matching pages would start two
        // screens.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (Screens.text(banner.getChildAt(i).findViewById(R.id.tv_no1)).equals(first)) {
                banner.getChildAt(i).performClick();
            }
        }
        Intent rank = Screens.next();
        // The -1 default makes a missing rankType extra fail the check; the sales page gives 1 and
        // the commission page 0.
        assertEquals(rankType, rank.getIntExtra("rankType", -1));
        return Screens.open(signedIn, rank);
    }
}
