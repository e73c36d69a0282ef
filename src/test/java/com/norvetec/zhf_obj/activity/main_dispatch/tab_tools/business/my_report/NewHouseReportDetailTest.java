/*
 * Tests the new-house report detail screen and its two confirm flows, using the Program helpers
 * that open the started screen, tap, type and pick values. A detail screen is reached either from
 * a push intent built by UIHelper.OpenPush or Tools.push, or by
 * NewHouse_ReportDetailsActivity.start with a report id. The tv_sure label shows which step the
 * report is waiting for. The deal tests go through detail, NewHouseReportDealConfirmActivity and
 * the second sheet in that order, then read the sent deal back with Screens.kept. A deal on a new
 * sheet is sent without deal_id; a refused one is sent with its existing deal_id and keeps its
 * room unless another building is picked.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens.text;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.open;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.pick;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.pickDate;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.tap;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheetSecondActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A new-house report's detail (push types 3 and 4), confirming its viewing, and confirming its deal: on a new sheet, and again after a refusal. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseReportDetailTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aPushOpensTheReportWaitingForItsViewing() throws Throwable {
        Activity screen = Program.caller();
        // The push intent is started from the caller screen, and open builds the detail screen of
        // the class it is given.
        screen.startActivity(UIHelper.OpenPush(screen, 21, 4, 1, null)); // 新房报单 审核报单
        NewHouse_ReportDetailsActivity detail = open(signedIn, NewHouse_ReportDetailsActivity.class);
        assertEquals("客户姓名：王先生(男)", text(detail, R.id.name));
        assertEquals("城东花园二期", text(detail, R.id.house_name));
        // This report is waiting for its viewing, so the action label reads 带看确认.
        assertEquals("带看确认", text(detail, R.id.tv_sure));
    }

    @Test
    public void theViewingOfAPushedReportIsConfirmed() throws Throwable {
        Activity detail = Screens.open(signedIn, Tools.push(3, 21)); // 新房报单详情
        assertEquals("带看确认", text(detail, R.id.tv_sure));
        tap(signedIn, detail, R.id.tv_sure);
        NewHouseReportTakeLookConfirm confirm = open(signedIn, NewHouseReportTakeLookConfirm.class);
        assertEquals("城东花园二期", text(confirm, R.id.house_name));

        tap(signedIn, confirm, R.id.tv_sure); // no viewing photos
        // Submitting asks for confirmation in a dialog, and tapping its OK button sends it.
        Screens.tapInDialog(signedIn, R.id.dss_tv_ok);
        // The confirm screen finishes after sending, while the detail screen below it stays open
        // and shows the reloaded state.
        assertTrue(confirm.isFinishing());
        // the report, loaded again, waits for the resident's check
        assertEquals("审核中", text(detail, R.id.tv_sure));
        assertTrue(text(detail, R.id.report_status), text(detail, R.id.report_status).endsWith("带看待审核"));
    }

    @Test
    public void aReservedReportsDealIsConfirmedOnANewSheet() throws Throwable {
        // start takes the caller and the report id as a string, and the detail screen is then
        // built from the intent it started.
        NewHouse_ReportDetailsActivity.start(Program.caller(), "25");
        NewHouse_ReportDetailsActivity detail = open(signedIn, NewHouse_ReportDetailsActivity.class);
        assertEquals("成交确认", text(detail, R.id.tv_sure));
        tap(signedIn, detail, R.id.tv_sure);

        NewHouseReportDealConfirmActivity confirm = open(signedIn, NewHouseReportDealConfirmActivity.class);
        assertEquals("城东花园二期", text(confirm, R.id.new_house_name));
        // Building, unit and room are picked in that order; the last test shows that picking
        // another building clears the unit.
        pick(signedIn, confirm, R.id.tv_building, 0);
        pick(signedIn, confirm, R.id.tv_unit, 0);
        pick(signedIn, confirm, R.id.tv_room, 0);
        pick(signedIn, confirm, R.id.tv_customer_source, 1);
        type(confirm, R.id.cet_name, "吴女士");
        type(confirm, R.id.cet_tel, "13512347788");
        type(confirm, R.id.et_square, "120");
        pick(signedIn, confirm, R.id.tv_house_use_for, 0);
        pick(signedIn, confirm, R.id.tv_house_type, 0);
        pick(signedIn, confirm, R.id.tv_decorate, 2);
        type(confirm, R.id.et_price, "2160000");
        pick(signedIn, confirm, R.id.tv_pay_type, 0);
        pickDate(signedIn, confirm, R.id.tv_deal_date);
        pick(signedIn, confirm, R.id.tv_select_progress, 0);
        // tv_next moves on to the second sheet only when the first sheet is complete; the last
        // test shows a missing unit stops it with a toast.
        tap(signedIn, confirm, R.id.tv_next);

        AddNewHouseReportDealSheetSecondActivity sheet = open(signedIn, AddNewHouseReportDealSheetSecondActivity.class);
        Program.shareAllToTheFirstAgent(signedIn, sheet);
        tap(signedIn, sheet, R.id.tv_submit);
        Screens.tapInDialog(signedIn, R.id.dss_tv_ok);
        // Screens.kept reads what was stored under new_house_deals, and its first entry is the
        // deal just sent.
        JsonObject sent = Screens.kept("new_house_deals").get(0).getAsJsonObject();
        assertEquals("25", sent.get("report_id").getAsString());
        // A deal confirmed on a new sheet has no deal_id yet, so only report_id links it to the
        // report.
        assertFalse(sent.has("deal_id"));
        assertEquals("501", sent.get("new_house_id").getAsString());
        assertEquals("50111", sent.get("room_id").getAsString());
        // customer is sent as a JSON string inside the object, so the name is searched for as
        // text, and a failure prints the whole string.
        assertTrue(sent.get("customer").getAsString(), sent.get("customer").getAsString().contains("\"customer_name\":\"吴女士\""));
    }

    @Test
    public void aRefusedDealIsConfirmedAgainWithItsSheet() throws Throwable {
        NewHouse_ReportDetailsActivity.start(Program.caller(), "24");
        NewHouse_ReportDetailsActivity detail = open(signedIn, NewHouse_ReportDetailsActivity.class);
        assertEquals("拒绝原因：成交价与合同不符", text(detail, R.id.deal_rejuse_reason));
        detail.findViewById(R.id.tv_sure).performClick();

        NewHouseReportDealConfirmActivity confirm = open(signedIn, NewHouseReportDealConfirmActivity.class);
        assertEquals("城东花园二期", text(confirm, R.id.new_house_name));
        // The refused deal's room comes back filled in from its earlier sheet.
        assertEquals("1801", text(confirm, R.id.tv_room));
        // Next is tapped with nothing changed, so the earlier values go on to the second sheet as
        // they are.
        confirm.findViewById(R.id.tv_next).performClick();

        AddNewHouseReportDealSheetSecondActivity sheet = open(signedIn, AddNewHouseReportDealSheetSecondActivity.class);
        sheet.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        Screens.tapInDialog(signedIn, R.id.dss_tv_ok);
        assertTrue(sheet.isFinishing());
        JsonObject sent = Screens.kept("new_house_deals").get(0).getAsJsonObject();
        // A refused deal is sent again with its existing deal_id, together with the report id and
        // the room kept from before.
        assertEquals("4102", sent.get("deal_id").getAsString());
        assertEquals("24", sent.get("report_id").getAsString());
        assertEquals("50111", sent.get("room_id").getAsString());
        // percent_list is a JSON string holding one agent with the whole share.
        assertEquals("[{\"agent_id\":1001,\"percent\":100.0}]", sent.get("percent_list").getAsString());
    }

    @Test
    public void aRefusedDealOnAnotherBuildingAsksForItsUnitAgain() throws Throwable {
        NewHouse_ReportDetailsActivity.start(Program.caller(), "24");
        NewHouse_ReportDetailsActivity detail = open(signedIn, NewHouse_ReportDetailsActivity.class);
        detail.findViewById(R.id.tv_sure).performClick();

        NewHouseReportDealConfirmActivity confirm = open(signedIn, NewHouseReportDealConfirmActivity.class);
        assertEquals("1801", text(confirm, R.id.tv_room));
        // Index 1 picks another building, which empties the unit field.
        pick(signedIn, confirm, R.id.tv_building, 1);
        assertEquals("", text(confirm, R.id.tv_unit));
        tap(signedIn, confirm, R.id.tv_next);
        // the unit and room of the building before are not sent unseen with the new one
        assertEquals("请选择单元", ShadowToast.getTextOfLatestToast());
        // No screen is started while the unit is missing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
