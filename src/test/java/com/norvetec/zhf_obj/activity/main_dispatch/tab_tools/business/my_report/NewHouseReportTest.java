/*
 * Drives the new-house report screens under Robolectric in the order a user takes them. The first
 * test opens the report list from its menu entry and goes to the add form from the toolbar. From
 * the form it opens the house picker, and the confirmed choice is read back in the form before the
 * customer is typed and submitted. It then checks the toast, that the form closes and what the
 * server kept. The second test shows that the form's checks run in order, house first and viewing
 * time second, and that nothing reaches the server while either is missing.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens.text;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.open;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.SelectNewHouseActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reporting customers for new houses (menu newHouseReport): the list of reports and a new report. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseReportTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theListShowsTheReportsAndACustomerIsReportedForAChosenHouse() throws Throwable {
        Program.menu("newHouseReport", "新房报备");
        NewHouse_ReportActivity reports = open(signedIn, NewHouse_ReportActivity.class);
        List<String> rows = Screens.rows((ListView) reports.findViewById(R.id.listview));
        // Three rows are expected, and the checks read index 1, so the record under test is the
        // second row, not the first.
        assertEquals(3, rows.size());
        assertTrue(rows.get(1), rows.get(1).contains("王先生|(男)|138****5678"));
        assertTrue(rows.get(1), rows.get(1).contains("楼盘名称：城东花园二期|报备通过"));

        reports.onRight2Click(null); // the add icon of the toolbar
        NewHouse_ReportCustomerActivity report = open(signedIn, NewHouse_ReportCustomerActivity.class);
        report.findViewById(R.id.tv_newhouse).performClick();
        SelectNewHouseActivity houses = open(signedIn, SelectNewHouseActivity.class);
        // Row 0 of the picker is chosen and confirmed. After Program.result the form's house field
        // must read that house's name.
        Screens.click((ListView) houses.findViewById(R.id.listview), 0);
        houses.findViewById(R.id.confirm).performClick();
        Program.result(signedIn, report, houses);
        assertEquals("城东花园二期", text(report, R.id.tv_newhouse));

        type(report, R.id.customer_name, "孙女士");
        type(report, R.id.customer_phone, "13712345678");
        report.findViewById(R.id.select_look_time).performClick();
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        report.findViewById(R.id.submit).performClick();
        // idle lets the submission's request and its answer run before the toast and the kept
        // record are checked.
        signedIn.idle();

        assertEquals("报备成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        // The first "new_house_reports" entry is the body the form sent. House id 501 is expected
        // because row 0 was picked above.
        JsonObject posted = Screens.kept("new_house_reports").get(0).getAsJsonObject();
        assertEquals("501", posted.get("new_house_ids").getAsString());
        assertEquals("孙女士", posted.get("new_customer_name").getAsString());
        assertEquals("13712345678", posted.get("new_customer_tel").getAsString());
    }

    @Test
    public void aReportLackingTheHouseOrTheViewingTimeIsNotSent() throws Throwable {
        // The form is started directly with Program.caller() and skips the list, so no menu entry
        // is needed here.
        NewHouse_ReportCustomerActivity.start(Program.caller());
        NewHouse_ReportCustomerActivity report = open(signedIn, NewHouse_ReportCustomerActivity.class);
        type(report, R.id.customer_name, "孙女士");
        type(report, R.id.customer_phone, "13712345678");
        // Name and phone are filled but no house is chosen, so submit must stop at the house
        // check.
        report.findViewById(R.id.submit).performClick();
        assertEquals("请选择楼盘", ShadowToast.getTextOfLatestToast());

        report.findViewById(R.id.tv_newhouse).performClick();
        SelectNewHouseActivity houses = open(signedIn, SelectNewHouseActivity.class);
        Screens.click((ListView) houses.findViewById(R.id.listview), 1);
        houses.findViewById(R.id.confirm).performClick();
        Program.result(signedIn, report, houses);
        // With a house but no viewing time, the second check fires. The screen stays open and
        // nothing is kept, which shows both checks run before any request.
        report.findViewById(R.id.submit).performClick();
        assertEquals("请选择带看时间", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertEquals(0, Screens.kept("new_house_reports").size());
    }
}
