/*
 * Walks the new-contract approval screen as a signed-in user, from the menu entry through the
 * single listed contract to its detail. One test approves with a remark and checks the
 * agreementApproval query, that the detail closes, and the success toast. One attaches an ID card,
 * through a shared Screens helper, while the detail cannot reload. One opens the detail through a
 * system rebuild and checks that the approval record still shows.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/** Approving a new exclusive-agency contract (menu exclusiveContractApproval). */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveContractApprovalTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aContractIsApprovedWithARemark() throws Throwable {
        // the detail loads its four parts on the io scheduler
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Recording starts before the menu opens, so every request of the list and the detail is
        // kept.
        List<HttpUrl> requests = Screens.recordRequests();
        Activity list = Screens.open(signedIn, Screens.menu("exclusiveContractApproval", "新增合同独家审批"));
        assertTrue(Screens.shows(list, "新增合同独家审批"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        List<String> shown = Screens.rows(rows);
        assertEquals(1, shown.size());
        // The single row must show the contract number, the house number and the pending state
        // together.
        assertTrue(shown.get(0), shown.get(0).contains("DJ20240506001") && shown.get(0).contains("房源编号：FY10086")
                && shown.get(0).contains("待审批"));

        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "独家合同详情"));
        // The button bar must be visible for the confirm button inside it to be tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_button).getVisibility());

        Screens.tap(signedIn, detail.findViewById(R.id.bt_confirm));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dw_input)).setText("资料齐全");
        // dw_confirm approves, which goes out as status 1; in the reward test dw_refuse sends
        // status 2.
        Screens.tapInDialog(signedIn, R.id.dw_confirm);
        HttpUrl approval = Screens.last(requests, "v2/alone/agreementApproval");
        assertEquals("801", approval.queryParameter("agr_id"));
        assertEquals("1", approval.queryParameter("status"));
        assertEquals("资料齐全", approval.queryParameter("remark"));
        // The detail closes after the approval, and 操作成功！ is the latest toast.
        assertTrue(detail.isFinishing());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAttachmentAddedKeepsTheFullContractPartFullWhenTheReloadFails() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("exclusiveContractApproval", "新增合同独家审批"));
        Screens.click((ListView) list.findViewById(R.id.listview), 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        // The six items are checked before the helper attaches a file and makes the reload fail,
        // so the comparison starts from a full detail.
        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Screens.attachAnIdCardWhileTheDetailCannotReload(signedIn, detail);
    }

    @Test
    public void theApprovalRecordIsShownAgainWhenTheSystemRebuildsTheDetail() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("exclusiveContractApproval", "新增合同独家审批"));
        Screens.click((ListView) list.findViewById(R.id.listview), 0);
        // Opened through Screens.rebuilt rather than Screens.open, so the record checked below
        // must survive the system rebuilding the detail.
        Activity detail = Screens.rebuilt(signedIn, Screens.next());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_process).getVisibility());
        // Exactly one approval step is listed.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_process)).getAdapter().getItemCount());
    }
}
