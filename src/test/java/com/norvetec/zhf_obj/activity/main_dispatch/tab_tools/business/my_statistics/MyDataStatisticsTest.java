/*
 * Opens the myData report screen and checks where its parts lead. A new-house cell opens the
 * customer list, along with the request it sends; the more link opens the monthly counts; the
 * ranking opens the department page. Screens.next() supplies the intent the last screen started,
 * which each test then opens itself. The last test swaps the main-thread scheduler for a
 * TestScheduler so that answers arrive after the ranking screen is destroyed. It passes if nothing
 * throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHouseMonthStatisticsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHouseStatisticsDetailActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The statistics the mine tab's reports (menu myData) open: new-house customers by stage, by month, and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class MyDataStatisticsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void myReportedNewHouseCustomersAreListed() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        Activity reports = Screens.open(signedIn, Reports.menu("myData", "我的数据"));
        Reports.tap(signedIn, (RecyclerView) reports.findViewById(R.id.recyclerView_new), 0);
        Intent next = Screens.next();
        assertEquals(NewHouseStatisticsDetailActivity.class.getName(), next.getComponent().getClassName());
        NewHouseStatisticsDetailActivity customers = Screens.open(signedIn, next);
        assertEquals("已报备客户数量", Screens.text(customers, R.id.titles));
        assertEquals("14", Screens.text(customers, R.id.number));
        assertTrue(Screens.rows((ListView) customers.findViewById(R.id.listview)).get(0).contains("赵六"));
        HttpUrl asked = Screens.last(urls, "v3/NewHouseOperatingReport/reportList");
        assertEquals("1", asked.queryParameter("type"));
        assertEquals("2", asked.queryParameter("status"));
    }

    @Test
    public void theMonthsNewHouseCountsOpenTheirCustomers() throws Throwable {
        Activity reports = Screens.open(signedIn, Reports.menu("myData", "我的数据"));
        reports.findViewById(R.id.tv_more).performClick();
        Intent next = Screens.next();
        assertEquals(NewHouseMonthStatisticsActivity.class.getName(), next.getComponent().getClassName());
        NewHouseMonthStatisticsActivity month = Screens.open(signedIn, next);
        RecyclerView counts = (RecyclerView) month.findViewById(R.id.rv_statistics);
        assertEquals("9|已带看", Screens.rows(counts).get(1));
        Reports.tap(signedIn, counts, 1);
        assertEquals(3, Screens.next().getIntExtra("status", 0));
    }

    @Test
    public void theRankingShowsMyPlaceInTheDepartment() throws Throwable {
        Activity reports = Screens.open(signedIn, Reports.menu("myData", "我的数据"));
        reports.findViewById(R.id.ranking).performClick();
        TotalDepartmentRankActivity rank = Screens.open(signedIn, Screens.next());
        // the department's page
        View department = rank.getSupportFragmentManager().getFragments().get(0).getView();
        // The department total is shown with two decimals.
        assertEquals("38400.00", Screens.text(department.findViewById(R.id.money)));
        List<String> rows = Screens.rows((RecyclerView) department.findViewById(R.id.listview));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("李四"));
    }

    @Test
    public void theRankingLeftBeforeItAnswersClosesQuietly() throws Throwable {
        Activity reports = Screens.open(signedIn, Reports.menu("myData", "我的数据"));
        reports.findViewById(R.id.ranking).performClick();
        ActivityController<TotalDepartmentRankActivity> rank = Robolectric.buildActivity(TotalDepartmentRankActivity.class, Screens.next()).setup();
        signedIn.idle();
        // 新房 then 二手房, and their answers are held back until the user has gone back
        TestScheduler answers = new TestScheduler();
        // Every later request for the Rx main-thread scheduler gets this TestScheduler, so
        // observeOn callbacks wait in its queue until triggerActions().
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> answers);
        try {
            rank.get().findViewById(R.id.rb_new_house).performClick();
            rank.get().findViewById(R.id.rb_old_house).performClick();
            // The screen is destroyed first, and only then are both queued answers released, so
            // their callbacks run after onDestroy.
            rank.pause().stop().destroy();
            answers.triggerActions();
        } finally {
            // Resetting in finally keeps the TestScheduler from reaching later tests even when a
            // step throws.
            RxAndroidPlugins.reset();
        }
    }
}
