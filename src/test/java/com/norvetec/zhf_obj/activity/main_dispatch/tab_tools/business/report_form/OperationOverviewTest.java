/*
 * Robolectric tests of the operation overview screen, run as a signed-in user. They cover its head
 * counts, the figures, target, business-hall, staff and star sections, the 量化, 经纪人入离职 and 门店开关
 * tabs, and the two WebView charts. A count opens a list screen (the deal, date-select, static or
 * task activity), and tests check the started Intent's extras, the list rows and the query
 * parameters of recorded requests. The same overview opened for one agent or one store, from
 * myDataNew or from a list row, is scoped by the agent_id or department_id sent to the
 * NewStatistics path. pickKind picks a store kind in a list screen's popup, and asset reads an
 * HTML page from the app's assets.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The operation overview (menu operationOverview, and myDataNew for the user's own figures), its sections, tabs, chart pages and the lists behind its counts. */
@RunWith(RobolectricTestRunner.class)
public class OperationOverviewTest {
    /**
     * The rule is handed to the helpers that tap or open screens, and its idle is called where a
     * test lets pending work finish.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theOverviewShowsItsFiguresAndASignedFigureOpensItsContracts() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        // tv_first, titled 城市, is the city count. tv_four is the agent count, and the same numbers
        // appear again in the head-count test.
        assertEquals("2", Screens.text(overview, R.id.tv_first));
        assertEquals("城市", Screens.text(overview, R.id.tv_first_title));
        assertEquals("86", Screens.text(overview, R.id.tv_four));
        // Screens.shows looks for a text on the screen, here two of the tab titles.
        assertTrue(Screens.shows(overview, "成交业绩") && Screens.shows(overview, "门店开关"));
        RecyclerView figures = (RecyclerView) overview.findViewById(R.id.rv_switch);
        List<String> rows = Screens.rows(figures);
        assertTrue(rows.get(0), rows.get(0).startsWith("签约业绩|186000.00"));
        assertTrue(Screens.rows((RecyclerView) overview.findViewById(R.id.rv_stock)).get(0).contains("1260"));
        // targets only for what the user may see: no star-qualified counts
        List<String> targets = Screens.rows((RecyclerView) overview.findViewById(R.id.rv_target));
        assertTrue(targets.get(0).contains("23"));
        // The whole list is the failure message, so that a stray star-qualified row is visible
        // when it fails.
        assertFalse(targets.toString(), targets.toString().contains("星级"));

        // 签约业绩, its 售单
        View signed = Reports.row(figures, 0);
        Reports.tap(signedIn, (RecyclerView) signed.findViewById(R.id.rv_rate), 0);
        Intent next = Screens.next();
        assertEquals(OperationOverViewDealActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // Both extras are 1 for this tile. Their default of 0 makes a missing extra fail.
        assertEquals(1, next.getIntExtra("PerformanceType", 0));
        OperationOverViewDealActivity deal = Screens.open(signedIn, next);
        // tv_num repeats the tapped figure, 186000.00.
        assertEquals("186000.00", Screens.text(deal, R.id.tv_num));
        List<String> contracts = Screens.rows((RecyclerView) deal.findViewById(R.id.rv_list));
        assertTrue(contracts.toString(), contracts.get(0).contains("阳光大厦1801"));
    }

    @Test
    public void aPageOfContractsSentWithoutItsListShowsNone() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        // 签约业绩, its 售单, then the 新房 tab, whose page comes without a list
        Reports.tap(signedIn, (RecyclerView) Reports.row((RecyclerView) overview.findViewById(R.id.rv_switch), 0).findViewById(R.id.rv_rate), 0);
        OperationOverViewDealActivity deal = Screens.open(signedIn, Screens.next());
        // The deal screen's first fragment holds the MagicIndicator. Its child 0 is the
        // CommonNavigator, whose title container child 1 is the 新房 tab.
        View page = deal.getSupportFragmentManager().getFragments().get(0).getView();
        Screens.tap(signedIn, ((CommonNavigator) ((MagicIndicator) page.findViewById(R.id.tabs)).getChildAt(0)).getTitleContainer().getChildAt(1));
        // A page that comes without a list must leave no rows from the previous tab and must show
        // emptyView.
        assertEquals(0, Screens.rows((RecyclerView) deal.findViewById(R.id.rv_list)).size());
        assertEquals(View.VISIBLE, deal.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void myDataShowsOnlyTheUsersOwnFigures() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("myDataNew", "我的数据"));
        assertEquals("张三运营概况", Screens.text(overview, R.id.tv_title));
        // For one's own figures the statistics, ranking, other and target sections are all hidden.
        assertEquals(View.GONE, overview.findViewById(R.id.rl_statictis).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.ll_rank).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.ll_other).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.ll_target).getVisibility());
        // The figures request carries agent_id 1001, the signed-in user in this fixture.
        assertEquals("1001", Screens.last(urls, "statistics/CommissionReportForms/NewStatistics").queryParameter("agent_id"));
        assertTrue(Screens.rows((RecyclerView) overview.findViewById(R.id.rv_switch)).get(0).startsWith("签约业绩|186000.00"));
    }

    @Test
    public void theHouseCountOfTheQuantificationTabListsItsHouses() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        Screens.tap(signedIn, overview, "量化");
        // After switching to 量化, row 0 of the figures list holds an rv_content of counts. Its
        // index 0 is 房数 with 25.
        RecyclerView counts = (RecyclerView) Reports.row((RecyclerView) overview.findViewById(R.id.rv_switch), 0).findViewById(R.id.rv_content);
        assertTrue(Screens.rows(counts).get(0), Screens.rows(counts).get(0).contains("房数|25"));

        Reports.tap(signedIn, counts, 0);
        Intent next = Screens.next();
        assertEquals(OperationOverViewDateSelectActivity.class.getName(), next.getComponent().getClassName());
        // The house count opens the date-select screen with type 3.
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
        // deals is the chart under the deal figures, and others is the chart of the remaining
        // trends. The two are checked separately.
        WebView deals = (WebView) overview.findViewById(R.id.web_commission);
        WebView others = (WebView) overview.findViewById(R.id.web_other);
        // both on the bar chart page of the app's assets
        assertEquals("file:///android_asset/html/echart-bar-brush.html", shadowOf(others).getLastLoadedUrl());
        // The deals page is read from the assets, and it must define load_data.
        assertTrue(asset(shadowOf(deals).getLastLoadedUrl()).contains("function load_data("));
        // Reports.chart is also the failure message. The default trend is two series of five
        // points each.
        assertTrue(Reports.chart(deals), Reports.chart(deals).contains("\"data\":[[1.0,0.0,2.0,1.0,3.0],[2.0,1.0,1.0,0.0,2.0]]"));
        assertTrue(Reports.chart(others).contains("\"legendDate\":[\"出售\",\"出租\"]"));
        // Tapping a trend tab by its text replaces that WebView's data, here with the signed
        // amounts.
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
            // The tile's text is the message, so a failure names the tile.
            assertEquals(tile[2].toString(), tile[1], Screens.text(list, R.id.tv_num));
            List<String> rows = Screens.rows((ListView) list.findViewById(R.id.listview));
            // Every list of this fixture holds two records.
            assertEquals(2, rows.size());
            assertTrue(rows.get(0), rows.get(0).contains((String) tile[2]));
        }
    }

    @Test
    public void theHeadCountsListTheirCitiesTeamsStoresAndAgents() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        // Each head is the clickable layout, the count its list screen shows and a text of its
        // first row: 2 cities, 5 teams, 12 stores, 86 agents.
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

    @Test
    public void theBusinessHallStaffAndStarSectionsShowTheirCounts() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        // The kinds add up to the total: 8 direct, 3 franchised and 1 partner make the 12 stores
        // open for business.
        assertEquals("直营 8\n加盟 3\n合伙 1|营业门店|12", Screens.rows((RecyclerView) overview.findViewById(R.id.rv_business_hall)).get(0));
        // 70 agents, 12 store managers and 4 regional managers make 86, the agent head count of
        // tv_four.
        assertEquals(Arrays.asList("经纪人|70", "店长|12", "区域经理|4"), Screens.rows((RecyclerView) overview.findViewById(R.id.rv_personnel_atters)));
        assertEquals("三星经纪人|6", Screens.rows((RecyclerView) overview.findViewById(R.id.rv_star)).get(2));
    }

    @Test
    public void theAgentAndStoreTabsListWhoJoinedOrLeftAndTheStoresOpenedOrClosed() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        Screens.tap(signedIn, overview, "经纪人入离职");
        RecyclerView agents = (RecyclerView) Reports.row((RecyclerView) overview.findViewById(R.id.rv_switch), 0).findViewById(R.id.rv_content);
        // The tab's rows are hires 3 and leavers 2.
        assertEquals(Arrays.asList("入职|3", "离职|2"), Screens.rows(agents));
        // Index 1, the leavers, opens the static list titled 经纪人离职 with count 2 and a date
        // selector shown.
        Reports.tap(signedIn, agents, 1);
        OperationOverViewStaticActivity left = Screens.open(signedIn, Screens.next());
        assertEquals("经纪人离职", Screens.text(left, R.id.tv_tips));
        assertEquals("2", Screens.text(left, R.id.tv_num));
        assertTrue(left.findViewById(R.id.ll_date).isShown());
        ListView gone = (ListView) left.findViewById(R.id.listview);
        // A leaver row starts with the name, two spaces and the store.
        assertTrue(Screens.rows(gone).get(0), Screens.rows(gone).get(0).startsWith("郑离  城东一店"));
        // Clicking a leaver opens that agent's own overview, titled with the name.
        Screens.click(gone, 1);
        assertEquals("冯远运营概况", Screens.next().getStringExtra("title"));

        Screens.tap(signedIn, overview, "门店开关");
        RecyclerView stores = (RecyclerView) Reports.row((RecyclerView) overview.findViewById(R.id.rv_switch), 0).findViewById(R.id.rv_content);
        // Openings add up by kind: 1 direct, 1 franchised and 0 partner make 2.
        assertEquals("直营 1\n加盟 1\n合伙 0|开店|2", Screens.rows(stores).get(0));
        // Index 1, the closings, opens the list titled 关店, whose rows start with the store and its
        // head count.
        Reports.tap(signedIn, stores, 1);
        OperationOverViewStaticActivity closed = Screens.open(signedIn, Screens.next());
        assertEquals("关店", Screens.text(closed, R.id.tv_tips));
        assertTrue(Screens.rows((ListView) closed.findViewById(R.id.listview)).get(0).startsWith("城西旧店  0人"));
    }

    @Test
    public void aStoreOfTheStoreCountByKindOpensItsOwnOverview() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        Screens.tap(signedIn, overview.findViewById(R.id.ll_third));
        OperationOverViewStaticActivity stores = Screens.open(signedIn, Screens.next());
        // the kinds of store (OPERATION_TYPE) to pick from: 加盟
        Screens.tap(signedIn, stores.findViewById(R.id.tv_select_operate));
        ListView kinds = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        Screens.click(kinds, 2);
        signedIn.idle();
        assertEquals("加盟", Screens.text(stores, R.id.tv_select_operate));
        assertEquals("2", Screens.last(urls, "statistics/Personnel/getQuantityDepartmentData").queryParameter("operation_type"));

        Screens.click((ListView) stores.findViewById(R.id.listview), 0);
        Intent next = Screens.next();
        assertEquals("城东一店运营概况", next.getStringExtra("title"));
        OperationOverviewActivity store = Screens.open(signedIn, next);
        // The store's overview asks for its figures with department_id 31.
        assertEquals("31", Screens.last(urls, "statistics/CommissionReportForms/NewStatistics").queryParameter("department_id"));
        // a store has no stores to open or close
        assertTrue(Screens.shows(store, "经纪人入离职") && Screens.shows(store, "经纪人入离职趋势"));
        // The store's overview shows the agent tabs, while both store open/close tabs are absent.
        assertFalse(Screens.shows(store, "门店开关") || Screens.shows(store, "开关店趋势"));
    }

    @Test
    public void theStoresThatMetTheirTaskOpenTheirOwnOverview() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        RecyclerView targets = (RecyclerView) overview.findViewById(R.id.rv_target);
        // Row 2 of the targets is the count of stores that met their task, 5.
        assertEquals("完成业绩任务门店数|5", Screens.rows(targets).get(2));
        Reports.tap(signedIn, targets, 2);
        OperationOverViewTaskActivity task = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(task, "完成门店业绩任务数"));
        assertEquals("5", Screens.text(task, R.id.tv_num));
        ListView stores = (ListView) task.findViewById(R.id.listview);
        assertEquals(2, Screens.rows(stores).size());
        // Store rows read store|manager and agent count|city and kind|figure.
        assertEquals("城东一店|店长:李四     经纪人：8人|示例市直营|186000.00", Screens.rows(stores).get(0));

        Screens.click(stores, 1);
        Intent next = Screens.next();
        assertEquals("东滨一店运营概况", next.getStringExtra("title"));
        // The second store's filter carries department 33.
        assertEquals(33, ((OperationOverViewFilterData) next.getSerializableExtra("filterData")).depID);
    }

    @Test
    public void aStoreOpenedFromAListOfStoresLeavesThatListUnfiltered() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        Screens.tap(signedIn, overview.findViewById(R.id.ll_third));
        OperationOverViewStaticActivity stores = Screens.open(signedIn, Screens.next());
        Screens.click((ListView) stores.findViewById(R.id.listview), 0);
        assertEquals("城东一店运营概况", Screens.next().getStringExtra("title"));
        // back on the list, a kind of store is picked: still the stores of every department
        pickKind(stores, 2);
        // After returning from store 31, the list still asks with department_id 0, not with the
        // store it opened.
        assertEquals("0", Screens.last(urls, "statistics/Personnel/getQuantityDepartmentData").queryParameter("department_id"));

        Reports.tap(signedIn, (RecyclerView) overview.findViewById(R.id.rv_target), 2);
        OperationOverViewTaskActivity task = Screens.open(signedIn, Screens.next());
        Screens.click((ListView) task.findViewById(R.id.listview), 1);
        assertEquals("东滨一店运营概况", Screens.next().getStringExtra("title"));
        pickKind(task, 2);
        // The task list keeps department_id 0 in the same way after opening store 33.
        assertEquals("0", Screens.last(urls, "statistics/CommissionReportForms/departmentQualifiedDetail").queryParameter("department_id"));
    }

    /** Picks a kind of store (OPERATION_TYPE) on a list screen's selector. */
    private void pickKind(Activity list, int row) throws Throwable {
        // The selector is taken from the latest popup window, so this must run right after
        // tv_select_operate opens it.
        Screens.tap(signedIn, list.findViewById(R.id.tv_select_operate));
        ListView kinds = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        Screens.click(kinds, row);
        // idle lets the list's new request go out before the caller reads the recorded URLs.
        signedIn.idle();
    }

    @Test
    public void theJoinAndStoreTrendsDrawOnTheLineChartPage() throws Throwable {
        OperationOverviewActivity overview = Screens.open(signedIn, Reports.menu("operationOverview", "运营概况"));
        WebView others = (WebView) overview.findViewById(R.id.web_other);
        // The agent join trend replaces the bar page of others with the stacked line page.
        Screens.tap(signedIn, overview, "经纪人入离职趋势");
        String page = shadowOf(others).getLastLoadedUrl();
        assertEquals("file:///android_asset/html/echart-line-stack.html", page);
        // The line page must define load_data(o, height).
        assertTrue(asset(page).contains("function load_data(o, height)"));
        assertTrue(Reports.chart(others), Reports.chart(others).contains("\"legendDate\":[\"入职\",\"离职\"]"));
        Screens.tap(signedIn, overview, "开关店趋势");
        // 开关店趋势 loads the store open/close series into the same WebView.
        assertTrue(Reports.chart(others).contains("[0.0,1.0,0.0,1.0,0.0]"));
    }

    /** The text of a page of the app's assets (file:///android_asset/...). */
    private static String asset(String url) throws Exception {
        try (Scanner in = new Scanner(RuntimeEnvironment.getApplication().getAssets().open(url.replace("file:///android_asset/", "")), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
