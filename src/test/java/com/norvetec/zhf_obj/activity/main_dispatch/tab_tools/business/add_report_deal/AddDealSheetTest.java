/*
 * Fills the new-house deal sheet in its two modes, an agent's and a distributor's, chosen by the
 * menu entry opened first. The first screen always takes house, room, layout and customer, through
 * fillHouseAndCustomer. Price, payment, deal date and progress go on the first screen for an agent
 * and on the second for a distributor; the agent's second screen takes the commission shares
 * instead. Screens are opened with Program.open, results are passed back with Program.result, and
 * a confirmed deal is read back as JSON from Screens.kept("new_house_deals").
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens.text;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.open;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.pick;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.pickDate;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.tap;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.SelectNewHouseActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** New-house deal sheets: an agent's (menu addNewHouseDealOrder), with a customer of his viewings, and a distributor's (addDistributorNewHouseDealOrder). */
@RunWith(RobolectricTestRunner.class)
public class AddDealSheetTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void anAgentsSheetIsFilledInSharedAndSent() throws Throwable {
        Program.menu("addNewHouseDealOrder", "新建成交单(经纪人)");
        AddNewHouseReportDealSheet sheet = open(signedIn, AddNewHouseReportDealSheet.class);
        fillHouseAndCustomer(sheet);
        type(sheet, R.id.et_price, "2160000");
        pick(signedIn, sheet, R.id.tv_pay_type, 0);
        pickDate(signedIn, sheet, R.id.tv_deal_date);
        pick(signedIn, sheet, R.id.tv_select_progress, 0);
        tap(signedIn, sheet, R.id.tv_next);

        AddNewHouseReportDealSheetSecondActivity second = open(signedIn, AddNewHouseReportDealSheetSecondActivity.class);
        tap(signedIn, second, R.id.tv_submit);
        // Submitting before any share is set is refused with the empty-share toast.
        assertEquals("分成比例为空", ShadowToast.getTextOfLatestToast());
        // All of the commission goes to the first agent, posted below as a one-item percent_list
        // of 100.0.
        Program.shareAllToTheFirstAgent(signedIn, second);
        tap(signedIn, second, R.id.tv_submit);
        // Submit only asks for confirmation; the deal goes out once the dialog's OK is tapped.
        Screens.tapInDialog(signedIn, R.id.dss_tv_ok);

        assertTrue(second.isFinishing());
        JsonObject sent = Screens.kept("new_house_deals").get(0).getAsJsonObject();
        assertEquals("501", sent.get("new_house_id").getAsString());
        assertEquals("50111", sent.get("room_id").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("2160000", sent.get("house_price").getAsString());
        // percent_list and customer travel as JSON strings inside the deal, so they are compared
        // as text.
        assertEquals("[{\"agent_id\":1001,\"percent\":100.0}]", sent.get("percent_list").getAsString());
        assertTrue(sent.get("customer").getAsString(), sent.get("customer").getAsString().contains("\"customer_name\":\"孙女士\""));
    }

    @Test
    public void aDistributorsSheetOfARoomAlreadySoldIsRefusedUntilTheRoomIsChanged() throws Throwable {
        Program.menu("addDistributorNewHouseDealOrder", "新建成交单(城市经理)");
        AddNewHouseReportDealSheet sheet = open(signedIn, AddNewHouseReportDealSheet.class);
        fillHouseAndCustomer(sheet);
        // Room index 1 replaces the room fillHouseAndCustomer chose.
        pick(signedIn, sheet, R.id.tv_room, 1); // 1802, sold on another sheet
        pick(signedIn, sheet, R.id.tv_foreigner, 0);
        type(sheet, R.id.et_distributor_agent_name, "刘经理");
        type(sheet, R.id.et_distributor_agent_tel, "13955556666");
        tap(signedIn, sheet, R.id.tv_distributor);
        AddNewHouseReportSelectDistributorActivity distributors = open(signedIn, AddNewHouseReportSelectDistributorActivity.class);
        // The first distributor row fills the sheet's distributor, whose id 71 is posted with the
        // deal.
        Screens.click((ListView) distributors.findViewById(R.id.listview), 0);
        signedIn.idle();
        assertEquals("安居渠道", text(sheet, R.id.tv_distributor));
        tap(signedIn, sheet, R.id.tv_next);

        AddNewHouseReportDistruborSecondActivity second = open(signedIn, AddNewHouseReportDistruborSecondActivity.class);
        type(second, R.id.et_price, "1580000");
        pick(signedIn, second, R.id.tv_pay_type, 0);
        pickDate(signedIn, second, R.id.tv_deal_date);
        pick(signedIn, second, R.id.tv_select_progress, 0);
        tap(signedIn, second, R.id.tv_submit);
        // The duplicate check runs at submit on the second screen, and nothing is kept.
        assertEquals("与【XF20240501】成交单信息重复，不可提交哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.kept("new_house_deals").size());

        // Going back hands the second screen's result to the sheet. The reopened second screen is
        // not filled again, yet the deal carries the price typed before, so its values survive the
        // round trip.
        tap(signedIn, second, R.id.tv_last);
        Program.result(signedIn, sheet, second);
        pick(signedIn, sheet, R.id.tv_room, 0); // 1801
        tap(signedIn, sheet, R.id.tv_next);
        second = open(signedIn, AddNewHouseReportDistruborSecondActivity.class);
        tap(signedIn, second, R.id.tv_submit);
        Screens.tapInDialog(signedIn, R.id.dss_tv_ok);
        JsonObject sent = Screens.kept("new_house_deals").get(0).getAsJsonObject();
        assertEquals("50111", sent.get("room_id").getAsString());
        // type 2 marks a distributor's deal, against type 1 for an agent's.
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("71", sent.get("distributor_id").getAsString());
        assertEquals("刘经理", sent.get("distributor_agent_name").getAsString());
        assertEquals("1580000", sent.get("house_price").getAsString());
    }

    @Test
    public void aCustomerOfTheAgentsViewingsFillsTheSheet() throws Throwable {
        Program.menu("addNewHouseDealOrder", "新建成交单(经纪人)");
        AddNewHouseReportDealSheet sheet = open(signedIn, AddNewHouseReportDealSheet.class);
        // ll_add opens the agent's viewing customers, two of them here.
        tap(signedIn, sheet, R.id.ll_add);
        AddNewHouseReportSelectTakeLookCustomerActivity customers = open(signedIn, AddNewHouseReportSelectTakeLookCustomerActivity.class);
        ListView rows = (ListView) customers.findViewById(R.id.listview);
        assertEquals(2, Screens.rows(rows).size());

        // Choosing row 1 closes the chooser and copies that customer's name and phone into the
        // sheet.
        Screens.click(rows, 1);
        signedIn.idle();
        assertTrue(customers.isFinishing());
        assertEquals("王太太", text(sheet, R.id.cet_name));
        assertEquals("13812345679", text(sheet, R.id.cet_tel));
    }

    /** The house (城东花园二期), 1栋 1单元 1801, 120㎡ and the first choice of each list, and one customer. */
    private void fillHouseAndCustomer(AddNewHouseReportDealSheet sheet) throws Throwable {
        tap(signedIn, sheet, R.id.tv_newhouse);
        SelectNewHouseActivity houses = open(signedIn, SelectNewHouseActivity.class);
        Screens.click((ListView) houses.findViewById(R.id.listview), 0);
        // The house list needs a confirm after the row click before its result is passed back.
        tap(signedIn, houses, R.id.confirm);
        Program.result(signedIn, sheet, houses);
        pick(signedIn, sheet, R.id.tv_building, 0);
        pick(signedIn, sheet, R.id.tv_unit, 0);
        pick(signedIn, sheet, R.id.tv_room, 0);
        // The layout text comes from the room picked, not from typing.
        assertEquals("3室2厅2卫", text(sheet, R.id.tv_house_room));
        type(sheet, R.id.et_square, "120");
        pick(signedIn, sheet, R.id.tv_house_use_for, 0);
        pick(signedIn, sheet, R.id.tv_house_type, 0);
        pick(signedIn, sheet, R.id.tv_decorate, 2);
        pick(signedIn, sheet, R.id.tv_customer_source, 1);
        type(sheet, R.id.cet_name, "孙女士");
        type(sheet, R.id.cet_tel, "13712345678");
    }
}
