/*
 * Covers the new-house screens: the house list from the newHouse menu, a house's detail, and the
 * group report started from a row's report button. It also covers the poster with its editor and
 * house-info editor, the plan images for each kind of flat, and the sales lines. The screens are
 * chained the same way throughout: a click or start fires an Intent, open brings up the next
 * screen, and Program.result is called before the launching screen is read again. Most tests start
 * the detail directly with house id 501 instead of going through the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens.tap;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens.text;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.open;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster.PosterActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster.PosterEditorActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster.PosterHouseInfoEditActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The new-house home (menu newHouse), a house's detail with its plans and sales lines, reporting customers for a house and its poster. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theNewHouseMenuListsTheHousesAndARowOpensItsDetail() throws Throwable {
        Program.menu("newHouse", "新房");
        NewHouseHomePageActivity home = open(signedIn, NewHouseHomePageActivity.class);

        ListView list = (ListView) home.findViewById(R.id.listview);
        List<String> rows = Screens.rows(list);
        assertEquals(2, rows.size());
        // Rows are compared by prefix, so fields after the address do not affect the check.
        assertTrue(rows.get(0), rows.get(0).startsWith("城东花园二期|18000元/㎡|城东区 东湖路88号"));
        assertTrue(rows.get(1), rows.get(1).startsWith("滨江壹号|26000元/㎡"));

        // Clicking row 0 opens the first house's detail, whose name and price match the row.
        Screens.click(list, 0);
        NewHouseDetailActivity detail = open(signedIn, NewHouseDetailActivity.class);
        assertEquals("城东花园二期", text(detail, R.id.tv_name));
        assertEquals("18000元/㎡", text(detail, R.id.average_price));
        assertEquals("示例置业有限公司", text(detail, R.id.tv_developers));
    }

    @Test
    public void aHouseRowsReportButtonReportsSeveralCustomersForIt() throws Throwable {
        Program.menu("newHouse", "新房");
        NewHouseHomePageActivity home = open(signedIn, NewHouseHomePageActivity.class);
        ListView list = (ListView) home.findViewById(R.id.listview);
        // Position getHeaderViewsCount() is the first data row past any header views. Its report
        // button is clicked on a freshly built row view, without selecting the row.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_report).performClick();

        NewHouse_ReportCustomerActivity2 report = open(signedIn, NewHouse_ReportCustomerActivity2.class);
        assertEquals("东湖路88号", text(report, R.id.building_address));
        // add_customer adds a second customer block, so customer_layout then holds the two
        // children filled below.
        tap(signedIn, report, R.id.add_customer);
        ViewGroup customers = (ViewGroup) report.findViewById(R.id.customer_layout);
        type(customers.getChildAt(0), "孙女士", "13712345678");
        // The second customer has a name but no phone. Even with a viewing time picked, submit
        // must stop at the name-and-phone check, which shows every block is checked.
        type(customers.getChildAt(1), "孙先生", "");
        pickTime(report);
        tap(signedIn, report, R.id.submit);
        assertEquals("请填写客户姓名和电话", ShadowToast.getTextOfLatestToast());

        // Filling in the missing phone lets the same submit go through.
        type(customers.getChildAt(1), "孙先生", "13712345679");
        tap(signedIn, report, R.id.submit);
        assertEquals("报备成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = Screens.kept("new_house_group_reports").get(0).getAsJsonObject();
        assertEquals("501", sent.get("new_house_id").getAsString());
        // All customers travel in the single string field new_customer. The check finds the first
        // customer's name and the second customer's phone in it.
        String customersSent = sent.get("new_customer").getAsString();
        assertTrue(customersSent, customersSent.contains("孙女士") && customersSent.contains("13712345679"));
    }

    @Test
    public void aPosterOfTheHouseShowsTheBrokerAndTakesTheEditedTitle() throws Throwable {
        NewHouseDetailActivity.start(Program.caller(), "501"); // as the house lists start it
        NewHouseDetailActivity detail = open(signedIn, NewHouseDetailActivity.class);
        // The poster button on the detail starts the poster screen for this house.
        detail.findViewById(R.id.poster_production).performClick();

        PosterActivity poster = open(signedIn, PosterActivity.class);
        assertEquals("城东花园二期 地铁口精装三房", text(poster, R.id.house_title));
        assertEquals("张三", text(poster, R.id.broker_name));
        assertEquals("城东一店", text(poster, R.id.broker_company));

        poster.findViewById(R.id.editor).performClick();
        PosterEditorActivity editor = open(signedIn, PosterEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_title)).setText("城东花园 周末看房");
        // Tapping the 完成 label closes the editor. After Program.result the poster must show the
        // edited title.
        tap(signedIn, editor, "完成");
        Program.result(signedIn, poster, editor);
        assertEquals("城东花园 周末看房", text(poster, R.id.house_title));
    }

    @Test
    public void thePriceEditedForThePosterIsWhatThePosterShows() throws Throwable {
        NewHouseDetailActivity.start(Program.caller(), "501");
        NewHouseDetailActivity detail = open(signedIn, NewHouseDetailActivity.class);
        detail.findViewById(R.id.poster_production).performClick();
        PosterActivity poster = open(signedIn, PosterActivity.class);
        assertEquals("18000元/㎡", text(poster, R.id.house_price));
        poster.findViewById(R.id.editor).performClick();
        PosterEditorActivity editor = open(signedIn, PosterEditorActivity.class);
        tap(signedIn, editor, R.id.tv_house_info);
        PosterHouseInfoEditActivity info = open(signedIn, PosterHouseInfoEditActivity.class);
        // The info editor opens with the poster's current price, unit included.
        assertEquals("18000元/㎡", ((EditText) info.findViewById(R.id.price)).getText().toString());

        // An empty price is refused with a toast and the editor stays open. A free-text price with
        // a suffix is then accepted as typed.
        Program.type(info, R.id.price, "");
        tap(signedIn, info, R.id.commit);
        assertEquals("请填写价格", ShadowToast.getTextOfLatestToast());
        Program.type(info, R.id.price, "17500元/㎡起");
        tap(signedIn, info, R.id.commit);
        // The result goes back two levels, info to editor and then editor to poster, each with its
        // own Program.result call.
        Program.result(signedIn, editor, info);
        assertTrue(text(editor, R.id.tv_house_info), text(editor, R.id.tv_house_info).endsWith("17500元/㎡起"));
        tap(signedIn, editor, "完成");
        Program.result(signedIn, poster, editor);
        assertEquals("17500元/㎡起", text(poster, R.id.house_price));
    }

    @Test
    public void theHousesPlansAreShownByKindOfFlat() throws Throwable {
        NewHouseDetailActivity.start(Program.caller(), "501");
        NewHouseDetailActivity detail = open(signedIn, NewHouseDetailActivity.class);
        // asked holds the requests made from here on, so the second kind's plan-image request can
        // be found with Screens.last.
        List<HttpUrl> asked = Screens.recordRequests();
        tap(signedIn, detail, R.id.ll_all_room_type);
        NewHouseRoomTypeActivity plans = open(signedIn, NewHouseRoomTypeActivity.class);
        ViewGroup kinds = (ViewGroup) plans.findViewById(R.id.ll_type);
        // The kind bar shows each kind with its count in brackets, and the first kind's images are
        // shown before any click.
        assertEquals("三室(2)|四室(1)", Screens.text(kinds));
        RecyclerView images = (RecyclerView) plans.findViewById(R.id.recyclerView);
        assertEquals(2, images.getAdapter().getItemCount());

        // Clicking child 1 asks for plan images with type 2 and the house id 501, as the query
        // checks below confirm.
        kinds.getChildAt(1).performClick();
        signedIn.idle();
        HttpUrl shown = Screens.last(asked, "v3/newHouse/newHouseTypeImages");
        assertEquals("501", shown.queryParameter("new_house_id"));
        assertEquals("2", shown.queryParameter("type"));
        assertEquals(2, images.getAdapter().getItemCount());
    }

    @Test
    public void aSalesLineIsCopiedWithATap() throws Throwable {
        NewHouseDetailActivity.start(Program.caller(), "501");
        NewHouseDetailActivity detail = open(signedIn, NewHouseDetailActivity.class);
        assertEquals("主推3号楼，地铁口精装三房", text(detail, R.id.tv_verbalTrick));
        tap(signedIn, detail, R.id.ll_verbalTrick);
        NewHouseVerbalTrickActivity lines = open(signedIn, NewHouseVerbalTrickActivity.class);
        ListView list = (ListView) lines.findViewById(R.id.listview);
        assertEquals("交通|楼下就是地铁2号线东湖站，步行3分钟。", Screens.rows(list).get(0));
        assertEquals(2, Screens.rows(list).size());

        // Clicking row 1 copies that line's text to the clipboard and shows a toast.
        Screens.click(list, 1);
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) lines.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("89-143㎡南北通透三四房，精装交付。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Fills one customer block's name and phone. An empty string leaves the field blank, which the
     * submit check treats as missing.
     */
    private static void type(View customer, String name, String tel) {
        ((EditText) customer.findViewById(R.id.customer_name)).setText(name);
        ((EditText) customer.findViewById(R.id.customer_phone)).setText(tel);
    }

    /**
     * Picks a viewing time by opening the time dialog and confirming it without changes.
     */
    private void pickTime(Activity screen) throws Throwable {
        tap(signedIn, screen, R.id.select_look_time);
        Screens.tapInDialog(signedIn, R.id.du_confirm);
    }
}
