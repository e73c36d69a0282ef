package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;

/** Following up a customer (写跟进 on a customer row): the information follow-up. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFollowUpTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aFollowUpSendsOnlyTheTickedChanges() throws Throwable {
        Sent sent = Sent.record();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerFollowUpActivity.class).putExtra("id", 501);
        CustomerFollowUpActivity follow = Robolectric.buildActivity(CustomerFollowUpActivity.class, intent).setup().get();
        signedIn.idle();
        assertEquals("王建国", ((EditText) follow.findViewById(R.id.customer_name)).getText().toString());

        follow.findViewById(R.id.ll_status_title).performClick();
        signedIn.idle();
        follow.findViewById(R.id.tv_status).performClick();
        signedIn.idle();
        Sent.pick(2); // 暂缓
        follow.findViewById(R.id.ll_remark_title).performClick();
        signedIn.idle();
        ((EditText) follow.findViewById(R.id.et_remark)).setText("客户出差，下月再看");
        follow.findViewById(R.id.commit).performClick();
        signedIn.idle();

        Map<String, String> form = sent.last("v2/OldCustomerFollow/addRunBasicFollow");
        assertEquals("501", form.get("id"));
        assertEquals("3", form.get("status"));
        assertEquals("客户出差，下月再看", form.get("remark"));
        assertEquals("16,14", form.get("update_type"));
        assertFalse(form.containsKey("tel"));

        // 完成 closes the follow-up
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.dss_tv_commit).performClick();
        signedIn.idle();
        assertTrue(follow.isFinishing());
    }
}
