/*
 * Robolectric tests that drive the operation report and the daily report as a signed-in user. Each
 * test opens its screen from a menu entry built by Reports.menu, then taps tabs, rows, dialogs and
 * buttons. Expected rows are written as the texts of a row joined by "|", for example a figure
 * followed by its label. Where a tap starts another screen, the test takes that Intent from
 * Screens.next and either checks its target class and extras or opens it to check the screen
 * behind it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformanceActivity;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The operation report (menu reportChart) and the daily report (menu dailyReport). */
@RunWith(RobolectricTestRunner.class)
public class OperationReportTest {
    /**
     * The rule is handed to the helpers that tap or open screens, and its idle is called wherever
     * a test lets pending work finish before asserting.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theMonthsFiguresSwitchToSecondHandAndOpenItsPerformance() throws Throwable {
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        // The TabLayout holds one tab for all stores followed by one tab per store, in this order.
        assertEquals(Arrays.asList("全部", "城东一店", "城东二店"), Reports.tabs((TabLayout) report.findViewById(R.id.tablayout)));
        RecyclerView figures = (RecyclerView) report.findViewById(R.id.rv_commission);
        // With the all-stores page and the "all kinds" entry of rv_title selected, the three
        // figures are signed, received and settleable commission.
        assertEquals(Arrays.asList("186000.00|签约业绩(元）", "152000.00|实收业绩(元）", "98000.00|可结业绩(元）"), Screens.rows(figures));
        assertEquals("总业绩排行", Screens.text(report, R.id.ranking));
        // the page of all stores: this month's new-house and second-hand counts
        assertEquals("14|已报备", Screens.rows((RecyclerView) report.findViewById(R.id.rv_new_house)).get(0));
        // Index 2 of the second-hand counts is the viewing count, 18 this month.
        assertEquals("18|带看", Screens.rows((RecyclerView) report.findViewById(R.id.rv_old_house)).get(2));

        // rv_title is a separate row of kinds: index 1 is second-hand and index 2 new houses. The
        // figures list captured before the tap is checked again, so the screen must refill that
        // same RecyclerView rather than replace it.
        Reports.tap(signedIn, (RecyclerView) report.findViewById(R.id.rv_title), 1);
        assertEquals(Arrays.asList("120000.00|签约业绩(元）", "100000.00|实收业绩(元）", "60000.00|可结业绩(元）"), Screens.rows(figures));
        assertEquals("二手房业绩排行", Screens.text(report, R.id.ranking));

        // Tapping the received figure (index 1) of the second-hand page starts my_statistics'
        // OldHousePerformanceActivity. Here it sends commType 2 and screening data with currStatus
        // 2 and type 2.
        Reports.tap(signedIn, figures, 1);
        Intent next = Screens.next();
        assertEquals(OldHousePerformanceActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails this check instead of passing.
        assertEquals(2, next.getIntExtra("commType", 0));
        HouseScreeningData screening = (HouseScreeningData) next.getSerializableExtra("houseScreeningData");
        assertEquals(2, screening.currStatus);
        assertEquals(2, screening.type);
    }

    @Test
    public void theNewHouseFiguresOpenTheirDealsOnceMoreWhenTheSystemRebuildsThem() throws Throwable {
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        Reports.tap(signedIn, (RecyclerView) report.findViewById(R.id.rv_title), 2);
        Reports.tap(signedIn, (RecyclerView) report.findViewById(R.id.rv_commission), 0);
        // Screens.rebuilt builds the deal screen from the started Intent once more, as the system
        // does when it restores an activity. The count of exactly one fragment fails if the
        // activity adds its fragment on top of the one the fragment manager restored.
        FragmentActivity deals = Screens.rebuilt(signedIn, Screens.next());
        assertEquals(1, deals.getSupportFragmentManager().getFragments().size());
        assertTrue(Screens.rows((ListView) deals.findViewById(R.id.listview)).get(0).contains("滨江花园"));
    }

    @Test
    public void theStorePagesTakeTheMonthPicked() throws Throwable {
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        Screens.tap(signedIn, report.findViewById(R.id.date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so updateDate(2024, 3, 1) picks April. The label shows
        // that month as "2024.04", while the total performance screen receives it as "2024-04".
        picker.updateDate(2024, 3, 1);
        Screens.tap(signedIn, picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024.04", Screens.text(report, R.id.date));

        report.findViewById(R.id.tv_total_performance).performClick();
        assertEquals("2024-04", Screens.next().getStringExtra("date"));
    }

    @Test
    public void theDailyReportShowsTheDaysDealsOfSecondHandThenNewHouses() throws Throwable {
        DailyReportActivity daily = Screens.open(signedIn, Reports.menu("dailyReport", "日报"));
        // The second-hand panel is the one shown first: 5 deals in total, 3 of them sales. Amounts
        // are compared exactly as displayed, such as "¥42000.5".
        assertEquals("5套", Screens.text(daily, R.id.tv_old_house_agr_num_total));
        assertEquals("3", Screens.text(daily, R.id.tv_old_house_agr_num_sale));
        assertEquals("¥42000.5", Screens.text(daily, R.id.tv_old_house_actual_commission_total));
        assertEquals(Arrays.asList("城东一店", "城东二店"), Screens.rows((RecyclerView) daily.findViewById(R.id.rv_department)));

        // Turning to kind 1 swaps the panels, so ll_old_house must be GONE and ll_new_house
        // VISIBLE with its own count and amount.
        Reports.tap(signedIn, (RecyclerView) daily.findViewById(R.id.rv_title), 1);
        assertEquals(View.VISIBLE, daily.findViewById(R.id.ll_new_house).getVisibility());
        assertEquals(View.GONE, daily.findViewById(R.id.ll_old_house).getVisibility());
        assertEquals("2套", Screens.text(daily, R.id.tv_new_house_agr_num));
        assertEquals("¥18000.00", Screens.text(daily, R.id.tv_new_house_actual_commission));
    }

    @Test
    public void aQuickTurnBetweenSecondHandAndNewHousesShowsTheTabTurnedTo() throws Throwable {
        DailyReportActivity daily = Screens.open(signedIn, Reports.menu("dailyReport", "日报"));
        RecyclerView kinds = (RecyclerView) daily.findViewById(R.id.rv_title);
        // to new houses and back before their answer has come
        Reports.row(kinds, 1).performClick();
        Reports.row(kinds, 0).performClick();
        signedIn.idle();
        assertEquals(View.VISIBLE, daily.findViewById(R.id.ll_old_house).getVisibility());
        assertEquals("5套", Screens.text(daily, R.id.tv_old_house_agr_num_total));

        // Reports.tap first settles on new houses, so the second round starts from tab 1 and
        // mirrors the first round.
        Reports.tap(signedIn, kinds, 1);
        // to second-hand and back before its answer has come
        Reports.row(kinds, 0).performClick();
        Reports.row(kinds, 1).performClick();
        signedIn.idle();
        assertEquals(View.VISIBLE, daily.findViewById(R.id.ll_new_house).getVisibility());
        assertEquals("2套", Screens.text(daily, R.id.tv_new_house_agr_num));
    }

    @Test
    public void theRankingShowsTeamsThenAgentsOfTheChosenKind() throws Throwable {
        // Recording starts before the screen opens so that its requests are captured; Screens.last
        // picks the latest recorded URL on the given path.
        List<HttpUrl> urls = Screens.recordRequests();
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        report.findViewById(R.id.ranking).performClick();
        PerformanceRankingActivity ranking = Screens.open(signedIn, Screens.next());
        assertEquals("本月业绩排行", Screens.text(ranking, R.id.tv_rank_title));
        assertEquals(Arrays.asList("120000.00|一组|城东一店", "66000.00|二组|城东二店"),
                Screens.rows((RecyclerView) ranking.findViewById(R.id.rv_team)));

        ((RadioButton) ranking.findViewById(R.id.rb_old_house)).setChecked(true);
        signedIn.idle();
        // Checking rb_old_house asks for the team ranking again with type=2 for second-hand, the
        // same code that commType carries in the first test.
        assertEquals("2", Screens.last(urls, "v3/Statistics/teamCommissionRank").queryParameter("type"));
        ((RadioButton) ranking.findViewById(R.id.rb_person)).setChecked(true);
        // Checking rb_person shows the agents panel fl_person. Its list rows read
        // rank|figure|name|store.
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.fl_person).getVisibility());
        List<String> agents = Screens.rows((RecyclerView) ranking.findViewById(R.id.fl_person).findViewById(R.id.listview));
        assertEquals("4|9000.00|赵六|城东二店", agents.get(2));
    }

    @Test
    public void allPerformanceOfTheStoresOpensTheirRentsAndNewHouseDeals() throws Throwable {
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        report.findViewById(R.id.tv_total_performance).performClick();
        TotalPerformanceActivity total = Screens.open(signedIn, Screens.next());
        // The fixture agrees with the first test: 8000.00 rent plus 112000.00 sale give the
        // second-hand 120000.00. Adding the 66000.00 of new houses gives the 186000.00 of all
        // stores.
        assertEquals("66000.00", Screens.text(total, R.id.new_house_performance));
        assertEquals("8000.00", Screens.text(total, R.id.old_house_rent_performance));
        assertEquals("112000.00", Screens.text(total, R.id.old_house_sale_performance));

        total.findViewById(R.id.old_house_rent_performance_ll).performClick();
        // the report's own second-hand list of a department (not my_statistics')
        com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.OldHousePerformanceActivity rents = Screens.open(signedIn, Screens.next());
        List<String> rows = Screens.rows((ListView) rents.findViewById(R.id.listview));
        assertEquals(1, rows.size());
        // The row is passed as the message so that a failure prints it. The row must carry both
        // the address and the rent price 2600.
        assertTrue(rows.get(0), rows.get(0).contains("幸福小区5-2-301") && rows.get(0).contains("价：2600"));

        // The total performance screen is still reachable through the same activity object, so its
        // new-house tile is clicked after the rent list has been opened.
        total.findViewById(R.id.new_house_performance_ll).performClick();
        NewHousePerformanceActivity deals = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.rows((ListView) deals.findViewById(R.id.listview)).get(0).contains("滨江花园"));
    }
}
