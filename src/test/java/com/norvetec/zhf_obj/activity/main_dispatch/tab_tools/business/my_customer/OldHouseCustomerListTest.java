/*
 * Tests the old-house customers screen: reaching it from the customers tab's 最近跟进 entry, narrowing
 * it by follow-up days and through the filter screen, and changing a customer's status from its
 * row. Each test builds OldHouse_CustomerActivity, either from the intent the tab started or with
 * TAB set to all, then checks the v2/OldCustomer request read back through Sent and the rows read
 * with Sent.row. The filter test hands the filter screen's result back with receiveResult, since
 * Robolectric does not deliver results between screens on its own. The choose helper taps an
 * option in the GridView of one filter group row.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_CutomerMainFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The agent's old-house customers, opened from the customers tab: filters, and a customer's status changed from its row. */
@RunWith(RobolectricTestRunner.class)
public class OldHouseCustomerListTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theRecentlyFollowedTabListsCustomersAndFiltersByDays() throws Throwable {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedIn.idle();
        main.findViewById(R.id.ll_customer).performClick();
        signedIn.idle();
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab_CutomerMainFragment) {
                tab = f;
            }
        }
        // first group, second entry: 最近跟进
        RecyclerView groups = (RecyclerView) tab.getView().findViewById(R.id.rv_menu);
        // Group 0 is the first group, and its rv_content recycler holds that group's entries.
        RecyclerView customers = (RecyclerView) Sent.item(groups, 0).findViewById(R.id.rv_content);
        Sent.item(customers, 1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OldHouse_CustomerActivity.class.getName(), next.getComponent().getClassName());

        Sent sent = Sent.record();
        OldHouse_CustomerActivity list = Robolectric.buildActivity(OldHouse_CustomerActivity.class, next).setup().get();
        signedIn.idle();
        NZListView rows = (NZListView) list.findViewById(R.id.listview);
        assertEquals("王建国", Sent.row(rows, 0, R.id.tv_name));
        assertEquals("刘芳", Sent.row(rows, 1, R.id.tv_name));
        // The 最近跟进 entry sends tab=follow, and before any day is chosen it sends follow_day=all.
        assertEquals("follow", sent.last("v2/OldCustomer").get("tab"));
        assertEquals("all", sent.last("v2/OldCustomer").get("follow_day"));

        // the date row: 全部, 今天, 昨天, 近3天 …
        Sent.item((RecyclerView) list.findViewById(R.id.rv_date), 3).performClick();
        signedIn.idle();
        // Index 3 in the date row is 近3天, which sends follow_day=3.
        assertEquals("3", sent.last("v2/OldCustomer").get("follow_day"));

        // Adapter positions include the headers, hence the offset, and the started detail intent
        // must carry that row's id extra.
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0); // the second row
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OldHouse_CustomerDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("502", detail.getStringExtra("id"));
    }

    @Test
    public void theFilterScreenNarrowsTheListByStatusAndBudget() throws Throwable {
        Sent sent = Sent.record();
        OldHouse_CustomerActivity list = Robolectric.buildActivity(OldHouse_CustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OldHouse_CustomerActivity.class).putExtra("TAB", "all")).setup().get();
        signedIn.idle();
        list.findViewById(R.id.ib_more).performClick();
        // ib_more starts the filter screen for a result, and the recorded request keeps the intent
        // so the result can be matched to it later.
        ShadowActivity.IntentForResult more = shadowOf(list).getNextStartedActivityForResult();
        ConditionFilterActivity filter = Robolectric.buildActivity(ConditionFilterActivity.class, more.intent).setup().get();
        signedIn.idle();
        ListView groups = (ListView) filter.findViewById(R.id.lv_list);
        choose(groups, 0, 2); // 价格 100-200万
        choose(groups, 3, 2); // 客户状态 暂缓
        filter.findViewById(R.id.confirm).performClick();
        // receiveResult takes the same intent that was started for a result, here more.intent, so
        // the list screen gets RESULT_OK with the filter screen's result intent as its reply.
        shadowOf(list).receiveResult(more.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        signedIn.idle();

        // The 100-200万 option sends budget_start 100 and budget_stop 200, and 暂缓 sends status 3;
        // the status button also shows the chosen label.
        Map<String, String> query = sent.last("v2/OldCustomer");
        assertEquals("3", query.get("status"));
        assertEquals("100", query.get("budget_start"));
        assertEquals("200", query.get("budget_stop"));
        assertEquals("暂缓", ((IconButton) list.findViewById(R.id.ib_status)).getText());
    }

    @Test
    public void aStatusChangedFromARowShowsInTheList() throws Throwable {
        OldHouse_CustomerActivity list = Robolectric.buildActivity(OldHouse_CustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OldHouse_CustomerActivity.class).putExtra("TAB", "all")).setup().get();
        signedIn.idle();
        NZListView rows = (NZListView) list.findViewById(R.id.listview);
        assertEquals("求购中", Sent.row(rows, 0, R.id.tv_status));
        // The first row is built through the adapter at the header offset, and tapping its
        // tv_update_status starts the update screen.
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.tv_update_status).performClick();

        // The update screen is built from the intent that tap started and shows the row's current
        // status.
        UpdateStatusActivity update = Screens.open(signedIn, Screens.next());
        assertEquals("求购中", Screens.text(update, R.id.tv_current_status));
        // Tapping tv_status brings up the status choices, and Tools.choose takes index 2 from
        // them.
        Screens.tap(signedIn, update.findViewById(R.id.tv_status));
        Tools.choose(signedIn, 2); // 暂缓
        ((EditText) update.findViewById(R.id.et_remark)).setText("客户出差一个月");
        Screens.tap(signedIn, update.findViewById(R.id.tv_submit));

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After the submit, the first row shows the new status while the second keeps 求购中, so the
        // change is checked to reach only the first row.
        assertEquals("暂缓", Sent.row(rows, 0, R.id.tv_status));
        assertEquals("求购中", Sent.row(rows, 1, R.id.tv_status));
    }

    /** Taps the option at the index in the filter group at the position. */
    private static void choose(ListView groups, int group, int option) {
        // Passing null as convertView makes the adapter inflate a new row for the group, and the
        // item click goes to the GridView inside that row.
        GridView options = (GridView) groups.getAdapter().getView(group, null, groups).findViewById(R.id.gv_items);
        // The option is given by its position; the clicked view is null and the id 0.
        options.performItemClick(null, option, 0);
    }
}
