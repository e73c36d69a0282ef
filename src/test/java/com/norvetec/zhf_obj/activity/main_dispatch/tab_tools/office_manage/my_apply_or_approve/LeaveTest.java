/*
 * Covers the leave and overtime forms and the screens that decide them, with Tools.ioInOrder
 * applied before each test. The forms are expected to name the first missing piece on submit. On
 * the leave form that is the type first, then the copy recipient once an approver is chosen; the
 * overtime form hides the type row and stops at the start time. Annual leave longer than the days
 * left raises a prompt that opens the balance screen. Decisions arrive from pushes or from the
 * overtime approval list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Leave and overtime: applying (menus attendanceLeave, attendanceOvertime; annual leave against the
 * days left) and deciding (pushes 24, 25, and the lists waiting for the user, menus
 * attendanceLeaveApprove and attendanceOvertimeApprove).
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void setUp() {
        Tools.ioInOrder();
    }

    @Test
    public void aLeaveIsAppliedForAndListed() throws Throwable {
        Activity leave = Screens.open(signedIn, Tools.menu("attendanceLeave", "请假申请"));
        tap(leave, R.id.submit);
        // An empty form stops at the leave type first.
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());

        tap(leave, R.id.tv_leave_type);
        Tools.choose(signedIn, 0);
        assertEquals("事假", Screens.text(leave, R.id.tv_leave_type));
        tap(leave, R.id.tv_leave_start_time);
        // Date picks 3 and 4 give a start and an end one day apart, both at 09:00, as the kept
        // data shows.
        Tools.pickDate(signedIn, 3);
        tap(leave, R.id.tv_leave_end_time);
        Tools.pickDate(signedIn, 4);
        // One day counts as 8 hours: 8.0 hours divided by 8 gives the 1.0 day shown.
        assertEquals("8.0小时（1.0天）", Screens.text(leave, R.id.tv_hour));
        ((EditText) leave.findViewById(R.id.et_leave_reason)).setText("孩子开家长会");
        Tools.tapAddPerson((RecyclerView) leave.findViewById(R.id.rv_approve));
        Tools.pick(signedIn, leave, R.id.lv_staff, 0);
        tap(leave, R.id.submit);
        // With an approver chosen but no copy recipient, submit stops at this toast.
        assertEquals("请选择抄送人", ShadowToast.getTextOfLatestToast());
        Tools.tapAddPerson((RecyclerView) leave.findViewById(R.id.rv_copy));
        Tools.pick(signedIn, leave, R.id.lv_staff, 1);
        tap(leave, R.id.submit);

        JsonObject filed = Screens.kept("attendance_actions").get(0).getAsJsonObject();
        assertEquals("1", filed.get("action_type").getAsString());
        // Choice index 0, 事假, is sent as leave_type 1, and a leave is sent as action_type 1.
        assertEquals("1", filed.get("leave_type").getAsString());
        assertEquals("2024-05-13 09:00", filed.get("start_time").getAsString());
        assertEquals("2024-05-14 09:00", filed.get("stop_time").getAsString());
        // duration carries hours (8.0), not days.
        assertEquals("8.0", filed.get("duration").getAsString());
        assertEquals("1002", filed.get("select_appr_user_id").getAsString());
        // The approver and copy ids come from staff rows 0 and 1 of lv_staff.
        assertEquals("1005", filed.get("select_copy_user_id").getAsString());
        assertTrue(leave.isFinishing());
        Activity mine = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(mine, "我的请假"));
        // The next screen is the user's own leave list; its first row joins name and state, type
        // and period, and submit time.
        assertEquals("赵六  待审批|事假  2024-05-13 09:00 至 2024-05-13 18:00（8小时）|2024-05-10 09:20",
                Screens.rows((ListView) mine.findViewById(R.id.listview)).get(0));
    }

    @Test
    public void anAnnualLeaveLongerThanTheDaysLeftOpensTheUsersLeave() throws Throwable {
        Activity leave = Screens.open(signedIn, Tools.menu("attendanceLeave", "请假申请"));
        tap(leave, R.id.tv_leave_type);
        Tools.choose(signedIn, 2);
        // Index 2 is annual leave, shown with the days left, 3.
        assertEquals("年假（剩余3天）", Screens.text(leave, R.id.tv_leave_type));
        tap(leave, R.id.tv_leave_start_time);
        Tools.pickDate(signedIn, 3);
        tap(leave, R.id.tv_leave_end_time);
        Tools.pickDate(signedIn, 10);
        // Picks 3 and 10 give 40.0 hours, which at 8 hours a day is 5.0 days. That is more than
        // the 3 left, so the prompt checked next appears.
        assertEquals("40.0小时（5.0天）", Screens.text(leave, R.id.tv_hour));
        assertTrue(Tools.shows("年假剩余3天，不足5天"));
        Screens.tapInDialog(signedIn, R.id.tv_commit); // 查看
        Activity days = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(days, "剩余年假：3天"));
        // The balance screen shows 3 days left and 2 taken.
        assertTrue(Screens.shows(days, "已休年假：2天"));
    }

    @Test
    public void overtimeNeedsNoLeaveType() throws Throwable {
        Activity overtime = Screens.open(signedIn, Tools.menu("attendanceOvertime", "加班申请"));
        // The type row is GONE for overtime, so submit stops at the empty start time.
        assertEquals(View.GONE, overtime.findViewById(R.id.ll_type).getVisibility());
        tap(overtime, R.id.submit);
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheDepartmentPushOffersTheDecision() throws Throwable {
        // Push type 24 opens record 301 read-only, with llt_action GONE.
        Activity own = Screens.open(signedIn, Tools.push(24, 301));
        assertTrue(Screens.shows(own, "请假详情"));
        assertTrue(Screens.shows(own, "事由：孩子开家长会"));
        assertEquals(View.GONE, own.findViewById(R.id.llt_action).getVisibility());

        Intent push = Tools.push(25, 301);
        Activity decide = Screens.open(signedIn, push);
        // Push type 25 for the same record 301 shows the action bar, so here the push type alone
        // decides whether a decision is offered.
        assertEquals(View.VISIBLE, decide.findViewById(R.id.llt_action).getVisibility());
        ((EditText) decide.findViewById(R.id.et_remark)).setText("同意");
        tap(decide, R.id.rl_agree);
        JsonObject decided = Screens.kept("attendance_approvals").get(0).getAsJsonObject();
        assertEquals("301", decided.get("id").getAsString());
        // Agreeing is sent with the record id and status 1, and the screen finishes.
        assertEquals("1", decided.get("status").getAsString());
        assertTrue(decide.isFinishing());
    }

    @Test
    public void overtimeWaitingForTheUserIsRejectedFromItsList() throws Throwable {
        // The list is built through an ActivityController instead of Screens.open, so its
        // lifecycle can be driven again after the detail finishes.
        ActivityController<LeaveListActivity> controller = Robolectric.buildActivity(LeaveListActivity.class,
                Tools.menu("attendanceOvertimeApprove", "加班审批")).setup();
        signedIn.idle();
        ListView rows = (ListView) controller.get().findViewById(R.id.listview);
        // Row 1, not row 0, is the overtime still waiting for the user.
        assertEquals("王芳  待审批|2024-05-18 18:00 至 2024-05-18 21:00（3小时）|2024-05-17 17:40", Screens.rows(rows).get(1));
        Screens.click(rows, 1);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "加班详情"));
        assertTrue(Screens.shows(detail, "事由：整理新房源资料"));
        ((EditText) detail.findViewById(R.id.et_remark)).setText("资料周一再整理");
        tap(detail, R.id.rl_refuse);
        assertTrue(detail.isFinishing());

        // back at the list, which asks for its rows again
        controller.pause().resume();
        signedIn.idle();
        // After the resume, row 1 shows the rejected state.
        assertEquals("王芳  已驳回|2024-05-18 18:00 至 2024-05-18 21:00（3小时）|2024-05-17 17:40", Screens.rows(rows).get(1));
    }

    /**
     * Clicks the view and then runs signedIn.idle(), so callers assert only after that idle step.
     */
    private void tap(Activity activity, int id) throws Throwable {
        activity.findViewById(id).performClick();
        signedIn.idle();
    }
}
