/*
 * Exercises the performance sheets from two menus: the user's own sheets, and the sheets waiting
 * for the user's approval. Both lists open MyAchievementDetailActivity, and each test checks which
 * action area that screen shows. On the user's own sheet, submit stays disabled until the
 * agreement mark is ticked. The assessment-method and post-specification links lead to their next
 * screens. On the approval side, a rejection with an empty reason only raises a toast, and the
 * rejection is posted once a reason is typed. Posted data is read back from what Screens keeps
 * under a key, first entry first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Performance sheets: my own (menu myMerit), how they are assessed, and those I approve (menu performanceAppraisal). */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void iConfirmMyOwnSheetOnlyAfterTickingAgreement() throws Throwable {
        MyAchievementActivity mine = Screens.open(signedIn, Reports.menu("myMerit", "我的功勋"));
        ListView list = (ListView) mine.findViewById(R.id.listview);
        List<String> rows = Screens.rows(list);
        // Two sheets are expected; the first row holds name, store and post together with the
        // pending-confirmation state.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("张三 城东一店 经纪人") && rows.get(0).contains("待确认"));

        Screens.click(list, 0);
        MyAchievementDetailActivity sheet = Screens.open(signedIn, Screens.next());
        assertEquals("考核周期：2024年4月", Screens.text(sheet, R.id.tv_first_content));
        assertEquals("直属上级：李四", Screens.text(sheet, R.id.tv_second_content));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_myself_confirm).getVisibility());
        View submit = sheet.findViewById(R.id.tv_myself_sure);
        // Submit starts disabled; ticking iv_select_round is what enables it.
        assertFalse(submit.isEnabled());

        sheet.findViewById(R.id.iv_select_round).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        signedIn.idle();
        // the dialog's right-hand button (cancel's place) says 确认
        Screens.tapInDialog(signedIn, R.id.cancel);
        // The confirmation is kept with the sheet's id, 3001, and the detail screen then finishes.
        assertEquals("3001", Screens.kept("performance_confirms").get(0).getAsJsonObject().get("id").getAsString());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void mySheetShowsHowItIsAssessedAndMyPostsSpecification() throws Throwable {
        MyAchievementActivity mine = Screens.open(signedIn, Reports.menu("myMerit", "我的功勋"));
        Screens.click((ListView) mine.findViewById(R.id.listview), 0);
        MyAchievementDetailActivity sheet = Screens.open(signedIn, Screens.next());

        Screens.tap(signedIn, sheet.findViewById(R.id.tv_assessment_methods));
        Activity methods = Screens.open(signedIn, Screens.next());
        // The methods screen's text is expected to state a full mark of 100.
        assertTrue(Screens.text(methods, R.id.tv_content).contains("满分100分"));
        // a text file opens as a web page
        Screens.tap(signedIn, sheet.findViewById(R.id.tv_instructions));
        Intent specification = Screens.next();
        assertEquals("岗位说明书", specification.getStringExtra("title"));
        assertTrue(specification.getStringExtra("url").endsWith("uploads/post/agent.txt"));
    }

    @Test
    public void aSecondApproverRejectsASheetOnlyWithAReason() throws Throwable {
        AchievementApprovalListActivity approvals = Screens.open(signedIn, Reports.menu("performanceAppraisal", "业绩考核"));
        ListView list = (ListView) approvals.findViewById(R.id.listview);
        assertTrue(Screens.rows(list).get(0).contains("王五 城东一店 经纪人"));

        Screens.click(list, 0);
        Intent next = Screens.next();
        // The approval list puts isNeetNext true on the intent. The same detail activity, opened
        // with it, then shows ll_approve.
        assertTrue(next.getBooleanExtra("isNeetNext", false));
        MyAchievementDetailActivity sheet = Screens.open(signedIn, next);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_approve).getVisibility());
        // The count of sheets still waiting for this approver reads 1.
        assertEquals("1个待审批", Screens.text(sheet, R.id.tv_approve_number));

        sheet.findViewById(R.id.tv_refuse).performClick();
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        assertEquals("原因不能为空", ShadowToast.getTextOfLatestToast());
        // With the reason empty, the toast shows and nothing is kept under performance_approvals
        // yet.
        assertEquals(0, Screens.kept("performance_approvals").size());

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.du_edit)).setText("带看记录不全");
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        JsonObject posted = Screens.kept("performance_approvals").get(0).getAsJsonObject();
        assertEquals("3002", posted.get("id").getAsString());
        // A rejection is sent with submit_type 2, approve_res no and the typed reason. Its kpi
        // text includes the 签约业绩 item.
        assertEquals("2", posted.get("submit_type").getAsString());
        assertEquals("no", posted.get("approve_res").getAsString());
        assertEquals("带看记录不全", posted.get("reject_remark").getAsString());
        assertTrue(posted.get("kpi").getAsString().contains("签约业绩"));
    }
}
