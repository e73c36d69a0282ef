/*
 * Checks the store-assessment screens as the store manager lisi: the all-store totals and their
 * period choice, a store row opening its agents, and an agent row opening his points or tasks. A
 * last test checks that an agent without those rights sees no tabs. Each screen holds a ViewPager
 * whose page 0 is 积分考核 and page 1 量化考核, and the page, list and text helpers reach into those
 * pages' views. Screens.open and Screens.next carry the flow from a tapped row to the activity it
 * starts, and Sent records the request parameters read back by path.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stores' assessments (menu storeQuantitative), which the store manager lisi may see: a store's
 * row opens its agents, an agent's row his own points or tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreQuantificationTest {
    @Rule
    public final SignedIn signedIn = new SignedIn("lisi", "654321");

    @Test
    public void theStoresPointsAreShownForLastWeek() throws Throwable {
        Sent sent = Sent.record();
        Activity stores = Screens.open(signedIn, Tools.menu("storeQuantitative", "门店量化"));
        ViewGroup titles = ((CommonNavigator) ((MagicIndicator) stores.findViewById(R.id.tabs)).getChildAt(0)).getTitleContainer();
        assertEquals(2, titles.getChildCount()); // 积分考核 and 量化考核
        assertEquals("按日-本日", Screens.text(stores, R.id.tv_day));
        // The day choice sends date_type 1; picking 上周 from the week popup sends 4, and the first
        // total changes from 36.5 to 248.0.
        assertEquals("1", sent.last("v2/quantitativeStatistics/allStoreScore").get("date_type"));
        assertEquals("36.5", Screens.text(stores, R.id.tv_first_content));

        Screens.tap(signedIn, stores.findViewById(R.id.ll_week));
        // The week choice opens a PopupWindow, and row 1 of its list is 上周.
        PopupWindow periods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) periods.getContentView().findViewById(R.id.listview);
        assertEquals("上周", Sent.row(list, 1, R.id.text));
        Screens.click(list, 1);
        signedIn.idle();
        assertEquals("按周-上周", Screens.text(stores, R.id.tv_week));
        assertEquals("4", sent.last("v2/quantitativeStatistics/allStoreScore").get("date_type"));
        assertEquals("248.0", Screens.text(stores, R.id.tv_first_content));
    }

    @Test
    public void aStoreRowOpensItsAgentsAndAnAgentRowHisPoints() throws Throwable {
        Sent sent = Sent.record();
        Activity stores = Screens.open(signedIn, Tools.menu("storeQuantitative", "门店量化"));
        // Store rows read as name|people|points; row 1 is 城东一店, whose department_id 31 the store
        // screen then sends.
        assertEquals("城东一店|7人|21.5", Screens.rows(list(stores, 0)).get(1));
        Sent.item(list(stores, 0), 1).performClick();
        Activity store = Screens.open(signedIn, Screens.next());
        assertEquals("31", sent.last("v2/quantitativeStatistics/storeScore").get("department_id"));
        // The group strip starts with 全部, followed by the store's own groups.
        assertEquals("[全部, 城东一店一组, 城东一店二组]", Screens.rows((RecyclerView) store.findViewById(R.id.rv_group)).toString());
        assertEquals("21.5", text(page(store, 0), R.id.tv_first_content));
        // Row 3 of the store's list is 王芳, whose usr_id 1005 the agent screen then sends.
        assertEquals("王芳|未达标|4.0", Screens.rows(list(store, 0)).get(3));

        Sent.item(list(store, 0), 3).performClick();
        Activity agent = Screens.open(signedIn, Screens.next());
        assertEquals("1005", sent.last("v2/quantitativeStatistics/agentScore").get("usr_id"));
        assertEquals("王芳", text(page(agent, 0), R.id.tv_name));
        assertEquals("16", text(page(agent, 0), R.id.tv_total_score));
        // the item rows read their position, which a row has once laid out
        assertEquals("8|带看", Screens.text(Sent.item((RecyclerView) page(agent, 0).findViewById(R.id.rv_data), 0)));
    }

    @Test
    public void aStoresTasksOpenAnAgentsTasksThatAreNotReached() throws Throwable {
        Sent sent = Sent.record();
        Activity stores = Screens.open(signedIn, Tools.menu("storeQuantitative", "门店量化"));
        // Tapping the 量化考核 title switches the pager, so list(stores, 1) is read only after this
        // tap.
        Screens.tap(signedIn, stores, "量化考核");
        // Row 2 of the task list opens the store whose department_id is 33.
        Sent.item(list(stores, 1), 2).performClick();
        Activity store = Screens.open(signedIn, Screens.next());
        assertEquals("33", sent.last("v2/quantitativeStatistics/storeAssess").get("department_id"));
        assertEquals("孙八|未达标", Screens.rows(list(store, 1)).get(2));

        Sent.item(list(store, 1), 2).performClick();
        Activity agent = Screens.open(signedIn, Screens.next());
        assertEquals("1007", sent.last("v2/quantitativeStatistics/agentTask").get("usr_id"));
        assertEquals("孙八", text(page(agent, 1), R.id.tv_name));
        assertEquals("未达标", text(page(agent, 1), R.id.tv_target));
        assertEquals("带看|4/0", Screens.text(Sent.item((RecyclerView) page(agent, 1).findViewById(R.id.rv_data), 0)));
    }

    @Test
    public void anAgentWithoutTheStoresRightsSeesNoTabsAndMaySearch() throws Throwable {
        // Signing in again inside the test replaces lisi's session before the screen opens.
        signedIn.signIn("zhangsan", "123456");
        Activity stores = Screens.open(signedIn, Tools.menu("storeQuantitative", "门店量化"));
        EditText search = ((ImitationIOSEditText) stores.findViewById(R.id.search_view)).getEdit();
        search.setText("城东");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        signedIn.idle();
        // Without the rights the indicator has no titles at all, while the search box still takes
        // the query through IME_ACTION_SEARCH.
        assertEquals(0, ((CommonNavigator) ((MagicIndicator) stores.findViewById(R.id.tabs)).getChildAt(0)).getTitleContainer().getChildCount());
    }

    /** The view of the page at index (0 积分考核, 1 量化考核) of a quantification screen. */
    private static View page(Activity screen, int index) {
        // This relies on getItem handing back the fragment that is already on screen, because a
        // fragment that has not been added yet has no view.
        return ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter())
                .getItem(index).getView();
    }

    private static RecyclerView list(Activity screen, int page) {
        // Both pages keep their list under rv_data, so the page index alone decides which tab's
        // list is returned.
        return (RecyclerView) page(screen, page).findViewById(R.id.rv_data);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
