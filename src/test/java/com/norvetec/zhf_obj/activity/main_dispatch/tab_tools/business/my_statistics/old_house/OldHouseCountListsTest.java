/*
 * Checks the second-hand count tiles of the operation report against the screens they open. The
 * tiles are the rows of a RecyclerView, and each test first opens the report from its home-menu
 * entry. A table gives, for each tile position, the expected activity, the view and text of its
 * count, and the list with a text of its first row. One loop taps each tile, checks the Intent,
 * opens the screen and reads its list. Other tests switch the deal and sincerity screens to their
 * customer lists, and check that a failed page 2 is asked for again instead of being skipped.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.OperationReportActivity;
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

/** The second-hand counts of the operation report's page and the list behind each count. */
@RunWith(RobolectricTestRunner.class)
public class OldHouseCountListsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /** Per tile: the screen, the view with its count, the count, the list and a text of its first row. */
    private static final Object[][] TILES = {
            {OldHouse_HouseNumActivity.class, R.id.num, "25", R.id.house_list, "翠湖花园"},
            {OldHouse_CustomerNumActivity.class, R.id.num, "31", R.id.customer_list, "赵六"},
            {OldHouse_GoSeeNumActivity.class, R.id.num, "18", R.id.customer_list, "翠湖花园6-1801；幸福小区5-2-301"},
            {OldHouse_ExclusiveNumActivity.class, R.id.num, "4", R.id.house_list, "幸福小区"},
            {OldHouse_DealNumActivity.class, R.id.deal_num, "6", R.id.listview, "阳光大厦1801|成交价：2100000"},
            {OldHouse_KeyNumActivity.class, R.id.num, "7", R.id.house_list, "幸福小区"},
            {OldHouse_ReserveNumActivity.class, R.id.num, "11", R.id.listview, "周八|（男）|13900000008|2024-05-12 10:00"},
            {OldHouse_SincerityNumActivity.class, R.id.deal_num, "2", R.id.listview, "翠湖花园6-1801|诚意金：20000"},
            {OldHouse_ReconnaissanceNumActivity.class, R.id.num, "9", R.id.house_list, "翠湖花园6-1801"},
    };

    @Test
    public void eachSecondHandCountOfTheStoresOpensItsList() throws Throwable {
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        RecyclerView counts = (RecyclerView) report.findViewById(R.id.rv_old_house);
        // Row i of TILES must match tile position i, so the table follows the adapter's order. The
        // two follow-up tiles come after index 8 and are left out.
        for (int i = 0; i < TILES.length; i++) {
            Reports.tap(signedIn, counts, i);
            Intent next = Screens.next();
            assertEquals(((Class<?>) TILES[i][0]).getName(), next.getComponent().getClassName());
            // Every list screen must get the isOperation extra set to true. The default of false
            // makes a missing extra fail.
            assertTrue(next.getBooleanExtra("isOperation", false));
            Activity list = Screens.open(signedIn, next);
            // The count's view id differs per screen: the deal and sincerity screens use deal_num,
            // the rest use num.
            assertEquals(list.getClass().getSimpleName(), TILES[i][2], Screens.text(list, (Integer) TILES[i][1]));
            // find looks in the activity first and then in its first fragment, because some of
            // these lists sit inside a fragment.
            List<String> rows = Screens.rows((ListView) find((FragmentActivity) list, (Integer) TILES[i][3]));
            assertTrue(list.getClass().getSimpleName() + ": " + rows, !rows.isEmpty() && rows.get(0).contains((String) TILES[i][4]));
        }
        // the counts of house follow-ups and customer follow-ups have no list
        Reports.tap(signedIn, counts, 9);
        // Position 9 is the first follow-up tile. A null here means the tap started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theDealsAndTheSincerityMoneyListTheirCustomersToo() throws Throwable {
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        RecyclerView counts = (RecyclerView) report.findViewById(R.id.rv_old_house);
        // 成交 and 诚意金, each switched to its customers
        Object[][] tiles = {{4, OldHouseStatisticsDealCustomerNumFragment.class, "郑十一|阳光大厦1801|成交日期：2024-05-09|李四 城东二店"},
                {7, OldHouseStatisticsSincerityCustomerFragment.class, "王五|诚意金：20000|2024-05-03|张三 城东一店"}};
        // Positions 4 and 7 are the deal and sincerity tiles, the same indexes they hold in TILES.
        for (Object[] tile : tiles) {
            Reports.tap(signedIn, counts, (Integer) tile[0]);
            FragmentActivity list = Screens.open(signedIn, Screens.next());
            // After deal_customer is tapped, the customer fragment is found by its class among all
            // fragments rather than by index.
            Screens.tap(signedIn, list.findViewById(R.id.deal_customer));
            List<String> rows = null;
            for (Fragment page : list.getSupportFragmentManager().getFragments()) {
                if (((Class<?>) tile[1]).isInstance(page)) {
                    rows = Screens.rows((ListView) page.getView().findViewById(R.id.listview));
                }
            }
            // If no fragment of the expected class is present, rows stays null and this line
            // throws a NullPointerException instead of failing with a message.
            assertEquals(2, rows.size());
            assertEquals(tile[2], rows.get(0));
        }
    }

    @Test
    public void aPageOfCustomersThatFailedIsAskedForAgain() throws Throwable {
        OperationReportActivity report = Screens.open(signedIn, Reports.menu("reportChart", "运营报表"));
        Reports.tap(signedIn, (RecyclerView) report.findViewById(R.id.rv_old_house), 1);
        // urls is taken before the list screen opens, so the first page's request is among those
        // read below.
        List<HttpUrl> urls = Screens.recordRequests();
        OldHouse_CustomerNumActivity list = Screens.open(signedIn, Screens.next());
        ListView customers = (ListView) list.findViewById(R.id.customer_list);
        // page 2 fails each time with an error answer
        loadMore(customers);
        // Both taps ask for page 2. The expected sequence 1, 2, 2 shows that a failed page does
        // not move the page counter on, and the list keeps only page 1's single row.
        loadMore(customers);
        List<String> pages = new ArrayList<>();
        for (HttpUrl url : urls) {
            if (url.encodedPath().equals("/v2/oldCustomer/oldCustomerList")) {
                pages.add(url.queryParameter("page"));
            }
        }
        // Only requests to the customer-list path are counted, so other calls the screen makes do
        // not change the sequence.
        assertEquals(Arrays.asList("1", "2", "2"), pages);
        assertEquals(1, Screens.rows(customers).size());
    }

    /** Taps the list's footer, 查看更多, as a user does for the next page. */
    private void loadMore(ListView list) throws Throwable {
        // The footer is the adapter's last item, built fresh with no convertView. The click goes
        // to the parent of its 查看更多 label, the view that takes the tap.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        ((View) HouseScreens.find(footer, "查看更多").getParent()).performClick();
        // idle lets the page request and its failed answer finish before the next tap or the
        // checks.
        signedIn.idle();
    }

    /** A view of the screen, or of the fragment on show in it. */
    private static View find(FragmentActivity screen, int id) {
        // The fallback looks only at fragment index 0, so a view that lives in any later fragment
        // is not found.
        View view = screen.findViewById(id);
        return view != null ? view : screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(id);
    }
}
