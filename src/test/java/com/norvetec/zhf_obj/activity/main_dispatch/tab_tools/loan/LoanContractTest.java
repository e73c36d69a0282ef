/*
 * Exercises the loan agency contract screens under Robolectric, opened through Tools.menu entries
 * and Screens helpers. It covers the per-row buttons of the department list, an empty search, the
 * scope each menu sends, the detail tabs, editing and creating a contract, and the performance
 * form with its shares. Results are read from recorded request URLs, from what the server kept
 * (Screens.kept), from toasts and from view text. Tests that type a share or fee replace RxJava's
 * computation scheduler with a TestScheduler and advance it one second, so the wait after typing
 * ends at once. The private helpers tab, tables and addZhangsansShare hold the steps several tests
 * share.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.maning.mndialoglibrary.MProgressDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;
import com.rmondjone.xrecyclerview.XRecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Loan agency contracts: the department's (menu anxinAgr) with a performance form filled in, the
 * user's own (menu myAnxinAgr) and a new one (menu addAnxinAgr).
 */
@RunWith(RobolectricTestRunner.class)
public class LoanContractTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void eachContractOffersTheActionsItsStateAndThePermissionsAllow() throws Throwable {
        // Recording starts before the screen opens, so the first index request is captured.
        List<HttpUrl> urls = Screens.recordRequests();
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        // The department menu asks the index with scope 4; the own-contracts menu below asks scope
        // 5.
        assertEquals("4", Screens.last(urls, "v3/anxin_agr/index").queryParameter("scope"));
        ListView list = (ListView) contracts.findViewById(R.id.lv_data);
        assertEquals(2, Screens.rows(list).size());

        // a contract without a performance form yet
        View open = Screens.row(list, 0);
        assertEquals(View.VISIBLE, open.findViewById(R.id.bt_edit_contract).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.bt_add_performance).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.bt_edit_performance).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.bt_senior_edit_performance).getVisibility());
        // a contract whose performance form is confirmed: the attachments and the senior edit
        View closed = Screens.row(list, 1);
        assertEquals(View.GONE, closed.findViewById(R.id.bt_edit_contract).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.bt_add_performance).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.bt_edit_performance).getVisibility());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.bt_senior_edit_performance).getVisibility());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.bt_upload_file).getVisibility());

        // Tapping a row opens its detail on the first page of the pager.
        Screens.click(list, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals(0, ((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("钱七", Screens.text(detail, R.id.tv_customer_name));
        assertEquals("张三 城东一店", Screens.text(detail, R.id.tv_counsellor));
    }

    @Test
    public void aSearchThatFindsNoContractLeavesNoEarlierRows() throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        ListView list = (ListView) contracts.findViewById(R.id.lv_data);
        assertEquals(2, Screens.rows(list).size());
        ((ImitationIOSEditTextV2) contracts.findViewById(R.id.iet_search)).setText("AX2099");
        ((ContractListActivity) contracts).onEditorAction(null, EditorInfo.IME_ACTION_SEARCH, null);
        // onEditorAction is called directly with a null view and event and IME_ACTION_SEARCH, as a
        // keyboard search would trigger it.
        signedIn.idle();
        // The two rows shown before the search must be cleared and the empty view shown, not left
        // behind the empty result.
        assertEquals(0, Screens.rows(list).size());
        assertEquals(View.VISIBLE, contracts.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void theUsersOwnContractsAreAskedForWithoutTheScopeChoice() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        Activity contracts = Screens.open(signedIn, Tools.menu("myAnxinAgr", "安鑫-我的合同"));
        assertEquals("5", Screens.last(urls, "v3/anxin_agr/index").queryParameter("scope"));
        // The own-contracts list hides the scope choice row.
        assertEquals(View.GONE, contracts.findViewById(R.id.ll_select_type).getVisibility());
    }

    @Test
    public void aContractLeftBeforeItsTabsAnswerClosesQuietly() throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        Screens.click((ListView) contracts.findViewById(R.id.lv_data), 0);
        // There is no assertion: leaving the detail before its tabs answer must throw nothing.
        Screens.leaveBeforeItAnswers(Screens.next());
    }

    @Test
    public void aContractsDetailShowsItsCustomerAgainWhenTheSystemRebuildsIt() throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        Screens.click((ListView) contracts.findViewById(R.id.lv_data), 0);
        Activity detail = Screens.rebuilt(signedIn, Screens.next());
        // Screens.shows looks for the customer's name anywhere on the rebuilt detail.
        assertTrue(Screens.shows(detail, "钱七"));
    }

    @Test
    public void aConfirmedContractShowsItsFeesReceiptsAndShares() throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        Screens.click((ListView) contracts.findViewById(R.id.lv_data), 1);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("孙八", Screens.text(detail, R.id.tv_customer_name));
        // Table rows are compared as cells joined by "|"; tabs 1 to 3 hold fees, receipts and
        // shares.
        assertTrue(tab(detail, 1).contains("垫资服务费|3000|3000|0|3000"));
        List<String> receipts = tab(detail, 2);
        // Only the start of the last receipt row is fixed, so its trailing cells are not checked.
        assertTrue(receipts.toString(), receipts.get(receipts.size() - 1).startsWith("已开|SJ20240417|1200|资金成本|"));
        assertTrue(tab(detail, 3).contains("王芳|金融部|40|960"));
    }

    /** Taps a tab of the detail and reads the rows of the tables shown. */
    private List<String> tab(Activity detail, int index) throws Throwable {
        // The first child of tabLayout holds the tab views, so index picks a tab by position.
        // tables walks the whole window, so rows from every XRecyclerView found there are
        // returned, not only the tapped tab's, and callers search with contains.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildAt(0);
        Screens.tap(signedIn, tabs.getChildAt(index));
        List<String> rows = new ArrayList<>();
        tables(detail.getWindow().getDecorView(), rows);
        return rows;
    }

    /**
     * Depth-first over the view tree in child order; an XRecyclerView's rows are taken whole
     * through Screens.rows and its children are not walked further.
     */
    private static void tables(View view, List<String> rows) {
        if (view instanceof XRecyclerView) {
            rows.addAll(Screens.rows((XRecyclerView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tables(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    @Test
    public void anEditedContractIsSaved() throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        // Only row 0, a contract without a performance form, shows the edit button.
        Screens.row((ListView) contracts.findViewById(R.id.lv_data), 0).findViewById(R.id.bt_edit_contract).performClick();
        Activity edit = Screens.open(signedIn, Screens.next());
        assertEquals("AX20240501", Screens.text(edit, R.id.tv_contract_number));
        assertEquals("钱七", Screens.text(edit, R.id.et_customer_name));
        ((EditText) edit.findViewById(R.id.et_money)).setText("520000");
        // Submitting the edited contract starts a files screen for a result; that screen is opened
        // from the recorded intent and submitting it is what saves the contract.
        Screens.tap(signedIn, edit.findViewById(R.id.submit));

        Activity files = Screens.open(signedIn, shadowOf(edit).getNextStartedActivityForResult().intent);
        Screens.tap(signedIn, files.findViewById(R.id.submit));
        // The kept contract carries the row's agreement 601, the amount typed above and customer
        // 701.
        JsonObject saved = Screens.kept("loan_contracts").get(0).getAsJsonObject();
        assertEquals("601", saved.get("agr_id").getAsString());
        assertEquals("520000", saved.get("amount").getAsString());
        assertEquals("701", saved.get("customer_id").getAsString());
        assertTrue(files.isFinishing());
    }

    @Test
    public void aContractThatCannotBeFetchedForEditingTakesDownTheLoading() throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        Screens.row((ListView) contracts.findViewById(R.id.lv_data), 0).findViewById(R.id.bt_edit_contract).performClick();
        // nothing listens there
        ApiManager.getApiManager().changeApiBaseUrl("http://127.0.0.1:9/");
        // Opening the edit screen against the dead address must end with the failure toast and no
        // loading dialog left up.
        Screens.open(signedIn, Screens.next());
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(MProgressDialog.isShowing());
    }

    @Test
    public void aNewContractGetsItsNumberAndNeedsItsTypeAndCustomer() throws Throwable {
        Activity form = Screens.open(signedIn, Tools.menu("addAnxinAgr", "上录安鑫金服合同"));
        // A new form shows a contract number as soon as it opens.
        assertEquals("AX20240520", Screens.text(form, R.id.tv_contract_number));
        // Checks run in order: the contract type is demanded first, then the customer.
        Screens.tap(signedIn, form.findViewById(R.id.submit));
        assertEquals("请选择合同类型", ShadowToast.getTextOfLatestToast());

        Screens.tap(signedIn, form.findViewById(R.id.tv_contract_type));
        // The type dialog's option with tag 1 is tapped, which later reads 垫资.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1).performClick();
        Screens.tap(signedIn, form.findViewById(R.id.submit));
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        Screens.tap(signedIn, form.findViewById(R.id.tv_customer));
        // Picking row 1 of the customer list fills both the customer number and the phone.
        Tools.pick(signedIn, form, R.id.lv_data, 1);
        assertEquals("垫资", Screens.text(form, R.id.tv_contract_type));
        assertEquals("KH0702", Screens.text(form, R.id.tv_customer));
        assertEquals("13900000008", Screens.text(form, R.id.et_customer_tel));
    }

    @Test
    public void aContractsPerformanceFormIsFilledInWithItsShares() throws Throwable {
        TestScheduler typing = new TestScheduler(); // the one-second wait after typing a share
        RxJavaPlugins.setComputationSchedulerHandler(s -> typing);
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        Screens.tap(signedIn, Screens.row((ListView) contracts.findViewById(R.id.lv_data), 0).findViewById(R.id.bt_add_performance));
        Activity form = Screens.open(signedIn, Screens.next());
        // The receivable commission of 5000.0 is the base the shares are cut from.
        assertEquals("5000.0", Screens.text(form, R.id.tv_receivable_commission));
        Screens.tap(signedIn, form.findViewById(R.id.submit));
        // Submitting with the feedback amount left empty is refused.
        assertEquals("请填写正确的回馈金金额", ShadowToast.getTextOfLatestToast());
        // Sets the feedback amount to 500 and the other three fees to 0, so 5000 − 500 − 0 leaves
        // 4500 to share.
        for (int fee : new int[]{R.id.et_feedback_money, R.id.et_other_fee, R.id.et_form_material_fee, R.id.et_form_charge_fee}) {
            ((EditText) form.findViewById(fee)).setText(fee == R.id.et_feedback_money ? "500" : "0");
        }

        Activity share = addZhangsansShare(form, typing, "100");
        // The add screen's start record is taken here, after the helper only peeked at it, so its
        // result can be fed back to the form by hand at receiveResult.
        ShadowActivity.IntentForResult add = shadowOf(form).getNextStartedActivityForResult();
        // A 100% share of the 4500 left shows as 4500.
        assertEquals("4500", Screens.text(share, R.id.performance));
        Screens.tap(signedIn, share.findViewById(R.id.confirm));
        shadowOf(form).receiveResult(add.intent, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        signedIn.idle();
        assertEquals("张三|城东一店|100|4500", Screens.rows(Screens.table(form.findViewById(R.id.lockContentView))).get(0));

        Screens.tap(signedIn, form.findViewById(R.id.submit));
        // The kept form holds contract 601, the feedback as 500.0 and the shares as a JSON string
        // holding the picked person's admin_id 1001.
        JsonObject saved = Screens.kept("loan_forms").get(0).getAsJsonObject();
        assertEquals("601", saved.get("contract_id").getAsString());
        assertEquals("500.0", saved.get("feedback_money").getAsString());
        assertTrue(saved.get("percentage").getAsString(), saved.get("percentage").getAsString().contains("\"admin_id\":1001"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void theExactRestOfASplitWithDecimalsCanBeAdded() throws Throwable {
        TestScheduler typing = new TestScheduler(); // the one-second wait after typing a share
        RxJavaPlugins.setComputationSchedulerHandler(s -> typing);
        // 王芳 holds 64.3 of the form; the 35.7 left goes to 张三
        Activity form = Screens.open(signedIn, new Intent(RuntimeEnvironment.getApplication(), EditPerformanceActivity.class)
                .putExtra("title", "编辑业绩单").putExtra("id", 606));
        // 64.3 already held plus 35.7 makes exactly 100, which the add screen must accept despite
        // the decimals.
        Activity share = addZhangsansShare(form, typing, "35.7");
        Screens.tap(signedIn, share.findViewById(R.id.confirm));
        // The latest toast is the failure message, so a refused share shows the reason it was
        // refused.
        assertTrue(ShadowToast.getTextOfLatestToast(), share.isFinishing());
    }

    /** On a performance form, 添加 tapped, 张三 picked and his share typed: the add screen a second later. */
    private Activity addZhangsansShare(Activity form, TestScheduler typing, String percent) throws Throwable {
        // peekNextStartedActivityForResult leaves the start record in place, so callers can still
        // take it with getNextStartedActivityForResult. The broker is row 0 of the picker, and
        // advancing the TestScheduler by one second ends the wait after typing before idle runs.
        Screens.tap(signedIn, form.findViewById(R.id.add_percent));
        Activity share = Screens.open(signedIn, shadowOf(form).peekNextStartedActivityForResult().intent);
        Screens.tap(signedIn, share.findViewById(R.id.select_broker));
        Tools.pick(signedIn, share, R.id.listview, 0);
        ((EditText) share.findViewById(R.id.percent)).setText(percent);
        typing.advanceTimeBy(1, TimeUnit.SECONDS);
        signedIn.idle();
        return share;
    }

    @Test
    public void aPersonSharingUnderTwoTeamsKeepsEachTeamsAmountWhenTheFeesChange() throws Throwable {
        TestScheduler typing = new TestScheduler(); // the one-second wait after typing a fee
        RxJavaPlugins.setComputationSchedulerHandler(s -> typing);
        // Form 605 holds 张三 twice, under two teams.
        Activity form = Screens.open(signedIn, new Intent(RuntimeEnvironment.getApplication(), EditPerformanceActivity.class)
                .putExtra("title", "编辑业绩单").putExtra("id", 605));
        ((EditText) form.findViewById(R.id.et_feedback_money)).setText("400");
        // With the feedback amount at 400, the two shares come to 2160 + 1440 = 3600, split 60%
        // and 40%.
        typing.advanceTimeBy(1, TimeUnit.SECONDS);
        signedIn.idle();
        List<String> rows = Screens.rows(Screens.table(form.findViewById(R.id.lockContentView)));
        assertEquals("张三|一组|60|2160", rows.get(0));
        assertEquals("张三|二组|40|1440", rows.get(1));

        Screens.tap(signedIn, form.findViewById(R.id.submit));
        String shares = Screens.kept("loan_forms").get(0).getAsJsonObject().get("percentage").getAsString();
        // Each team's amount is kept with its own team_id, 41 and 42, rather than merged under one
        // person.
        assertTrue(shares, shares.contains("\"comm_money\":\"2160.0\",\"team_id\":41"));
        assertTrue(shares, shares.contains("\"comm_money\":\"1440.0\",\"team_id\":42"));
    }

    @Test
    public void aConfirmedPerformanceFormIsChangedBySeniorEdit() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        // Senior edit is only offered on row 1, the contract whose form is confirmed.
        Screens.tap(signedIn, Screens.row((ListView) contracts.findViewById(R.id.lv_data), 1).findViewById(R.id.bt_senior_edit_performance));
        Activity form = Screens.open(signedIn, Screens.next());
        // The form is read by the row's agreement id, 602.
        assertEquals("602", Screens.last(urls, "v3/anxin_form/read").queryParameter("agr_id"));
        ((EditText) form.findViewById(R.id.et_feedback_money)).setText("200");
        Screens.tap(signedIn, form.findViewById(R.id.submit));
        // Looks up the advanceEdit request; the returned value is not used.
        Screens.last(urls, "v3/anxin_form/advanceEdit");
        JsonObject saved = Screens.kept("loan_forms").get(0).getAsJsonObject();
        assertEquals("602", saved.get("contract_id").getAsString());
        assertEquals("200.0", saved.get("feedback_money").getAsString());
        assertTrue(form.isFinishing());
    }
}
