/*
 * Walks a loan contract from the progress list to its progress screen, checking the contract
 * number and the newest step shown. It then expects confirm to be refused while no new step is
 * chosen. Once a step is picked, confirm should keep one progress record for the contract and
 * finish the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The progress of loan agency contracts (menu anxinProgress). */
@RunWith(RobolectricTestRunner.class)
public class LoanProgressTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void anUnfinishedLoanGetsItsNextStep() throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinProgress", "安鑫进度"));
        RecyclerView list = (RecyclerView) contracts.findViewById(R.id.recyclerview);
        Screens.tap(signedIn, Sent.item(list, 0));
        Activity progress = Screens.open(signedIn, Screens.next());
        assertEquals("合同编号：AX20240501", Screens.text(progress, R.id.tv_contract_number));
        assertEquals("银行面签", Screens.text(progress, R.id.tv_newest_progress));
        Screens.tap(signedIn, progress.findViewById(R.id.tv_confirm));
        // Confirming before any new step is picked is expected to stop at this toast.
        assertEquals("请选择最新进度", ShadowToast.getTextOfLatestToast());

        Screens.tap(signedIn, progress.findViewById(R.id.tv_new_process));
        // Choice index 2 shows 银行审批 and is sent as progress "3", so the sent value is not the
        // index itself.
        Tools.choose(signedIn, 2);
        assertEquals("银行审批", Screens.text(progress, R.id.tv_new_process));
        Screens.tap(signedIn, progress.findViewById(R.id.tv_confirm));
        // The first record kept under loan_progress should carry the contract's agr_id and the
        // chosen step's value.
        JsonObject step = Screens.kept("loan_progress").get(0).getAsJsonObject();
        assertEquals("601", step.get("agr_id").getAsString());
        assertEquals("3", step.get("progress").getAsString());
        assertTrue(progress.isFinishing());
    }
}
