/*
 * Walks the invitee report flow: the list opened from its menu, and the same activity class opened
 * a second time as the add form by the 新增 action. The form is filled field by field through its
 * dialogs and pickers, then submitted. The ListView is taken from the first screen before adding.
 * After submit, its row count grows from 2 to 3 and the new entry sits at the top, which shows a
 * successful submit refreshes that first screen's list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.open;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.tap;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering a recruit (千里马) for a store interview from the agent's invitee reports (menu inviteeReport). */
@RunWith(RobolectricTestRunner.class)
public class InviteeReportTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aRegisteredRecruitStandsFirstInTheReports() throws Throwable {
        Program.menu("inviteeReport", "邀约报备");
        InviteeReportActivity reports = open(signedIn, InviteeReportActivity.class);
        ListView list = (ListView) reports.findViewById(R.id.listview);
        assertEquals(2, Screens.rows(list).size());
        // Tapping the action labelled 新增 starts a second InviteeReportActivity, which the next
        // line opens as the add form.
        Screens.tap(signedIn, reports, "新增");

        InviteeReportActivity add = open(signedIn, InviteeReportActivity.class);
        // An empty submit must stop at the name check, the first one the form makes.
        tap(signedIn, add, R.id.submit);
        assertEquals("请填写千里马姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.invitee_name, "韩梅");
        type(add, R.id.invitee_phone, "13700000011");
        tap(signedIn, add, R.id.tv_schooling_record);
        // Tools.choose with 1 picks the second option of the schooling dialog; the test does not
        // check its text.
        Tools.choose(signedIn, 1);
        tap(signedIn, add, R.id.audition_time_ll);
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        tap(signedIn, add, R.id.audition_store_ll);
        // Row 0 of the store picker fills the store field, which the next line checks.
        Tools.pick(signedIn, add, R.id.listview, 0);
        assertEquals("城东一店", Screens.text(add, R.id.audition_store));
        tap(signedIn, add, R.id.submit);

        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // list still refers to the first screen's ListView. Reading it again after the form has
        // finished shows that screen's list was reloaded, now holding 3 rows instead of 2.
        List<String> rows = Screens.rows(list);
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("千里马姓名：韩梅") && rows.get(0).contains("面试门店：城东一店")
                && rows.get(0).contains("待面试"));
    }
}
