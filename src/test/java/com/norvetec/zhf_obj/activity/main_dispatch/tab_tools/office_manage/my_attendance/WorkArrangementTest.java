/*
 * Drives the monthly rest-day screens as the signed-in user, both filing a month and approving
 * one. The applicant's month is opened from its menu entry, switched to editing with bt_modify and
 * filed with bt_submit. The approval side goes from the department list to a person's month, then
 * passes it through a confirm dialog. Every tap clicks a view and then idles through the rule, so
 * the request's answer reaches the screen before the next assertion. What was filed or approved is
 * read back from the entries Screens.kept returns under "rest_arrangements" and "rest_approvals".
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The month's rest days (menu attendanceWorkRestArrange) and their approval (menu attendanceWorkRestArrangeApproval). */
@RunWith(RobolectricTestRunner.class)
public class WorkArrangementTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void setUp() {
        Tools.ioInOrder();
    }

    @Test
    public void aFiledMonthIsChangedAndFiledAgain() throws Throwable {
        Activity month = Screens.open(signedIn, Tools.menu("attendanceWorkRestArrange", "加班/请假/调休申请"));
        // The notice says the arrangement is not reviewed yet and can still be changed, and the
        // vacation count for the loaded month is 2.
        assertEquals("排休未审核，可以继续修改", Screens.text(month, R.id.tv_top_notice));
        assertEquals("2", Screens.text(month, R.id.tv_vacation_date));
        // In read mode the submit button is gone, and it only appears once bt_modify is tapped
        // (checked below).
        assertEquals(View.GONE, month.findViewById(R.id.bt_submit).getVisibility());
        // the applicant's own month is decided by others
        assertFalse(month.findViewById(R.id.bt_pass).isShown());
        assertFalse(month.findViewById(R.id.bt_rejuse).isShown());

        // Edit mode is entered and the unchanged month is filed straight away, so the filed days
        // must be the loaded ones.
        tap(month, R.id.bt_modify);
        assertEquals(View.VISIBLE, month.findViewById(R.id.bt_submit).getVisibility());
        tap(month, R.id.bt_submit);
        // Entry 0 is this filing: the month id 88, the rest days joined by commas ("6,20") and the
        // remark.
        JsonObject filed = Screens.kept("rest_arrangements").get(0).getAsJsonObject();
        assertEquals("88", filed.get("id").getAsString());
        assertEquals("6,20", filed.get("rest_day").getAsString());
        assertEquals("周一休息", filed.get("remark").getAsString());
        // After filing, the screen is back in read mode with the modify button shown again.
        assertEquals(View.VISIBLE, month.findViewById(R.id.bt_modify).getVisibility());
    }

    @Test
    public void aMonthFiledTwiceSendsEachRestDayOnce() throws Throwable {
        Activity month = Screens.open(signedIn, Tools.menu("attendanceWorkRestArrange", "加班/请假/调休申请"));
        tap(month, R.id.bt_modify);
        tap(month, R.id.bt_submit);
        // the month is loaded again after filing; filing it once more sends the same days
        tap(month, R.id.bt_modify);
        tap(month, R.id.bt_submit);
        // The second filing repeats the same two days rather than "6,20,6,20". That shows
        // reloading the month does not add the days a second time.
        assertEquals(2, Screens.kept("rest_arrangements").size());
        assertEquals("6,20", Screens.kept("rest_arrangements").get(1).getAsJsonObject().get("rest_day").getAsString());
    }

    @Test
    public void aDepartmentsPendingMonthIsApproved() throws Throwable {
        Activity departments = Screens.open(signedIn, Tools.menu("attendanceWorkRestArrangeApproval", "排休审批"));
        ListView list = (ListView) departments.findViewById(R.id.listview);
        // Two departments are listed, and row 0 opens the months waiting in that department.
        assertEquals(2, Screens.rows(list).size());
        Screens.click(list, 0);
        // Screens.next() gives the intent that the click started, which is then opened under the
        // same signed-in rule.
        Activity months = Screens.open(signedIn, Screens.next());
        ListView people = (ListView) months.findViewById(R.id.listview);
        // The row text joins the columns with "|": name, store, filing time, month, rest-day count
        // 2, days "7,21" and the pending status.
        assertEquals("赵六|城东一店|2024-05-01 09:10|2024-05|2|7,21|待审核", Screens.rows(people).get(0));
        assertEquals(View.VISIBLE, months.findViewById(R.id.ll_approve).getVisibility());

        Screens.click(people, 0);
        Activity month = Screens.open(signedIn, Screens.next());
        assertEquals(View.VISIBLE, month.findViewById(R.id.ll_approve).getVisibility());
        tap(month, R.id.bt_pass);
        // Passing asks for confirmation first, and the approval is sent only once the dialog's
        // confirm view is tapped.
        Screens.tapInDialog(signedIn, R.id.confirm);
        JsonObject approved = Screens.kept("rest_approvals").get(0).getAsJsonObject();
        assertEquals("91", approved.get("id").getAsString());
        assertEquals("7,21", approved.get("rest_day").getAsString());
        assertEquals("审批通过", ShadowToast.getTextOfLatestToast());
        // A successful approval shows "审批通过" and closes the month screen.
        assertTrue(month.isFinishing());
    }

    /**
     * Clicks a view and then runs the main looper, so the answers to any requests the click made
     * are delivered, and anything that throws in them fails the test.
     */
    private void tap(Activity activity, int id) throws Throwable {
        activity.findViewById(id).performClick();
        signedIn.idle();
    }
}
