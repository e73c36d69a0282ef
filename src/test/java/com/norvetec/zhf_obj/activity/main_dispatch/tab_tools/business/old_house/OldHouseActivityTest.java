/*
 * Checks the listing screen that several home-menu aliases open, one screen for sale, rent and the
 * usage tabs. It covers the query each alias and usage sends, how a row formats a house, and the
 * retry offered when the server cannot be reached. It also covers the 更多 filter screen, whose
 * result, handed back, narrows the query, and an error answer whose message fills the empty view.
 * The choose helper finds a filter group by its title and clicks a choice among that group's
 * cells.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.server.SignedIn;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The second-hand, rental, shop … listings that the home menu opens. */
@RunWith(RobolectricTestRunner.class)
public class OldHouseActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void theOldHouseMenuListsHousesForSale() throws Throwable {
        OldHouseActivity list = screens.menu("oldHouse", OldHouseActivity.class);

        HttpUrl asked = screens.last("v3/OldHouse");
        // The oldHouse alias asks for usage 1 with trade type 2, starting at page 1.
        assertEquals("1", asked.queryParameter("usage_id"));
        assertEquals("2", asked.queryParameter("trade_type"));
        assertEquals("1", asked.queryParameter("page"));

        ListView rows = list.findViewById(R.id.listview);
        assertEquals(2, rows(rows));
        View first = row(rows, 0);
        assertEquals("翠湖花园", text(first, R.id.name));
        // The base info joins district, layout, area and floor with " | ".
        assertEquals("城东区 | 3室2厅 | 89㎡ | 6/18", text(first, R.id.base_info));
        assertEquals("168万", text(first, R.id.price));
        assertEquals("首付50万", text(first, R.id.tv_first_pay));
    }

    @Test
    public void aListThatCannotBeFetchedOffersToRetry() throws Throwable {
        OldHouseActivity list = screens.menu("rent", OldHouseActivity.class);
        // The working base URL is kept so it can be put back for the retry below.
        String server = App.apiBaseUrl;
        // nothing listens there
        ApiManager.getApiManager().changeApiBaseUrl("http://127.0.0.1:9/");
        RecyclerView usages = list.findViewById(R.id.rv_usage);
        // The tab strip is never laid out here, so the test creates and binds the holder for
        // position 1 itself in order to click it.
        RecyclerView.ViewHolder shops = usages.getAdapter().createViewHolder(usages, usages.getAdapter().getItemViewType(1));
        usages.getAdapter().bindViewHolder(shops, 1);
        // Position 1 of the usage tabs is shops.
        assertEquals("商铺", ((TextView) shops.itemView.findViewById(R.id.tv_name)).getText().toString());
        shops.itemView.performClick();
        // The shops request goes to the unreachable address and fails, which shows the empty view
        // with its tap-to-refresh text.
        signedIn.idle();

        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyView).getVisibility());
        assertEquals("获取数据失败,点击刷新", text(list.getWindow().getDecorView(), R.id.tv_empty_view));
        // shops have no room-type filter
        assertEquals(View.GONE, list.findViewById(R.id.htype).getVisibility());

        // The working URL must be restored before the retry, or the retry would fail the same way.
        ApiManager.getApiManager().changeApiBaseUrl(server);
        // Tapping the empty view fetches again with the current usage and the rent alias's trade
        // type: usage 3, trade type 1.
        list.findViewById(R.id.emptyView).performClick();
        signedIn.idle();
        HttpUrl asked = screens.last("v3/OldHouse");
        assertEquals("3", asked.queryParameter("usage_id"));
        assertEquals("1", asked.queryParameter("trade_type"));
        // After a good answer the empty view hides and the rows return.
        assertEquals(View.GONE, list.findViewById(R.id.emptyView).getVisibility());
        assertEquals(2, rows((ListView) list.findViewById(R.id.listview)));
    }

    @Test
    public void theMoreFilterNarrowsTheListByAreaAndDecoration() throws Throwable {
        OldHouseActivity list = screens.menu("oldHouse", OldHouseActivity.class);
        screens.tap(list, R.id.more);
        // The 更多 tap opens the filter screen for a result; its Intent is kept to hand the result
        // back.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        ConditionFilterActivity filter = screens.open(ConditionFilterActivity.class, asked.intent);
        // The filter asks for its options for the listing's current usage.
        assertEquals("1", screens.last("v2/oldhouse/searchOption").queryParameter("usage_id"));

        ViewGroup groups = filter.findViewById(R.id.ll_conditions);
        choose(groups, "面积", "90-120㎡");
        choose(groups, "装修", "精装");
        screens.tap(filter, R.id.confirm);
        // The filter's result goes back with the original Intent so the listing re-queries with
        // it.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        signedIn.idle();

        HttpUrl sent = screens.last("v3/OldHouse");
        // The area choice 90-120㎡ is sent as its two bounds, square_start 90 and square_end 120.
        assertEquals("90", sent.queryParameter("square_start"));
        assertEquals("120", sent.queryParameter("square_end"));
        // The decoration choice 精装 is sent as id 2.
        assertEquals("2", sent.queryParameter("decorate_id"));
    }

    @Test
    public void aListAnsweredWithAnErrorShowsItsMessage() throws Throwable {
        OldHouseActivity list = screens.menu("oldHouse", OldHouseActivity.class);
        screens.tap(list, R.id.more);
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        ConditionFilterActivity filter = screens.open(ConditionFilterActivity.class, asked.intent);
        choose((ViewGroup) filter.findViewById(R.id.ll_conditions), "装修", "简装");
        screens.tap(filter, R.id.confirm);
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        signedIn.idle();

        // The decoration choice 简装 is sent as id 3; that request is the one answered with an
        // error.
        assertEquals("3", screens.last("v3/OldHouse").queryParameter("decorate_id"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyView).getVisibility());
        // The error answer's message replaces the usual empty-view text.
        assertEquals("房源服务繁忙，请稍后再试", text(list.getWindow().getDecorView(), R.id.tv_empty_view));
    }

    /** Taps the choice of a group of the 更多 filter (a title, then the grid of its choices). */
    private static void choose(ViewGroup groups, String group, String choice) {
        // Each group is a title followed by its grid, so the loop stops one child early: a title
        // at the end would have no grid after it.
        for (int i = 0; i < groups.getChildCount() - 1; i++) {
            if (groups.getChildAt(i) instanceof TextView && group.equals(((TextView) groups.getChildAt(i)).getText().toString())) {
                GridView grid = (GridView) groups.getChildAt(i + 1);
                for (int c = 0; c < grid.getAdapter().getCount(); c++) {
                    // Cells are built from the adapter with no convertView, so the grid need not
                    // be laid out; the click reaches whatever listener the adapter set on that
                    // cell.
                    View cell = grid.getAdapter().getView(c, null, grid);
                    if (HouseScreens.find(cell, choice) != null) {
                        HouseScreens.find(cell, choice).performClick();
                        return;
                    }
                }
            }
        }
        // Fails the test when no group has that title or none of its cells holds the choice,
        // rather than going on without a filter.
        throw new AssertionError("no choice " + choice + " of " + group);
    }
}
