/*
 * Drives the new-house deal sheet screens under Robolectric with the session supplied by the
 * SignedIn rule. Each test opens the list from the 新房成交单 menu, then follows a row to its detail,
 * progress or discount screen through the Intent that the list starts next. Requests are checked
 * in two ways: by URL query through Screens.recordRequests, and by posted form through
 * Sent.record. Both recorders are set up before the list opens, so its first request is caught.
 * signedIn.idle() follows taps and opens so pending answers reach the screen before anything is
 * asserted.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * New-house deal sheets (menu newHousePerformance) and a sheet's detail; a deal's progress updated
 * and a refused discount sent again from their rows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHouseOrderTest {
    /**
     * Gives each test its signed-in session and the idle() call that lets pending answers arrive.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aDealSheetOpensWithItsDetail() throws Throwable {
        List<HttpUrl> requests = Screens.recordRequests();
        Activity list = Screens.open(signedIn, Screens.menu("newHousePerformance", "新房成交单"));
        // The list asks for its sheets with select_type 1. last() takes the latest request to that
        // path, so a later reload of the list would be the one checked.
        assertEquals("1", Screens.last(requests, "v2/newHouseDeal/list").queryParameter("select_type"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("成交单号：CJ20240508001") && shown.get(0).contains("客户名称：王五 13900000005")
                && shown.get(0).contains("已通过"));

        // Clicking row 0 only queues the detail Intent. Screens.next() takes it, and the detail
        // opened from it must ask for the first row's id, 4101.
        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("4101", Screens.last(requests, "v2/newHouseDeal/detail").queryParameter("id"));
        assertTrue(Screens.shows(detail, "基本信息") && Screens.shows(detail, "其他信息"));
        assertEquals("春风里3栋1202", Screens.text(detail, R.id.building_name));
        assertTrue(Screens.shows(detail, "470000元"));
    }

    @Test
    public void aDealSheetsDetailIsShownAgainWhenTheSystemRebuildsIt() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("newHousePerformance", "新房成交单"));
        Screens.click((ListView) list.findViewById(R.id.listview), 0);
        // rebuilt() puts the detail through a second creation, and the building name must still be
        // shown afterwards.
        Activity detail = Screens.rebuilt(signedIn, Screens.next());
        assertEquals("春风里3栋1202", Screens.text(detail, R.id.building_name));
    }

    @Test
    public void aDetailAnsweredBeforeItsPagesAreLaidOutIsShown() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("newHousePerformance", "新房成交单"));
        Screens.click((ListView) list.findViewById(R.id.listview), 0);
        // Only create() runs here. The idle() below lets the detail's answer arrive before start,
        // resume and visible lay its pages out, and the name must still reach building_name.
        ActivityController<NewHouseOrderDetailActivity> detail = Robolectric.buildActivity(NewHouseOrderDetailActivity.class, Screens.next()).create();
        signedIn.idle();
        detail.start().resume().visible();
        signedIn.idle();
        assertEquals("春风里3栋1202", Screens.text(detail.get(), R.id.building_name));
    }

    @Test
    public void aDealMovesToItsNextStepAndAChangedContractNeedsItsDate() throws Throwable {
        Sent sent = Sent.record();
        Activity list = Screens.open(signedIn, Screens.menu("newHousePerformance", "新房成交单"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        // It is the row's tv_update button, not the row itself, that opens the progress screen.
        Screens.tap(signedIn, Screens.row(rows, 0).findViewById(R.id.tv_update));
        Activity progress = Screens.open(signedIn, Screens.next());
        assertEquals("当前进度：已网签", Screens.text(progress, R.id.tv_current_progress));
        ListView steps = (ListView) progress.findViewById(R.id.listview);
        // Three steps are listed in order, so index 2 is the third step, 已换签.
        assertEquals("已认购|已网签|已换签", String.join("|", Screens.rows(steps)));

        Screens.tap(signedIn, Screens.row(steps, 2).findViewById(R.id.tv_title)); // 已换签
        Screens.tap(signedIn, progress.findViewById(R.id.tv_update));
        // Choosing that step without a date is refused with the date toast. Nothing is sent until
        // tv_date in the same row has a value.
        assertEquals("请选择换签时间", ShadowToast.getTextOfLatestToast());

        Screens.tap(signedIn, Screens.row(steps, 2).findViewById(R.id.tv_date));
        Tools.pickDate(signedIn, 1);
        // The picked date is read back from the row, so the sent value is compared with whatever
        // format the screen wrote.
        String date = ((TextView) Screens.row(steps, 2).findViewById(R.id.tv_date)).getText().toString();
        Screens.tap(signedIn, progress.findViewById(R.id.tv_update));
        Map<String, String> form = sent.last("v2/newHouseDeal/updateProgress");
        assertEquals("4101", form.get("deal_id"));
        // The form carries row 0's deal id and the type value the screen sends for the third step.
        // The screen finishes once the form is sent.
        assertEquals("4", form.get("type"));
        assertEquals(date, form.get("date"));
        assertTrue(progress.isFinishing());
    }

    @Test
    public void aRefusedDiscountIsSentAgain() throws Throwable {
        Sent sent = Sent.record();
        Activity list = Screens.open(signedIn, Screens.menu("newHousePerformance", "新房成交单"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        // Row 1 is the refused discount, and its fill_in_performance button opens the resubmit
        // screen.
        assertTrue(Screens.rows(rows).get(1), Screens.rows(rows).get(1).contains("优惠超出楼盘权限"));
        Screens.tap(signedIn, Screens.row(rows, 1).findViewById(R.id.fill_in_performance));
        Activity discount = Screens.open(signedIn, Screens.next());
        // The discount screen loads sheet 4103's detail by posted form, so Sent is checked here
        // rather than the URL record.
        assertEquals("4103", sent.last("v2/newHouseDeal/detail").get("id"));
        assertEquals("0601", Screens.text(discount, R.id.tv_room));
        EditText amount = (EditText) discount.findViewById(R.id.et_feedback);
        // The field starts with that detail's discount, 30000. Changing it to 20000 must send
        // 20000 with report_id 4103.
        assertEquals("30000", amount.getText().toString());

        amount.setText("20000");
        Screens.tap(signedIn, discount.findViewById(R.id.tv_submit));
        Map<String, String> form = sent.last("v2/newHouseDeal/resubmitDiscount");
        assertEquals("4103", form.get("report_id"));
        assertEquals("20000", form.get("discount"));
        assertTrue(Tools.shows("已重新提交优惠审批"));
        // Tapping OK in the success dialog is what this test expects to finish the discount
        // screen.
        Screens.tapInDialog(signedIn, R.id.dss_tv_ok);
        assertTrue(discount.isFinishing());
    }
}
