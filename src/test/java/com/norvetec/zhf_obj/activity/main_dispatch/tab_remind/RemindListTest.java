/*
 * Follows a reminder group from the reminders tab of the main screen into RemindActivity. It
 * checks that tapping a reminder opens its screen when it has one and marks it read, and that
 * chosen reminders, or all of them, can be marked read in bulk. firstGroup walks through
 * MainActivity and returns the Intent it started, and each test builds its own RemindActivity from
 * that Intent. Sent records request parameters, and Screens.kept reads what the bulk reads stored
 * under remind_reads.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_RemindMainFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reminder group opened from the reminders tab, and its reminders: opened, and marked read. */
@RunWith(RobolectricTestRunner.class)
public class RemindListTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /** The reminder group a tap on the first group of the reminders tab opens. */
    private Intent firstGroup() throws Throwable {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedIn.idle();
        // ll_msg switches the main screen to the reminders tab, whose fragment is then looked up
        // among the manager's fragments.
        main.findViewById(R.id.ll_msg).performClick();
        signedIn.idle();
        Fragment tab = null;
        // The loop keeps the last Tab_RemindMainFragment it finds; if none was added, tab stays
        // null and the next line throws a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab_RemindMainFragment) {
                tab = f;
            }
        }
        Sent.item((RecyclerView) tab.getView().findViewById(R.id.rv_remind), 0).performClick();
        // The tap only starts RemindActivity; its Intent is checked here and handed back so tests
        // build the screen from it.
        Intent group = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RemindActivity.class.getName(), group.getComponent().getClassName());
        return group;
    }

    @Test
    public void aReminderOpensItsScreenAndIsMarkedRead() throws Throwable {
        Intent group = firstGroup();
        // Recording starts after firstGroup, so only the group screen's requests are recorded.
        Sent sent = Sent.record();
        RemindActivity remind = Robolectric.buildActivity(RemindActivity.class, group).setup().get();
        signedIn.idle();
        // The group opened from the first tab row sends type 1 to subGroupList.
        assertEquals("1", sent.last("v2/remind/subGroupList").get("type"));
        NZListView rows = (NZListView) remind.findViewById(R.id.listview);
        assertEquals("客户被驳回", Sent.row(rows, 0, R.id.tv_title));
        assertEquals("今日回访", Sent.row(rows, 1, R.id.tv_title));

        // a rejected customer (type 14) opens that customer and is marked read
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        // The customer id 501 goes as a string extra, while the read request carries the
        // reminder's own id, 9001.
        signedIn.idle();
        Intent customer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OldHouse_CustomerDetailsActivity.class.getName(), customer.getComponent().getClassName());
        assertEquals("501", customer.getStringExtra("id"));
        assertEquals("9001", sent.last("v2/remind/read").get("id"));
        // rowView builds a fresh row from the adapter, so the hidden unread dot reflects the
        // adapter's data after the read.
        assertEquals(View.INVISIBLE, rowView(rows, 0).findViewById(R.id.v_unread).getVisibility());

        // a reminder without a detail page is only marked read
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        signedIn.idle();
        // No activity starts for this reminder; only its read request, with id 9002, goes out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("9002", sent.last("v2/remind/read").get("id"));
    }

    @Test
    public void chosenRemindersAndThenAllAreMarkedRead() throws Throwable {
        RemindActivity remind = Robolectric.buildActivity(RemindActivity.class, firstGroup()).setup().get();
        signedIn.idle();
        NZListView rows = (NZListView) remind.findViewById(R.id.listview);
        // tv_operate enters the choose mode; tv_check with nothing chosen shows a dialog asking
        // for at least one item.
        tap(remind, R.id.tv_operate);
        tap(remind, R.id.tv_check);
        assertEquals("至少选择一个数据项\n", Sent.dialogText());

        // Choosing row 1, the reminder with id 9002, and checking again keeps one read whose ids
        // field is "9002".
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        tap(remind, R.id.tv_check);
        assertEquals("9002", Screens.kept("remind_reads").get(0).getAsJsonObject().get("ids").getAsString());

        tap(remind, R.id.tv_operate);
        // Marking all first asks through a dialog; once that is confirmed a second read is kept,
        // so there are two in all.
        tap(remind, R.id.tv_check_all);
        Screens.tapInDialog(signedIn, R.id.dc_tv_confirm);
        assertEquals(2, Screens.kept("remind_reads").size());
    }

    /**
     * Clicks the view and waits, so each step of the choose mode sees the result of the step
     * before.
     */
    private void tap(RemindActivity remind, int id) throws Throwable {
        remind.findViewById(id).performClick();
        signedIn.idle();
    }

    private static View rowView(NZListView rows, int row) {
        // Offsetting by the header count maps a data row to its adapter position, and passing null
        // as convertView makes the adapter build a new view.
        return rows.getAdapter().getView(rows.getHeaderViewsCount() + row, null, rows);
    }
}
