/*
 * Drives the payment-management screens from the paymentManagement menu. Tapping a contract opens
 * a dialog of choices, and choice 0 leads to entering a receipt. Choice 1 opens a second dialog: a
 * received payment to ask a refund for, or a refund under review. Each form refuses to submit
 * until its required picks are made, then keeps what it posted under its own name. The
 * quick-contract form is opened from the screen's 快捷录约 view.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Money taken on contracts through STY (menu paymentManagement): receipts entered, refunds asked for,
 * a refund's progress, and a contract entered quickly.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentManagementTest {
    /**
     * Signs the test in; choose() and the taps rely on its idle().
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * Opens the contract list, taps the first contract and picks an entry from the dialog that
     * appears, returning the list for later taps.
     */
    private Activity contractMenu(int choice) throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("paymentManagement", "收款管理"));
        Screens.tap(signedIn, Sent.item((RecyclerView) contracts.findViewById(R.id.recyclerview), 0));
        choose(choice);
        return contracts;
    }

    /**
     * Dialog entries are found by their tag, compared with equals against the boxed int, so a tag
     * must be that Integer; a missing tag leaves null and the click throws.
     */
    private void choose(int item) throws Throwable {
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(item).performClick();
        signedIn.idle();
    }

    @Test
    public void aReceiptIsEnteredForTheCustomer() throws Throwable {
        contractMenu(0);
        Activity receipt = Screens.open(signedIn, Screens.next());
        assertEquals("HT20240501", Screens.text(receipt, R.id.tv_serial_number));
        Screens.tap(signedIn, receipt.findViewById(R.id.commit));
        // With nothing chosen, the receive type is the first thing the form asks for.
        assertEquals("请选择兹收到类型", ShadowToast.getTextOfLatestToast());

        Screens.tap(signedIn, receipt.findViewById(R.id.tv_receive));
        choose(0);
        // Choosing the customer fills the payer's name, 钱七, from the contract.
        assertEquals("钱七", Screens.text(receipt, R.id.et_name));
        Screens.tap(signedIn, receipt.findViewById(R.id.tv_receipt_type));
        choose(0);
        Screens.tap(signedIn, receipt.findViewById(R.id.tv_cost_type));
        // The second cost type is posted as rpt_money_type 2 inside rpt_list.
        choose(1);
        ((EditText) receipt.findViewById(R.id.et_money)).setText("5000");
        Screens.tap(signedIn, receipt.findViewById(R.id.commit));
        JsonObject entered = Screens.kept("receipts").get(0).getAsJsonObject();
        // The receipt is kept for contract 611, with customer type 1 from the first choice.
        assertEquals("611", entered.get("agr_id").getAsString());
        assertEquals("1", entered.get("rpt_customer_type").getAsString());
        assertEquals("钱七", entered.get("rpt_payer").getAsString());
        assertTrue(entered.get("rpt_list").getAsString(), entered.get("rpt_list").getAsString().contains("\"rpt_money_type\":2"));
        assertTrue(receipt.isFinishing());
    }

    @Test
    public void aRefundIsAskedForAReceivedPayment() throws Throwable {
        contractMenu(1);
        // In the second dialog, the first entry is the received payment 5301.
        choose(0);
        Activity refund = Screens.open(signedIn, Screens.next());
        assertEquals("20000.00", Screens.text(refund, R.id.tv_money));
        ((EditText) refund.findViewById(R.id.et_reson)).setText("客户放弃购买");
        Screens.tap(signedIn, refund.findViewById(R.id.tv_submit));
        JsonObject asked = Screens.kept("receipt_refunds").get(0).getAsJsonObject();
        // The refund request names receipt 5301 and posts the typed reason.
        assertEquals("5301", asked.get("rpt_id").getAsString());
        assertEquals("客户放弃购买", asked.get("reason").getAsString());
    }

    @Test
    public void aRefundUnderReviewShowsItsProgress() throws Throwable {
        contractMenu(1);
        choose(1); // SJ20240506, 退款审核中
        Activity progress = Screens.open(signedIn, Screens.next());
        assertEquals("收据编号：SJ20240506", Screens.text(progress, R.id.tv_num));
        assertEquals("郑十一(业主)", Screens.text(progress, R.id.tv_name));
        assertEquals("业主取消委托", Screens.text(progress, R.id.tv_reason));
        // The progress list holds two steps.
        assertEquals(2, ((RecyclerView) progress.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void aContractIsEnteredQuicklyWithItsMoney() throws Throwable {
        Activity contracts = Screens.open(signedIn, Tools.menu("paymentManagement", "收款管理"));
        Screens.tap(signedIn, contracts, "快捷录约");
        Activity quick = Screens.open(signedIn, Screens.next());
        Screens.tap(signedIn, quick.findViewById(R.id.commit));
        // A contract type must be chosen before anything else is checked.
        assertEquals("请选择合同类型", ShadowToast.getTextOfLatestToast());

        Screens.tap(signedIn, quick.findViewById(R.id.tv_form));
        choose(1); // 外来合同, whose number may stay empty
        ((EditText) quick.findViewById(R.id.et_address)).setText("春风里5-2-301");
        Screens.tap(signedIn, quick.findViewById(R.id.tv_receive));
        choose(1); // 业主
        ((EditText) quick.findViewById(R.id.et_name)).setText("林女士");
        Screens.tap(signedIn, quick.findViewById(R.id.tv_money_type));
        choose(1); // 服务费
        ((EditText) quick.findViewById(R.id.et_money)).setText("8000");
        Screens.tap(signedIn, quick.findViewById(R.id.commit));
        JsonObject entered = Screens.kept("quick_contracts").get(0).getAsJsonObject();
        // Each second choice is posted as 2: contract type, customer type and money type.
        assertEquals("2", entered.get("agr_type").getAsString());
        assertEquals("2", entered.get("customer_type").getAsString());
        assertEquals("林女士", entered.get("customer_name").getAsString());
        assertEquals("2", entered.get("money_type").getAsString());
        // The money typed as 8000 is posted as 8000.0.
        assertEquals("8000.0", entered.get("money").getAsString());
        assertTrue(quick.isFinishing());
    }
}
