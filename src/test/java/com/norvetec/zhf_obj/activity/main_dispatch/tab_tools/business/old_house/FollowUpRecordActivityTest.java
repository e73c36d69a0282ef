/*
 * Covers a house's follow-up records, opened from its detail by the follow row. The first test
 * reads the list that is requested with the house's id, checks how a row joins its fields, and
 * starts a new follow-up for the same house. The other two open a viewing record's QR code dialog.
 * One waits for the code's image, and one closes the dialog before the answer arrives. Each test
 * builds its own HouseScreens over its SignedIn rule.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up.FollowUpActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A house's follow-up records, opened from its detail; from there a new follow-up is started, and a viewing's QR code shown. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpRecordActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void theRecordsOfAHouseAreListed() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.rl_follow);
        // The records screen is the one the tap started, so it receives the house id through that
        // Intent.
        FollowUpRecordActivity records = screens.started(FollowUpRecordActivity.class);

        // The house id passes from the detail through the records screen into the list request.
        assertEquals("5001", screens.last("v2/oldhousefollow/oldHouseFollowList").queryParameter("house_id"));
        ListView rows = records.findViewById(R.id.listview);
        assertEquals(3, rows(rows));
        View newest = row(rows, 0);
        // A row's agent field joins the agent's name and the kind of follow-up with a space.
        assertEquals("张三 电话回访", text(newest, R.id.tv_agent_name));
        // The record content keeps its line break, so multi-line notes show as written.
        assertEquals("业主确认价格168万可谈\n周末可看房", text(newest, R.id.tv_record_content));
        // an audited record tells who passed it
        assertEquals("审核时间：2024-05-18 12:00；审核人：王经理", text(row(rows, 1), R.id.tv_audit));

        screens.tap(records, R.id.bt_follow_up);
        FollowUpActivity followUp = screens.started(FollowUpActivity.class);
        // The new follow-up screen is given the same house id, as its first request shows.
        assertEquals("5001", screens.last("v2/OldHouseFollow/addOldHouseFollow").queryParameter("house_id"));
    }

    @Test
    public void aViewingRecordShowsItsQrCodeForTheCustomer() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.rl_follow);
        FollowUpRecordActivity records = screens.started(FollowUpRecordActivity.class);
        // Row 2 is the viewing record; only such a row is tapped for a QR code in these tests.
        View viewing = row((ListView) records.findViewById(R.id.listview), 2);
        assertEquals("张三 带看", text(viewing, R.id.tv_agent_name));

        viewing.findViewById(R.id.tv_qrcode).performClick();
        signedIn.idle();
        // The QR request carries the record's own id, not the house id.
        assertEquals("801", screens.last("v2/OldCustomerFollow/qrCode").queryParameter("id"));
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.iv_code);
        // The image only has a drawable once the code's answer has been applied to the dialog.
        assertNotNull(code.getDrawable());
    }

    @Test
    public void aQrCodeClosedBeforeItLoadsLeavesTheRecordsOpen() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.rl_follow);
        FollowUpRecordActivity records = screens.started(FollowUpRecordActivity.class);
        row((ListView) records.findViewById(R.id.listview), 2).findViewById(R.id.tv_qrcode).performClick();
        // The close comes before idle, so the QR request is still unanswered when the dialog goes.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        // the code's answer arrives after the close
        signedIn.idle();
        // The late answer must neither show the dialog again nor finish the records screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(records.isFinishing());
    }
}
