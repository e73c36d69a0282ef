package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformanceActivity;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The operation report (menu reportChart) and the daily report (menu dailyReport). */
@RunWith(RobolectricTestRunner.class)
public class OperationReportTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theMonthsFiguresSwitchToSecondHandAndOpenItsPerformance() throws Throwable {
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        assertEquals(Arrays.asList("全部", "城东一店", "城东二店"), Reports.tabs((TabLayout) report.findViewById(R.id.tablayout)));
        RecyclerView figures = (RecyclerView) report.findViewById(R.id.rv_commission);
        assertEquals(Arrays.asList("186000.00|签约业绩(元）", "152000.00|实收业绩(元）", "98000.00|可结业绩(元）"), Screens.rows(figures));
        assertEquals("总业绩排行", Screens.text(report, R.id.ranking));
        // the page of all stores: this month's new-house and second-hand counts
        assertEquals("14|已报备", Screens.rows((RecyclerView) report.findViewById(R.id.rv_new_house)).get(0));
        assertEquals("18|带看", Screens.rows((RecyclerView) report.findViewById(R.id.rv_old_house)).get(2));

        Reports.tap(signedIn, (RecyclerView) report.findViewById(R.id.rv_title), 1);
        assertEquals(Arrays.asList("120000.00|签约业绩(元）", "100000.00|实收业绩(元）", "60000.00|可结业绩(元）"), Screens.rows(figures));
        assertEquals("二手房业绩排行", Screens.text(report, R.id.ranking));

        Reports.tap(signedIn, figures, 1);
        Intent next = Screens.next();
        assertEquals(OldHousePerformanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("commType", 0));
        HouseScreeningData screening = (HouseScreeningData) next.getSerializableExtra("houseScreeningData");
        assertEquals(2, screening.currStatus);
        assertEquals(2, screening.type);
    }

    @Test
    public void theDailyReportShowsTheDaysDealsOfSecondHandThenNewHouses() throws Throwable {
        DailyReportActivity daily = Screens.open(signedIn, Reports.menu("dailyReport", "日报"));
        assertEquals("5套", Screens.text(daily, R.id.tv_old_house_agr_num_total));
        assertEquals("3", Screens.text(daily, R.id.tv_old_house_agr_num_sale));
        assertEquals("¥42000.5", Screens.text(daily, R.id.tv_old_house_actual_commission_total));
        assertEquals(Arrays.asList("城东一店", "城东二店"), Screens.rows((RecyclerView) daily.findViewById(R.id.rv_department)));

        Reports.tap(signedIn, (RecyclerView) daily.findViewById(R.id.rv_title), 1);
        assertEquals(View.VISIBLE, daily.findViewById(R.id.ll_new_house).getVisibility());
        assertEquals(View.GONE, daily.findViewById(R.id.ll_old_house).getVisibility());
        assertEquals("2套", Screens.text(daily, R.id.tv_new_house_agr_num));
        assertEquals("¥18000.00", Screens.text(daily, R.id.tv_new_house_actual_commission));
    }
}
