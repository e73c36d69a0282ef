/*
 * Covers the staff-transfer flow: filing an application, deciding one reached by push, opening one
 * from the approval list, and an applicant viewing his own. Each tap clicks and then idles through
 * the rule, so answers arrive before the assertions. Picks go through Tools.pick on a list in a
 * dialog, and the filed or decided request is read back from Screens.kept under "transfers" or
 * "transfer_approvals".
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

/** Staff transfers: applying (menu personnelTransferApply), deciding one (push 45, menu personnelTransferApproval). */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void setUp() {
        Tools.ioInOrder();
    }

    @Test
    public void aTransferIsAppliedFor() throws Throwable {
        Activity apply = Screens.open(signedIn, Tools.menu("personnelTransferApply", "人员调动申请"));
        // The form opens with the user's current department and the default transfer type already
        // filled in.
        assertEquals("城东一店", Screens.text(apply, R.id.tv_depart_before));
        assertEquals("调岗", Screens.text(apply, R.id.tv_transfer_type));
        // Submitting with no target department is refused with a toast saying it cannot be empty,
        // and "transfers" stays empty, because entry 0 is read only after the later valid submit.
        tap(apply, R.id.submit);
        assertEquals("变动后部门不能为空", ShadowToast.getTextOfLatestToast());

        tap(apply, R.id.tv_depart_after);
        // Row 1 of the department list is "城西一店", and the request carries its id 33.
        Tools.pick(signedIn, apply, R.id.listview, 1);
        tap(apply, R.id.tv_unitposition_after);
        Tools.pick(signedIn, apply, R.id.listview, 0);
        tap(apply, R.id.tv_transfer_date);
        Tools.pickDate(signedIn, 0);
        // The approver comes from the add-person cell of rv_add_approve. Row 0 of lv_staff is the
        // user whose id 1006 is sent as select_appr_user_id.
        Tools.tapAddPerson((RecyclerView) apply.findViewById(R.id.rv_add_approve));
        Tools.pick(signedIn, apply, R.id.lv_staff, 0);
        assertEquals("城西一店", Screens.text(apply, R.id.tv_depart_after));
        tap(apply, R.id.submit);

        JsonObject filed = Screens.kept("transfers").get(0).getAsJsonObject();
        // The "before" department id 31 is sent with the request even though the user never picks
        // it.
        assertEquals("31", filed.get("usr_department_before").getAsString());
        assertEquals("33", filed.get("usr_department_after").getAsString());
        assertEquals("4", filed.get("usr_job_after").getAsString());
        // Tools.pickDate(signedIn, 0) yields 2024-05-10, which is sent as change_time.
        assertEquals("2024-05-10", filed.get("change_time").getAsString());
        assertEquals("1006", filed.get("select_appr_user_id").getAsString());
        assertTrue(Tools.shows("已通知审批人审批"));
    }

    @Test
    public void aPushedTransferIsAgreed() throws Throwable {
        // Push type 45 carries application id 401, and the detail screen opens with the decision
        // buttons visible.
        Activity detail = Screens.open(signedIn, Tools.push(45, 401));
        assertEquals("城西一店", Screens.text(detail, R.id.tv_depart_after));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());
        tap(detail, R.id.bt_confirm);
        // Agreeing is confirmed in a dialog, and only then is the decision sent.
        Screens.tapInDialog(signedIn, R.id.dc_tv_confirm);
        JsonObject decided = Screens.kept("transfer_approvals").get(0).getAsJsonObject();
        assertEquals("401", decided.get("id").getAsString());
        // Agreeing sends approve_status "2" for id 401, and the detail screen closes afterwards.
        assertEquals("2", decided.get("approve_status").getAsString());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theApprovalListOpensAnApplicationToDecide() throws Throwable {
        Activity list = Screens.open(signedIn, Tools.menu("personnelTransferApproval", "异动审核"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        // The row shows the applicant with status, the from → to stores and the date.
        assertEquals("孙八  审批中|城东一店 → 城西一店|2024-06-01", Screens.rows(rows).get(0));
        Screens.click(rows, 0);
        Intent detail = Screens.next();
        // The list row starts the detail screen with TYPE 2 and the application ID 401. These are
        // the same values a push of type 45 leads to.
        assertEquals(2, detail.getIntExtra(TransferDetailActivity.TYPE, 0));
        assertEquals(401, detail.getIntExtra(TransferDetailActivity.ID, 0));
    }


    @Test
    public void anApplicantCannotDecideHisOwnTransfer() throws Throwable {
        // Push type 46 carries application 402, which is the signed-in user's own, so it is shown
        // read-only.
        Activity detail = Screens.open(signedIn, Tools.push(46, 402));
        assertEquals("离家更近", Screens.text(detail, R.id.tv_transfer_reason));
        // Neither refuse nor confirm is shown for one's own transfer, though its reason is
        // displayed.
        assertFalse(detail.findViewById(R.id.bt_refuse).isShown());
        assertFalse(detail.findViewById(R.id.bt_confirm).isShown());
    }

    /**
     * Clicks a view and idles the main looper, so request answers are delivered before the caller
     * asserts.
     */
    private void tap(Activity activity, int id) throws Throwable {
        activity.findViewById(id).performClick();
        signedIn.idle();
    }
}
