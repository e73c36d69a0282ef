/*
 * Drives the discount approval screens of new-house deals under Robolectric with the session the
 * SignedIn rule provides. The list opens from its menu entry, a row opens the detail, and the
 * detail's agree or refuse buttons post a decision. Each test starts from openList or the same
 * menu entry, where two deals are expected, one pending and one decided. From there a test checks
 * the rows shown, the body posted under discount_approvals, the building picker's result round
 * trip, or the status query the decided tab sends. Each detail screen is opened from
 * Screens.next(), the intent that the previous tap started.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.transaction_discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback-money (discount) approvals of new-house deals (menu stationedPersonApproveDeal), by building too. */
@RunWith(RobolectricTestRunner.class)
public class TransactionDiscountApproveTest {
    /**
     * Every Screens call receives this session, and its idle() is called directly after a result
     * is handed back without going through Screens.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * Checks the three tab counters before returning, so each caller starts from the same data:
     * two deals, one still pending and one already decided. Only the ListView is returned; callers
     * that need the activity get it from the view's context.
     */
    private ListView openList() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("stationedPersonApproveDeal", "成交折扣审批"));
        assertEquals("全部(2)", Screens.text(list, R.id.total));
        assertEquals("未审核(1)", Screens.text(list, R.id.approve));
        assertEquals("已审核(1)", Screens.text(list, R.id.passed));
        return (ListView) list.findViewById(R.id.listview);
    }

    @Test
    public void aPendingDiscountIsApproved() throws Throwable {
        ListView rows = openList();
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        // Row 0 is the pending deal, and its text must contain the building, the customer, the
        // phone, the status and the agent line with store and phone. Each assert passes the whole
        // row as its message, so a failure shows what was rendered.
        for (String part : new String[]{"春风里", "客户：王五", "电话：13900000005", "未审核", "张三 城东一店 13800000001"}) {
            assertTrue(shown.get(0), shown.get(0).contains(part));
        }

        Screens.click(rows, 0);
        // Clicking a row only starts the detail; Screens.next() returns the started intent, which
        // is then opened here.
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("申请回馈金：5000", Screens.text(detail, R.id.tv_discount));
        // A pending discount shows the agree and refuse pair inside ll_button and keeps confirm
        // hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.confirm).getVisibility());

        Screens.tap(signedIn, detail.findViewById(R.id.agree));
        // Agreeing first opens a confirmation dialog, and the approval toast is checked only after
        // dc_tv_confirm in that dialog is tapped.
        Screens.tapInDialog(signedIn, R.id.dc_tv_confirm);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The approval is posted with id 3101 and status 1. The refusal test expects status 2 in
        // the same kept list.
        JsonObject posted = Screens.kept("discount_approvals").get(0).getAsJsonObject();
        assertEquals("3101", posted.get("id").getAsString());
        assertEquals("1", posted.get("status").getAsString());
    }

    @Test
    public void aRefusalNeedsAReason() throws Throwable {
        ListView rows = openList();
        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        Screens.tap(signedIn, detail.findViewById(R.id.refuse));
        // Confirming the reason dialog while du_edit is empty shows a toast, and the kept list is
        // expected to stay empty.
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        assertEquals("拒绝原因不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.kept("discount_approvals").size());

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.du_edit)).setText("回馈金超出标准");
        // The dialog stays open after the empty-reason toast, so the same dialog's confirm is
        // tapped again once du_edit holds a reason. That post carries status 2 and the reason
        // text.
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        JsonObject posted = Screens.kept("discount_approvals").get(0).getAsJsonObject();
        assertEquals("2", posted.get("status").getAsString());
        assertEquals("回馈金超出标准", posted.get("reason").getAsString());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theDealsAreFilteredByTheirBuilding() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("stationedPersonApproveDeal", "成交折扣审批"));
        Screens.tap(signedIn, list.findViewById(R.id.tv_building));
        // The building picker is started for a result. The test opens it from the recorded intent,
        // picks row 0 and confirms, then hands the picker's result code and intent back to the
        // list itself.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        Activity buildings = Screens.open(signedIn, started.intent);
        ListView names = (ListView) buildings.findViewById(R.id.listview);
        assertEquals(Arrays.asList("春风里", "锦绣花园"), Screens.rows(names));
        Screens.click(names, 0);
        Screens.tap(signedIn, buildings.findViewById(R.id.confirm));
        shadowOf(list).receiveResult(started.intent, shadowOf(buildings).getResultCode(), shadowOf(buildings).getResultIntent());
        // receiveResult only delivers the result; idle() lets the list finish what the result
        // triggers before the building label and rows are read.
        signedIn.idle();

        assertEquals("春风里", Screens.text(list, R.id.tv_building));
        List<String> shown = Screens.rows((ListView) list.findViewById(R.id.listview));
        // Filtering by the first building leaves a single row, the pending deal of customer 王五.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("客户：王五"));
    }

    @Test
    public void aDecidedDiscountOffersNoButtons() throws Throwable {
        // Row 1 is the decided deal.
        Screens.click(openList(), 1);
        Activity detail = Screens.open(signedIn, Screens.next());
        // A decided discount hides both the decision buttons and confirm, and the detail does not
        // finish by itself.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_button).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.confirm).getVisibility());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theDecidedTabAsksForDecidedDiscounts() throws Throwable {
        // Recording starts before the list opens, so the request the tab sends later is captured.
        List<HttpUrl> urls = Screens.recordRequests();
        Activity list = (Activity) openList().getContext();
        Screens.tap(signedIn, list.findViewById(R.id.passed));
        assertTrue(((RadioButton) list.findViewById(R.id.passed)).isChecked());
        // Checking the decided tab must ask the list endpoint with status=4. The last recorded
        // request for that path is read.
        assertEquals("4", Screens.last(urls, "v2/NewHouseDiscountApprove/list").queryParameter("status"));
    }
}
