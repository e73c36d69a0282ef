/*
 * Drives the sincerity-money refund screens, built straight from intents with Robolectric rather
 * than opened from a menu. Sent.record() captures the forms sent. The refund screen loads its base
 * detail for the contract id, and its submit posts the reason to the refund endpoint only once a
 * reason is entered. The record list shows each application with its status and amount.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sincerity-money refunds: applying (申请退款 on a sincerity contract) and the refund records. */
@RunWith(RobolectricTestRunner.class)
public class SincerityRefundTest {
    /**
     * Signs the test in; idle() is called after each start or click so the requests finish.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aRefundNeedsAReasonAndIsSent() throws Throwable {
        // Recording starts before the activity is built so its first request is captured.
        Sent sent = Sent.record();
        // The contract id is put as an int extra, 701.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SincerityRefundActitvity.class).putExtra("id", 701);
        SincerityRefundActitvity refund = Robolectric.buildActivity(SincerityRefundActitvity.class, intent).setup().get();
        signedIn.idle();
        // The detail request carries agr_id as "701", the extra passed on as form text.
        assertEquals("701", sent.last("v3/Sincerity/baseDetail").get("agr_id"));
        // Eight base-info rows come from that detail.
        assertEquals(8, ((RecyclerView) refund.findViewById(R.id.rv_base_info)).getAdapter().getItemCount());

        refund.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        // Submitting with no reason is refused by a toast and the screen stays.
        assertEquals("请填写申请原因", ShadowToast.getTextOfLatestToast());
        assertFalse(refund.isFinishing());

        ((EditText) refund.findViewById(R.id.et_reason)).setText("客户放弃购买");
        refund.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        // The refund form repeats agr_id 701 and sends the reason as remark.
        Map<String, String> form = sent.last("v2/Sincerity/refund");
        assertEquals("701", form.get("agr_id"));
        assertEquals("客户放弃购买", form.get("remark"));
        assertTrue(refund.isFinishing());
    }

    @Test
    public void theRefundRecordsListEachApplication() throws Throwable {
        SincerityRefundListActitvity list = Robolectric.buildActivity(SincerityRefundListActitvity.class,
                new Intent(RuntimeEnvironment.getApplication(), SincerityRefundListActitvity.class)).setup().get();
        signedIn.idle();
        ListView rows = (ListView) list.findViewById(R.id.listview);
        // A row title is the application number and its status, separated by two spaces.
        assertEquals("CYJ20240503001  审核中", Sent.row(rows, 0, R.id.tv_title));
        assertEquals("诚意金：20000", Sent.row(rows, 0, R.id.tv_time));
    }
}
