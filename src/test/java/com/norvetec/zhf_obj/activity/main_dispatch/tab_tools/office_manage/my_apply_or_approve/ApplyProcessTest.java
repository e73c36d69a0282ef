/*
 * Drives the leave approval detail and the promotion's company picker under Robolectric with a
 * signed-in session, checking both what the screens show and what is recorded through
 * Screens.kept. Each test opens its screen with Screens.open and acts on views directly. It then
 * calls signedIn.idle so queued work and replies finish before its assertions read kept records,
 * the latest toast or the finishing state. Tools.legacyToStandIn runs before every test, and both
 * detail tests reach their screen through the same open helper.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.belsavel.widget.ImitationIOSEditText;
import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The approval detail all the older approval screens share (ApplyProcessActivity, on the
 * form-post back end), through its leave form opened as the approval list opens it, and the
 * company picker (SelectCompanyActivity) that the promotion application opens on that back end.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyProcessTest {
    /**
     * The rule gives each test a signed-in session and the idle method that flushes pending work;
     * every test here relies on it.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void setUp() {
        Tools.legacyToStandIn();
    }

    /**
     * Opens the leave detail for the given application ID with role "2"; the tests pass "51" for
     * one still under review and "53" for one whose load fails.
     */
    private Activity open(String id) throws Throwable {
        return Screens.open(signedIn, new Intent(RuntimeEnvironment.getApplication(), LeaveProcessActivity.class)
                .putExtra("ID", id).putExtra("role", "2"));
    }

    @Test
    public void anApplicationUnderReviewIsAgreed() throws Throwable {
        Activity detail = open("51");
        assertTrue(Screens.shows(detail, "请假时间：2024-05-13 09:00 至 2024-05-13 18:00"));
        // Application 51 has two process rows, and because it still awaits a decision the result
        // stamp stays hidden while the action bar shows.
        assertEquals(2, Screens.rows((ListView) detail.findViewById(R.id.lv_leave_process)).size());
        assertEquals(View.GONE, detail.findViewById(R.id.approval_result_stamp).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llt_action).getVisibility());

        ((EditText) detail.findViewById(R.id.et_remark)).setText("同意，注意交接");
        detail.findViewById(R.id.rl_agree).performClick();
        // Without this idle the agree request and its reply would not have run yet, so the kept
        // audit, the toast and the finishing state below would all be unset.
        signedIn.idle();
        // The new audit is expected as the second kept "apply_audits" entry (index 1), carrying
        // action auditApply, status "1" and the remark typed above.
        JsonObject audit = Screens.kept("apply_audits").get(1).getAsJsonObject();
        assertEquals("auditApply", audit.get("action").getAsString());
        assertEquals("1", audit.get("auditStatus").getAsString());
        assertEquals("同意，注意交接", audit.get("remarks").getAsString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Once the success toast shows, the detail closes itself.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void thePromotionsCompanyPickerFindsACompanyByName() throws Throwable {
        Activity promotion = Screens.open(signedIn, new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class));
        // Tapping the new-company field starts the picker, and Screens.next returns the intent it
        // started so the picker can be opened from it.
        Screens.tap(signedIn, promotion.findViewById(R.id.tv_new_company));
        Activity picker = Screens.open(signedIn, Screens.next());
        ListView companies = (ListView) picker.findViewById(R.id.listview);
        // All three companies are listed before any search is made.
        assertEquals(3, Screens.rows(companies).size());
        EditText search = ((ImitationIOSEditText) picker.findViewById(R.id.search1)).getEdit();
        search.setText("城西");
        // The search is fired through the keyboard's search action, and idle lets its reply refill
        // the same ListView down to the single company whose name contains 城西.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        signedIn.idle();
        assertEquals(Collections.singletonList("示例房产城西公司"), Screens.rows(companies));
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() throws Throwable {
        Activity detail = open("53");
        assertTrue(Screens.shows(detail, "申请不存在"));
        // A failed load shows the server's message and keeps the action bar hidden, so no decision
        // can be made on it.
        assertEquals(View.GONE, detail.findViewById(R.id.llt_action).getVisibility());
    }
}
