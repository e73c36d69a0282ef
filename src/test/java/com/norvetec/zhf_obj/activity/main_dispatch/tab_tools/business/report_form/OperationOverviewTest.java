package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The operation overview (menu operationOverview, and myDataNew for the user's own figures), its charts and the lists behind its counts. */
@RunWith(RobolectricTestRunner.class)
public class OperationOverviewTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theOverviewShowsItsFiguresAndASignedFigureOpensItsContracts() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        assertEquals("2", Screens.text(overview, R.id.tv_first));
        assertEquals("城市", Screens.text(overview, R.id.tv_first_title));
        assertEquals("86", Screens.text(overview, R.id.tv_four));
        // tabs only for what the user may see
        assertTrue(Screens.shows(overview, "成交业绩") && Screens.shows(overview, "量化"));
        assertFalse(Screens.shows(overview, "经纪人入离职"));
        RecyclerView figures = (RecyclerView) overview.findViewById(R.id.rv_switch);
        List<String> rows = Screens.rows(figures);
        assertTrue(rows.get(0), rows.get(0).startsWith("签约业绩|186000.00"));
        assertTrue(Screens.rows((RecyclerView) overview.findViewById(R.id.rv_stock)).get(0).contains("1260"));
        assertTrue(Screens.rows((RecyclerView) overview.findViewById(R.id.rv_target)).get(0).contains("23"));

        // 签约业绩, its 售单
        View signed = Reports.row(figures, 0);
        Reports.tap(signedIn, (RecyclerView) signed.findViewById(R.id.rv_rate), 0);
        Intent next = Screens.next();
        assertEquals(OperationOverViewDealActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(1, next.getIntExtra("PerformanceType", 0));
        OperationOverViewDealActivity deal = Screens.open(signedIn, next);
        assertEquals("186000.00", Screens.text(deal, R.id.tv_num));
        List<String> contracts = Screens.rows((RecyclerView) deal.findViewById(R.id.rv_list));
        assertTrue(contracts.toString(), contracts.get(0).contains("阳光大厦1801"));
    }

    @Test
    public void myDataShowsOnlyTheUsersOwnFigures() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("myDataNew", "我的数据"));
        assertEquals("张三运营概况", Screens.text(overview, R.id.tv_title));
        assertEquals(View.GONE, overview.findViewById(R.id.rl_statictis).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.ll_rank).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.ll_other).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.ll_target).getVisibility());
        assertEquals("1001", Screens.last(urls, "statistics/CommissionReportForms/NewStatistics").queryParameter("agent_id"));
        assertTrue(Screens.rows((RecyclerView) overview.findViewById(R.id.rv_switch)).get(0).startsWith("签约业绩|186000.00"));
    }

    @Test
    public void theHouseCountOfTheQuantificationTabListsItsHouses() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        Screens.tap(signedIn, overview, "量化");
        RecyclerView counts = (RecyclerView) Reports.row((RecyclerView) overview.findViewById(R.id.rv_switch), 0).findViewById(R.id.rv_content);
        assertTrue(Screens.rows(counts).get(0), Screens.rows(counts).get(0).contains("房数|25"));

        Reports.tap(signedIn, counts, 0);
        Intent next = Screens.next();
        assertEquals(OperationOverViewDateSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
        OperationOverViewDateSelectActivity houses = Screens.open(signedIn, next);
        assertEquals("25", Screens.text(houses, R.id.tv_num));
        assertTrue(houses.findViewById(R.id.transaction).isShown()); // houses filter by trade, not by tab
        assertFalse(houses.findViewById(R.id.tabs).isShown());
        assertTrue(Screens.rows((ListView) houses.findViewById(R.id.listview)).get(0).contains("翠湖花园"));
    }

    @Test
    public void theAgentsWhoMetTheirTaskOpenTheirOwnOverview() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        Reports.tap(signedIn, (RecyclerView) overview.findViewById(R.id.rv_target), 0);
        OperationOverViewTaskActivity task = Screens.open(signedIn, Screens.next());
        assertEquals("23", Screens.text(task, R.id.tv_num));
        ListView agents = (ListView) task.findViewById(R.id.listview);
        assertTrue(Screens.rows(agents).get(0).startsWith("张三|城东一店一组"));

        Screens.click(agents, 0);
        Intent next = Screens.next();
        assertEquals(OperationOverviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三运营概况", next.getStringExtra("title"));
    }

    @Test
    public void theTrendChartsDrawTheServedTrends() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        WebView deals = (WebView) overview.findViewById(R.id.web_commission);
        WebView others = (WebView) overview.findViewById(R.id.web_other);
        assertTrue(Reports.chart(deals), Reports.chart(deals).contains("\"data\":[[1.0,0.0,2.0,1.0,3.0],[2.0,1.0,1.0,0.0,2.0]]"));
        assertTrue(Reports.chart(others).contains("\"legendDate\":[\"出售\",\"出租\"]"));
        Screens.tap(signedIn, overview, "签约趋势");
        assertTrue(Reports.chart(deals).contains("[12800.0,0.0,25600.0,9600.0,38400.0]"));
        Screens.tap(signedIn, overview, "带看趋势");
        assertTrue(Reports.chart(others).contains("[3.0,5.0,2.0,6.0,4.0]"));
    }

    @Test
    public void eachCountOfTheQuantificationTabListsItsRecords() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        Screens.tap(signedIn, overview, "量化");
        RecyclerView counts = (RecyclerView) Reports.row((RecyclerView) overview.findViewById(R.id.rv_switch), 0).findViewById(R.id.rv_content);
        // 客源 带看数 独家房数 钥匙房数 勘察房 新房报备 新房带看: the count and a text of the first record
        Object[][] tiles = {{1, "31", "王五"}, {2, "18", "翠湖花园"}, {3, "4", "幸福里"}, {4, "7", "翠湖花园"}, {5, "9", "幸福里"},
                {9, "14", "赵六"}, {10, "9", "王五"}};
        for (Object[] tile : tiles) {
            Reports.tap(signedIn, counts, (Integer) tile[0]);
            OperationOverViewDateSelectActivity list = Screens.open(signedIn, Screens.next());
            assertEquals(tile[2].toString(), tile[1], Screens.text(list, R.id.tv_num));
            List<String> rows = Screens.rows((ListView) list.findViewById(R.id.listview));
            assertEquals(2, rows.size());
            assertTrue(rows.get(0), rows.get(0).contains((String) tile[2]));
        }
    }

    @Test
    public void theHeadCountsListTheirCitiesTeamsStoresAndAgents() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        Object[][] heads = {{R.id.ll_first, "2", "示例市"}, {R.id.ll_second, "5", "城东一组"}, {R.id.ll_third, "12", "城东一店"},
                {R.id.ll_four, "86", "张三"}};
        for (Object[] head : heads) {
            Screens.tap(signedIn, overview.findViewById((Integer) head[0]));
            OperationOverViewStaticActivity list = Screens.open(signedIn, Screens.next());
            assertEquals(head[1], Screens.text(list, R.id.tv_num));
            List<String> rows = Screens.rows((ListView) list.findViewById(R.id.listview));
            assertEquals(2, rows.size());
            assertTrue(rows.get(0), rows.get(0).contains((String) head[2]));
        }
    }

    @Test
    public void theDealCountsListTheirContracts() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        RecyclerView figures = (RecyclerView) overview.findViewById(R.id.rv_switch);
        // 售单成交, its 房单量
        Reports.tap(signedIn, (RecyclerView) Reports.row(figures, 3).findViewById(R.id.rv_rate), 0);
        OperationOverViewDealActivity sales = Screens.open(signedIn, Screens.next());
        assertEquals("3", Screens.text(sales, R.id.tv_num));
        List<String> contracts = Screens.rows((RecyclerView) sales.findViewById(R.id.rv_list));
        assertEquals(2, contracts.size());
        assertTrue(contracts.get(0), contracts.get(0).contains("城东区幸福路8号3栋1202"));
        // 新房成交
        Reports.tap(signedIn, figures, 6);
        OperationOverViewDealActivity newHouses = Screens.open(signedIn, Screens.next());
        List<String> deals = Screens.rows((RecyclerView) newHouses.findViewById(R.id.rv_list));
        assertEquals(2, deals.size());
        assertTrue(deals.get(0), deals.get(0).contains("春风里"));
    }
}
