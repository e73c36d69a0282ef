/*
 * Walks the signing-report screens for second-hand houses and shops with the Program helpers.
 * Program.menu is called with a menu key and title before the report list is opened. open builds
 * the next started activity of a given class, and Program.result hands a picker's result back to
 * the form that opened it. The shop tests fill the form step by step, check the toast each missing
 * part raises, and read the saved report back through Screens.kept.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens.text;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.open;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.pick;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.tap;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.SelectAgentActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.SelectOldHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing reports for second-hand houses, shops and offices (menus oldHouseReport, shopReport, officeReport). */
@RunWith(RobolectricTestRunner.class)
public class OldHouseSignReportTest {
    /**
     * Each step calls idle() on this rule through the Program and Screens helpers.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theListShowsTheReportsAndARowOpensItsDetail() throws Throwable {
        Program.menu("oldHouseReport", "二手房报备");
        OldHouse_ReportActivity reports = open(signedIn, OldHouse_ReportActivity.class);
        ListView list = (ListView) reports.findViewById(R.id.listview);
        List<String> rows = Screens.rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("翠湖花园 3栋2单元601|房源方经纪人：张三 城东一店|客源方经纪人：王五 城东一店"));

        Screens.click(list, 0);
        OldHouse_ReportDetailNewActivity detail = open(signedIn, OldHouse_ReportDetailNewActivity.class);
        assertEquals("东湖路12号3栋2单元601", text(detail, R.id.tv_property_address));
        assertEquals("李四", text(detail, R.id.tv_contract_manager));
        assertEquals("168万", text(detail, R.id.tv_transaction_price));
    }

    @Test
    public void theSigningGroupMenuListsTheGroupsReports() throws Throwable {
        Program.menu("oldHouseSignGroupReport", "我的签约存报");
        OldHouse_ReportActivity group = open(signedIn, OldHouse_ReportActivity.class);
        List<String> rows = Screens.rows((ListView) group.findViewById(R.id.listview));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("翠湖花园 3栋2单元601"));
    }

    @Test
    public void aShopIsReportedWithItsAgentsSigningManagerAndReporters() throws Throwable {
        Program.menu("shopReport", "商铺报备");
        OldHouse_ReportActivity reports = open(signedIn, OldHouse_ReportActivity.class);
        reports.onRight2Click(null); // the add icon of the toolbar
        OldHouse_ReportCustomerActivity form = open(signedIn, OldHouse_ReportCustomerActivity.class);
        assertEquals("请选商铺", text(form, R.id.tv_house_type));
        tap(signedIn, form, R.id.submit);
        assertEquals("请选择二手房", ShadowToast.getTextOfLatestToast());

        fillAllButTheReporters(form);
        assertEquals("张三", text(form, R.id.tv_houses_agent_name)); // the agent who holds the house
        tap(signedIn, form, R.id.submit);
        assertEquals("请选择报备人", ShadowToast.getTextOfLatestToast());

        RecyclerView reporters = (RecyclerView) form.findViewById(R.id.rv_reporter);
        // The cell at position 0 is created and bound straight from the adapter instead of being
        // taken from a laid-out grid. Its avatar click starts the reporter picker.
        RecyclerView.ViewHolder add = reporters.getAdapter().createViewHolder(reporters, reporters.getAdapter().getItemViewType(0));
        reporters.getAdapter().bindViewHolder(add, 0);
        add.itemView.findViewById(R.id.civ_avatar).performClick(); // the add cell
        SelectReporterActivity people = open(signedIn, SelectReporterActivity.class);
        Screens.click((ListView) people.findViewById(R.id.lv_staff), 0);
        tap(signedIn, people, R.id.tv_confirm);
        // The picked reporter is returned to the form before the final submit reads it.
        Program.result(signedIn, form, people);
        tap(signedIn, form, R.id.submit);

        assertEquals("报备成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonObject sent = Screens.kept("old_house_sign_reports").get(0).getAsJsonObject();
        assertEquals("5001", sent.get("house_id").getAsString());
        assertEquals("2", sent.get("sign_type").getAsString());
        assertEquals("1001", sent.get("house_agent_id").getAsString());
        assertEquals("1003", sent.get("customer_agent_id").getAsString());
        assertEquals("1001", sent.get("contract_manager_id").getAsString());
        assertEquals("1002", sent.get("reporter_id").getAsString());
    }

    @Test
    public void aReporterRemovedFromTheGridIsNotReported() throws Throwable {
        Program.menu("shopReport", "商铺报备");
        OldHouse_ReportActivity reports = open(signedIn, OldHouse_ReportActivity.class);
        reports.onRight2Click(null);
        OldHouse_ReportCustomerActivity form = open(signedIn, OldHouse_ReportCustomerActivity.class);
        fillAllButTheReporters(form);
        RecyclerView reporters = (RecyclerView) form.findViewById(R.id.rv_reporter);
        Tools.tapAddPerson(reporters);
        SelectReporterActivity people = open(signedIn, SelectReporterActivity.class);
        Screens.click((ListView) people.findViewById(R.id.lv_staff), 0);
        tap(signedIn, people, R.id.tv_confirm);
        Program.result(signedIn, form, people);

        // the reporter's delete mark in the grid
        reporters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        reporters.layout(0, 0, 1080, reporters.getMeasuredHeight());
        reporters.getChildAt(0).findViewById(R.id.ll_del).performClick();
        signedIn.idle();
        assertEquals(1, reporters.getAdapter().getItemCount()); // only the add cell
        tap(signedIn, form, R.id.submit);
        assertEquals("请选择报备人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.kept("old_house_sign_reports").size());
    }

    /** Picks the row at index in the picker the form opened and hands the choice back. */
    private void choose(Activity form, Class<? extends Activity> picker, int index) throws Throwable {
        // The picker must be the next activity the form started, and its result is returned before
        // the form is touched again.
        Activity screen = open(signedIn, picker);
        Screens.click((ListView) screen.findViewById(R.id.listview), index);
        tap(signedIn, screen, R.id.confirm);
        Program.result(signedIn, form, screen);
    }

    /** The house (the first), 售, the customer's agent, the signing manager, price, time and place. */
    private void fillAllButTheReporters(OldHouse_ReportCustomerActivity form) throws Throwable {
        tap(signedIn, form, R.id.select_house);
        choose(form, SelectOldHouseActivity.class, 0);
        // Option 1 of the sign-type chooser is 售, which the shop test expects to be sent as
        // sign_type 2.
        pick(signedIn, form, R.id.tv_sign_type, 1); // 售
        tap(signedIn, form, R.id.tv_customers_agent_name);
        // Row 1 of the agent picker becomes the customer's agent and row 0 becomes the signing
        // manager, matching the ids 1003 and 1001 checked in the shop test.
        choose(form, SelectAgentActivity.class, 1);
        tap(signedIn, form, R.id.tv_sign_manager_name);
        choose(form, SelectAgentActivity.class, 0);
        type(form, R.id.et_transaction_price, "1680000");
        tap(signedIn, form, R.id.tv_sign_time);
        // The sign time is confirmed without changing the dialog.
        Screens.tapInDialog(signedIn, R.id.du_confirm);
        type(form, R.id.et_contracting_place, "城东一店签约室");
    }
}
