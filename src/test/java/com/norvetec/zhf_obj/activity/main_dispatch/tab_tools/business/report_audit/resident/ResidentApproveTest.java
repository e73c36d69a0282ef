/*
 * Drives the resident's approvals from the stationedPersonApprove menu and from push type 11. The
 * viewing stage is a fragment inside a four-tab screen. Its rows lead to a detail whose confirm
 * button either posts a viewing confirmation or hands over to the deal confirmation form. The form
 * refuses to post until a room is picked, and picking the room fills the resident and the viewing
 * prize. A confirmed deal report opens its deal with the lock table. A list test swaps the API
 * manager's HTTP client for one that loses one request, checking that a retried page keeps its
 * search keyword.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The resident's approvals (menu stationedPersonApprove, push 11): confirming a viewing, the deal
 * confirmation form, and a confirmed deal.
 */
@RunWith(RobolectricTestRunner.class)
public class ResidentApproveTest {
    /**
     * Signs the test in; idle() settles the work started by taps, searches and text changes.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /** The list of the first stage (带看). */
    private ListView openViewingList() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("stationedPersonApprove", "常驻人员审批"));
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("带看", tabs.getTabAt(0).getText());
        for (Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (page instanceof ResidentApproveFragment) {
                assertEquals("全部(6)", Screens.text(page.getView().findViewById(R.id.total)));
                assertEquals("未带看(2)", Screens.text(page.getView().findViewById(R.id.no_operating)));
                return (ListView) page.getView().findViewById(R.id.listview);
            }
        }
        // Reached only when no ResidentApproveFragment is attached, so a test fails here rather
        // than on a null list.
        throw new AssertionError("no stage list");
    }

    @Test
    public void aViewingIsConfirmed() throws Throwable {
        ListView rows = openViewingList();
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        // The first row is a report awaiting its viewing, which is why its detail offers 带看确认.
        assertTrue(shown.get(0), shown.get(0).contains("客户：孙八 13900000008") && shown.get(0).contains("待带看"));

        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("带看确认", Screens.text(detail, R.id.confirm));
        Screens.tap(signedIn, detail.findViewById(R.id.confirm));
        Screens.tapInDialog(signedIn, R.id.du_confirm);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject posted = Screens.kept("resident_confirms").get(0).getAsJsonObject();
        // Confirming the viewing posts report 3202, the first row, under resident_confirms.
        assertEquals("3202", posted.get("id").getAsString());
    }

    @Test
    public void aPushOpensTheReportAtItsStage() throws Throwable {
        // A type 11 push for 3202 opens the same detail as the list row, at the same stage.
        Activity detail = Screens.open(signedIn, UIHelper.OpenPush(Screens.app(), 3202, 11, 0, null));
        assertTrue(Screens.shows(detail, "待带看"));
        assertEquals("带看确认", Screens.text(detail, R.id.confirm));
    }

    @Test
    public void aDealIsConfirmedOnItsFormWhichNeedsTheRoom() throws Throwable {
        ListView rows = openViewingList();
        Screens.click(rows, 1);
        Activity detail = Screens.open(signedIn, Screens.next());
        // The second row is at the deal stage, so the same confirm button reads 成交确认 and leads
        // elsewhere.
        assertEquals("成交确认", Screens.text(detail, R.id.confirm));
        Screens.tap(signedIn, detail.findViewById(R.id.confirm));

        Intent form = Screens.next();
        assertEquals(DealConfirmActivity.class.getName(), form.getComponent().getClassName());
        // Tapping confirm starts DealConfirmActivity and finishes the detail, so the form replaces
        // it.
        assertTrue(detail.isFinishing());
        Activity deal = Screens.open(signedIn, form);
        assertEquals("赵六", Screens.text(deal, R.id.customer_name));
        assertEquals("锦绣花园", Screens.text(deal, R.id.building_name));
        assertEquals("本业绩单将由 李四 进行审批", Screens.text(deal, R.id.tv_approve));
        Screens.tap(signedIn, deal.findViewById(R.id.deal_confirm));
        // Submitting before a room is chosen is refused by a toast.
        assertEquals("请选择房号", ShadowToast.getTextOfLatestToast());

        // building, unit and room, then the resident and the viewing prize of that room
        HouseScreens screens = new HouseScreens(signedIn);
        // The three pickers are tapped in order and each takes its first dialog entry, since the
        // unit and room choices depend on the one before.
        for (int picker : new int[]{R.id.tv_building, R.id.tv_unit, R.id.tv_room}) {
            Screens.tap(signedIn, deal.findViewById(picker));
            screens.pickInDialog(0);
        }
        // Picking room 1801 fills the resident and the 3000元 viewing prize from that room.
        assertEquals("1801", Screens.text(deal, R.id.tv_room));
        assertEquals("驻场甲", Screens.text(deal, R.id.tv_maid));
        assertEquals("3000元", Screens.text(deal, R.id.loog_prize));
        ((EditText) deal.findViewById(R.id.house_area)).setText("120");
        ((EditText) deal.findViewById(R.id.house_amount)).setText("2400000");
        ((EditText) deal.findViewById(R.id.first_pay)).setText("720000");
        for (int picker : new int[]{R.id.ll_use_for, R.id.ll_house_sub_type, R.id.ll_decorate, R.id.tv_customer_source, R.id.tv_select_progress}) {
            Screens.tap(signedIn, deal.findViewById(picker));
            screens.pickInDialog(0);
        }
        Screens.tap(signedIn, deal.findViewById(R.id.tv_deal_date));
        // Tools.pickDate picks the deal date from its dialog, the last field before submitting.
        Tools.pickDate(signedIn, 0);
        Screens.tap(signedIn, deal.findViewById(R.id.deal_confirm));

        assertEquals("成交确认成功", ShadowToast.getTextOfLatestToast());
        assertTrue(deal.isFinishing());
        JsonObject posted = Screens.kept("deal_confirms").get(0).getAsJsonObject();
        // The post names report 3201, room 50111 and auditor 1002, the ids behind the rows and
        // room picked above.
        assertEquals("3201", posted.get("report_id").getAsString());
        assertEquals("50111", posted.get("room_id").getAsString());
        assertEquals("2400000", posted.get("house_price").getAsString());
        assertEquals("1002", posted.get("storemanager_auditor").getAsString());
    }

    @Test
    public void aDealReportOpensItsDeal() throws Throwable {
        // Report 3101 is at the deal-confirmed stage, so its detail offers check_deal_detail.
        Activity detail = Screens.open(signedIn, UIHelper.OpenPush(Screens.app(), 3101, 11, 0, null));
        Screens.tap(signedIn, detail.findViewById(R.id.check_deal_detail));
        Intent next = Screens.next();
        // The deal id travels as a string extra, "4101".
        assertEquals("4101", next.getStringExtra("id"));
        Activity deal = Screens.open(signedIn, next);
        assertEquals("春风里", Screens.text(deal, R.id.building_name));
        assertEquals("王五(男)", Screens.text(deal, R.id.customer_name));
        assertEquals("1560000元", Screens.text(deal, R.id.house_amount));
        // Each lock row is joined with |: staff, store, then two numbers.
        assertTrue(Screens.rows(Screens.table(deal.findViewById(R.id.lockContentView))).contains("张三|城东一店|60|28080"));
    }

    @Test
    public void aSearchedListAsksAFailedPageAgainWithItsKeyword() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        ListView rows = openViewingList();
        // The search box belongs to the activity holding the fragment, reached through the list's
        // context.
        EditText search = (EditText) ((Activity) rows.getContext()).findViewById(R.id.et_search);
        search.setText("锦绣");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // idle() lets the searched first page load before the failing client is installed.
        signedIn.idle();
        // Installed after the search so only the next page-2 request fails.
        failOnce("2");

        // the footer (查看更多) asks for page 2: lost the first time, asked again the second
        View more = ((ViewGroup) rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows)).getChildAt(0);
        Screens.tap(signedIn, more);
        Screens.tap(signedIn, more);
        HttpUrl asked = Screens.last(urls, "v2/stationedPerson/list");
        // The last list request asks page 2 again and still carries keyword 锦绣.
        assertEquals("2", asked.queryParameter("page"));
        assertEquals("锦绣", asked.queryParameter("keyword"));
        // Four rows: the retried page 2 added to the two searched rows.
        assertEquals(4, Screens.rows(rows).size());
    }

    /** The first API request for this page fails as a lost connection does. */
    private static void failOnce(final String page) {
        // Starts false; compareAndSet flips it once, so only one request ever fails.
        final AtomicBoolean failed = new AtomicBoolean();
        ApiManager manager = ApiManager.getApiManager();
        // The manager's private mClient is read by reflection, and a copy of it gains the failing
        // interceptor.
        OkHttpClient client = ReflectionHelpers.getField(manager, "mClient");
        ReflectionHelpers.setField(manager, "mClient", client.newBuilder().addInterceptor(chain -> {
            // The page is checked before compareAndSet, so a request for another page cannot use
            // up the single failure.
            if (page.equals(chain.request().url().queryParameter("page")) && failed.compareAndSet(false, true)) {
                // Thrown from the interceptor, the IOException reaches the caller as if the
                // connection had dropped, and no response is made.
                throw new IOException("连接服务器失败");
            }
            return chain.proceed(chain.request());
        }).build());
        // Called after the client has been replaced, with the app's own base URL.
        manager.changeApiBaseUrl(App.apiBaseUrl);
    }

    @Test
    public void theViewedTabAsksForViewedReports() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        ListView rows = openViewingList();
        // The radio buttons are looked up in the list's parent view, the stage's layout.
        View stage = (View) rows.getParent();
        Screens.tap(signedIn, stage.findViewById(R.id.operated));
        assertTrue(((RadioButton) stage.findViewById(R.id.operated)).isChecked());
        HttpUrl asked = Screens.last(urls, "v2/stationedPerson/list");
        // The viewed tab asks for status 3 together with view 2.
        assertEquals("3", asked.queryParameter("status"));
        assertEquals("2", asked.queryParameter("view"));
    }
}
