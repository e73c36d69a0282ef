/*
 * Walks the reward-approval screen as a signed-in user: it opens the menu entry, reads the rows of
 * the visible list page, and opens the first contract's detail. The refusal test records requests
 * and checks the query of the rewardApproval call. The other two pass the opened detail to shared
 * Screens helpers that attach an ID card while either the reload or the connection fails.
 * shownList picks the list of the visible ExclusiveApprovalListFragment, since the screen may hold
 * more than one.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Approving the reward of an exclusive contract whose house sold (menu exclusiveRewardApproval). */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveRewardApprovalTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aRewardIsRefusedWithARemark() throws Throwable {
        // the detail loads its four parts on the io scheduler
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Recording starts before the screen opens, so the list's own request is captured too.
        List<HttpUrl> requests = Screens.recordRequests();
        Activity list = Screens.open(signedIn, Screens.menu("exclusiveRewardApproval", "悬赏独家审批"));
        ListView rows = shownList(list);
        List<String> shown = Screens.rows(rows);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("DJ20240506001") && shown.get(0).contains("ESF20240512001"));
        // Only the presence of reward_status in the list request is checked, not its value.
        assertTrue(Screens.last(requests, "v2/Alone/agreementReward").queryParameterNames().contains("reward_status"));

        Screens.click(rows, 0);
        // Screens.next() is the intent the row click started, and the detail is opened from it.
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "独家奖合同详情"));
        // bt_confirm opens the dialog holding the remark input; dw_refuse in that dialog then
        // refuses.
        Screens.tap(signedIn, detail.findViewById(R.id.bt_confirm));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dw_input)).setText("成交价未达标");
        Screens.tapInDialog(signedIn, R.id.dw_refuse);

        HttpUrl approval = Screens.last(requests, "v2/alone/rewardApproval");
        // The refusal goes out for contract 801 of the listed row, as status 2, with the typed
        // remark.
        assertEquals("801", approval.queryParameter("agr_id"));
        assertEquals("2", approval.queryParameter("status"));
        assertEquals("成交价未达标", approval.queryParameter("remark"));
        // The detail closes itself after the refusal is sent.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anAttachmentAddedKeepsTheFullContractPartFullWhenTheReloadFails() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("exclusiveRewardApproval", "悬赏独家审批"));
        ListView rows = shownList(list);
        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        // The detail's six items are checked first, so the helper's check after the failed reload
        // compares against a fully loaded detail.
        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Screens.attachAnIdCardWhileTheDetailCannotReload(signedIn, detail);
    }

    @Test
    public void anAttachmentTheConnectionDropsOnIsToldAsFailed() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("exclusiveRewardApproval", "悬赏独家审批"));
        Screens.click(shownList(list), 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        // The path names the upload endpoint whose connection the helper drops; that failure must
        // then be shown as 上传失败.
        Screens.attachAnIdCardWhileDropping(signedIn, detail, "/v3/OldHouseAgr/runAddAloneAgrFile");
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }

    /** The list of the page the approval screen shows. */
    private static ListView shownList(Activity list) {
        // Returns null when no visible list page is found.
        ListView rows = null;
        for (Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            // Only a page whose user-visible hint is set counts, so hidden pages of the same class
            // are skipped; if several are set, the last one found wins.
            if (page instanceof ExclusiveApprovalListFragment && page.getUserVisibleHint()) {
                rows = (ListView) page.getView().findViewById(R.id.listview);
            }
        }
        return rows;
    }
}
