package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.rank;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.norvetec.zhf_obj.R;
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
        // the banner's first page opens the new-house sales rank
        RankListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        RankListActivity rank = Screens.open(signedIn, Screens.next());
        assertEquals("张三", Screens.text(rank, R.id.tv_name_no1));
        assertEquals("4套", Screens.text(rank, R.id.tv_content_no1));
        assertEquals("李四", Screens.text(rank, R.id.tv_name_no3));
        assertEquals("1", Screens.text(rank, R.id.tv_my_rank));
        // below the first three
        assertEquals(Arrays.asList("4|赵六|城东二店|1套"), Screens.rows((RecyclerView) rank.findViewById(R.id.rv_list)));
        assertEquals("2", Screens.last(urls, "v2/rankList/newHouseSell").queryParameter("range"));

        Screens.tap(signedIn, rank, "可结业绩");
        Reports.tap(signedIn, (RecyclerView) rank.findViewById(R.id.rv_dep_type), 1);
        HttpUrl asked = Screens.last(urls, "v2/rankList/actualCommission");
        assertEquals("1", asked.queryParameter("range"));
        assertEquals("1", asked.queryParameter("type"));
        assertEquals("42000.00", Screens.text(rank, R.id.tv_content_no1));
        assertEquals("", Screens.text(rank, R.id.tv_name_no3));
    }

    @Test
    public void theDealCountRankCountsDeals() throws Throwable {
        RankListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        RankListActivity rank = Screens.open(signedIn, Screens.next());
        Screens.tap(signedIn, rank, "单量");
        assertEquals("李四", Screens.text(rank, R.id.tv_name_no1));
        assertEquals("6套", Screens.text(rank, R.id.tv_content_no1));
        assertEquals("2", Screens.text(rank, R.id.tv_my_rank));
        assertEquals(Arrays.asList("4|王五|城东二店|2套"), Screens.rows((RecyclerView) rank.findViewById(R.id.rv_list)));
    }
}
