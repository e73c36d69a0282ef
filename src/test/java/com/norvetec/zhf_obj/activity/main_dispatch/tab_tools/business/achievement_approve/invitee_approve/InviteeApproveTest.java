package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.invitee_approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The store's verdict on an invited recruit (千里马): from the approval list (type 3) and from a push. */
@RunWith(RobolectricTestRunner.class)
public class InviteeApproveTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aFailedInterviewIsRecordedWithItsReason() throws Throwable {
        // what the approval list (InviteeReportActivity, type 3) starts for a row
        InviteeApproveActivity.start(Screens.caller(), "5101", 3);
        // Screens.next takes the Intent that start just queued, and open runs idle so the first
        // answers fill the views before they are read.
        Activity approve = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(approve, "千里马审批"));
        assertEquals("千里马姓名：陈十", Screens.text(approve, R.id.invitee_name));
        assertEquals("面试门店：城东一店", Screens.text(approve, R.id.audition_store));
        assertEquals("面试失败", Screens.text(approve, R.id.left_button));

        // The right button first needs a report department chosen, so with none chosen it only
        // shows a toast.
        Screens.tap(signedIn, approve.findViewById(R.id.right_button));
        assertEquals("请选择报到部门", ShadowToast.getTextOfLatestToast());

        // Confirming before any reason is tapped toasts and keeps the screen open; only after
        // reason_2 does confirm post and finish it.
        Screens.tap(signedIn, approve.findViewById(R.id.left_button));
        Screens.tapInDialog(signedIn, R.id.confirm);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        assertFalse(approve.isFinishing());

        Screens.tapInDialog(signedIn, R.id.reason_2);
        Screens.tapInDialog(signedIn, R.id.confirm);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(approve.isFinishing());
        JsonObject posted = Screens.kept("invitee_approvals").get(0).getAsJsonObject();
        assertEquals("5101", posted.get("id").getAsString());
        assertEquals("2", posted.get("status").getAsString());
        assertEquals("2", posted.get("interview_fail_reason").getAsString());
    }

    @Test
    public void thePushOpensTheRecruitWithoutVerdicts() throws Throwable {
        // OpenPush with 5101 and 73 yields the Intent for the same recruit, but here button_ll
        // must be GONE.
        Activity detail = Screens.open(signedIn, UIHelper.OpenPush(Screens.app(), 5101, 73, 0, null));
        assertTrue(Screens.shows(detail, "千里马详情"));
        assertEquals("千里马姓名：陈十", Screens.text(detail, R.id.invitee_name));
        assertEquals(View.GONE, detail.findViewById(R.id.button_ll).getVisibility());
    }
}
