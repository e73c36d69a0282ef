/*
 * Covers store patrols in two menus. The patrolStore alias lists the user's patrols, whose rows
 * open a detail. The same screen also takes a photo of the store and reports it with the user's
 * position and a work report. The patrolStoreStatistic alias lists overseen stores' patrols, and a
 * store filter chosen from a dialog narrows that list. No setUp is needed; the Screens and Tools
 * helpers are called with the SignedIn rule where they wait for answers.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;

import com.belsavel.window.GetPhotoWindow;
import com.google.gson.JsonObject;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Store patrols: the user's own (menu patrolStore) and those of the stores they oversee (menu patrolStoreStatistic). */
@RunWith(RobolectricTestRunner.class)
public class PatrolStoreTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void todaysPatrolOpensItsDetail() throws Throwable {
        Activity patrols = Screens.open(signedIn, Tools.menu("patrolStore", "门店巡查"));
        ListView list = (ListView) patrols.findViewById(R.id.listview);
        // Screens.rows flattens a row's texts with |: time, store, address, then the work report.
        assertEquals("09:30|城东一店|示例市城东区建设路88号|门店整洁，晨会已开", Screens.rows(list).get(0));

        Screens.click(list, 0);
        // Screens.next gives the Intent the row's click started, which is then opened with its
        // first requests answered.
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "巡店人：李四（城东一店）"));
        assertTrue(Screens.shows(detail, "工作汇报：门店整洁，晨会已开"));
    }

    @Test
    public void aPhotoOfTheStoreIsReportedFromWhereTheUserStands() throws Throwable {
        Activity patrols = Screens.open(signedIn, Tools.menu("patrolStore", "门店巡查"));
        // The position is reported before the photo, so the report screen can show the address it
        // carries.
        Tools.reportPosition(signedIn, patrols, 30.2741, 120.1551, "示例市城东区建设路88号");
        patrols.findViewById(R.id.iv_img).performClick();
        signedIn.idle();

        // the camera saves its photo where it was asked to
        ShadowActivity.IntentForResult camera = shadowOf(patrols).getNextStartedActivityForResult();
        // Reads the file the screen's photo window asked the camera to write, through its private
        // fields.
        File photo = ReflectionHelpers.getField(ReflectionHelpers.<GetPhotoWindow>getField(patrols, "mGetPhotoWindow"), "photoFile");
        try (OutputStream out = new FileOutputStream(photo)) {
            // Writes a 40x30 JPEG at quality 90 to that file, where the screen expects the
            // camera's photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data because the screen reads the photo from the file, not from
        // the result.
        shadowOf(patrols).receiveResult(camera.intent, Activity.RESULT_OK, null);
        signedIn.idle();

        Activity report = Screens.open(signedIn, Screens.next());
        assertEquals("示例市城东区建设路88号", Screens.text(report, R.id.tv_address));
        report.findViewById(R.id.bt_submit).performClick();
        signedIn.idle();
        // A report without a work report is refused with a toast before anything is sent.
        assertEquals("请填写工作汇报", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_report)).setText("陈列已整改，晨会出勤8人");
        report.findViewById(R.id.bt_submit).performClick();
        signedIn.idle();
        // The first saved patrol report holds the uploaded photo's path, the typed report and the
        // reported latitude as a string.
        JsonObject sent = Screens.kept("patrol_reports").get(0).getAsJsonObject();
        assertEquals("uploads/2024/05/20240520_09.jpg", sent.get("store_img").getAsString());
        assertEquals("陈列已整改，晨会出勤8人", sent.get("work_report").getAsString());
        assertEquals("30.2741", sent.get("lat").getAsString());
        // A sent report finishes the report screen.
        assertTrue(report.isFinishing());
    }

    @Test
    public void theStoreFilterNarrowsTheStatistics() throws Throwable {
        Activity statistics = Screens.open(signedIn, Tools.menu("patrolStoreStatistic", "门店巡查统计"));
        ListView list = (ListView) statistics.findViewById(R.id.listview);
        assertTrue(Screens.rows(list).get(0).contains("王芳的巡店"));

        // The list returned here is what Screens.last searches below for the statistics request.
        List<HttpUrl> urls = Screens.recordRequests();
        statistics.findViewById(R.id.ll_department).performClick();
        signedIn.idle();
        // Index 1 of the store dialog is the store whose id, 32, the request sends and whose name
        // the field then shows.
        Tools.pick(signedIn, statistics, R.id.listview, 1);
        assertEquals("32", Screens.last(urls, "v2/patrolstore/statistical").queryParameter("store_id"));
        assertEquals("城东二店", Screens.text(statistics, R.id.tv_store));
    }
}
