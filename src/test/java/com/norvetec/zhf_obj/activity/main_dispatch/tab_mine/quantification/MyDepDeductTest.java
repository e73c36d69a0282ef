/*
 * Checks the store-deduction screens under a signed-in session: the period list, a period's
 * per-agent breakdown with its confirm bar, and the daily-deduction path opened from the home
 * menu. Each test builds one screen, waits with signedIn.idle() so its requests answer, and reads
 * rows or texts. It then takes the Intent the tap started and builds the next screen from it, so
 * each step depends on the one before. Sent records the request parameters that the assertions
 * read back by endpoint path.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The store's deductions (menu myStoreDeductionConfirm): a period's deductions by agent, confirmed by
 * the manager; an agent's daily deductions.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDepDeductTest {
    /**
     * The rule signs the default user in for each test, and every request below runs in that
     * session.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aStorePeriodListsItsAgentsAndIsConfirmed() throws Throwable {
        // Recording starts before the first screen is built, so the detail and confirm requests
        // sent later can be read back.
        Sent sent = Sent.record();
        MyDepDeductListActivity periods = Robolectric.buildActivity(MyDepDeductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDepDeductListActivity.class)).setup().get();
        signedIn.idle();
        ListView rows = (ListView) periods.findViewById(R.id.listview);
        assertEquals("城东一店  考核周期：2024-05-13至2024-05-19", Sent.row(rows, 0, R.id.tv_title));
        // Adding getHeaderViewsCount() makes the position point at the first data row even when
        // the list has headers; the click passes null for the view.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        MyDepDeductConfirmListActivity confirm = Robolectric.buildActivity(MyDepDeductConfirmListActivity.class, intent).setup().get();
        signedIn.idle();
        // The period's id travels in the Intent to the detail request, and the same id, 81, is
        // later sent with the confirm.
        assertEquals("81", sent.last("v2/Statistics/quantitativeDeductDeptStatisticsDetail").get("id"));
        ListView agents = (ListView) confirm.findViewById(R.id.listview);
        assertEquals("王五", Sent.row(agents, 1, R.id.tv_title));
        assertEquals("6个/30元", Sent.row(agents, 1, R.id.tv_content));
        // The confirm bar is visible, so this period still waits for the manager's confirmation.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_confirm).getVisibility());

        confirm.findViewById(R.id.tv_sure).performClick();
        signedIn.idle();
        // The tap on tv_sure only opens a dialog; the confirm request goes out once the dialog's
        // confirm is clicked, which is why a second idle follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        signedIn.idle();
        assertEquals("81", sent.last("v2/Statistics/quantitativeDeductDeptStatisticsConfirm").get("id"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAgentOfAStoresDailyDeductionsOpensHisPeriod() throws Throwable {
        // Opens the screen the way the home menu does, through Tools.menu with the alias
        // myStoreDeductionConfirm.
        Activity periods = Screens.open(signedIn, Tools.menu("myStoreDeductionConfirm", "我的门店扣减"));
        Screens.tap(signedIn, periods.findViewById(R.id.tab2)); // 定量扣款
        ListView rows = (ListView) periods.findViewById(R.id.listview);
        Screens.click(rows, 0);
        Activity store = Screens.open(signedIn, Screens.next());
        ListView agents = (ListView) store.findViewById(R.id.listview);
        assertEquals("10元", Sent.row(agents, 1, R.id.tv_content));
        Screens.click(agents, 1);
        // The agent page reached through tab2 is the daily-deduction detail, so it titles itself
        // 日常扣款详情 and shows the agent's 10元 total.
        Activity agent = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(agent, "日常扣款详情"));
        assertEquals("王五", Screens.text(agent, R.id.tv_name));
        assertEquals("10元", Screens.text(agent, R.id.tv_total_fee));
    }
}
