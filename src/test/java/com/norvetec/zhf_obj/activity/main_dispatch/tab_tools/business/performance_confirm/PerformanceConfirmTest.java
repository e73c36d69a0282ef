/*
 * Robolectric tests of the monthly commission confirmation screen and of its reminder push, run as
 * a signed-in user. The screen is opened from its menu entry or through
 * PerformanceConfirmActivity.start. Single and batch confirmations each pass through a confirm
 * dialog and are checked in the records that Screens.kept returns. A store row leads to the
 * operation overview filtered to that store and month. The reminder test feeds a push before start
 * and searches the shown dialogs for the reminder window.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form.OperationOverviewActivity;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.windows.PerformanceConfirmWindow;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Confirming the monthly settleable commission (menu myCommissionConfirm) and its reminder (push 94). */
@RunWith(RobolectricTestRunner.class)
public class PerformanceConfirmTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aPendingMonthIsConfirmedAndTheRestAllAtOnce() throws Throwable {
        PerformanceConfirmActivity screen = Screens.open(signedIn, Reports.menu("myCommissionConfirm", "我的业绩提成"));
        // the user confirms both his own and his store's: the tabs show, his own months first
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_tabs).getVisibility());
        ListView list = (ListView) screen.findViewById(R.id.listview);
        List<String> rows = Screens.rows(list);
        assertEquals(2, rows.size());
        // Rows read name|total settleable|month|status. The row is passed as the message so that a
        // failure prints it.
        assertTrue(rows.get(0), rows.get(0).startsWith("张三|总可结业绩：12000.00|2024-04|待确认"));
        assertTrue(rows.get(1), rows.get(1).endsWith("已确认"));

        // getView builds row 1 through the adapter rather than taking it from the ListView's
        // children, then its tv_confirm is clicked. After idle, the dialog's confirm sends the
        // request, and the first kept confirm must carry id 801.
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_confirm).performClick();
        signedIn.idle();
        Screens.tapInDialog(signedIn, R.id.confirm);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        assertEquals("801", Screens.kept("commission_confirms").get(0).getAsJsonObject().get("id").getAsString());

        // tv_sure confirms the remaining months together. Exactly one batch record must be kept,
        // so it is one request rather than one per row.
        screen.findViewById(R.id.tv_sure).performClick();
        signedIn.idle();
        Screens.tapInDialog(signedIn, R.id.confirm);
        assertEquals("已全部确认", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Screens.kept("commission_batch_confirms").size());
    }

    @Test
    public void theStoreTabListsTheStoresMonthAndOpensItsOverview() throws Throwable {
        // start is given a plain Robolectric Activity as context and 2, which here opens the store
        // tab; the Intent it starts is then opened.
        PerformanceConfirmActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 2);
        PerformanceConfirmActivity screen = Screens.open(signedIn, Screens.next());
        // the store's figures are confirmed by month, not by year
        assertTrue(Screens.text(screen, R.id.tv_select_date).matches("\\d{4}-\\d{2}"));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        assertTrue(Screens.rows(list).get(0).startsWith("城东一店|总可结业绩：98000.00"));

        Screens.click(list, 0);
        Intent next = Screens.next();
        assertEquals(OperationOverviewActivity.class.getName(), next.getComponent().getClassName());
        OperationOverViewFilterData filter = (OperationOverViewFilterData) next.getSerializableExtra("filterData");
        assertEquals(31, filter.depID);
        // The overview filter takes the store's department 31 and the first day of the selected
        // month. For example, "2024-04" gives the startDate "2024-04-01".
        assertEquals(Screens.text(screen, R.id.tv_select_date) + "-01", filter.startDate);
    }

    @Test
    public void theReminderOfOnesOwnCommissionShowsItUnderThePersonalPicture() throws Throwable {
        // the reminder (push 94) arrives while the program is not running and shows on the main screen
        Tools.messageBeforeStart(signedIn, "{\"type\":94,\"id\":\"801\"}");
        // Other dialogs can be on show on the main screen, so every shown dialog is searched and
        // the first PerformanceConfirmWindow is the one checked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PerformanceConfirmWindow) {
                ImageView top = (ImageView) dialog.findViewById(R.id.iv_bg_top);
                // getCreatedFromResId gives the resource a drawable was made from, so the top
                // image must be the personal background.
                assertEquals(R.drawable.personal_performance_bg, shadowOf(top.getDrawable()).getCreatedFromResId());
                return;
            }
        }
        // Reached only when no shown dialog is a PerformanceConfirmWindow.
        throw new AssertionError("no commission reminder on show");
    }
}
