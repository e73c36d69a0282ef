/*
 * Covers the loan agency performance screens under Robolectric: confirming a pending form from the
 * anxinCommissionConfirm list, the user's own figures under myAnxinComm, and the contract list a
 * figure opens. For that list it checks detail, paging while a page is in flight, a page refused
 * to an expired sign-in, leaving early and a first page sent with no items. Rows are read as
 * strings through Screens.rows and tapped through Sent.item. signedContractsScreen and
 * signedContracts give every contract-list test the same path: open myAnxinComm, tap the first
 * share of the first figure, and take the started intent.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.PrefUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Loan agency performance: the forms to confirm (menu anxinCommissionConfirm) and the user's own
 * (menu myAnxinComm) with the contracts behind a figure.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanPerformanceTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aPendingFormIsConfirmedWithItsShares() throws Throwable {
        Activity forms = Screens.open(signedIn, Tools.menu("anxinCommissionConfirm", "安鑫业绩确认"));
        RecyclerView list = (RecyclerView) forms.findViewById(R.id.recyclerview);
        List<String> rows = Screens.rows(list);
        // Row 0 is the pending form AX20240508 and row 1 an already confirmed one.
        assertTrue(rows.get(0), rows.get(0).contains("AX20240508") && rows.get(0).contains("待确认"));
        assertTrue(rows.get(1), rows.get(1).contains("已确认"));

        Screens.tap(signedIn, Sent.item(list, 0));
        Activity form = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(form, "赵六"));
        // The operation bar must be visible for a pending form.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_operate).getVisibility());
        Screens.tap(signedIn, form.findViewById(R.id.tv_confirm));
        Screens.tapInDialog(signedIn, R.id.confirm);
        // Confirming stores a confirmation for form 84 and closes the form.
        assertEquals("84", Screens.kept("loan_form_confirms").get(0).getAsJsonObject().get("form_id").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void theUsersPerformanceIsSplitIntoLoansAndBridging() throws Throwable {
        Activity mine = Screens.open(signedIn, Tools.menu("myAnxinComm", "安鑫-我的业绩"));
        List<String> rows = Screens.rows((RecyclerView) mine.findViewById(R.id.recyclerview));
        // Four figure rows are shown; rows compare as cells joined by "|".
        assertEquals(4, rows.size());
        assertEquals("签约业绩|8000|33.3%|较昨日", rows.get(0));
        assertEquals("签单量|2|100.0%|较昨日", rows.get(3));
    }

    @Test
    public void aPerformanceFigureOpensItsContracts() throws Throwable {
        Activity mine = Screens.open(signedIn, Tools.menu("myAnxinComm", "安鑫-我的业绩"));
        View signed = Sent.item((RecyclerView) mine.findViewById(R.id.recyclerview), 0);
        Screens.tap(signedIn, Sent.item((RecyclerView) signed.findViewById(R.id.rv_rate), 0)); // 签约业绩, 贷款
        Activity contracts = Screens.open(signedIn, Screens.next());
        RecyclerView list = (RecyclerView) contracts.findViewById(R.id.rv_list);
        // A list row's text carries the contract number with its 合同编号： label.
        assertTrue(Screens.rows(list).get(0), Screens.rows(list).get(0).contains("合同编号：AX20240501"));
        Screens.tap(signedIn, Sent.item(list, 0));
        Activity contract = Screens.open(signedIn, Screens.next());
        assertEquals("钱七", Screens.text(contract, R.id.tv_customer_name));
    }

    @Test
    public void theContractsAskForNoOtherPageWhileOneIsOnItsWay() throws Throwable {
        Activity contracts = signedContracts();
        NestedScrollView scroll = (NestedScrollView) contracts.findViewById(R.id.scrollview);
        // 垫资, and the end of the list is reached twice before its first page answers, then
        // twice before its second page answers
        ((CommonNavigator) ((MagicIndicator) contracts.findViewById(R.id.tabs)).getChildAt(0)).getTitleContainer().getChildAt(1).performClick();
        Screens.scrollToEnd(scroll);
        Screens.scrollToEnd(scroll);
        signedIn.idle();
        Screens.scrollToEnd(scroll);
        Screens.scrollToEnd(scroll);
        signedIn.idle();
        List<String> rows = Screens.rows((RecyclerView) contracts.findViewById(R.id.rv_list));
        // Three rows, with AX20240402 third, are expected even though the end was reached twice
        // before each of the two pages answered.
        assertEquals(rows.toString(), 3, rows.size());
        assertTrue(rows.get(2), rows.get(2).contains("合同编号：AX20240402"));
    }

    @Test
    public void aPageRefusedToARunOutSignInIsAskedForAgainOnceSignedIn() throws Throwable {
        Activity contracts = signedContracts();
        NestedScrollView scroll = (NestedScrollView) contracts.findViewById(R.id.scrollview);
        // Both stored credentials are replaced so the next page request is refused.
        PrefUtils.setHeaderAuthorization("expired");
        PrefUtils.setHeaderToken("expired");
        Screens.scrollToEnd(scroll);
        signedIn.idle();
        // The refused page adds nothing: the two rows of the first page stay.
        assertEquals(2, Screens.rows((RecyclerView) contracts.findViewById(R.id.rv_list)).size());

        // After signing in again, reaching the end once more brings the third contract.
        signedIn.signIn("zhangsan", "123456");
        Screens.scrollToEnd(scroll);
        signedIn.idle();
        List<String> rows = Screens.rows((RecyclerView) contracts.findViewById(R.id.rv_list));
        assertEquals(rows.toString(), 3, rows.size());
        assertTrue(rows.get(2), rows.get(2).contains("合同编号：AX20240402"));
    }

    @Test
    public void theContractsLeftBeforeTheyAnswerCloseQuietly() throws Throwable {
        // There is no assertion: leaving the contract list before it answers must throw nothing.
        Screens.leaveBeforeItAnswers(signedContractsScreen());
    }

    @Test
    public void aFirstPageSentWithoutItsListShowsNoContracts() throws Throwable {
        // the server sends the first page of contracts with no item list
        ApiManager manager = ApiManager.getApiManager();
        // getApiService() runs before mClient is read, and the client read is rebuilt with
        // newBuilder, so the field must hold a client by then.
        manager.getApiService();
        OkHttpClient client = ReflectionHelpers.getField(manager, "mClient");
        // The added interceptor passes every other path on unchanged and answers only
        // /v3/anxin_commission/agrList with a 200 whose items are null and total 0.
        ReflectionHelpers.setField(manager, "mClient", client.newBuilder().addInterceptor(chain ->
                !chain.request().url().encodedPath().equals("/v3/anxin_commission/agrList") ? chain.proceed(chain.request())
                        : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":200,\"msg\":\"成功\",\"data\":{\"total\":0,\"items\":null}}"))
                        .build()).build());
        // changeApiBaseUrl follows each swap of mClient, with the base URL kept the same.
        manager.changeApiBaseUrl(App.apiBaseUrl);
        try {
            Activity contracts = signedContracts();
            // A null item list must show no rows and the empty view.
            assertEquals(0, Screens.rows((RecyclerView) contracts.findViewById(R.id.rv_list)).size());
            assertEquals(View.VISIBLE, contracts.findViewById(R.id.emptyView).getVisibility());
        } finally { // the tests after this one list their contracts again
            ReflectionHelpers.setField(manager, "mClient", client);
            manager.changeApiBaseUrl(App.apiBaseUrl);
        }
    }

    /** The contracts behind the 签约业绩 figure's 贷款 share. */
    private Activity signedContracts() throws Throwable {
        // Opens the intent the helper below returns, which a test can also pass unopened to
        // Screens.leaveBeforeItAnswers.
        return Screens.open(signedIn, signedContractsScreen());
    }

    /** The screen of the contracts behind the 签约业绩 figure's 贷款 share, as the figure opens it. */
    private Intent signedContractsScreen() throws Throwable {
        Activity mine = Screens.open(signedIn, Tools.menu("myAnxinComm", "安鑫-我的业绩"));
        View signed = Sent.item((RecyclerView) mine.findViewById(R.id.recyclerview), 0);
        Screens.tap(signedIn, Sent.item((RecyclerView) signed.findViewById(R.id.rv_rate), 0));
        // The contract screen is only started, not opened, so each caller decides how to run it.
        return Screens.next();
    }
}
