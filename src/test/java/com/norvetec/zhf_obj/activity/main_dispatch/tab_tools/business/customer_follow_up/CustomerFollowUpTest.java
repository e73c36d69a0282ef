/*
 * Tests the customer follow-up screen, opened directly with a customer id or reached from the
 * customer's details, by checking the form it posts to v2/OldCustomerFollow/addRunBasicFollow.
 * Sent.record is started before the screen opens so that post is captured, and sent.last returns
 * its fields as a map. Tapping a section title ticks it, and only ticked sections reach the form
 * and its update_type. The last test also goes through the extension page and then opens the
 * records list, where the new extension must stand first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.CustomerFollowUpRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Following up a customer (写跟进 on a customer row, or on its details): the information follow-up, and the extension, which its records show. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFollowUpTest {
    /**
     * JUnit applies the rule only through a public field; its idle() lets the screen's answers
     * arrive before asserting.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aFollowUpSendsOnlyTheTickedChanges() throws Throwable {
        // Recording has to begin before the screen is built, or the commit post would be missed.
        Sent sent = Sent.record();
        // This screen takes the id as an int extra, while the details screen in the last test
        // takes it as a String.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerFollowUpActivity.class).putExtra("id", 501);
        CustomerFollowUpActivity follow = Robolectric.buildActivity(CustomerFollowUpActivity.class, intent).setup().get();
        // The idle lets the customer's loaded data fill the form, such as the name checked next.
        signedIn.idle();
        assertEquals("王建国", ((EditText) follow.findViewById(R.id.customer_name)).getText().toString());

        // Tapping a section title ticks that section, which both opens its field and marks it for
        // sending.
        follow.findViewById(R.id.ll_status_title).performClick();
        signedIn.idle();
        follow.findViewById(R.id.tv_status).performClick();
        signedIn.idle();
        // Sent.pick(2) chooses 暂缓 in the status picker, and the form sends it as status 3.
        Sent.pick(2); // 暂缓
        follow.findViewById(R.id.ll_remark_title).performClick();
        signedIn.idle();
        ((EditText) follow.findViewById(R.id.et_remark)).setText("客户出差，下月再看");
        // The commit posts the form, and the idle lets the answer arrive and open the completion
        // dialog.
        follow.findViewById(R.id.commit).performClick();
        signedIn.idle();

        Map<String, String> form = sent.last("v2/OldCustomerFollow/addRunBasicFollow");
        assertEquals("501", form.get("id"));
        assertEquals("3", form.get("status"));
        assertEquals("客户出差，下月再看", form.get("remark"));
        // update_type lists the ticked sections in tick order: status then remark here gives
        // 16,14, and the next test's transaction then status gives 5,16.
        assertEquals("16,14", form.get("update_type"));
        // tel was never ticked, so it is left out of the form entirely.
        assertFalse(form.containsKey("tel"));

        // 完成 closes the follow-up
        Dialog done = ShadowDialog.getLatestDialog();
        // The latest dialog is the completion one, and its commit closes the follow-up screen.
        done.findViewById(R.id.dss_tv_commit).performClick();
        signedIn.idle();
        assertTrue(follow.isFinishing());
    }

    @Test
    public void aTickedTransactionAndStatusLeftAsShownKeepTheirStoredIds() throws Throwable {
        Sent sent = Sent.record();
        CustomerFollowUpActivity follow = Screens.open(signedIn,
                new Intent(RuntimeEnvironment.getApplication(), CustomerFollowUpActivity.class).putExtra("id", 501));
        // Ticking sections without changing them still sends the values the screen loaded for the
        // customer.
        Screens.tap(signedIn, follow.findViewById(R.id.ll_transaction_title));
        Screens.tap(signedIn, follow.findViewById(R.id.ll_status_title));
        Screens.tap(signedIn, follow.findViewById(R.id.commit));

        // 买卖 and 求购中, as the customer's detail shows them
        Map<String, String> form = sent.last("v2/OldCustomerFollow/addRunBasicFollow");
        // Both values come back as the stored id 1.
        assertEquals("1", form.get("transaction_type"));
        assertEquals("1", form.get("status"));
        assertEquals("5,16", form.get("update_type"));
    }

    @Test
    public void anExtensionWithASincerityReceiptStandsFirstInTheRecords() throws Throwable {
        Sent sent = Sent.record();
        OldHouse_CustomerDetailsActivity details = Screens.open(signedIn,
                new Intent(RuntimeEnvironment.getApplication(), OldHouse_CustomerDetailsActivity.class).putExtra("id", "501"));
        // Following up from the details starts the same follow-up screen, and next() takes its
        // Intent.
        Screens.tap(signedIn, details.findViewById(R.id.iv_follow_up));
        CustomerFollowUpActivity follow = Screens.open(signedIn, Screens.next());
        // a swipe to the third page, 延期
        ((ViewPager) follow.findViewById(R.id.viewpager)).setCurrentItem(2);
        signedIn.idle();
        // The extension page is found by class among the fragment manager's fragments; its own
        // view holds the commit button and fields used below.
        View extend = null;
        for (Fragment fragment : follow.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomerExtendFragment) {
                extend = fragment.getView();
            }
        }
        Screens.tap(signedIn, extend.findViewById(R.id.commit));
        // Committing without a receipt stops at this prompt.
        assertEquals("请选择诚意金收据", ShadowToast.getTextOfLatestToast());
        Screens.tap(signedIn, extend.findViewById(R.id.receipt_ll));
        // Tools.pick chooses row 0 of the picker's listview, and that receipt's number then shows
        // in receipt_no.
        Tools.pick(signedIn, follow, R.id.listview, 0);
        assertEquals("SJ20240301001", ((TextView) extend.findViewById(R.id.receipt_no)).getText().toString());
        ((EditText) extend.findViewById(R.id.remark_edit)).setText("客户下月交定金");
        Screens.tap(signedIn, extend.findViewById(R.id.commit));
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
        // The extension posts to the same path as the information follow-up, and follow_type 3
        // tells the two apart here.
        Map<String, String> form = sent.last("v2/OldCustomerFollow/addRunBasicFollow");
        assertEquals("3", form.get("follow_type"));
        assertEquals("客户下月交定金", form.get("remark"));

        // Back on the details screen, the records button opens the follow-up records.
        Screens.tap(signedIn, details.findViewById(R.id.follow_up_record));
        CustomerFollowUpRecordActivity records = Screens.open(signedIn, Screens.next());
        ListView rows = (ListView) records.findViewById(R.id.listview);
        assertEquals(3, Screens.rows(rows).size());
        // Row 0 reads the agent's name and 延期跟进, so the new extension stands first among the three
        // records.
        assertEquals("张三 延期跟进", Screens.text(Screens.row(rows, 0).findViewById(R.id.tv_agent_name)));
    }
}
