/*
 * Drives the receipt transfer screens end to end under a signed-in rule: the list opens from its
 * menu, a row leads to the detail screen, and the detail's check dialog posts an approval or a
 * refusal. Each test checks the toast shown and whether the detail screen finishes. Each test also
 * checks what was kept under receipt_rotary_audits or which page numbers the list asked for. The
 * list tests reach the detail only through Screens.click and Screens.next, so the detail opens
 * from the intent the list fired.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Receipt transfers (menu receiptRotaryRecord): the list, a transfer's detail and its approval. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptRotaryApproveTest {
    /**
     * Each test runs signed in; the rule's idle() and Screens.tap are what let the posted requests
     * and dialogs settle before the asserts.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aTransferIsOpenedFromTheListAndApproved() throws Throwable {
        // The list expects two rows, the first a pending transfer for contract HT20240501.
        ReceiptRotaryApproveActivity list = Screens.open(signedIn, Screens.menu("receiptRotaryRecord", "收据转单"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("合同编号：HT20240501"));
        assertTrue(shown.get(0), shown.get(0).contains("待审核"));

        Screens.click(rows, 0);
        // Screens.next() is the intent the row click fired, so the detail shown is the one the
        // list chose, not one built by the test.
        ReceiptRotaryApproveDetailActivity detail = Screens.open(signedIn, Screens.next());
        List<String> base = Screens.rows((RecyclerView) detail.findViewById(R.id.rv_base_info));
        assertEquals("合同编号：|HT20240501", base.get(0));
        assertEquals("新房源编号：|FY10123", Screens.rows((RecyclerView) detail.findViewById(R.id.rv_rotary_info)).get(0));
        // The check bar is visible only while the transfer can still be audited, which is why the
        // approval below can be reached at all.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_check).getVisibility());

        Screens.tap(signedIn, detail.findViewById(R.id.tv_check));
        // dw_confirm approves: the kept audit carries audit 1 for transfer 7, while the refusal
        // test shows dw_refuse posting audit 2.
        Screens.tapInDialog(signedIn, R.id.dw_confirm);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject posted = Screens.kept("receipt_rotary_audits").get(0).getAsJsonObject();
        assertEquals("7", posted.get("rrod_id").getAsString());
        assertEquals("1", posted.get("audit").getAsString());
    }

    @Test
    public void aRefusalTakesARemarkOfAtMost100Characters() throws Throwable {
        // Opens the detail for transfer 7 directly through its start(), with Screens.caller()
        // standing in for the launching screen, skipping the list.
        ReceiptRotaryApproveDetailActivity.start(Screens.caller(), 7);
        ReceiptRotaryApproveDetailActivity detail = Screens.open(signedIn, Screens.next());
        Screens.tap(signedIn, detail.findViewById(R.id.tv_check));
        EditText remark = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dw_input);
        // Builds 101 copies of 长: a char array of 101 '\0' is turned into a string and each '\0'
        // replaced, one character past the 100 allowed.
        remark.setText(new String(new char[101]).replace('\0', '长'));
        Screens.tapInDialog(signedIn, R.id.dw_refuse);
        assertEquals("备注不能超过100字！", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        // The over-long remark is rejected before any request, so nothing is kept and the screen
        // stays open.
        assertEquals(0, Screens.kept("receipt_rotary_audits").size());

        // The same dialog is reused, so the remark is corrected in place and the refusal is tapped
        // again.
        remark.setText("客户未确认");
        Screens.tapInDialog(signedIn, R.id.dw_refuse);
        JsonObject posted = Screens.kept("receipt_rotary_audits").get(0).getAsJsonObject();
        assertEquals("2", posted.get("audit").getAsString());
        assertEquals("客户未确认", posted.get("remark").getAsString());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgain() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        ReceiptRotaryApproveActivity list = Screens.open(signedIn, Screens.menu("receiptRotaryRecord", "收据转单"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        // The "more" footer is read from the list's private mFooterContent field by reflection, as
        // the test has no other handle on it.
        View more = ReflectionHelpers.getField(rows, "mFooterContent");
        Screens.tap(signedIn, more);
        // After the first tap the list still shows two rows, so that page request added nothing.
        assertEquals(2, Screens.rows(rows).size());
        Screens.tap(signedIn, more);

        List<String> pages = new ArrayList<>();
        for (HttpUrl url : urls) {
            // Only list requests count; the path filter drops every other request the screens
            // make.
            if (url.encodedPath().equals("/v2/receipt_rotary_record/list")) {
                pages.add(url.queryParameter("page"));
            }
        }
        // Page 1 on opening, then page 2 twice: after the page that added no rows, the next tap
        // asks for the same page again rather than moving on to 3.
        assertEquals(Arrays.asList("1", "2", "2"), pages);
    }
}
