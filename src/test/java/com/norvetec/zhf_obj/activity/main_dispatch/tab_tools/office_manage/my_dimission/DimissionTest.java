/*
 * Walks the resignation flow through the tools menu: filing with an approver, refusing as the
 * approver, viewing one's own request and starting a hand-over after agreeing. Tests open screens
 * from menu intents or from the intent the previous screen started (Screens.next). They act
 * through the private tap helper, which clicks and then idles, and read results from kept records,
 * toasts and view visibility. pending() is shared by the two approver tests, so both start from
 * the same list row. Tools.ioInOrder is called before every test.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Resignations: filing one (menu applyQuitJob), deciding one (menu approvalQuitJob) and one's own
 * (menu myInitiateQuitJob) with the hand-over of an agreed step.
 */
@RunWith(RobolectricTestRunner.class)
public class DimissionTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void setUp() {
        Tools.ioInOrder();
    }

    @Test
    public void aResignationIsFiledWithItsApprover() throws Throwable {
        Activity apply = Screens.open(signedIn, Tools.menu("applyQuitJob", "离职申请"));
        // Submitting an empty form checks the leave date first, so its toast shows before any
        // complaint about the approver.
        tap(apply, R.id.submit);
        assertEquals("离职时间不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) apply.findViewById(R.id.tv_apply_time)).setText("2024-06-01");
        ((EditText) apply.findViewById(R.id.et_dimisson_reason)).setText("家中有事需回老家");
        tap(apply, R.id.submit);
        // With date and reason filled, the approver is the next missing piece.
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());

        Tools.tapAddPerson((RecyclerView) apply.findViewById(R.id.rv_add_approve));
        // Picking staff row 0 sets approver 1002, which the kept record below must carry.
        Tools.pick(signedIn, apply, R.id.lv_staff, 0);
        tap(apply, R.id.submit);
        // The filing is expected as the first kept "dimissions" entry, holding date, reason and
        // approver under the keys time, remark and approver.
        JsonObject filed = Screens.kept("dimissions").get(0).getAsJsonObject();
        assertEquals("2024-06-01", filed.get("time").getAsString());
        assertEquals("家中有事需回老家", filed.get("remark").getAsString());
        assertEquals("1002", filed.get("approver").getAsString());
        assertTrue(Tools.shows("已通知审批人审批"));
    }

    @Test
    public void aRefusalNeedsARemark() throws Throwable {
        Activity detail = pending();
        assertEquals("家中有事需回老家", Screens.text(detail, R.id.tv_reason));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());

        tap(detail, R.id.bt_refuse);
        // Confirming the refusal dialog while its input is empty is rejected with a toast, and the
        // dialog stays open for the second attempt.
        Screens.tapInDialog(signedIn, R.id.dw_confirm);
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dw_input)).setText("交接未完成");
        // The second confirm goes to the same latest dialog, now with a remark.
        Screens.tapInDialog(signedIn, R.id.dw_confirm);
        // A refusal is kept with the resignation's id 71, status "1" and the typed remark, and
        // afterwards the detail closes.
        JsonObject decided = Screens.kept("dimission_approvals").get(0).getAsJsonObject();
        assertEquals("71", decided.get("id").getAsString());
        assertEquals("1", decided.get("status").getAsString());
        assertEquals("交接未完成", decided.get("remark").getAsString());
        assertTrue(detail.isFinishing());
    }


    @Test
    public void anApplicantCannotDecideHisOwnResignationButSeesAStepsHandover() throws Throwable {
        Activity mine = Screens.open(signedIn, Tools.menu("myInitiateQuitJob", "申请离职"));
        Screens.click((ListView) mine.findViewById(R.id.listview), 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("准备回老家发展", Screens.text(detail, R.id.tv_reason));
        // For the applicant's own request both decision buttons are hidden; isShown also fails if
        // any parent is hidden.
        assertFalse(detail.findViewById(R.id.bt_refuse).isShown());
        assertFalse(detail.findViewById(R.id.bt_confirm).isShown());

        // the step agreed with a hand-over checklist opens it
        Screens.tap(signedIn, Sent.item((RecyclerView) detail.findViewById(R.id.rv_process), 0).findViewById(R.id.tv_checklist));
        Activity handover = Screens.open(signedIn, Screens.next());
        RecyclerView sections = (RecyclerView) handover.findViewById(R.id.rv_process);
        // The hand-over opened from the applicant's side lists two sections in order and offers no
        // confirm button.
        assertEquals(2, sections.getAdapter().getItemCount());
        assertEquals("直属部门", ((TextView) Sent.item(sections, 0).findViewById(R.id.tv_section)).getText().toString());
        assertEquals("财务中心", ((TextView) Sent.item(sections, 1).findViewById(R.id.tv_section)).getText().toString());
        assertFalse(handover.findViewById(R.id.bt_confirm).isShown());
    }

    @Test
    public void anAgreeingApproverAddsTheFirstSectionOfTheHandover() throws Throwable {
        // Agreeing does not decide straight away; it opens the hand-over screen, which
        // Screens.next returns.
        tap(pending(), R.id.bt_confirm);
        Activity handover = Screens.open(signedIn, Screens.next());
        tap(handover, R.id.tv_title); // 添加交接项
        RecyclerView sections = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.du_recycler);
        Sent.item(sections, 0).performClick(); // 直属部门
        // After idle the list may be redrawn, so the row is looked up again rather than kept from
        // before the click.
        signedIn.idle();
        // the list drawn again still marks the tapped section, and confirming opens its editor
        ImageView mark = (ImageView) Sent.item(sections, 0).findViewById(R.id.select_icon1);
        // The check compares the resource the mark's drawable was created from, since drawables
        // themselves cannot be compared by value.
        assertEquals(R.drawable.check_highlight, shadowOf(mark.getDrawable()).getCreatedFromResId());
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        // Confirming the chosen 直属部门 section starts the department editor; only the started
        // intent's class is checked, and the screen is not opened.
        assertEquals(DimissionMyDepartmentActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    /** The detail of the pending resignation of 赵六, which the user decides (menu approvalQuitJob). */
    private Activity pending() throws Throwable {
        Activity list = Screens.open(signedIn, Tools.menu("approvalQuitJob", "离职审核"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        // The first row joins applicant, state, store and time into one string; a change in that
        // layout breaks this check before either approver test runs.
        assertEquals("赵六的离职申请  未审批|城东一店|2024-05-06 10:20", Screens.rows(rows).get(0));
        Screens.click(rows, 0);
        return Screens.open(signedIn, Screens.next());
    }

    /**
     * Clicks the view, then idles so any request, reply and follow-up screen start have happened
     * before the caller asserts.
     */
    private void tap(Activity activity, int id) throws Throwable {
        activity.findViewById(id).performClick();
        signedIn.idle();
    }
}
