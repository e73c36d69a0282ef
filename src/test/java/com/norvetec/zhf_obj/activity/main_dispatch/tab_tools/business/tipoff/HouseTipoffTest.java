/*
 * Drives the old-house report flow under Robolectric with the signed-in rule. The tip-off row of
 * an OldHouseDetailActivity opens HouseTipoffAddActivity, and its reason picker, remark, photos
 * and submit are checked through the requests HouseScreens records, read by path as query
 * parameters or bodies, and through toasts. The list and detail of one's reports are reached
 * through the myOldHouseReport menu or HouseTipoffDetailActivity.start. Withdrawing is checked by
 * the cancel body and by a list request made after it. signedIn.idle() is called after each tap
 * whose effects are read next.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.maning.mndialoglibrary.MProgressDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reporting a wrong listing from its detail, the list of one's reports, a report's detail and withdrawing one. */
@RunWith(RobolectricTestRunner.class)
public class HouseTipoffTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    /**
     * Gives the photo test real files, so their names can be found in the upload body.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private HouseScreens screens;

    @Before
    public void setUp() {
        // Each test gets a HouseScreens bound to the signedIn rule instance that JUnit built for
        // that test.
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aHouseIsReportedFromItsDetail() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        detail.findViewById(R.id.ll_tipoff).performClick();
        HouseTipoffAddActivity report = screens.started(HouseTipoffAddActivity.class);
        assertEquals("翠湖花园", text(report.getWindow().getDecorView(), R.id.tv_house_name));

        // Submitting before any reason is chosen must be refused with a toast, not sent.
        report.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());

        report.findViewById(R.id.tv_select_reason).performClick();
        signedIn.idle();
        // The reason picker asks v2/enum/get with title OLD_HOUSE_REPORT_REASON; picking entry 0
        // in its dialog is what later shows up as reason=1 in the submitted body.
        assertEquals("OLD_HOUSE_REPORT_REASON", screens.last("v2/enum/get").queryParameter("title"));
        screens.pickInDialog(0);
        ((EditText) report.findViewById(R.id.et_remark)).setText("业主说上月已卖出");
        report.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();

        // The body is matched by substrings, and passing it as the message shows the whole body if
        // a field is missing.
        String sent = screens.lastBody("v2/OldHouseReport/runAdd");
        assertTrue(sent, sent.contains("house_id=5001") && sent.contains("reason=1") && sent.contains("remark=业主说上月已卖出"));
        assertTrue(report.isFinishing());
        // After a successful submit the add screen finishes and the report list is expected as the
        // next started screen.
        screens.started(HouseTipoffListActivity.class);
    }

    @Test
    public void photosChosenOneAfterTheOtherAreAllSentWithTheReport() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        detail.findViewById(R.id.ll_tipoff).performClick();
        HouseTipoffAddActivity report = screens.started(HouseTipoffAddActivity.class);
        RecyclerView photos = report.findViewById(R.id.imageRecycler);
        // Photos are chosen in two separate rounds, so the count of 3 proves the second choice is
        // added to the first rather than replacing it.
        HouseScreens.tapAddPhoto(signedIn, photos);
        HouseScreens.handBackPhotos(signedIn, report, folder.newFile("door.png"));
        HouseScreens.tapAddPhoto(signedIn, photos);
        HouseScreens.handBackPhotos(signedIn, report, folder.newFile("sign.png"));
        assertEquals(3, photos.getAdapter().getItemCount()); // both photos and the add cell

        report.findViewById(R.id.tv_select_reason).performClick();
        signedIn.idle();
        screens.pickInDialog(0);
        report.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        // Both file names must appear in the one multi upload, and the report is still sent after
        // the upload.
        String uploaded = screens.lastBody("v2/upload/multi");
        assertTrue(uploaded, uploaded.contains("door.png") && uploaded.contains("sign.png"));
        assertTrue(screens.lastBody("v2/OldHouseReport/runAdd").contains("house_id=5001"));
    }

    @Test
    public void theLoadingGoesWhenTheReasonsCannotBeFetched() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        detail.findViewById(R.id.ll_tipoff).performClick();
        HouseTipoffAddActivity report = screens.started(HouseTipoffAddActivity.class);
        // nothing answers at this address, so the reasons' request fails
        ApiManager.getApiManager().changeApiBaseUrl("http://127.0.0.1:1/");
        report.findViewById(R.id.tv_select_reason).performClick();
        signedIn.idle();
        // After the failed reasons request the progress dialog must be gone and the
        // network-failure toast shown.
        assertFalse(MProgressDialog.isShowing());
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myReportsListAndOpenTheirDetail() throws Throwable {
        HouseTipoffListActivity list = screens.menu("myOldHouseReport", HouseTipoffListActivity.class);
        // Opening the list asks for audit_status 0.
        assertEquals("0", screens.last("v2/OldHouseReport/myList").queryParameter("audit_status"));
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(1, rows(rows));
        assertEquals("阳光新城", text(row(rows, 0), R.id.name));

        // ListView positions count header views, so adding getHeaderViewsCount() makes the click
        // hit the first data row.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        HouseTipoffDetailActivity detail = screens.started(HouseTipoffDetailActivity.class);
        // The detail is fetched by the id of the tapped row, 61.
        assertEquals("61", screens.last("v2/OldHouseReport/detail").queryParameter("id"));
        View shown = detail.getWindow().getDecorView();
        assertEquals("ES20240002", text(shown, R.id.tv_house_num));
        assertEquals("住宅出售", text(shown, R.id.tv_house_type));
        assertEquals("房源已售", text(shown, R.id.tv_select_reason));
        assertEquals("业主说上月已卖出", text(shown, R.id.tv_remark));
    }

    @Test
    public void aTurnedDownStepShowsWhoTurnedTheReportDown() throws Throwable {
        // Opens the detail of report 62 directly, without going through the list.
        HouseTipoffDetailActivity.start(HouseScreens.caller(), 62);
        HouseTipoffDetailActivity detail = screens.started(HouseTipoffDetailActivity.class);
        assertEquals("钱店长\u00a0驳回举报|2024-05-21 10:00|房源仍在售",
                Screens.rows((RecyclerView) detail.findViewById(R.id.rv_approve)).get(0));
    }

    @Test
    public void aPendingReportIsWithdrawnAfterConfirming() throws Throwable {
        HouseTipoffListActivity list = screens.menu("myOldHouseReport", HouseTipoffListActivity.class);
        ListView rows = list.findViewById(R.id.listview);
        row(rows, 0).findViewById(R.id.tv_cancel_report).performClick();
        signedIn.idle();
        // The number of requests is taken before confirming, so the check at the end counts only
        // requests made after the confirm.
        int asked = screens.urls.size();
        screens.tapInDialog("确定");

        assertEquals("id=61", screens.lastBody("v2/OldHouseReport/cancel"));
        // the list is asked again once the report is withdrawn
        assertEquals("/v2/OldHouseReport/myList", screens.urls.get(screens.urls.size() - 1).encodedPath());
        // More than asked + 1 means at least two requests after confirming: the cancel and at
        // least one new list request.
        assertTrue(screens.urls.size() > asked + 1);
    }
}
