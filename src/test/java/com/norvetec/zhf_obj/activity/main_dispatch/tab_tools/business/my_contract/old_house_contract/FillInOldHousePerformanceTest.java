/*
 * Tests the second-hand contract performance slip. openSlip goes from the 二手房合同 menu through the
 * contract list fragment to the slip of contract 601. The tests then submit the slip, edit its
 * commission shares on a separate share screen, pick an approver, or trip its checks. Submitted
 * slips are read back with Screens.kept("performance_slips"), and their per_data field is itself a
 * JSON string of shares that is parsed a second time. The share screen recounts a share's
 * commission through the server after a one-second debounce, so the Rx schedulers are swapped
 * before each test to make requests synchronous and the wait controllable.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.MyContractFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.server.SignedIn;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Filling in a second-hand contract's performance slip and its commission shares, one handed to another agent (from the contract list). */
@RunWith(RobolectricTestRunner.class)
public class FillInOldHousePerformanceTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /** The clock of the screens' one-second wait after typing (debounce). */
    private final TestScheduler typing = new TestScheduler();

    @Before
    public void feesRecountOnTheTestThread() {
        // Work placed on the io scheduler runs at once on the calling test thread, so a request
        // started by a tap has been made by the time idle() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Computation-scheduler timers, which the debounce uses, wait on this TestScheduler. They
        // fire only when a test calls typing.advanceTimeBy, so typing alone never starts a
        // recount.
        RxJavaPlugins.setComputationSchedulerHandler(s -> typing);
    }

    /** The slip of the first contract, opened with the button of its row. */
    private Activity openSlip() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        ListView rows = null;
        // The contracts live in a MyContractFragment page of the list activity, so the ListView is
        // looked for among the attached fragments.
        for (Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (page instanceof MyContractFragment) {
                rows = (ListView) page.getView().findViewById(R.id.listview);
                break;
            }
        }
        // The slip opens from the row's fill_in_performance button, and its Intent must carry
        // contract id 601 as a string extra.
        Screens.tap(signedIn, Screens.row(rows, 0).findViewById(R.id.fill_in_performance));
        Intent slip = Screens.next();
        assertEquals("601", slip.getStringExtra("id"));
        return Screens.open(signedIn, slip);
    }

    @Test
    public void theSlipIsSubmittedWithItsShares() throws Throwable {
        Activity slip = openSlip();
        assertTrue(Screens.shows(slip, "填写业绩确认单"));
        assertEquals("ESF20240512001", Screens.text(slip, R.id.agr_no));
        // total_money, 25600, is the commission that share amounts and the fee limit are counted
        // from.
        assertEquals("25600", Screens.text(slip, R.id.total_money));

        Screens.tap(signedIn, slip.findViewById(R.id.confirm));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(slip.isFinishing());
        JsonObject posted = Screens.kept("performance_slips").get(0).getAsJsonObject();
        assertEquals("601", posted.get("agr_id").getAsString());
        assertEquals("1", posted.get("aoh_type").getAsString());
        JsonArray shares = new JsonParser().parse(posted.get("per_data").getAsString()).getAsJsonArray();
        // Submitting the slip unchanged sends its two existing shares; the second, for agent 1002,
        // is 50 percent.
        assertEquals(2, shares.size());
        assertEquals(1002, shares.get(1).getAsJsonObject().get("admin_id").getAsInt());
        assertEquals(50, shares.get(1).getAsJsonObject().get("percentage").getAsInt());
    }

    /**
     * On the slip, 李四's half removed (long press on his row, 确定) and the screen of a new share
     * opened (添加分成) with 王五 picked as its agent; the slip's request for that screen stays queued.
     */
    private Activity addWangwusShare(Activity slip) throws Throwable {
        // The shares are rows of a RecyclerView inside lockContentView, and row 1 is the second
        // share of 50 percent.
        RecyclerView table = Screens.table(slip.findViewById(R.id.lockContentView));
        Reports.row(table, 1).performLongClick();
        signedIn.idle();
        assertTrue(Tools.shows("确定删除李四的分成比例吗？"));
        new HouseScreens(signedIn).tapInDialog("确定");
        // Once the removal is confirmed, one share row is left and 50 percent is unassigned.
        assertEquals(1, Screens.rows(table).size());

        Screens.tap(signedIn, slip.findViewById(R.id.add_percent));
        // Peeking leaves the started-for-result Intent queued, so a caller can still take it with
        // getNextStartedActivityForResult and deliver the share's result.
        Intent add = shadowOf(slip).peekNextStartedActivityForResult().intent;
        // lave is the spare ratio: 100 minus the remaining 50 gives 50, which the share screen
        // shows as the hint 至多分配50.0%.
        assertEquals(50f, add.getFloatExtra("lave", 0), 0);
        Activity share = Screens.open(signedIn, add);
        assertEquals("至多分配50.0%分成比例", ((EditText) share.findViewById(R.id.percent)).getHint().toString());
        Screens.tap(signedIn, share.findViewById(R.id.select_broker));
        // Picking list entry 1 from select_broker fills the agent's name and department on the
        // share screen.
        Tools.pick(signedIn, share, R.id.listview, 1);
        assertEquals("王五", Screens.text(share, R.id.name));
        assertEquals("城东一店", Screens.text(share, R.id.department));
        return share;
    }

    @Test
    public void aShareIsHandedToAnotherAgentAndTheSplitSubmitted() throws Throwable {
        Activity slip = openSlip();
        Activity share = addWangwusShare(slip);
        RecyclerView table = Screens.table(slip.findViewById(R.id.lockContentView));
        ShadowActivity.IntentForResult add = shadowOf(slip).getNextStartedActivityForResult();
        // the share's commission is counted by the server a second after typing
        ((EditText) share.findViewById(R.id.percent)).setText("50");
        // Advancing one second releases the debounced recount, and idle() lets the answer in: 50
        // percent of 25600 is 12800.
        typing.advanceTimeBy(1, TimeUnit.SECONDS);
        signedIn.idle();
        assertEquals("12800", Screens.text(share, R.id.performance));
        Screens.tap(signedIn, share.findViewById(R.id.confirm));
        assertTrue(share.isFinishing());
        // The finished share screen's result code and Intent are handed to the slip by hand,
        // against the Intent taken before typing.
        shadowOf(slip).receiveResult(add.intent, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        signedIn.idle();
        // The new row's cells are joined by |. The prefix checks agent, department, two zero
        // amounts, ratio 50 and amount 12800, and ignores any later cells.
        assertTrue(Screens.rows(table).get(1), Screens.rows(table).get(1).startsWith("王五|城东一店|0.0|0.0|50|12800"));

        Screens.tap(signedIn, slip.findViewById(R.id.confirm));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonArray shares = new JsonParser().parse(Screens.kept("performance_slips").get(0).getAsJsonObject().get("per_data").getAsString())
                .getAsJsonArray();
        assertEquals(2, shares.size());
        // The submitted second share is agent 1003 in team 31. Its comm_money is the counted
        // amount in decimal form, 12800.0.
        assertEquals(1003, shares.get(1).getAsJsonObject().get("admin_id").getAsInt());
        assertEquals(31, shares.get(1).getAsJsonObject().get("team_id").getAsInt());
        assertEquals("12800.0", shares.get(1).getAsJsonObject().get("comm_money").getAsString());
    }

    @Test
    public void aShareIsCountedAgainAfterOneCountFailed() throws Throwable {
        Activity share = addWangwusShare(openSlip());
        // nothing answers at this address, so the count of the first ratio typed fails
        ApiManager.getApiManager().changeApiBaseUrl("http://127.0.0.1:1/");
        ((EditText) share.findViewById(R.id.percent)).setText("5");
        typing.advanceTimeBy(1, TimeUnit.SECONDS);
        signedIn.idle();
        // The failed count shows the requestFailure string as a toast.
        assertEquals(share.getString(R.string.requestFailure), ShadowToast.getTextOfLatestToast());

        // With the base URL restored, a new ratio of 50 must still be counted as 12800, so one
        // failed request must not stop later recounts.
        ApiManager.getApiManager().changeApiBaseUrl(App.apiBaseUrl);
        ((EditText) share.findViewById(R.id.percent)).setText("50");
        typing.advanceTimeBy(1, TimeUnit.SECONDS);
        signedIn.idle();
        assertEquals("12800", Screens.text(share, R.id.performance));
    }

    @Test
    public void aShareConfirmedBeforeItsNewRatioIsCountedIsRefused() throws Throwable {
        Activity share = addWangwusShare(openSlip());
        ((EditText) share.findViewById(R.id.percent)).setText("50");
        typing.advanceTimeBy(1, TimeUnit.SECONDS);
        signedIn.idle();
        assertEquals("12800", Screens.text(share, R.id.performance));
        // the ratio changed and confirmed within the second before it is counted again
        ((EditText) share.findViewById(R.id.percent)).setText("40");
        // Confirming 40 before its second has passed is refused with the zero-amount toast and the
        // share screen stays open. The 12800 counted for 50 is therefore not kept for the new
        // ratio.
        Screens.tap(signedIn, share.findViewById(R.id.confirm));
        assertEquals("业绩金额不能为零", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
    }

    @Test
    public void theSlipsApproverIsChosenFromTheStoreManagers() throws Throwable {
        Activity slip = openSlip();
        // The approver list opens from select_approval_person, and the picked entry is shown back
        // on the same view after the 店长： prefix.
        Screens.tap(signedIn, slip.findViewById(R.id.select_approval_person));
        Tools.pick(signedIn, slip, R.id.listview, 1);
        assertEquals("店长：钱店长", Screens.text(slip, R.id.select_approval_person));
    }

    @Test
    public void feesBeyondTheCommissionAndSharesBeyond100AreRefused() throws Throwable {
        Activity slip = openSlip();
        // The slip's shares already sum to 100 percent (50 plus 50), so adding a share is refused
        // with a toast.
        Screens.tap(signedIn, slip.findViewById(R.id.add_percent));
        assertEquals("没有多余分成比例", ShadowToast.getTextOfLatestToast());

        ((TextView) slip.findViewById(R.id.other_money)).setText("30000");
        signedIn.idle();
        Screens.tap(signedIn, slip.findViewById(R.id.confirm));
        assertEquals("办证费用和其他费用总和不能超过总佣金", ShadowToast.getTextOfLatestToast());
        assertFalse(slip.isFinishing());
        // The refused slip posts nothing, so the kept store is still empty.
        assertEquals(0, Screens.kept("performance_slips").size());
    }
}
