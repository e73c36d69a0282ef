/*
 * Opens the entry application list and checks that a decided application shows no action bar. It
 * then passes the pending one with a remark, expecting an audit with id 401, status 1 and that
 * remark to be kept and the detail to finish.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entry applications (menu entryApproval): a pending one is decided, a decided one is only shown. */
@RunWith(RobolectricTestRunner.class)
public class EntrantTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aPendingApplicationIsPassed() throws Throwable {
        Activity applications = Screens.open(signedIn, Tools.menu("entryApproval", "入职申请"));
        ListView list = (ListView) applications.findViewById(R.id.listview);
        // Row 0 is the pending application; row 1, opened next, is already decided.
        assertEquals("周九  待审核|城东一店|2024-05-19 10:20", Screens.rows(list).get(0));

        Screens.click(list, 1);
        Activity decided = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(decided, "姓名：吴十"));
        // GONE here means a decided application offers no agree or refuse controls.
        assertEquals(View.GONE, decided.findViewById(R.id.llt_action).getVisibility());

        Screens.click(list, 0);
        Activity pending = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(pending, "申请理由：应聘置业顾问，有两年经验"));
        ((EditText) pending.findViewById(R.id.et_remark)).setText("同意，下周一报到");
        Screens.tap(signedIn, pending.findViewById(R.id.rl_agree));
        JsonObject audit = Screens.kept("entry_audits").get(0).getAsJsonObject();
        assertEquals("401", audit.get("id").getAsString());
        // Passing is sent as status 1, the same value LeaveTest expects for agreeing to a leave.
        assertEquals("1", audit.get("status").getAsString());
        assertEquals("同意，下周一报到", audit.get("remark").getAsString());
        assertTrue(pending.isFinishing());
    }
}
