/*
 * Exercises two flows that start in the second-hand house list in picking mode and end in
 * SelectPersonActivity: focusing houses for agents, and setting agents an exam. Each flow opens
 * OldHouseActivity by its own menu key, taps tv_right to enter picking, ticks a row by its
 * header-offset position and confirms. It then ticks an agent in the store-grouped expandable list
 * and confirms again. The form body posted to each endpoint is checked field by field, and toasts
 * show which required choice was missing.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Focusing houses for sale (pick houses in the listings, then the agents, when and how long) and setting agents an exam on them. */
@RunWith(RobolectricTestRunner.class)
public class HouseFocusingTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void chosenHousesAreFocusedForChosenAgents() throws Throwable {
        OldHouseActivity list = screens.menu("houseFocusingSecondHandHouse", OldHouseActivity.class);
        // tv_right switches the list into picking mode; the confirm button is expected to be
        // visible only after this tap.
        screens.tap(list, R.id.tv_right);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_confirm).getVisibility());
        ListView rows = list.findViewById(R.id.listview);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        screens.tap(list, R.id.tv_confirm);

        SelectPersonActivity people = screens.started(SelectPersonActivity.class);
        ExpandableListView stores = people.findViewById(R.id.expandable_list);
        // Agents are grouped by store, and two store groups are expected.
        assertEquals(2, stores.getExpandableListAdapter().getGroupCount());
        // 赵六 of 城东一店
        View agent = stores.getExpandableListAdapter().getChildView(0, 1, false, null, stores);
        agent.findViewById(R.id.cb_check).performClick();

        screens.tap(people, R.id.tv_confirm);
        // With an agent ticked but no time chosen, confirm is refused with this toast, which is
        // why both time pickers are opened next.
        assertEquals("请选择聚焦时间", ShadowToast.getTextOfLatestToast());
        screens.tap(people, R.id.rl_time);
        // Each picker is accepted with its default through the dialog's 确定 button; those defaults
        // appear in the body as start_time=0 and keep_time=1.
        screens.tapInDialog("确定");
        screens.tap(people, R.id.rl_each_time);
        screens.tapInDialog("确定");
        screens.tap(people, R.id.tv_confirm);

        // lastBody returns the form body as key=value pairs joined by &, as the loop below
        // expects.
        String sent = screens.lastBody("v2/oldHouse/runFocusing");
        for (String field : new String[]{"house_ids=5001", "type=2", "focusing_ids=1003", "start_time=0", "keep_time=1", "house_type=1"}) {
            // Both the body and the field are wrapped in &, so contains only matches whole
            // key=value pairs; house_ids=5001 cannot match inside house_ids=50012.
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        // Both screens closing shows that the focus request completed as the last step.
        assertTrue(people.isFinishing());
        // the listings close once the houses are focused
        assertTrue(list.isFinishing());
    }

    @Test
    public void chosenAgentsAreSetAnExamOnAHouse() throws Throwable {
        OldHouseActivity list = screens.menu("examSecondHandHouse", OldHouseActivity.class);
        screens.tap(list, R.id.tv_right);
        ListView rows = list.findViewById(R.id.listview);
        // Header count + 1 picks the second data row, whose house id 5002 is expected in the body
        // below.
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        screens.tap(list, R.id.tv_confirm);

        SelectPersonActivity people = screens.started(SelectPersonActivity.class);
        screens.tap(people, R.id.tv_confirm);
        // Confirming before any agent is ticked is refused with this toast.
        assertEquals("请选择观看人", ShadowToast.getTextOfLatestToast());
        ExpandableListView stores = people.findViewById(R.id.expandable_list);
        stores.getExpandableListAdapter().getChildView(0, 1, false, null, stores).findViewById(R.id.cb_check).performClick();
        screens.tap(people, R.id.tv_confirm);

        String sent = screens.lastBody("v2/OldHouseExam/runExam");
        for (String field : new String[]{"house_ids=5002", "type=2", "ids=1003"}) {
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        // The success toast and the picker closing are checked only after the body, so they follow
        // the sent request.
        assertEquals("默盘已发起", ShadowToast.getTextOfLatestToast());
        assertTrue(people.isFinishing());
    }
}
