/*
 * Drives the performance-slip approval screens under Robolectric. Each test opens a screen through
 * the entry the app itself uses, either a home-menu alias through Screens.menu or a push Intent
 * built by UIHelper.OpenPush. It then reads the rows and fields shown, taps through to a detail,
 * and checks both the screen's reaction (toast, finishing, dialog) and what the server kept from
 * the request. Every open, tap or page change is followed by an idle on the SignedIn rule, so the
 * screen's answers are in before anything is asserted. shownList ties a list to the pager page
 * that is visible, since the fragment manager can hold more than one page of a class.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Approving second-hand (menu oldHousePerformanceApprove, push 9) and new-house (menu newHousePerformanceApprove,
 * push 9) performance slips, the agents' own slips to confirm (menu oldHouseConfirm) and the slips they started
 * (menu initiate).
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceApproveTest {
    /**
     * JUnit applies the rule only through a public field; each test relies on its idle() after
     * every action.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aSecondHandSlipIsApprovedFromTheList() throws Throwable {
        // Screens.menu runs UIHelper.menu from a plain activity and returns the Intent that was
        // started, so the list screen is built exactly as the home menu builds it.
        Activity approvals = Screens.open(signedIn, Screens.menu("oldHousePerformanceApprove", "二手房业绩审批"));
        // The list lives inside a pager page, so it is looked up through the visible
        // AchievementApproveFragment rather than by id on the activity.
        ListView rows = shownList(approvals, AchievementApproveFragment.class);
        List<String> shown = Screens.rows(rows);
        // rows() drops header and footer rows, so this counts data rows only; each row is its
        // visible texts joined by "|", which is why contains is used instead of equality.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("张三 城东一店") && shown.get(0).contains("合同编号：ESF20240512001"));

        // The tap starts the detail screen; Screens.next takes that Intent from the application's
        // started-activity queue and open builds it.
        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("ESF20240512001", Screens.text(detail, R.id.agr_no));
        assertEquals("1280000", Screens.text(detail, R.id.deal_money));
        // The discount-fee block must show on a second-hand slip.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_dis_fee).getVisibility());
        assertEquals("确认", Screens.text(detail, R.id.bt_confirm));

        // tap idles after the click, so the approval request and its answer finish before the
        // toast is read.
        Screens.tap(signedIn, detail.findViewById(R.id.bt_confirm));
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The first kept approval must carry this slip's form_id and agreeStatus 1.
        JsonObject posted = Screens.kept("performance_approvals").get(0).getAsJsonObject();
        assertEquals("9201", posted.get("form_id").getAsString());
        assertEquals("1", posted.get("agreeStatus").getAsString());
    }

    @Test
    public void anAgentSeesTheSlipsToConfirmWithoutTheApproversButton() throws Throwable {
        // The agent's confirm list is held in OldHouseConfirmFragment pages, not approver pages.
        Activity confirms = Screens.open(signedIn, Screens.menu("oldHouseConfirm", "二手房提交"));
        ListView rows = shownList(confirms, OldHouseConfirmFragment.class);
        List<String> shown = Screens.rows(rows);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("合同编号：ESF20240518001") && shown.get(0).contains("客源方经纪人：李四"));

        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "二手房业绩分佣详情"));
        // The button row shows, yet the approver's confirm button inside it is gone for the agent.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.bt_confirm).getVisibility());

        // the agent asks the writer to change it
        Screens.tap(signedIn, detail.findViewById(R.id.bt_linker));
        // The contact dialog is the latest dialog shown, and its title names the slip's writer.
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("请联系李四修改", ((TextView) call.findViewById(R.id.dc_tv_title)).getText().toString());
        // Asking for a change also posts to slip_confirms with agreeStatus 2.
        assertEquals("2", Screens.kept("slip_confirms").get(0).getAsJsonObject().get("agreeStatus").getAsString());
    }

    @Test
    public void bothApprovalListsShowTheirSlipsAgainWhenTheSystemRebuildsTheScreen() throws Throwable {
        // rebuilt sets the screen up, idles, recreates it from saved state and idles again, so
        // these rows come from the rebuilt screen's own load.
        Activity oldHouse = Screens.rebuilt(signedIn, Screens.menu("oldHousePerformanceApprove", "二手房业绩审批"));
        assertTrue(Screens.rows(shownList(oldHouse, AchievementApproveFragment.class)).get(0).contains("合同编号：ESF20240512001"));
        Activity newHouse = Screens.rebuilt(signedIn, Screens.menu("newHousePerformanceApprove", "新房业绩审批"));
        assertTrue(Screens.rows(shownList(newHouse, AchievementApproveNewFragment.class)).get(0).contains("成交单号：XF20240520001"));
    }

    @Test
    public void aNewHouseApprovalTabTurnedBackToListsItsSlipsOnce() throws Throwable {
        Activity approvals = Screens.open(signedIn, Screens.menu("newHousePerformanceApprove", "新房业绩审批"));
        ViewPager tabs = (ViewPager) approvals.findViewById(R.id.viewpager);
        // Page 1 is the 已审批 tab; leaving it for page 0 again makes 待审批 visible a second time.
        tabs.setCurrentItem(1); // 已审批
        signedIn.idle();
        tabs.setCurrentItem(0); // back to 待审批
        signedIn.idle();
        List<String> shown = Screens.rows(shownList(approvals, AchievementApproveNewFragment.class));
        // A single row shows that returning to the tab did not add the slip to the list twice.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("成交单号：XF20240520001"));
    }

    @Test
    public void theSlipsIStartedOpenTheirSplit() throws Throwable {
        // This screen has no pager, so its list is found by id on the activity.
        Activity mine = Screens.open(signedIn, Screens.menu("initiate", "我的发起"));
        ListView rows = (ListView) mine.findViewById(R.id.listview);
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        assertTrue(shown.get(1), shown.get(1).contains("合同编号：XZL20240515001") && shown.get(1).contains("写字楼售"));

        // Row 0 opens a second-hand split, recognised by its contract number.
        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("ESF20240512001", Screens.text(detail, R.id.agr_no));
    }

    @Test
    public void aSlipSentBackNamesItsWriterToCall() throws Throwable {
        // OpenPush builds the detail Intent straight from a push's numbers, with no list in
        // between.
        Activity detail = Screens.open(signedIn, UIHelper.OpenPush(Screens.app(), 601, 9, 2, null));
        Screens.tap(signedIn, detail.findViewById(R.id.bt_linker));

        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("请联系张三修改", ((TextView) call.findViewById(R.id.dc_tv_title)).getText().toString());
        assertEquals("联系电话：13800000001", ((TextView) call.findViewById(R.id.dc_tv_msg)).getText().toString());
        // Unlike approving, asking for the writer leaves the detail open.
        assertFalse(detail.isFinishing());
        assertEquals("2", Screens.kept("performance_approvals").get(0).getAsJsonObject().get("agreeStatus").getAsString());
    }

    @Test
    public void aNewHouseSlipIsApprovedFromAPush() throws Throwable {
        Activity detail = Screens.open(signedIn, UIHelper.OpenPush(Screens.app(), 4101, 9, 1, null));
        assertEquals("春风里", Screens.text(detail, R.id.house_name));
        assertEquals("CJ20240508001", Screens.text(detail, R.id.order_no));
        // The approver line names who approves this slip.
        assertEquals("本业绩单由 李四 进行审批", Screens.text(detail, R.id.tv_approve));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());

        Screens.tap(signedIn, detail.findViewById(R.id.bt_confirm));
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // New-house approvals are kept apart, keyed by deal_id and status rather than form_id and
        // agreeStatus.
        JsonObject posted = Screens.kept("new_house_performance_approvals").get(0).getAsJsonObject();
        assertEquals("4101", posted.get("deal_id").getAsString());
        assertEquals("1", posted.get("status").getAsString());
    }

    /** The list of the page on show (the last one the pager made visible) of the given page class. */
    private static ListView shownList(Activity screen, Class<? extends Fragment> pageClass) {
        // Stays null when no visible page of the class exists; among several matching pages, the
        // last visible one wins.
        ListView rows = null;
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // ViewPager's adapter sets the user-visible hint on the page it shows, so pages kept
            // alive off-screen are skipped.
            if (pageClass.isInstance(page) && page.getUserVisibleHint()) {
                rows = (ListView) page.getView().findViewById(R.id.listview);
            }
        }
        return rows;
    }
}
