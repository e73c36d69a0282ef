/*
 * Drives approval of customer reports. Reports are reached two ways: from the reporterApprove menu
 * list, or straight from a push through UIHelper.OpenPush with type 10 and the report's id.
 * Agreeing or disagreeing opens one dialog whose du_edit text is required, and du_confirm posts to
 * report_approvals. Status 1 comes with additional_info and status 2 with reject_reason. A refused
 * request leaves the detail open. The detail also copies the report's text to the clipboard, and
 * the list's failed tab changes the status the list asks for.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Approving new-house customer reports (menu reporterApprove, push type 10). */
@RunWith(RobolectricTestRunner.class)
public class ReporterApproveTest {
    /**
     * Signs the test in; its idle() and the Screens taps let requests and dialogs finish before
     * each assert.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aPendingReportIsApprovedWithAHint() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("reporterApprove", "报备审批"));
        // The header counts come from the list response: five reports in all, one awaiting
        // approval, though only two rows are shown.
        assertEquals("全部(5)", Screens.text(list, R.id.total));
        assertEquals("待审批(1)", Screens.text(list, R.id.approve));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("客户：王先生") && shown.get(0).contains("待审批"));
        // A refused report shows its reason in the row, here the second row.
        assertTrue(shown.get(1), shown.get(1).contains("未通过原因：客户已被其他渠道报备"));

        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("客户姓名：王先生", Screens.text(detail, R.id.customer_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.operating_ll).getVisibility());

        // Agree opens the dialog; confirming with an empty hint is rejected by a toast before
        // anything is posted.
        Screens.tap(signedIn, detail.findViewById(R.id.agree));
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        assertEquals("补充信息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.kept("report_approvals").size());

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.du_edit)).setText("到案场找王经理");
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject posted = Screens.kept("report_approvals").get(0).getAsJsonObject();
        // The posted id is report 12, the first row's report, as a string.
        assertEquals("12", posted.get("id").getAsString());
        assertEquals("1", posted.get("status").getAsString());
        assertEquals("到案场找王经理", posted.get("additional_info").getAsString());
    }

    @Test
    public void aReportFromAPushIsRefusedWithAReason() throws Throwable {
        // Opens the detail as a push would: report 12 with push type 10, the remaining arguments
        // left as 0 and null.
        Activity detail = Screens.open(signedIn, UIHelper.OpenPush(Screens.app(), 12, 10, 0, null));
        Screens.tap(signedIn, detail.findViewById(R.id.disagree));
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        assertEquals("拒绝原因不能为空", ShadowToast.getTextOfLatestToast());
        // An empty refusal reason keeps the detail open and posts nothing.
        assertFalse(detail.isFinishing());

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.du_edit)).setText("客户信息不全");
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        JsonObject posted = Screens.kept("report_approvals").get(0).getAsJsonObject();
        assertEquals("2", posted.get("status").getAsString());
        assertEquals("客户信息不全", posted.get("reject_reason").getAsString());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anApprovalTheServerRefusesLeavesTheReportOpen() throws Throwable {
        // report 13 was approved by someone else meanwhile
        Activity detail = Screens.open(signedIn, UIHelper.OpenPush(Screens.app(), 13, 10, 0, null));
        Screens.tap(signedIn, detail.findViewById(R.id.agree));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.du_edit)).setText("到案场找王经理");
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        // The server's refusal shows the generic failure toast and the detail is not finished, so
        // the report can be retried.
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theReportIsCopiedForTheDeveloper() throws Throwable {
        Activity detail = Screens.open(signedIn, UIHelper.OpenPush(Screens.app(), 12, 10, 0, null));
        // Taps the view whose text is 信息提取 rather than a view id.
        Screens.tap(signedIn, detail, "信息提取");
        assertEquals("提取成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) Screens.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is one field per line; the remark label carries eight no-break spaces
        // between 备 and 注.
        assertEquals("报备项目：城东花园二期\n客户姓名：王先生\n性别：男\n客户电话：138****5678"
                        + "\n置业顾问：张三\n置业顾问电话：13800000001\n公司：城东一店"
                        + "\n报备时间：2024-05-20 10:30:00\n备\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0注：客户意向三室，预算二百万",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theFailedTabAsksForFailedReports() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        Activity list = Screens.open(signedIn, Screens.menu("reporterApprove", "报备审批"));
        // Checking the no_pass radio button reloads the list.
        Screens.tap(signedIn, list.findViewById(R.id.no_pass));
        assertTrue(((RadioButton) list.findViewById(R.id.no_pass)).isChecked());
        // The failed tab asks the list endpoint for status 3, read from the last matching request
        // recorded.
        assertEquals("3", Screens.last(urls, "v2/newHouseReportingApprove/list").queryParameter("status"));
    }
}
