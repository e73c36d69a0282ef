/*
 * Checks the chairman's report screen under each signed-in role: what it shows, the scope it asks
 * the server for, and the lists behind its counts. Scope pickers (province, city, area, team,
 * store) are popup lists, and picking one reloads the figures. assertScope reads the level and its
 * id from the type and scope_id query parameters of the latest stats request. Tapping a tile of
 * the report's grids starts NewChairManCountActivity from the started intent, and that list shows
 * the same pickers set to the report's scope. Chart figures are read from the javascript:load_data
 * call each web view receives.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.PerformanceRankingActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The chairman's report (menu chairmanChart), its charts, the list behind each count and each role's scope pickers. */
@RunWith(RobolectricTestRunner.class)
public class ChairmanReportTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aStoreManagerSeesHisTeamByStoreAndTheHousesBehindACount() throws Throwable {
        // Signs in as a store manager; the rule's own user gets no report, as the last test shows.
        signedIn.signIn("lisi", "654321");

        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        // A store manager's tabs are the whole team first, then one per store.
        assertEquals(Arrays.asList("全部", "城东一店", "城东二店"), Reports.tabs((TabLayout) report.findViewById(R.id.tablayout)));
        // the page of the whole team
        assertEquals("6|未报备", Screens.rows((RecyclerView) report.findViewById(R.id.recyclerView_new)).get(0));
        RecyclerView old = (RecyclerView) report.findViewById(R.id.recyclerView_old);
        // Each grid row reads as count|label.
        List<String> counts = Screens.rows(old);
        assertEquals("25|房源数", counts.get(0));
        assertEquals("31|客源数", counts.get(1));
        // Index 7 is the last of the eight old-house tiles.
        assertEquals("2|诚意金", counts.get(7));
        assertEquals("4", Screens.text(report, R.id.tv_left_count1));

        // Tile 0 opens the count list with Type 3 and TypeChild 1, and that list's total matches
        // the tile's 25.
        Reports.tap(signedIn, old, 0);
        Intent next = Screens.next();
        assertEquals(NewChairManCountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("Type", 0));
        assertEquals(1, next.getIntExtra("TypeChild", 0));
        NewChairManCountActivity houses = Screens.open(signedIn, next);
        assertEquals("25", Screens.text(houses, R.id.tv_yetreport_count));
        List<String> rows = Screens.rows((ListView) houses.findViewById(R.id.listview));
        assertTrue(rows.toString(), rows.get(0).contains("翠湖花园") && rows.get(0).contains("城东区翠湖路1号"));
    }

    @Test
    public void aStoreManagersRankingIsOfHisTeam() throws Throwable {
        signedIn.signIn("lisi", "654321");
        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        Screens.tap(signedIn, report.findViewById(R.id.tv_ranklist));
        Intent next = Screens.next();
        assertEquals(PerformanceRankingActivity.class.getName(), next.getComponent().getClassName());
        // The ranking opens for the manager's own department, id 41.
        assertEquals(41, next.getIntExtra("departmentId", 0));
    }

    @Test
    public void theChairmanPicksAProvinceAndSeesItsCities() throws Throwable {
        signedIn.signIn("wangwu", "111111");

        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        // The chairman starts on his province. The popup lists all provinces first, then each
        // province.
        assertEquals("示例省", Screens.text(report.findViewById(R.id.ib_province)));
        report.findViewById(R.id.ll_province).performClick();
        ListView provinces = popupList();
        assertEquals(Arrays.asList("全部省份", "示例省", "邻省"), words(provinces));
        // Row 2 switches the province label, and the city popup then lists that province's cities
        // after its 城市 header row.
        Screens.click(provinces, 2);
        signedIn.idle();
        assertEquals("邻省", Screens.text(report.findViewById(R.id.ib_province)));

        report.findViewById(R.id.city).performClick();
        signedIn.idle();
        assertEquals(Arrays.asList("城市", "邻省一市", "邻省二市"), words(popupList()));
    }

    @Test
    public void theChairmanGoesBackFromACityToHisWholeProvince() throws Throwable {
        signedIn.signIn("wangwu", "111111");
        // Request urls are recorded from here on, so Screens.last can find the latest stats call
        // after each pick.
        List<HttpUrl> urls = Screens.recordRequests();
        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        report.findViewById(R.id.city).performClick();
        Screens.click(popupList(), 1);
        signedIn.idle();
        // A city pick scopes the stats at level 1 with the city's id. Row 0 of the city list goes
        // back to level 0 with the province's id, 2.
        assertScope("1", "21", Screens.last(urls, "v2/NewOperatingReport/newHouseStats"));
        report.findViewById(R.id.city).performClick();
        Screens.click(popupList(), 0);
        signedIn.idle();
        assertScope("0", "2", Screens.last(urls, "v2/NewOperatingReport/newHouseStats"));
    }

    @Test
    public void theGeneralManagerPicksAnAreaOfHisCityAndItsTeams() throws Throwable {
        signedIn.signIn("zhouqi", "222222");
        List<HttpUrl> urls = Screens.recordRequests();
        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        // his city on top, no province or city to pick
        assertEquals("示例市", Screens.text(report.findViewById(R.id.ib_province)));
        // A general manager's top label is his city and the city picker is hidden; the scope
        // starts at level 1 for that city.
        assertEquals(View.GONE, report.findViewById(R.id.city).getVisibility());
        assertScope("1", "21", Screens.last(urls, "v2/NewOperatingReport/newHouseStats"));
        report.findViewById(R.id.area).performClick();
        ListView areas = popupList();
        assertEquals(Arrays.asList("区域", "城东区", "城西区"), words(areas));
        Screens.click(areas, 2);
        signedIn.idle();
        // Area row 2 moves the scope to level 2 with id 212.
        assertScope("2", "212", Screens.last(urls, "v2/NewOperatingReport/newHouseStats"));
        report.findViewById(R.id.team).performClick();
        signedIn.idle();
        assertEquals(Arrays.asList("团队", "城西一部", "城西二部"), words(popupList()));

        // the houses behind a count, in the area picked, with the same pickers
        NewChairManCountActivity houses = countOf((RecyclerView) report.findViewById(R.id.recyclerView_old), 0);
        // The count list asks for its rows in the report's current scope and shows the same labels
        // and hidden picker.
        assertScope("2", "212", Screens.last(urls, "v2/newOperatingReport/oldHouseList"));
        assertEquals("示例市", Screens.text(houses.findViewById(R.id.ib_province)));
        assertEquals(View.GONE, houses.findViewById(R.id.city).getVisibility());
        assertEquals("城西区", Screens.text(houses.findViewById(R.id.area)));
        houses.findViewById(R.id.area).performClick();
        // Its area picker offers the same areas as the report's.
        assertEquals(Arrays.asList("区域", "城东区", "城西区"), words(popupList()));
    }

    @Test
    public void theRegionalManagerPicksATeamOfHisAreaAndItsStores() throws Throwable {
        signedIn.signIn("wuba", "333333");
        List<HttpUrl> urls = Screens.recordRequests();
        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        // his area on top, only teams and stores to pick
        assertEquals("城东区", Screens.text(report.findViewById(R.id.ib_province)));
        // A regional manager sees his area on top with the area picker hidden. Team row 2 then
        // moves the scope to level 3 with id 42.
        assertEquals(View.GONE, report.findViewById(R.id.area).getVisibility());
        assertScope("2", "211", Screens.last(urls, "v2/NewOperatingReport/newHouseStats"));
        report.findViewById(R.id.team).performClick();
        ListView teams = popupList();
        assertEquals(Arrays.asList("团队", "城东一部", "城东二部"), words(teams));
        Screens.click(teams, 2);
        signedIn.idle();
        assertScope("3", "42", Screens.last(urls, "v2/NewOperatingReport/newHouseStats"));
        report.findViewById(R.id.store).performClick();
        signedIn.idle();
        assertEquals(Arrays.asList("门店", "城东三店", "城东四店"), words(popupList()));

        // the customers behind a count, of the team picked, with the same pickers
        NewChairManCountActivity customers = countOf((RecyclerView) report.findViewById(R.id.recyclerView_old), 1);
        // The customer list of tile 1 keeps the team picked on the report.
        assertScope("3", "42", Screens.last(urls, "v2/newOperatingReport/oldCustomerList"));
        assertEquals("城东区", Screens.text(customers.findViewById(R.id.ib_province)));
        assertEquals(View.GONE, customers.findViewById(R.id.area).getVisibility());
        assertEquals("城东二部", Screens.text(customers.findViewById(R.id.team)));
        customers.findViewById(R.id.store).performClick();
        assertEquals(Arrays.asList("门店", "城东三店", "城东四店"), words(popupList()));
    }

    /** The report's scope a request was sent for: its level (type) and that level's id. */
    private static void assertScope(String type, String id, HttpUrl request) {
        // Both parts are joined into one string, so a failure shows level and id together.
        assertEquals(type + "/" + id, request.queryParameter("type") + "/" + request.queryParameter("scope_id"));
    }

    @Test
    public void theChartsDrawTheServedFigures() throws Throwable {
        signedIn.signIn("lisi", "654321");
        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        // Money is shown in 万 with one decimal: 386000 shows as 38.6万, and the chart value
        // 286000.0 carries the unit 28.6万.
        assertEquals("40", Screens.text(report, R.id.tv_sell_count));
        assertEquals("38.6万", Screens.text(report, R.id.total_sale_old_count));
        assertEquals("12.8万", Screens.text(report, R.id.tv_outstanding_count));
        // each page, once loaded, gets its figures through load_data
        String dealCommission = chart(report, R.id.webview1);
        // The URL must be a load_data call holding the raw value and the formatted unit.
        assertTrue(dealCommission, dealCommission.startsWith("javascript:load_data(") && dealCommission.contains("value: 286000.0")
                && dealCommission.contains("unit: '28.6万'"));
        assertTrue(chart(report, R.id.webview2).contains("value: 226000.0"));
        assertTrue(chart(report, R.id.webview_bar_1).contains("value: 52000.0"));
        assertTrue(chart(report, R.id.webview_bar_2).contains("value: 120000.0"));
        assertTrue(chart(report, R.id.webview_bar_5).contains("value: 12.0"));
        assertTrue(chart(report, R.id.webview_bar_6).contains("value: 1180.5"));
    }

    private static String chart(NewChairManReportFormActivity report, int id) {
        return Reports.chart((WebView) report.findViewById(id));
    }

    @Test
    public void everyCountOpensTheListBehindIt() throws Throwable {
        signedIn.signIn("lisi", "654321");
        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        // 房源数 客源数 带看 独家 成交 钥匙 预约带看 诚意金
        String[] firstRows = {"翠湖花园", "王五", "王五", "翠湖花园", "王五", "翠湖花园", "王五", "CYJ20240503001"};
        RecyclerView old = (RecyclerView) report.findViewById(R.id.recyclerView_old);
        for (int tile = 0; tile < firstRows.length; tile++) {
            NewChairManCountActivity list = countOf(old, tile);
            // The list's total must equal the tile's count, the part of the row text before the |.
            assertEquals(Screens.rows(old).get(tile).split("\\|")[0], Screens.text(list, R.id.tv_yetreport_count));
            List<String> rows = Screens.rows((ListView) list.findViewById(R.id.listview));
            // Every list opened here holds two rows.
            assertEquals(2, rows.size());
            assertTrue(rows.get(0), rows.get(0).contains(firstRows[tile]));
        }
        // the houses of the deals
        NewChairManCountActivity deals = countOf(old, 4);
        // The deals list from tile 4 has a type strip, and its option 1 switches the rows to the
        // deals' houses.
        Reports.tap(signedIn, (RecyclerView) deals.findViewById(R.id.rv_type_down), 1);
        assertTrue(Screens.rows((ListView) deals.findViewById(R.id.listview)).get(1).contains("阳光大厦"));

        // the new houses dealt, with their rooms
        NewChairManCountActivity dealt = countOf((RecyclerView) report.findViewById(R.id.recyclerView_new), 4);
        // Tile 4 of the new-house grid opens the three new houses dealt, each row naming building,
        // unit and room.
        assertEquals("3", Screens.text(dealt, R.id.tv_yetreport_count));
        assertTrue(Screens.rows((ListView) dealt.findViewById(R.id.listview)).get(0).contains("春风里3栋1单元1202"));

        // 待结业绩: all, then new houses and second-hand ones
        Screens.tap(signedIn, report.findViewById(R.id.ll_outstanding_count));
        // 待结业绩 is not a grid tile; its own view starts the list. Its total of 128000 splits into
        // 46000 for new houses and 82000 for second-hand ones.
        NewChairManCountActivity pending = Screens.open(signedIn, Screens.next());
        assertEquals("128000", Screens.text(pending, R.id.tv_yetreport_count));
        assertEquals(2, Screens.rows((ListView) pending.findViewById(R.id.listview)).size());
        Screens.tap(signedIn, pending.findViewById(R.id.tv_house_new));
        assertEquals("46000", Screens.text(pending, R.id.tv_yetreport_count));
        assertTrue(Screens.rows((ListView) pending.findViewById(R.id.listview)).get(1).contains("CJ20240506002"));
        Screens.tap(signedIn, pending.findViewById(R.id.tv_house_old));
        assertEquals("82000", Screens.text(pending, R.id.tv_yetreport_count));
        assertTrue(Screens.rows((ListView) pending.findViewById(R.id.listview)).get(0).contains("城东区幸福路8号3栋1202"));
    }

    /** Opens the count list a tile of the report's grid opens. */
    private NewChairManCountActivity countOf(RecyclerView grid, int tile) throws Throwable {
        Reports.tap(signedIn, grid, tile);
        // Screens.next gives the intent the tap started, and the list is built from that intent.
        return Screens.open(signedIn, Screens.next());
    }

    @Test
    public void anAgentHasNoReport() throws Throwable {
        // With the rule's own user the report is refused with a toast and the date picker is
        // disabled.
        NewChairManReportFormActivity report = Screens.open(signedIn, Reports.menu("chairmanChart", "总裁报表"));
        assertEquals("没有管辖权限", ShadowToast.getTextOfLatestToast());
        assertFalse(report.findViewById(R.id.date).isEnabled());
    }

    /** The list of the filter popup on show (MyListItemPopupWindow). */
    private static ListView popupList() {
        // Reads the latest popup window the app showed, so it must follow the click that shows it.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview);
    }

    /** The words of the popup list's rows (each row also holds its id). */
    private static List<String> words(ListView list) {
        List<String> words = new ArrayList<>();
        // Walks the adapter's full count rather than only the visible children.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            words.add(((TextView) Screens.row(list, i).findViewById(R.id.text)).getText().toString());
        }
        return words;
    }
}
